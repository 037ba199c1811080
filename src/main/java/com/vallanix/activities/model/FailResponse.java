/*
 * Gson model of an error reply: a numeric error code and its message.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class FailResponse {

    @SerializedName("errorCode")
    public int errorCode;

    @SerializedName("errorMessage")
    public String errorMessage;
}
