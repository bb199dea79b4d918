/*
 * Holds mutable static settings: the API base address that other classes append paths to, and
 * three boolean flags.
 */
package com.renvavo.spark195;

public class mPanelURL {

    public static  String mApiUrl = "https://panel.example/v196/tvpro/" ;

    public static boolean mSportguide = true;
    public static boolean mToday_top_tv = true;
    public static boolean mToday_all_tv = true;


}
