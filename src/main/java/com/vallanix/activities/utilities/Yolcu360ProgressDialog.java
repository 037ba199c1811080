/*
 * Builds an indeterminate, non-cancellable ProgressDialog that shows the dialog_progress layout on
 * a transparent window with no dimming behind it. builder is the entry point; the constructor
 * always passes the static MainActivity.activity as context, so that activity must be current when
 * a dialog is built.
 */
package com.vallanix.activities.utilities;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.WindowManager;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;

public class Yolcu360ProgressDialog extends ProgressDialog{

    public static Yolcu360ProgressDialog builder()
    {
        Yolcu360ProgressDialog progressDialog = new Yolcu360ProgressDialog();
        progressDialog.setIndeterminate(true);

        progressDialog.setCancelable(false);

        return progressDialog;
    }

    public Yolcu360ProgressDialog() {
        super(MainActivity.activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_progress);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
}
