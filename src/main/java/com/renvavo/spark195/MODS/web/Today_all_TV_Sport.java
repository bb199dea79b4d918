/*
 * Screen that only inflates the layout for all of today's TV sport; everything it shows comes from
 * that layout's views.
 */
package com.renvavo.spark195.MODS.web;

import android.app.Activity;
import android.os.Bundle;

import se.hedekonsult.sparkll.R;

public class Today_all_TV_Sport extends Activity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }


}
