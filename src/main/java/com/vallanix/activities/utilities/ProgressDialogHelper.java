/*
 * Keeps one static progress dialog: a new one is built and shown only when none is showing, and
 * dismiss closes it and nulls the field so the next show builds afresh.
 */
package com.vallanix.activities.utilities;

public class ProgressDialogHelper {
    public static Yolcu360ProgressDialog progressDialogCoffee;

    public static void showCircularProgressDialog()
    {
        if(progressDialogCoffee == null || !progressDialogCoffee.isShowing())
        {
            progressDialogCoffee = Yolcu360ProgressDialog.builder();
            progressDialogCoffee.show();
        }
    }

    public static void dismiss() {

        if(progressDialogCoffee != null && progressDialogCoffee.isShowing())
        {
            progressDialogCoffee.dismiss();
            progressDialogCoffee = null;
        }
    }
}
