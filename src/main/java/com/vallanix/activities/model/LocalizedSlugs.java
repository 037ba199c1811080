/*
 * Gson model of slug strings keyed by language. The en and tr keys and three additionalProp keys
 * each map to their own field, and any other key is ignored.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class LocalizedSlugs {
    @SerializedName("additionalProp1")
    public String additionalProp1;
    @SerializedName("additionalProp2")
    public String additionalProp2;
    @SerializedName("additionalProp3")
    public String additionalProp3;
    @SerializedName("en")
    public String en;
    @SerializedName("tr")
    public String tr;
}
