package com.vallanix.activities.utilities;

/**
 * Device facts sent with every request; set when the application starts.
 */
public class DeviceFeatures {
    public static String DeviceBrand;
}
