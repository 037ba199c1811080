/*
 * Lets a user request a password reset by email. The button handler checks the address against the
 * regex used on the reservation screen. A valid address is sent to the reset endpoint while a
 * progress dialog shows, and an invalid one puts an error on the text input layout. When the reply
 * arrives, the dialog is dismissed. A null body then shows the success message and opens the login
 * screen, and any non-null body shows a try-again message.
 */
package com.vallanix.activities.fragments.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.model.Yolcu360PasswordResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FragmentForgotPassword extends Fragment {

    @BindView(R.id.edt_forgot_password_mail)
    TextInputEditText edt_forgot_password_mail;

    @BindView(R.id.tl_forgot_password_mail)
    TextInputLayout tl_forgot_password_mail;

    @BindView(R.id.btn_forgot_password_refresh)
    Button btn_forgot_password_refresh;

    /**
     * Set only after the address passes validation, and sent as the email parameter.
     */
    String forgotPassword;

    /**
     * Starts as an empty instance and is replaced by whatever the reset call returns, null
     * included.
     */
    Yolcu360PasswordResponse yolcu360PasswordResponse = new Yolcu360PasswordResponse();



    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_forgot_password, container, false);
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorWhite();

        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_FORGOT_PASSWORD));
        // The fields stay null until this line; nothing above it touches them.
        ButterKnife.bind(this, v);

        return v;
    }


    @OnClick(R.id.btn_forgot_password_refresh)
    public void getPassword(){
        String email = edt_forgot_password_mail.getText().toString();

        if (isEmailValid(email)){
            forgotPassword = edt_forgot_password_mail.getText().toString();
            HashMap<String, Object> params = new HashMap<>();
            params.put("email", forgotPassword);
            // Dismissed at the start of onSuccess, before the response is inspected.
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchResetPassword(params).enqueue(new SuccessCallback<Yolcu360PasswordResponse>() {
                @Override
                public void onSuccess(Yolcu360PasswordResponse yolcu360PasswordResponse) {
                    ProgressDialogHelper.dismiss();
                    FragmentForgotPassword.this.yolcu360PasswordResponse = yolcu360PasswordResponse;
                    // A non-null response shows the try-again snackbar and stays on this screen. A
                    // null one shows success and replaces this screen with the login form.
                    if (FragmentForgotPassword.this.yolcu360PasswordResponse != null){
                        MainActivity.activity.showSnackBar(MainActivity.activity.getString(R.string.please_try_Again_later));
                    } else {
                        MainActivity.activity.showSnackBar(MainActivity.activity.getString(R.string.forgot_password_success));
                        FragmentLoginRegister fragmentLoginRegister = new FragmentLoginRegister();
                        // Set before the transaction, so the new fragment already has "login" when
                        // it is added.
                        fragmentLoginRegister.type = "login";
                        MainActivity.activity.setNewFragment(fragmentLoginRegister, R.id.contentFL, "", false, true, true, false);
                    }
                }
            });
        } else {
            // No request is sent for an invalid address; the user only sees the error on the input
            // layout.
            setErrorMessage(tl_forgot_password_mail, getString(R.string.please_check_your_e_mail));
        }
    }

    public boolean isEmailValid(String email) {
        String regExpn =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()){
            return true;
        } else {
            return false;
        }
    }


    /**
     * Error display is enabled before the text is set so the layout can show it. Any exception is
     * printed and swallowed, which leaves the form without a message.
     */
    private static void setErrorMessage(TextInputLayout textInputLayout, String errorMessage) {
        try {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(errorMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
