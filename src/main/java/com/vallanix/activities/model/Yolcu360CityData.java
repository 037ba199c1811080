/*
 * Gson model of a city whose identity is its numeric id. equals and hashCode use only id, so
 * entries with different names but the same id count as equal, and toString shows the name.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360CityData {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("timezone")
    public String timezone;

    /**
     * Based on id alone, so cities that are equal share a hash code.
     */
    @Override
    public int hashCode() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof Yolcu360CityData)) return false;
        if (((Yolcu360CityData) obj).id== this.id) return true;
        return false;
    }

    @Override
    public String toString() {
        return name;
    }
}
