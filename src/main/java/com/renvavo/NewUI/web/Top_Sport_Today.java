/*
 * Activity that only shows the activity_top_sport_today layout, with no state or lifecycle
 * handling of its own.
 */
package com.renvavo.NewUI.web;

import android.app.Activity;
import android.os.Bundle;

import se.hedekonsult.sparkll.R;

public class Top_Sport_Today extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sport_today);
    }
}
