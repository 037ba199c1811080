/*
 * Gson model of rental rules as ints: driver age and license years, the same pair when a young
 * driver is added, and total and daily range limits. An absent key reads as 0.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CarListingRules {
    @SerializedName("driverAge")
    public  int driverAge  ;

    @SerializedName("licenseYears")
    public  int licenseYears ;

    @SerializedName("driverAgeWithYoungDriver")
    public  int driverAgeWithYoungDriver ;

    @SerializedName("licenseYearsWithYoungDriver")
    public  int licenseYearsWithYoungDriver ;

    @SerializedName("totalRangeLimit")
    public  int totalRangeLimit ;

    @SerializedName("dailyRangeLimit")
    public  int dailyRangeLimit ;
}
