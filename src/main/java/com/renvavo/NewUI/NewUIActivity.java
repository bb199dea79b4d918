package com.renvavo.NewUI;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.renvavo.NewUI.Setting.Prefs;
import com.renvavo.spark195.MODS.activity.SplashRTX;
import com.renvavo.spark195.MODS.web.Sports_Listing;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import se.hedekonsult.sparkll.MainActivity;
import se.hedekonsult.sparkll.R;
import se.hedekonsult.sparkll.SettingsActivity;
import se.hedekonsult.tvlibrary.core.ui.GlobalSearchActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.MoviesActivity;
import se.hedekonsult.tvlibrary.core.ui.vod.SeriesActivity;

public class NewUIActivity extends Activity {
    public static Context mContex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_uiactivity);

        // Prefs must be built here, before onResume runs the source check that reads it.
        new Prefs.Builder().setContext(this).setMode(ContextWrapper.MODE_PRIVATE).setPrefsName("se.hedekonsult.sparkll_preferences").setUseDefaultSharedPreference(true).build();
        mContex=this;


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back with no sources opens MainActivity again.
        Sorcelistcheck();

    }

    public void Sorcelistcheck() {
        // Passes false, so disabled sources still count and only an empty store triggers the
        // redirect.
        if (loadSourceIds(false).size() == 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    public void mMovieActivity(View view) {
        Intent intent = new Intent(this, MoviesActivity.class);
        intent.putExtra("sync_internal", 255);
        startActivity(intent);

    }

    public void mTVActivity(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("account","onlytv");
        startActivity(intent);

    }

    public void mSeriasActivity(View view) {
        Intent intent = new Intent(this, SeriesActivity.class);
        intent.putExtra("sync_internal", 255);
        startActivity(intent);
    }

    public void mSettings(View view) {

        Intent intent = new Intent(this, SettingsActivity.class);
        intent.putExtra("sync_internal", 255);
        startActivity(intent);

    }

    /////////////////////////////side profile for add //////////////////////////

    public void mAddaccount(View view) {
        openaccount();
    }

    public void openaccount() {

        SplashRTX.refresh(this,MainActivity.class);

    }

    public static void disablecosed(){

        Prefs.putString("validate_closing","0");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Prefs.putString("closedme","true");
        if (mContex == this) mContex = null;

    }

    ///////////////////////////////sports panel//////////////////////////////
    public void mSportActivity(View view) {
        Intent intent = new Intent(this, Sports_Listing.class);
        intent.putExtra("sync_internal", 255);
        startActivity(intent);

    }
    //////////////////////////// SerchActicity  //////////////////////////////
    public void mSerchActivity(View view) {
        Intent intent = new Intent(this, GlobalSearchActivity.class);
        intent.putExtra("sync_internal", 255);
        intent.putExtra("type", 31);
        startActivity(intent);
    }

    /////////////////////Extra App show//////////////
    public void mExtrabutton(View view) {

        // Target is read from mNewPanel's static fields on each click. The resolveActivity check
        // shows a toast instead of letting startActivity throw when nothing matches.
        String packagename= mNewPanel.packagename;
        String launchactivity =mNewPanel.launchactivity;
        Intent intent = new Intent();
        intent.setClassName(packagename, launchactivity);
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivity(intent);
        } else {
            Toast.makeText(this,"Activity not found", Toast.LENGTH_SHORT).show();
        }

    }



    public final Boolean isSourceEnabled(final int sourceId) {
        // Key is the id plus "_enabled", e.g. source 3 reads "3_enabled". A missing key counts as
        // enabled.
        return Prefs.getBoolean(String.format("%d_enabled", sourceId), true);
    }

    /**
     * Load the stored source IDs
     *
     * @return An array list of source IDs representing the stored source list
     */
    public ArrayList<Integer> loadSourceIds(final boolean enabledOnly) {
        // Load source list
        ArrayList<Integer> sourceIds = new ArrayList<>();
        // Null means no list was ever stored, so the unordered "sources" set is used. An empty
        // string means an empty list and returns nothing.
        String sourceList = Prefs.getString("source_list", null);
        if (sourceList == null) {
            // No source list stored; read the sources set instead
            Set<String> sourceIdSet = Prefs.getStringSet("sources", new HashSet<String>());
            for (String sourceIdString : sourceIdSet) {
                int id = Integer.parseInt(sourceIdString);
                if (!enabledOnly || isSourceEnabled(id)) {
                    sourceIds.add(id);
                }
            }
        } else {
            if (!TextUtils.isEmpty(sourceList)) {
                // Keeps the stored order, e.g. "2;5;7" gives [2, 5, 7]. Every entry must be a
                // decimal integer or parseInt throws NumberFormatException.
                String[] ids = sourceList.split(";");
                for (String sourceIdString : ids) {
                    int id = Integer.parseInt(sourceIdString);
                    if (!enabledOnly || isSourceEnabled(id)) {
                        sourceIds.add(id);
                    }
                }
            }
        }
        return sourceIds;
    }

    //////////////////////App Packgage cheker////////////////////////////
    public final boolean isAppInstalled(String packageName) {
        // Returns true only for packages with a launch intent. An installed app without a launcher
        // activity gives false.
        Intent mIntent = getPackageManager().getLaunchIntentForPackage(packageName);
        if (mIntent != null) {
            return true;
        } else {
            return false;
        }
    }


}
