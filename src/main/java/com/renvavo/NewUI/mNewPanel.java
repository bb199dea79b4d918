package com.renvavo.NewUI;

/**
 * Static, non-final values that mExtrabutton reads at click time to pick the app and activity to
 * launch.
 */
public class mNewPanel {

    public static String mnewPnale ="https://panel.example/v196/tvpro/";

    ////////////////External app launch//////////////
   public static String packagename ="com.jrcent.stremio";
    public static String launchactivity ="com.andyhax.haxlogin.MainActivity";

}
