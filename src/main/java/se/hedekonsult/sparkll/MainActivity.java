/*
 * An activity with no behaviour of its own beyond the platform Activity.
 */
package se.hedekonsult.sparkll;

import android.app.Activity;

public class MainActivity extends Activity {
}
