/*
 * Builds the "another" tab: a vertical list of four menu rows plus a phone row. On each start it
 * shows the footer and header, sets a white status bar and posts sticky footer and header
 * selections. prepareView fills myAccountMenuList from parallel arrays of titles, icons, types,
 * colours and top margins, then hands it to an AccountMainPageAdapter with this fragment as the
 * click callback. onItemClicked turns the clicked row's tag back into a type number and switches
 * to the matching page.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.AccountMainPageAdapter;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.BaseFragment;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.MyAccount;
import com.vallanix.activities.utilities.AnimationsManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentAnotherPage extends BaseFragment implements OnItemClickCallBack {

    @BindView(R.id.llAnotherPage)
    LinearLayout llAnotherPage;
    @BindView(R.id.ll_phone_field)
    LinearLayout ll_phone_field;

    @BindView(R.id.rv_anotherPage)
    RecyclerView rv_anotherPage;

    @BindView(R.id.iv_another_page_car_icon)
    ImageView iv_another_page_car_icon;

    private LinearLayoutManager linearLayoutManager;
    private AccountMainPageAdapter accountMainPageAdapter;
    /**
     * Created once per fragment instance and reused across view re-creations, which is why
     * prepareUI clears it.
     */
    private ArrayList<MyAccount> myAccountMenuList = new ArrayList<>();

    /**
     * The number dialled by call through BaseFragment's populateCallPhoneNumber.
     */
    private String phone = "+905550000000";

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorWhite();
        // Both events are sticky, so footer and header views that subscribe later still get the
        // selected tab and header.
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.ANOTHER));
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_ANOTHER));
    }

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        prepareUI();
    }

    private void prepareUI() {
        // Animates the car icon each time the view is prepared.
        AnimationsManager.animCardFadeOut(iv_another_page_car_icon);
        // A view made again after Back needs the adapter again, so the list is refilled.
        myAccountMenuList.clear();
        String[] menuTitles = {
                getString(R.string.about_us), getString(R.string.press), getString(R.string.contact_us), getString(R.string.help)};
        // All four rows use the same colour string.
        String[] menuColorList = {"#758493", "#758493", "#758493", "#758493"};
        Integer[] menuIcons =
                {R.drawable.yolcu_info_icon, R.drawable.press_icon, R.drawable.contact_icon, R.drawable.help_icon};
        // Types match the cases handled in onItemClicked
        Integer[] menuTypes = {0, 1, 2, 3};
        // The first row sits flush at the top; each later row gets a top margin of 10.
        Integer[] marginTop = {0, 10, 10, 10};
        populateMenuElements(menuTitles, menuIcons, menuTypes, menuColorList, marginTop);
    }

    /**
     * The five arrays are parallel and are read by the same index i. Each one must be at least as
     * long as menuTitles, or the loop throws ArrayIndexOutOfBoundsException. For example, i = 2
     * builds the contact row with type 2 and top margin 10.
     */
    private void populateMenuElements(
            String[] menuTitles, Integer[] menuIcons, Integer[] menuTypes, String[] menuColorList, Integer[] marginTop) {
        // Items are built only while the list is empty. prepareUI empties it first, so calling
        // again on the same instance adds no duplicates.
        if (myAccountMenuList == null || myAccountMenuList.size() == 0) {
            for (int i = 0; i < menuTitles.length; i++) {
                MyAccount myAccount = new MyAccount();
                myAccount.menuTitles = menuTitles[i];
                myAccount.menuIcons = menuIcons[i];
                myAccount.type = menuTypes[i];
                myAccount.colorType = menuColorList[i];
                myAccount.marginTop = marginTop[i];
                myAccountMenuList.add(myAccount);
            }
            // With an empty menuTitles array the loop adds nothing and no adapter is set, so the
            // list stays empty.
            if (myAccountMenuList != null && myAccountMenuList.size() > 0) {
                setAdapter(myAccountMenuList);
            }
        }
    }

    /**
     * Each call creates a new layout manager and adapter, so a re-created view never keeps an
     * adapter from the old view. Passing this makes row clicks come back to onItemClicked.
     */
    private void setAdapter(ArrayList<MyAccount> myAccountArrayList) {
        linearLayoutManager = new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false);
        rv_anotherPage.setLayoutManager(linearLayoutManager);
        accountMainPageAdapter = new AccountMainPageAdapter(myAccountArrayList, this);
        rv_anotherPage.setAdapter(accountMainPageAdapter);
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_another_page;
    }

    @Override
    public void onAnimationCompleted() {

    }

    @OnClick(R.id.ll_phone_field)
    public void call() {
        // The dialling itself is done by BaseFragment.
        populateCallPhoneNumber(phone);
    }

    @Override
    public void onItemClicked(Object object, String tag) {
        // The tag must parse as an int, or parseInt throws NumberFormatException. A tag of "2"
        // opens the contact page, and any number outside 0 to 3 does nothing.
        switch (Integer.parseInt(tag)) {
            case 0:
                switchToAboutUsPage();
                break;
            case 1:
                switchToPressPage();
                break;
            case 2:
                switchToContactUsPage();
                break;
            case 3:
                switchToHelpPage();
                break;
        }
    }
}
