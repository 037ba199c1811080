package com.vallanix.activities.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.fragments.account.FragmentAccountMainPage;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.Constants;

/**
 * The app's message dialog. Errors, successes and infos only close (and with isBackPressed go
 * back a page); rate-us opens the store page; the log-out types ask first and then forget the
 * stored login.
 */
public class CustomDialogFragment extends DialogFragment {

    public DialogType dialog_type = DialogType.DIALOG_INFO;
    public String dialogTitle;
    public String dialogContent;
    public boolean isBackPressed;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom, container, false);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        TextView content = view.findViewById(R.id.tv_dialog_content);
        Button positive = view.findViewById(R.id.btn_dialog_positive);
        Button negative = view.findViewById(R.id.btn_dialog_negative);

        title.setText(dialogTitle);
        title.setVisibility(dialogTitle == null || dialogTitle.isEmpty() ? View.GONE : View.VISIBLE);
        content.setText(dialogContent);

        boolean asks = dialog_type == DialogType.DIALOG_RATE_US || dialog_type == DialogType.DIALOG_LOG_OUT
                || dialog_type == DialogType.DIALOG_USER_ACCOUNT_LOG_OUT;
        positive.setText(asks ? R.string.yes : R.string.close);
        negative.setText(R.string.no);
        negative.setVisibility(asks ? View.VISIBLE : View.GONE);
        negative.setOnClickListener(v -> dismiss());
        positive.setOnClickListener(v -> {
            dismiss();
            onConfirmed();
        });
        return view;
    }

    private void onConfirmed() {
        switch (dialog_type) {
            case DIALOG_RATE_US:
                String appPackageName = MainActivity.activity.getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
                break;
            case DIALOG_LOG_OUT:
                logOut();
                MainActivity.activity.finish();
                break;
            case DIALOG_USER_ACCOUNT_LOG_OUT:
                logOut();
                MainActivity.activity.clearBackStack();
                MainActivity.activity.setNewFragment(new FragmentAccountMainPage(), R.id.contentFL, "", false, true, false, false);
                break;
            default:
                if (isBackPressed) {
                    MainActivity.activity.onBackPressed();
                }
                break;
        }
    }

    private void logOut() {
        Hawk.delete(Constants.USER);
        Hawk.delete(Constants.EMAIL);
        Hawk.delete(Constants.PASSWORD);
        ReservationSteps reservationSteps = ReservationSteps.getInstance();
        reservationSteps.isLogin = false;
        reservationSteps.USERID = "";
    }
}
