package com.renvavo.spark195.MODS.itam;

/**
 * One portal: its name and URL.
 */
public class RTXModle {
    public String DNSName;
    public String DNSUrl;
}
