/*
 * Gson model carrying an activation code and a participant id as strings, both null when absent.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class YolcuTurkcellPlatinum {
    @SerializedName("activationCode")
    public String activationCode;

    @SerializedName("participantId")
    public String participantId;
}
