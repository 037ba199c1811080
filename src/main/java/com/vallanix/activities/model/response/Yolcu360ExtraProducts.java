/*
 * Gson model of an extra product with label, type, amounts and damage-insurance category, plus two
 * plain fields with defaults.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.DamageInsuranceCategoryEnum;

public class Yolcu360ExtraProducts {

    @SerializedName("label")
    public String label;

    @SerializedName("productType")
    public String productType;

    @SerializedName("maxAmount")
    public int maxAmount;

    @SerializedName("price")
    public int price;

    @SerializedName("damageInsuranceCategory")
    public DamageInsuranceCategoryEnum damageInsuranceCategory;

    /**
     * Not annotated, yet Gson still matches it under its own name; it keeps the initial 0 when the
     * JSON has no count key.
     */
    public int count = 0;

    /**
     * Starts false and is filled from the JSON on the same terms as count.
     */
    public boolean isCheck = false;

}
