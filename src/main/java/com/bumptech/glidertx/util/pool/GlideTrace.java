package com.bumptech.glidertx.util.pool;

import android.os.Trace;

/**
 * A class for conditionally using android.os.Trace.
 */
public final class GlideTrace {
  /**
   * Compile-time constant false, so every method below skips its body and no section name is ever
   * formatted or truncated.
   */
  private static final boolean TRACING_ENABLED = false;
  private static final int MAX_LENGTH = 127;

  private GlideTrace() { }

  public static void beginSection(String sectionName) {
    if (TRACING_ENABLED) {
      Trace.beginSection(truncateTag(sectionName));
    }
  }

  public static void beginSectionFormat(String tagFormat, Object arg1) {
    if (TRACING_ENABLED) {
      String format = String.format(tagFormat, arg1);
      beginSection(format);
    }
  }

  public static void beginSectionFormat(String sectionNameFormat, Object arg1, Object arg2) {
    if (TRACING_ENABLED) {
      String format = String.format(sectionNameFormat, arg1, arg2);
      beginSection(format);
    }
  }

  public static void beginSectionFormat(String sectionNameFormat, Object arg1, Object arg2,
      Object arg3) {
    if (TRACING_ENABLED) {
      String format = String.format(sectionNameFormat, arg1, arg2, arg3);
      beginSection(format);
    }
  }

  /**
   * Each endSection closes the most recent beginSection on the same thread, so calls must pair.
   */
  public static void endSection() {
    if (TRACING_ENABLED) {
      Trace.endSection();
    }
  }

  private static String truncateTag(String tag) {
    if (tag.length() > MAX_LENGTH) {
      // Keeps MAX_LENGTH - 1 characters, e.g. a 200-character tag becomes 126 characters.
      return tag.substring(0, MAX_LENGTH - 1);
    } else {
      return tag;
    }
  }
}
