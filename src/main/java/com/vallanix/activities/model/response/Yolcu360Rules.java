/*
 * Gson model of rental rules: driver age and license years, their young-driver variants, and total
 * and daily range limits.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;

public class Yolcu360Rules {

    @SerializedName("driverAge")
    public int driverAge;

    @SerializedName("licenseYears")
    public int licenseYears;

    @SerializedName("driverAgeWithYoungDriver")
    public int driverAgeWithYoungDriver;

    @SerializedName("licenseYearsWithYoungDriver")
    public int licenseYearsWithYoungDriver;

    @SerializedName("totalRangeLimit")
    public int totalRangeLimit;

    /**
     * The explicit 0 equals the primitive default, so a missing key reads 0 just as it does for
     * the other limits.
     */
    @SerializedName("dailyRangeLimit")
    public int dailyRangeLimit = 0;

}
