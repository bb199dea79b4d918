/*
 * AppCompat activity that only sets activity_today_all_tv_sport as its content, with no state or
 * logic of its own.
 */
package com.renvavo.NewUI.web;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import se.hedekonsult.sparkll.R;

public class Today_all_TV_Sport extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_all_tv_sport);
    }
}
