/*
 * An activity with no behaviour of its own beyond the platform Activity.
 */
package se.hedekonsult.tvlibrary.core.ui.vod;

import android.app.Activity;

public class MoviesActivity extends Activity {
}
