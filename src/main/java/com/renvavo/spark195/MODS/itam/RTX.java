/*
 * Turns a decoded JSON string into entries of the given list and replaces what the list held
 * before. The string must hold a "portals" array whose objects each carry "rtxnames" and
 * "rtxurls". A JSON error is printed and stops the loop, which leaves only the entries read up to
 * that point.
 */
package com.renvavo.spark195.MODS.itam;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTX {
    public static void pushDNS(RTXArry rtxArray, String jsonString) {
        rtxArray.clear();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            JSONArray portalsArray = jsonObject.getJSONArray("portals");
            for (int i = 0; i < portalsArray.length(); i++) {
                JSONObject portalObject = portalsArray.getJSONObject(i);
                String dnsName = portalObject.getString("rtxnames");
                String dnsUrl = portalObject.getString("rtxurls");
                RTXModle dnsItemModel = new RTXModle();
                dnsItemModel.DNSName = dnsName;
                Log.d("pamka**", "pushDNS: "+ dnsName);
                dnsItemModel.DNSUrl = dnsUrl;
                rtxArray.add(dnsItemModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
