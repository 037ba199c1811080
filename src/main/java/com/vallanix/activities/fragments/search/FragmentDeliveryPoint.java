/*
 * Shows a searchable list of delivery points. On creation it sets the header and footer state
 * through MainActivity and sticky events, loads the full location list with city(), and attaches a
 * text watcher with search(). Typing more than two characters sends a term search, and cutting the
 * text below two characters reloads the full list. Each accepted response builds a new
 * DeliveryAdapter in the RecyclerView, with this fragment as its click listener. The String click
 * callback hides the keyboard and opens FragmentSearch.
 */
package com.vallanix.activities.fragments.search;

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
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.Yolcu360Location;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentDeliveryPoint extends Fragment implements RecyclerViewClickListener {

    @BindView(R.id.rv_delivery_point)
    RecyclerView rv_delivery_point;
    @BindView(R.id.edt_delivery_point)
    EditText edt_delivery_point;
    /**
     * A new adapter is built for each accepted response instead of updating the current one in
     * place.
     */
    private DeliveryAdapter deliveryAdapter;
    int total = 0;
    int offset = 0;
    /**
     * Holds the latest accepted response from either city() or searchLocation(), and the current
     * adapter is built from it.
     */
    private Yolcu360Location mYolcu360Location;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_delivery_point, container, false);
        ButterKnife.bind(this, rootView);

        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // Sticky posts keep the last header and footer event, so subscribers that register after
        // this point still receive them.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_DELIVERY_POINT));
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.SEARCH));
        MainActivity.activity.setStatusBarColorBlue();


        city();

        search();

        rv_delivery_point.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
        return rootView;
    }

    public void search() {
        edt_delivery_point.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A length of 3 or more searches by term, and a length of 0 or 1 reloads the full
                // list. Exactly 2 characters match neither branch, so deleting from "abc" to "ab"
                // leaves the last search results on screen.
                if (s.toString().length() > 2) {
                    searchLocation(s.toString());
                } else if (s.length() < 2) {
                    city();
                }

            }
        });
    }

    public void city() {
        ProgressDialogHelper.showCircularProgressDialog();
        // The progress dialog shown here is dismissed in the success branch below.
        ServiceConnector.yolcu360API.fetchLocation().enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location cityList) {

                // The length check drops a full-list response that arrives after the user has
                // typed past two characters, so it cannot replace search results.
                if (cityList != null && edt_delivery_point.getText().length() <= 2) {
                    mYolcu360Location = cityList;

                    ProgressDialogHelper.dismiss();


                    // With a total of 0, the previous adapter, if any, stays in place.
                    if (cityList.total != 0) {

                        deliveryAdapter = new DeliveryAdapter(mYolcu360Location, FragmentDeliveryPoint.this);
                        rv_delivery_point.setAdapter(deliveryAdapter);

                    }
                }
            }
        });
    }

    /**
     * Each keystroke past 2 characters sends its own request, and a non-null response replaces the
     * adapter only if its term still matches the text in the field.
     */
    private void searchLocation(String term) {

        // The request carries a single "term" entry holding the text from the field.
        HashMap<String, Object> lStringObjectHashMap = new HashMap<>();
        lStringObjectHashMap.put("term", term);
        ServiceConnector.yolcu360API.fetchsearchLocation(lStringObjectHashMap).enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location cityList) {

                // For example, typing "abcd" sends requests for "abc" and "abcd". If the "abc"
                // reply arrives last, it is dropped because the field no longer equals "abc".
                if (cityList != null && term.equals(edt_delivery_point.getText().toString())) {
                    mYolcu360Location = cityList;

                    deliveryAdapter = new DeliveryAdapter(mYolcu360Location, FragmentDeliveryPoint.this);
                    rv_delivery_point.setAdapter(deliveryAdapter);
                    ProgressDialogHelper.dismiss();
                }
            }
        });
    }


    /**
     * Left empty, so of the three click overloads only the String one acts.
     */
    @Override
    public void onClick(Yolcu360Data id) {

    }

    @Override
    public void onClick(String id) {
        // The keyboard opened for the search field is hidden before the content area is replaced
        // with FragmentSearch.
        MainActivity.activity.hideSoftKeyboard();
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true, false);
    }

    @Override
    public void onClick(Yolcu360CarRentalData id) {

    }
}
