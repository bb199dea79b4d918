/*
 * An ArrayList of RTXModle entries with lookup by name. getDNSUrlByDNSName returns the URL of the
 * first entry whose DNSName equals the argument, or null when none does; reaching an entry whose
 * DNSName is null throws. addIfNotPresent and removeByValue depend on RTXModle's equals.
 */
package com.renvavo.spark195.MODS.itam;

import java.util.ArrayList;

public class RTXArry<T extends RTXModle> extends ArrayList<T> {

    @Override
    public boolean add(T rtxModle) {
        super.add(rtxModle);
        return true;
    }

    // Add an item by value
    public boolean addIfNotPresent(T rtxModle) {
        if (!contains(rtxModle)) {
            add(rtxModle);
            return true;
        } else {
            return false; // Item already exists
        }
    }

    public boolean removeByValue(T rtxModle) {
        return remove(rtxModle);
    }

    public String getDNSUrlByDNSName(String DNSName) {
        for (T rtxModle : this) {
            if (rtxModle.DNSName.equals(DNSName)) {
                return rtxModle.DNSUrl;
            }
        }
        return null; // DNS name not found
    }

}
