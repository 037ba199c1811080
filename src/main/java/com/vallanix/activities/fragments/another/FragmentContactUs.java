/*
 * Shows the contact-us page with a phone row and an e-mail row. On each start it shows the header,
 * sets a white status bar and posts a sticky contact-us header selection. BaseFragment inflates
 * the layout given by getFragmentLayout. The two click handlers pass the fixed phone and email
 * strings to BaseFragment helpers.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;

import org.greenrobot.eventbus.EventBus;

public class FragmentContactUs extends BaseFragment {

    @BindView(R.id.ll_info_phone)
    LinearLayout ll_info_phone;
    @BindView(R.id.ll_info_mail)
    LinearLayout ll_info_mail;

    /**
     * Dialled through populateCallPhoneNumber when the phone row is tapped.
     */
    String phone = "+905550000000";
    /**
     * Passed with MainActivity.activity to populateMail when the mail row is tapped.
     */
    String email = "info@company.example";

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorWhite();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_CONTACT_US));
    }

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_contact_us;
    }

    @Override
    public void onAnimationCompleted() {

    }

    @OnClick(R.id.ll_info_phone)
    public void callSecondPhone() {
        populateCallPhoneNumber(phone);
    }

    @OnClick(R.id.ll_info_mail)
    public void mail() {
        // The static MainActivity.activity, not this fragment, is the context handed to the mail
        // helper.
        populateMail(MainActivity.activity, email);
    }
}
