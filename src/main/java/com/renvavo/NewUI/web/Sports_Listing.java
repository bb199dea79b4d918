/*
 * Activity that only inflates activity_sports_listing; that layout supplies all of this screen's
 * content.
 */
package com.renvavo.NewUI.web;

import android.app.Activity;
import android.os.Bundle;

import se.hedekonsult.sparkll.R;

public class Sports_Listing extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_listing);
    }
}
