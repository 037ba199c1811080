/*
 * Lists pick-up locations from a remote API and filters them as the user types. onCreateView binds
 * the views, sets up the header, footer and a blue status bar, and posts a sticky take-point
 * header event. It then loads the full list with city() and attaches the text watcher. city() and
 * searchLocation() share a request counter; a reply is applied only if it is non-null and belongs
 * to the latest request. Tapping any row hides the keyboard and opens the search-result screen.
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
import com.vallanix.activities.adapter.TakePointAdapter;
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

public class FragmentTakePointSearchPage extends Fragment implements RecyclerViewClickListener {
    @BindView(R.id.rv_take_point)
    RecyclerView rv_take_point;
    @BindView(R.id.edt_take_point)
    EditText edt_take_point;
    /**
     * Replaced on every accepted reply instead of being updated.
     */
    private TakePointAdapter takePointAdapter;
    private Yolcu360Location mYolcu360Location;
    /**
     * Counter of issued location requests; callbacks compare their captured number with it to skip
     * superseded replies.
     */
    private int mRequestSeq;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_take_point, container,false);
        ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorBlue();
        // Sticky, so a header listener registered after this post still gets the take-point
        // selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_TAKE_POINT));
        city();
        search();
        // Safe to set after the request is enqueued, since the adapter is attached only in a
        // callback.
        rv_take_point.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
        return view;
    }

    /**
     * Adds a new watcher on each call, so this is meant to run once per view creation.
     */
    public void search() {
        edt_take_point.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Two or more characters searches, and zero or one reloads the full list, so every
                // edit sends a request. For example, "ab" searches and deleting back to "a"
                // reloads all. Only the latest request's response replaces the list.
                if (editable.length() > 1) {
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
     * Loads the full location list; the progress dialog is shown before the request and dismissed
     * only if this request's reply is accepted.
     */
    public void city() {
        ProgressDialogHelper.showCircularProgressDialog();
        // Taking a new number makes any older request stale: the initial city() holds 1, typing
        // "ab" takes 2, and a late reply to 1 then changes nothing.
        final int seq = ++mRequestSeq;

        ServiceConnector.yolcu360API.fetchLocation().enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                // A null reply and a superseded reply are both ignored by this single check.
                if (response != null && seq == mRequestSeq) {
                    mYolcu360Location = response;
                    ProgressDialogHelper.dismiss();

                     takePointAdapter = new TakePointAdapter(mYolcu360Location, FragmentTakePointSearchPage.this);
                    rv_take_point.setAdapter(takePointAdapter);
                }
            }
        });
    }


    /**
     * Sends the query under the "term" key; this path neither shows nor dismisses the progress
     * dialog.
     */
    private void searchLocation(String query) {
        HashMap<String, Object> requestBody = new HashMap<>();
        requestBody.put("term", query);
        final int seq = ++mRequestSeq;

        ServiceConnector.yolcu360API.fetchsearchLocation(requestBody).enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                if (response != null && seq == mRequestSeq) {
                    mYolcu360Location = response;

                    takePointAdapter = new TakePointAdapter(mYolcu360Location, FragmentTakePointSearchPage.this);
                    rv_take_point.setAdapter(takePointAdapter);
                }
            }
        });
    }


    /**
     * Any row click opens the search results screen; the position argument is unused.
     */
    @Override
    public void onClick(String pos) {
        MainActivity.activity.hideSoftKeyboard();
        MainActivity.activity.setNewFragment(new FragmentSearchResult(), R.id.contentFL, "", false, true, true, false);
    }

    /**
     * The other two listener overloads have no effect on this page.
     */
    @Override
    public void onClick(Yolcu360CarRentalData data) {

    }

    @Override
    public void onClick(Yolcu360Data data) {

    }
}
