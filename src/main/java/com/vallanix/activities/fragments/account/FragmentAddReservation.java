/*
 * Lets the user attach an existing car rental reservation to their account by entering an order
 * number and an email. onCreateView installs two text watchers. Each one shows or hides a tick
 * icon beside its field as the input passes or fails a check: an email regex, or more than five
 * characters for the number. The button handler reads those icon visibilities instead of checking
 * the text again, so the icons hold the validation state. When both pass, the pair goes to the
 * attach endpoint, and a non-null result opens the reservation detail screen.
 */
package com.vallanix.activities.fragments.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.reservation.FragmentReservationHistoryDetail;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FragmentAddReservation extends Fragment {

    @BindView(R.id.edt_add_reservation_mail)
    EditText edt_add_reservation_mail;

    @BindView(R.id.edt_add_reservation_number)
    EditText edt_add_reservation_number;

    @BindView(R.id.iv_add_reservation_phone)
    ImageView iv_add_reservation_phone;

    @BindView(R.id.iv_add_reservation_mail)
    ImageView iv_add_reservation_mail;

    /**
     * Copied from the fields on each button press just before addReservation runs, so
     * addReservation relies on populateAddReservation having set them.
     */
    String carRentalOrderId, email;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_add_reservation, container, false);
        // Binding must come before validMail and populatenumber, because both attach listeners to
        // the bound fields and would find them null otherwise.
        ButterKnife.bind(this, v);
        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();
        // Sticky posts keep the latest header and footer selection available to subscribers that
        // register after this point.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_ADD_RESERVATION));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYACCOUNT));
        MainActivity.activity.setStatusBarColorBlue();
        validMail();
        populatenumber();
        return v;
    }

    @OnClick(R.id.btn_add_reservation)
    public void populateAddReservation() {
        MainActivity.activity.hideSoftKeyboard();
        carRentalOrderId = edt_add_reservation_number.getText().toString();
        email = edt_add_reservation_mail.getText().toString();
        // Both icons visible means both watchers last judged their fields valid. The watchers only
        // run on a text change, so an untouched field keeps the icon visibility it was inflated
        // with.
        if (iv_add_reservation_mail.getVisibility() == View.VISIBLE && iv_add_reservation_phone.getVisibility() == View.VISIBLE) {
            addReservation();
        } else if (iv_add_reservation_phone.getVisibility() == View.INVISIBLE) {
            MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, MainActivity.activity.getString(R.string.my_account_infos_changed), false);
        } else {
            // Reached when the number icon is not INVISIBLE and the two icons are not both
            // VISIBLE. A dialog appears only for an INVISIBLE mail icon; any other state shows
            // nothing.
            if (iv_add_reservation_mail.getVisibility() == View.INVISIBLE) {
                MainActivity.activity.showCustomDialog("", DialogType.DIALOG_ERROR, MainActivity.activity.getString(R.string.please_check_your_e_mail), false);
            }
        }
    }

    public void addReservation(){
        // Values are the raw field text captured on the button press.
        HashMap<String, Object> params = new HashMap<>();
        params.put("carRentalOrderId",carRentalOrderId);
        params.put("email",email);
        ServiceConnector.yolcu360API.fetchAttach( params).enqueue(new SuccessCallback<Yolcu360CarRentalData>() {

            @Override
            public void onSuccess(Yolcu360CarRentalData yolcu360CarRentalData) {
                // A null body leaves the user on this screen with no message from this method.
                if (yolcu360CarRentalData != null){
                    FragmentReservationHistoryDetail fragmentHistoryDetail = new FragmentReservationHistoryDetail();
                    // The result is handed over by assigning the public field before the fragment
                    // transaction.
                    fragmentHistoryDetail.yolcu360Data = yolcu360CarRentalData;
                    MainActivity.activity.setNewFragment(fragmentHistoryDetail, R.id.contentFL, "FragmentReservationHistoryDetail", true, true, true, false);
                }
            }
        });

    }


    public void validMail(){
        edt_add_reservation_mail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String email = edt_add_reservation_mail.getText().toString();
                // isEmailValid already sets the icon on both outcomes, so these calls repeat the
                // state it just applied.
                if (isEmailValid(email)){
                    iv_add_reservation_mail.setVisibility(View.VISIBLE);
                } else {
                    iv_add_reservation_mail.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void populatenumber(){
        edt_add_reservation_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Only length is checked, not content: "123456" (6 chars) shows the icon, and
                // "12345" hides it.
                if (editable.length() > 5){
                    iv_add_reservation_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_add_reservation_phone.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public boolean isEmailValid(String email) {
        String regExpn =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()){
            iv_add_reservation_mail.setVisibility(View.VISIBLE);
            return true;
        } else {
            iv_add_reservation_mail.setVisibility(View.INVISIBLE);
            // Applied again on every failing keystroke; this input type asks the keyboard for its
            // email layout.
            edt_add_reservation_mail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            return false;
        }
    }
}
