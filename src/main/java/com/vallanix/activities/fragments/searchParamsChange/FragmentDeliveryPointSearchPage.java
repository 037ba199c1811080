/*
 * Shows a list of delivery locations fetched from a remote API and narrows it as the user types
 * into a search box. onCreateView binds the views, adjusts the main activity's header and footer,
 * and posts a sticky header-selection event. It then loads the full list through city() and
 * installs the text watcher from search(). city() and searchLocation() both bump a shared request
 * counter, and each response is ignored unless its number is still the latest, so a slow earlier
 * reply cannot overwrite a newer list. Tapping any row hides the keyboard and opens the
 * search-result screen.
 */
package com.vallanix.activities.fragments.searchParamsChange;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.DeliveryAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.search.FragmentSearchResult;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.Yolcu360Location;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentDeliveryPointSearchPage extends Fragment implements RecyclerViewClickListener {
    @BindView(R.id.rv_delivery_point)
    RecyclerView rv_delivery_point;
    @BindView(R.id.edt_delivery_point)
    EditText edt_delivery_point;
    /**
     * Rebuilt from each accepted response rather than updated in place.
     */
    private DeliveryAdapter deliveryAdapter;
    private Yolcu360Location mYolcu360Location;
    /**
     * Number of the most recent location request; each callback compares its captured copy with
     * this to drop stale replies.
     */
    private int mRequestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_delivery_point, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // Posted as sticky, so a header subscriber that registers later still receives the
        // delivery-point selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_DELIVERY_POINT));
        city();
        search();
        // The list only gets an adapter from a request callback, so setting the layout manager
        // after enqueuing is enough.
        rv_delivery_point.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    /**
     * Each call adds another watcher, so this runs once per view creation.
     */
    public void search() {
        edt_delivery_point.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // More than two characters searches, fewer than two reloads the full list, and
                // exactly two characters sends nothing. For example, "ab" keeps the current list
                // and "abc" searches. Each qualifying keystroke sends its own request, and only
                // the response to the latest request replaces the list.
                if (editable.toString().length() > 2) {
                    searchLocation(editable.toString());
                } else if (editable.length() < 2) {
                    city();
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
    }

    /**
     * Loads the unfiltered location list and shows the progress dialog; the dialog is dismissed
     * here only when the reply is non-null and still the latest request.
     */
    public void city() {
        // Pre-increment claims a new number and makes every earlier in-flight request stale:
        // city() takes 1, typing "abc" takes 2, and a late reply to 1 is then skipped.
        final int seq = ++mRequestSeq;
        ProgressDialogHelper.showCircularProgressDialog();

        ServiceConnector.yolcu360API.fetchLocation().enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (response != null) {
                    mYolcu360Location = response;
                    ProgressDialogHelper.dismiss();

                     // The adapter is replaced wholesale and given this fragment as its row-click
                     // listener.
                     deliveryAdapter = new DeliveryAdapter(mYolcu360Location, FragmentDeliveryPointSearchPage.this);
                    rv_delivery_point.setAdapter(deliveryAdapter);
                }
            }
        });
    }

    /**
     * Sends the typed text as the "term" field of the request body. It shows no progress dialog
     * itself, but it dismisses one on an accepted reply, which closes a dialog left open by
     * city().
     */
    private void searchLocation(String query) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("term", query);
        final int seq = ++mRequestSeq;

        ServiceConnector.yolcu360API.fetchsearchLocation(requestBody).enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                if (seq != mRequestSeq) {
                    return;
                }
                if (response != null) {
                    mYolcu360Location = response;

                     deliveryAdapter = new DeliveryAdapter(mYolcu360Location, FragmentDeliveryPointSearchPage.this);
                    rv_delivery_point.setAdapter(deliveryAdapter);
                    ProgressDialogHelper.dismiss();
                }
            }
        });
    }

    /**
     * Every row click goes to the search results screen; the position string is not read.
     */
    @Override
    public void onClick(String pos) {
        MainActivity.activity.hideSoftKeyboard();
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
    }

    /**
     * The other two listener overloads do nothing on this page.
     */
    @Override
    public void onClick(Yolcu360CarRentalData data) {

    }

    @Override
    public void onClick(Yolcu360Data data) {

    }
}
