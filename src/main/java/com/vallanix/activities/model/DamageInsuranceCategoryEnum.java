/*
 * Damage insurance categories, each carrying a localized label read from string resources when the
 * enum class is first loaded.
 */
package com.vallanix.activities.model;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

public enum  DamageInsuranceCategoryEnum {
    /**
     * Every label is resolved through MainActivity.activity during class loading. That field must
     * already hold an activity by then, and labels keep the locale active at that moment.
     */
    MI(MainActivity.activity.getString(R.string.MI)),
    SMI(MainActivity.activity.getString(R.string.SMI)),
    LI(MainActivity.activity.getString(R.string.LI)),
    SLI(MainActivity.activity.getString(R.string.SLI)),
    PAI(MainActivity.activity.getString(R.string.PAI)),
    CDW(MainActivity.activity.getString(R.string.CDW)),
    SCDW(MainActivity.activity.getString(R.string.SCDW)),
    TWH(MainActivity.activity.getString(R.string.TWH)),
    TP(MainActivity.activity.getString(R.string.TP)),
    DPAI(MainActivity.activity.getString(R.string.DPAI)),
    PPAI(MainActivity.activity.getString(R.string.PPAI)),
    CPAI(MainActivity.activity.getString(R.string.CPAI));

    private String value;

    DamageInsuranceCategoryEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
