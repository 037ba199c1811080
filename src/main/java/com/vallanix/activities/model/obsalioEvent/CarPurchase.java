/*
 * Event record for a car purchase. Amounts go in as Doubles, category, currency and payment method
 * as strings, and the login flag as a Boolean, each through its own setter. The class reports its
 * code through eventCode.
 */
package com.vallanix.activities.model.obsalioEvent;

import com.google.gson.annotations.SerializedName;
import com.obsalio.ObsalioEvent;

public class CarPurchase extends ObsalioEvent {

    private static final String EVENT_CODE = "wuk";

    /**
     * Serialized names must stay unique within the class, because Gson rejects a class that
     * declares two fields with the same name.
     */
    @SerializedName("ef")
    private String externalid;
    @SerializedName("ee")
    private String category;
    @SerializedName("fg")
    private Boolean loginStats;
    @SerializedName("el")
    private Double grandtTotal;
    @SerializedName("ep")
    private Double subTotal;
    @SerializedName("ea")
    private String currency;
    @SerializedName("eb")
    private String paymentMethod;
    /**
     * The discount is stored as given; nothing here checks it against subTotal or grandtTotal.
     */
    @SerializedName("eq")
    private Double discount;

    @Override
    protected String eventCode() {
        return EVENT_CODE;
    }

    public void setExternalid(String externalid) {
        this.externalid = externalid;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLoginStats(Boolean loginStats) {
        this.loginStats = loginStats;
    }

    public void setGrandtTotal(Double grandtTotal) {
        this.grandtTotal = grandtTotal;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }
}
