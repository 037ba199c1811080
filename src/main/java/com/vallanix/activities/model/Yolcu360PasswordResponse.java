/*
 * Gson model of an error reply whose errorCode is a string, unlike FailResponse's int code.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Yolcu360PasswordResponse {

    @SerializedName("errorCode")
    public String errorCode ;

    @SerializedName("errorMessage")
    public String errorMessage ;
}
