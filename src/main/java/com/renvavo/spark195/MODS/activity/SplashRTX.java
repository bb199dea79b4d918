/*
 * Shows a splash image that dims and brightens, then downloads a portal list from the panel API,
 * decodes it and fills the shared rtxrebrand list before moving on. The JSON reply carries one
 * string under "piterparker" that holds hex text written backwards. geturl or geturlstatic
 * reverses that text and turns each two-digit pair into a character, and RTX.pushDNS parses the
 * result into entries. task runs this load at startup and then opens the next screen, while the
 * static refresh repeats the same load from another screen behind a progress dialog. Both paths
 * report a null reply or a parsing error with a toast.
 */
package com.renvavo.spark195.MODS.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvavo.spark195.MODS.LIGHT.MyAsyncTask;
import com.renvavo.spark195.MODS.itam.RTX;
import com.renvavo.spark195.MODS.itam.RTXArry;
import com.renvavo.spark195.MODS.itam.RTXModle;
import com.renvavo.spark195.mPanelURL;

import org.json.JSONObject;

import se.hedekonsult.sparkll.R;

public class SplashRTX extends Activity {
     ImageView myView;
    /**
     * Static and shared across screens; each load clears and refills it through RTX.pushDNS, so
     * after a failed parse it may be left empty or partly filled.
     */
    public static RTXArry<RTXModle> rtxrebrand =  new RTXArry<>();

    /**
     * Reverses the whole input first, then reads it two characters at a time as one hex byte; for
     * example "14" reverses to "41", which becomes 'A'. An odd length makes substring throw on the
     * last pair and a non-hex pair makes parseInt throw, and the callers' catch blocks handle
     * both.
     */
    private String geturl(String ids) {
        ids =
                new StringBuilder(ids)
                        .reverse()
                        .toString();
        StringBuilder hexString = new StringBuilder();
        // Loop through the hex string and convert each pair of characters to ASCII
        for (int i = 0; i < ids.length(); i += 2) {
            String hex = ids.substring(i, i + 2);
            int decimal = Integer.parseInt(hex, 16);
            hexString.append((char) decimal);
        }
        return hexString.toString();
    }
    /**
     * Same decoding as geturl, made static so the static refresh callback can call it without an
     * activity instance.
     */
    private static String geturlstatic(String ids) {
        ids =
                new StringBuilder(ids)
                        .reverse()
                        .toString();
        StringBuilder hexString = new StringBuilder();
        // Loop through the hex string and convert each pair of characters to ASCII
        for (int i = 0; i < ids.length(); i += 2) {
            String hex = ids.substring(i, i + 2);
            int decimal = Integer.parseInt(hex, 16);
            hexString.append((char) decimal);
        }
        return hexString.toString();
    }
    /**
     * Looks up the target class by name at run time; if the class is not found the error is only
     * printed and the splash stays open.
     */
    private void openActivity(String activityClassName) {
        try {
            Class<?> activityClass = Class.forName(activityClassName);

            Intent intent = new Intent(this, activityClass);
            startActivity(intent);
            finish(); // Finish the current activity so the user doesn't return to it
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reloads the portal list from any screen, then opens the given activity with the extra
     * account=add. The dialog is dismissed after the load; a failed load shows a toast instead.
     */
    public static void refresh(Context context, Class open) {
        // The dialog is built on the passed context, so the caller must pass an activity context
        // that can show windows.
        final ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Please Waite..");
        progressDialog.setMessage("Caching data....");
        progressDialog.show();
        String url = mPanelURL.mApiUrl+ "api/RTXRebrand.php";
        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.OnFinishListener() {
            @Override
            public void onFinish(String result) {
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A missing key throws; the catch reports it and nothing is opened.
                        String value = jsonObject.getString("piterparker");
                        String decoded = geturlstatic(value);
                        // pushDNS catches its own JSON errors, so a decoded string without a valid
                        // portals array still reaches the screen opened below, with an empty or
                        // partial list.
                        RTX.pushDNS(rtxrebrand, decoded);
                        progressDialog.dismiss();
                        Intent intent = new Intent(context , open);
                        intent.putExtra("account" , "add");
                        context.startActivity(intent);
                    }catch (Exception e){
                        Log.e("MainActivity", "Error in portal data", e);
                        progressDialog.dismiss();
                        Toast.makeText(context, "Loading failed", Toast.LENGTH_LONG).show();
                    }

                } else {
                    Log.e("MainActivity", "Error in AsyncTask");
                    progressDialog.dismiss();
                    Toast.makeText(context, "Loading failed", Toast.LENGTH_LONG).show();
                }
            }
        });
        myAsyncTask.execute(url);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_rtx);
        myView = findViewById(R.id.imageviewxyz);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(myView, "alpha", 1f, 0.3f);
        fadeOut.setDuration(1600);
        // Create ObjectAnimator for fade in effect
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(myView, "alpha", 0.3f, 1f);
        fadeIn.setDuration(1600);
        // Create AnimatorSet for sequential animation
        AnimatorSet animatorSet = new AnimatorSet();
        // Alpha goes from 1.0 to 0.3 and back to 1.0 over 1600 ms each, so task starts about 3.2
        // seconds after onCreate.
        animatorSet.play(fadeIn).after(fadeOut); // Fade in after fading out
        // Load the portal data once the animation sequence has finished
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                task();
            }
        });
        animatorSet.start();

    }

    /**
     * Runs the same request as refresh but from the splash itself, with no dialog. On success it
     * opens the new UI and finishes this activity. On a null reply or an exception it shows a
     * toast and finishes.
     */
    public void task(){
        String url = mPanelURL.mApiUrl+ "api/RTXRebrand.php";
        MyAsyncTask myAsyncTask = new MyAsyncTask(new MyAsyncTask.OnFinishListener() {
            @Override
            public void onFinish(String result) {
                if (result != null) {
                    String value = null;
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        value = jsonObject.getString("piterparker");
                        String decoded = geturl(value);
                        Log.d("pamkaya***" , decoded);
                        // As in refresh, pushDNS does not throw on a bad portal array, so
                        // openActivity still runs even when the list comes out empty.
                        RTX.pushDNS(rtxrebrand, decoded);
                        openActivity("com.renvavo.NewUI.NewUIActivity");
                    }catch (Exception e){
                        Log.e("MainActivity", "Error in portal data", e);
                        Toast.makeText(SplashRTX.this, "Loading failed", Toast.LENGTH_LONG).show();
                        SplashRTX.this.finish();
                    }



                } else {
                    Log.e("MainActivity", "Error in AsyncTask");
                    Toast.makeText(SplashRTX.this, "Loading failed", Toast.LENGTH_LONG).show();
                    SplashRTX.this.finish();
                }
            }
        });
        myAsyncTask.execute(url);
    }
}
