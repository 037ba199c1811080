/*
 * Names the filter categories and holds a localized title for each, read from string resources
 * through the static MainActivity.activity. The title comes two ways: getValue returns the text
 * captured when the enum class first loads, and getTurkish reads the resource again on every call.
 */
package com.vallanix.activities.enums;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

public enum FilterType {
    /**
     * These arguments run during class initialization, so MainActivity.activity must be set before
     * FilterType is first touched; otherwise loading the enum fails.
     */
    FUEL(MainActivity.activity.getString(R.string.FUEL)),
    TRANSMISSION(MainActivity.activity.getString(R.string.TRANSMISSION)),
    PRODUCTTYPE(MainActivity.activity.getString(R.string.PRODUCTTYPE)),
    BRAND(MainActivity.activity.getString(R.string.BRAND)),
    VENDOR(MainActivity.activity.getString(R.string.VENDOR)),
    PRICE(MainActivity.activity.getString(R.string.PRICE)),
    /**
     * PROVISION takes its title from R.string.DEPOSIT, both here and in getTurkish.
     */
    PROVISION(MainActivity.activity.getString(R.string.DEPOSIT)),
    DELIVERYTYPE(MainActivity.activity.getString(R.string.DELIVERYTYPE));

    private String value;

    FilterType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getTurkish(){
        switch (this){
            case FUEL:
                return MainActivity.activity.getString(R.string.FUEL);
            case TRANSMISSION:
                return MainActivity.activity.getString(R.string.TRANSMISSION);
            case PRODUCTTYPE:
                return MainActivity.activity.getString(R.string.PRODUCTTYPE);
            case BRAND:
                return MainActivity.activity.getString(R.string.BRAND);
            case VENDOR:
                return MainActivity.activity.getString(R.string.VENDOR);
            case PRICE:
                return MainActivity.activity.getString(R.string.PRICE);
            case PROVISION:
                return MainActivity.activity.getString(R.string.DEPOSIT);
            case DELIVERYTYPE:
                return MainActivity.activity.getString(R.string.DELIVERYTYPE);

            default:
                return "";

        }
    }
}
