/*
 * Lists the dialog kinds as plain constants with no attached data.
 */
package com.vallanix.activities.enums;

public enum DialogType {
    DIALOG_ERROR,
    DIALOG_SUCCESS,
    DIALOG_INFO,
    DIALOG_TIME_OUT,
    DIALOG_RATE_US,
    DIALOG_LOG_OUT,
    DIALOG_USER_ACCOUNT_LOG_OUT,
    DIALOG_CARD
}
