/*
 * Shows a pick-up location list for the search flow. On view creation it sends the stored profile
 * to analytics once, loads a default location list, and switches to server-side search as the user
 * types. city and searchLocation both fetch a Yolcu360Location and replace the adapter of
 * rv_take_point, and each applies its result only if the text field still fits the request, so a
 * slow response cannot overwrite a newer one. The fragment hands itself to each adapter as the
 * click listener, and its onClick(String) opens FragmentSearch.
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

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.TakePointAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.Yolcu360Location;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class FragmentTakePoint extends Fragment implements RecyclerViewClickListener {
    @BindView(R.id.rv_take_point)
    RecyclerView rv_take_point;
    @BindView(R.id.edt_take_point)
    EditText edt_take_point;

    private TakePointAdapter takePointAdapter;
    private Yolcu360Location mYolcu360Location;

    /**
     * Shared singleton; here only its USERID is read, as the fallback analytics id.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_take_point,container,false);
        // Must run before anything below touches rv_take_point or edt_take_point, since
        // ButterKnife fills those fields here.
        ButterKnife.bind(this,view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();

        // Posted sticky, so a header subscriber that registers after this call still receives the
        // take-point header type.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_TAKE_POINT));
        MainActivity.activity.setStatusBarColorBlue();
        checkExternalId();
        // Loads the default list before any text is typed; search then attaches the watcher that
        // switches between this list and search results.
        city();
        search();
        rv_take_point.setLayoutManager(new LinearLayoutManager(MainActivity.activity,LinearLayoutManager.VERTICAL, false));

        return view;
    }

    public void search(){
        edt_take_point.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Search from two characters on, otherwise show the default location list
                if (editable.length() > 1) {
                    searchLocation(editable.toString());
                } else if (editable.length() < 2) {
                   // Example: deleting from "ist" to "is" still searches, while deleting to "i" or
                   // to empty reloads the default list.
                   city();
                }
            }
        });
    }

    public void city(){
        // Dismissed in the success branch once a non-null response arrives.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetchLocation().enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                if (response != null){
                    // Applied only while the field still holds fewer than two characters; if a
                    // search term was typed meanwhile, the default list is dropped so it cannot
                    // replace search results.
                    if (edt_take_point.getText().length() < 2) {
                        mYolcu360Location = response;
                        takePointAdapter = new TakePointAdapter(mYolcu360Location, FragmentTakePoint.this);
                        rv_take_point.setAdapter(takePointAdapter);
                    }
                    ProgressDialogHelper.dismiss();
                }

            }
        });
    }

    private void searchLocation(String text){
        HashMap<String, Object> request = new HashMap<>();
        // The server receives the current text under the key term; every edit from two characters
        // on sends a new request.
        request.put("term", text);
        ServiceConnector.yolcu360API.fetchsearchLocation(request).enqueue(new SuccessCallback<Yolcu360Location>() {
            @Override
            public void onSuccess(Yolcu360Location response) {
                // Compares against the live field text so only the reply for the latest term is
                // shown: with requests for "ist" and "ista" in flight, an "ist" reply arriving
                // after the user typed "ista" is ignored.
                if (response != null && text.equals(edt_take_point.getText().toString())){
                    mYolcu360Location = response;
                    takePointAdapter = new TakePointAdapter(mYolcu360Location, FragmentTakePoint.this);
                    rv_take_point.setAdapter(takePointAdapter);
                }

            }
        });
    }

    @Override
    public void onClick(Yolcu360CarRentalData yolcu360CarRentalData) {

    }

    @Override
    public void onClick(Yolcu360Data yolcu360Data) {

    }



    @Override
    public void onClick(String code) {
        // The keyboard is hidden before the fragment is replaced with a new FragmentSearch.
        MainActivity.activity.hideSoftKeyboard();
        MainActivity.activity.setNewFragment(new FragmentSearch(), R.id.contentFL, "", true, true, true,false);
    }

    /**
     * Sends the stored user profile to AnalyticsHelper only once. After isUpdatedObsalio is set
     * true, nothing here resets it.
     */
    private void checkExternalId() {
        boolean isUpdatedObsalio = Hawk.get("isUpdatedObsalio", false);

        // The external id is the stored email when it is non-empty, otherwise the reservation
        // USERID.
        String externalId = !Hawk.get("email","").equalsIgnoreCase("") && Hawk.get("email","") != null ? Hawk.get("email","") : reservationSteps.USERID;
        if(!isUpdatedObsalio) {
            AnalyticsHelper.ObsalioUpdateUser(Hawk.get("firstName", ""),Hawk.get("lastName", ""),Hawk.get("email", ""),Hawk.get("birthdate", ""),externalId);
            Hawk.put("isUpdatedObsalio", true);
        }
    }
}
