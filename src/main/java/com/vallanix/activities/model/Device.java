/*
 * Gson model identifying a device by its type and id strings.
 */
package com.vallanix.activities.model;

import com.google.gson.annotations.SerializedName;

public class Device {

	public Device() {
	}

	@SerializedName("deviceType")
	public String deviceType;

	@SerializedName("deviceId")
	public String deviceId;
}
