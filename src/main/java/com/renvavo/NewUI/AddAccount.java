package com.renvavo.NewUI;

import android.app.Activity;
import android.os.Bundle;

import se.hedekonsult.sparkll.R;

/**
 * Only shows the add-account layout and holds no logic.
 */
public class AddAccount extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
    }
}
