/*
 * Gson model pairing card information with payment options; the Java field names differ from the
 * JSON keys, so the annotations carry the mapping.
 */
package com.vallanix.activities.model.response;

import com.google.gson.annotations.SerializedName;
import com.vallanix.activities.model.Yolcu360CardInformation;
import com.vallanix.activities.model.Yolcu360PaymentOptions;

public class Yolcu360PaymentOptionsResponse {

    @SerializedName("cardInformation")
    public Yolcu360CardInformation yolcu360CardInformation;

    @SerializedName("paymentOptions")
    public Yolcu360PaymentOptions yolcu360PaymentOptions;

}
