package app.epg.ui;

public final class r0_2 {
    public static int a;
}
