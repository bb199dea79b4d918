/*
 * Screen that only inflates the top sport today layout, with no logic of its own beyond that.
 */
package com.renvavo.spark195.MODS.web;

import android.app.Activity;
import android.os.Bundle;

import se.hedekonsult.sparkll.R;

public class Top_Sport_Today extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_sport_today);
    }


}
