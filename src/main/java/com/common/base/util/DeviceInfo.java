/*
 * Supplies device values for requests: the build channel from manifest metadata, and a MAC string
 * that init fills from the network interfaces.
 */
package com.common.base.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The channel the app was built for (the manifest's CHANNEL) and the device's MAC address.
 */
public class DeviceInfo {
    /**
     * This default stays when init has not run or finds no six-byte address.
     */
    public static String mac = "02:00:00:00:00:00";

    public static String getChannel(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString("CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Reads the first hardware address of the device's network interfaces.
     */
    public static void init() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] address = networkInterface.getHardwareAddress();
                // Interfaces with no hardware address give null and are skipped; only a 6-byte
                // address is taken.
                if (address != null && address.length == 6) {
                    // %02x prints each byte as two lowercase hex digits, treating it as unsigned,
                    // so -1 prints as ff.
                    mac = String.format("%02x:%02x:%02x:%02x:%02x:%02x", address[0], address[1], address[2], address[3], address[4], address[5]);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getMac(Context context) {
        return mac;
    }
}
