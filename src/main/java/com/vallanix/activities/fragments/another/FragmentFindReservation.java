/*
 * Lets a user look up an existing reservation by its number and email address, then opens its
 * details. When the view is created, the code binds the fields, posts a header-selection event,
 * shows the header and footer, and attaches a watcher that checks the email again after every edit
 * and stores the result in isMailValid. The find button reads that flag together with the length
 * of the number. A valid pair starts a fetchOrderView request; otherwise a snackbar names the
 * field to fix. On success, the number and email are saved in the ReservationSteps singleton and
 * handed, with the response, to a new FragmentOrderDetail.
 */
package com.vallanix.activities.fragments.another;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.reservation.FragmentOrderDetail;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class FragmentFindReservation extends Fragment {

    @BindView(R.id.edt_find_reservation_number)
    EditText edt_find_reservation_number;

    @BindView(R.id.edt_find_reservation_mail_address)
    EditText edt_find_reservation_mail_address;

    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /**
     * Starts false and changes only in the mail field's watcher, so the search stays blocked until
     * the email field has been edited.
     */
    Boolean isMailValid = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_reservation, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().post(new HeaderSelectionEvent(HeaderType.FIND_MY_RESERVATION));
        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorWhite();
        prepareUI();
        return view;
    }

    @OnClick(R.id.fl_find_reservation)
    public void findButtonClicked() {
        // length() counts characters, so "12345" passes while "1234" fails; because of the branch
        // order, a short number is reported even when the email is also invalid.
        if ((edt_find_reservation_number.length() >= 5) && isMailValid) {

            populateReservationDetail(edt_find_reservation_number.getText().toString(), edt_find_reservation_mail_address.getText().toString());

        } else if (edt_find_reservation_number.length() <= 4) {

            // Reached whenever the number has four characters or fewer, whatever the state of the
            // email.
            MainActivity.activity.showSnackBar(getString(R.string.check_res_num));

        } else {

            // Reached only when the number is long enough, so the email flag is what failed.
            MainActivity.activity.showSnackBar(getString(R.string.check_your_mail_address));
        }
    }

    private void prepareUI() {
        edt_find_reservation_mail_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after each edit, so the flag follows the current text; clearing the field
                // to empty fails the pattern and resets the flag to false.
                isMailValid = isEmailValid(edt_find_reservation_mail_address.getText().toString());
            }
        });
    }


    public boolean isEmailValid(String email) {
        String regExpn =
                "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
                        "\\@" +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                        "(" +
                        "\\." +
                        "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                        ")+";

        CharSequence inputStr = email;

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);

        // matches() needs the whole string to fit the pattern, so trailing spaces or text around
        // an address make it fail.
        if (matcher.matches()) {
            return true;
        } else {
            edt_find_reservation_mail_address.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            return false;
        }
    }

    private void populateReservationDetail(final String resCode, final String maildAddress) {
        ProgressDialogHelper.showCircularProgressDialog();
        HashMap<String, Object> data = new HashMap<>();
        // The number is sent as the typed text, not parsed, together with the email under the keys
        // that fetchOrderView receives.
        data.put("carRentalOrderId", resCode);
        data.put("email", maildAddress);

        ServiceConnector.yolcu360API.fetchOrderView(data).enqueue(new SuccessCallback<Yolcu360OrderResponse>() {

            @Override
            public void onSuccess(Yolcu360OrderResponse yolcu360OrderResponse) {
                ProgressDialogHelper.dismiss();
                FragmentOrderDetail fragment = new FragmentOrderDetail();

                // The looked-up code and email are kept in the shared ReservationSteps instance as
                // well as on the new fragment.
                reservationSteps.resCode = resCode;
                reservationSteps.email = maildAddress;
                fragment.yolcu360OrderResponse = yolcu360OrderResponse;
                fragment.resCode = resCode;
                fragment.maildAddress = maildAddress;
                MainActivity.activity.setNewFragment(fragment, R.id.contentFL, "", true, true, true, false);
            }
        });
    }
}
