/*
 * Builds the account menu page. On every start it reads the stored user type and the promo flag,
 * and fills a list of MyAccount entries from parallel arrays. The entries are shown in a vertical
 * RecyclerView whose item clicks come back to onItemClicked. Each entry carries a numeric type
 * code. onItemClicked parses the clicked item string and dispatches on those same codes, either
 * switching pages or calling the promotion-deactivate service. The greeting line combines the
 * stored first name with a morning or night text chosen from the device clock.
 */
package com.vallanix.activities.fragments.account;

import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.AccountMainPageAdapter;
import com.vallanix.activities.enums.DialogType;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.MyAccount;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the adapter's click callback: setAdapter passes this fragment into each new
 * AccountMainPageAdapter.
 */
public class FragmentAccountMainPage extends BaseFragment implements OnItemClickCallBack {

    /**
     * FragmentAccountMainPage_ViewBinding fills these fields and sets them to null on unbind. Code
     * that touches them must run while the view exists.
     */
    @BindView(R.id.accountMenuRecyclerView)
    RecyclerView accountMenuRecyclerView;
    @BindView(R.id.logOutAreaLinearLayout)
    LinearLayout logOutAreaLinearLayout;
    @BindView(R.id.userNameAreaLinearLayout)
    LinearLayout userNameAreaLinearLayout;
    @BindView(R.id.userNameTextView)
    TextView userNameTextView;
    @BindView(R.id.dayStatusTextView)
    TextView dayStatusTextView;
    @BindView(R.id.userStatusTextView)
    TextView userStatusTextView;
    private LinearLayoutManager linearLayoutManager;
    private AccountMainPageAdapter accountMainPageAdapter;
    /**
     * Shared singleton whose promoCode flag chooses between the enter-code and deactivate promo
     * entries.
     */
    private ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * prepareView clears this at its start. populateMenuElements fills it only when it is empty,
     * so that clear is what lets each rebuild happen.
     */
    private ArrayList<MyAccount> myAccountMenuList = new ArrayList<>();

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        // change keyboard view , if keyboard is open background view dont move
        MainActivity.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebuilds the menu on every start, so a change to login state or to the promo flag made
        // elsewhere shows when the page returns.
        prepareView();
        MainActivity.activity.setStatusBarColorWhite();
        MainActivity.activity.showHeader();
        MainActivity.activity.showFooter();
        // Sticky posts keep the latest event in EventBus. Header and footer subscribers that
        // register after this call still receive the account selection.
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.MYACCOUNT));
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_MYACCOUNT));
    }

    private void setAdapter(ArrayList<MyAccount> arrayList) {
        // Each call creates a new layout manager and adapter, replacing the previous ones rather
        // than updating their data.
        linearLayoutManager = new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false);
        accountMenuRecyclerView.setLayoutManager(linearLayoutManager);
        accountMainPageAdapter = new AccountMainPageAdapter(arrayList, this);
        accountMenuRecyclerView.setAdapter(accountMainPageAdapter);
    }

    private void prepareView() {
        this.myAccountMenuList.clear();
        // Defaults to 0 when no USER key is stored. Only the value 2 takes the logged-in branch;
        // any other value gets the guest menu.
        int userType = Hawk.get("USER", 0);
        populateUserNameAndDayStatue();

        if (userType == 2) {
            // bireysel kullanıcı için giriş yapmış
            userStatusTextView.setText(getString(R.string.log_out));
            // The promo entry starts as the enter-code item with type 4. When promoCode is set, it
            // becomes the deactivate item with type 6 and a blue color, which onItemClicked routes
            // to the service call.
            String mPromoTitle = getString(R.string.promo_code);
            int mPromoIcon = R.drawable.account_page_campaing_deactive_icon;
            int mPromoType = 4;
            String mPromoColor = "#758493";

            if (reservationSteps.promoCode) {
                mPromoTitle = getString(R.string.promo_code_deactivate);
                mPromoIcon = R.drawable.exit_campaign_icon;
                mPromoType = 6;
                mPromoColor = "#00A8F4";
            }

            // The five arrays are parallel by index: entry i takes title, icon, type, color and
            // top margin i. For example, index 0 is account details with type 5 and margin 0, and
            // index 4 is the promo item with margin 60.
            populateMenuElements(
                    new String[]{
                            getString(R.string.my_account_detail),
                            getString(R.string.my_account_find_reservation),
                            getString(R.string.my_account_reservation_history),
                            getString(R.string.settings),
                            mPromoTitle
                    }, new Integer[]{
                            R.drawable.account_detail_icon,
                            R.drawable.find_reservation_icon,
                            R.drawable.reservation_history_icon,
                            R.drawable.setting_icon,
                            mPromoIcon
                    }, new Integer[]{
                            5, 1, 2, 3, mPromoType
                    }, new String[]{
                            "#758493",
                            "#758493",
                            "#758493",
                            "#758493",
                            mPromoColor
                    }, new Integer[]{
                            0, 10, 10, 10, 60
                    });
        } else {
            // user not logged in
            userStatusTextView.setText(getString(R.string.open_account));
            // Same promo choice as in the logged-in branch, so a guest with an active code also
            // sees the deactivate entry.
            String mPromoTitle = getString(R.string.promo_code);
            int mPromoIcon = R.drawable.account_page_campaing_deactive_icon;
            int mPromoType = 4;
            String mPromoColor = "#758493";

            if (reservationSteps.promoCode) {
                mPromoTitle = getString(R.string.promo_code_deactivate);
                mPromoIcon = R.drawable.exit_campaign_icon;
                mPromoType = 6;
                mPromoColor = "#00A8F4";
            }

            // The guest menu has four entries. Index 0 is register, with type 0 and an orange
            // color. Index 1, find reservation, gets a top margin of 80.
            populateMenuElements(
                    new String[]{
                            getString(R.string.register_now),
                            getString(R.string.my_account_find_reservation),
                            getString(R.string.settings),
                            mPromoTitle
                    }, new Integer[]{
                            R.drawable.account_page_register_icon,
                            R.drawable.find_reservation_icon,
                            R.drawable.setting_icon,
                            mPromoIcon
                    }, new Integer[]{
                            0, 1, 3, mPromoType
                    }, new String[]{
                            "#FF9F19",
                            "#758493",
                            "#758493",
                            mPromoColor
                    }, new Integer[]{
                            0, 80, 10, 60
                    });
        }
    }

    /**
     * The other four arrays must be at least as long as menuTitles, or indexing throws
     * ArrayIndexOutOfBoundsException. The list is filled, and the adapter set, only when the list
     * starts empty.
     */
    private void populateMenuElements(String[] menuTitles, Integer[] menuIcons, Integer[] menuType, String[] menuColor, Integer[] menuMarginTop) {

        if (this.myAccountMenuList == null || this.myAccountMenuList.size() == 0) {
            for (int i = 0; i < menuTitles.length; i++) {
                MyAccount myAccountModel = new MyAccount();
                myAccountModel.menuTitles = menuTitles[i];
                myAccountModel.menuIcons = menuIcons[i];
                myAccountModel.type = menuType[i];
                myAccountModel.colorType = menuColor[i];
                myAccountModel.marginTop = menuMarginTop[i];
                this.myAccountMenuList.add(myAccountModel);
            }

            // With an empty menuTitles array, no entry is added and no adapter is set, so any
            // adapter already on the RecyclerView stays in place.
            if (this.myAccountMenuList != null && this.myAccountMenuList.size() > 0) {
                setAdapter(myAccountMenuList);
            }
        }
    }

    /**
     * On success, clears both the in-memory flag and the stored key, then rebuilds the menu if the
     * page still shows. The promo entry then goes from type 6 back to type 4.
     */
    private void makeDeactivateServiceReq() {
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchPromotionDeactivate().enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {

                ProgressDialogHelper.dismiss();
                reservationSteps.promoCode = false;
                Hawk.put("isPromoCodeActive", false);
                // A page the user has left is rebuilt by onStart when it shows again.
                if (getView() != null) prepareView();
            }
        });
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_account_main_page;
    }

    @Override
    public void onAnimationCompleted() {

    }

    @OnClick(R.id.logOutAreaLinearLayout)
    public void clickedLogOutAreaLinearLayout() {
        // Uses the same USER check as prepareView. A value of 2 shows a log-out confirmation
        // dialog; anything else opens the sign-in page. This matches the log_out or open_account
        // text set on userStatusTextView.
        int userType = Hawk.get("USER", 0);
        if (userType == 2)
            MainActivity.activity.showCustomDialog("", DialogType.DIALOG_USER_ACCOUNT_LOG_OUT, getString(R.string.are_you_sure_to_log_out), false);
        else
            switchSignInPage();
    }

    @Override
    public void onItemClicked(Object onItemClicked, String selectedItem) {

        // selectedItem must be a decimal integer string, or parseInt throws NumberFormatException.
        // The case numbers are the type codes assigned in prepareView: for example, 5 opens
        // account details and 6 starts deactivation. Values outside 0 to 6 do nothing.
        switch (Integer.parseInt(selectedItem)) {
            case 0:
                switchRegisterPage();
                break;
            case 1:
                switchFindReservationPage();
                break;
            case 2:
                switchReservationHistoryPage();
                break;
            case 3:
                switchSettingPage();
                break;
            case 4:
                switchToPromoCodePage();
                break;
            case 5:
                switchToAccountDetailsPage();
                break;
            case 6:
                makeDeactivateServiceReq();
                break;
            default:
                break;
        }
    }

    private void populateUserNameAndDayStatue() {
        // Uses the current time in the default time zone. AM_PM splits the day at noon, so 11:59
        // shows good_morning and 12:00 shows good_night.
        Calendar c = Calendar.getInstance();
        String userStatusText = "";
        String userNameText = Hawk.get("firstName", "");
        // A stored name needs at least two characters to appear. For example, "Ana" gives the hi
        // text followed by ", Ana", while an empty or one-letter name leaves just the hi text.
        if (userNameText != null && userNameText.length() > 1) {
            userStatusText = ", " + userNameText;
        }
        if (c.get(Calendar.AM_PM) == Calendar.AM) {
            dayStatusTextView.setText(getString(R.string.good_morning));
        } else {
            dayStatusTextView.setText(getString(R.string.good_night));
        }
        userNameTextView.setText(getString(R.string.hi) + userStatusText);
    }
}
