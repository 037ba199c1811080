/*
 * Builds the fragment_reservation_success screen. It hides the main activity's header and footer,
 * refreshes its market, and sends a purchase analytics event from the shared ReservationSteps
 * data. It then resets the shared campaign flags, noting first in hadActiveCampaign whether any
 * was set. A tap on tv_order_detail sends a deactivation request if a campaign was or is again
 * active, then switches the main activity to a FragmentOrderDetail.
 */
package com.vallanix.activities.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.ProgressDialogHelper;

public class FragmentReservationSuccess extends Fragment {

    /**
     * Shared instance whose fields hold the reservation data read here; it is fetched again in
     * onCreateView.
     */
    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    /** Whether any campaign flag was set when this view was built, before the flags were reset. */
    private boolean hadActiveCampaign = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reservation_success, container, false);
        // Binding wires the tv_order_detail click to goOrderDetail through
        // FragmentReservationSuccess_ViewBinding.
        ButterKnife.bind(this, view);

        reservationSteps = ReservationSteps.getInstance();
        MainActivity.activity.hideFooter();
        MainActivity.activity.hideHeader();
        MainActivity.activity.populateMarket();

        try {
            AnalyticsHelper.AppPurchaseEvent(reservationSteps.priceToCharge, reservationSteps.vendorName, reservationSteps.carName, reservationSteps.listingId);
        }
        catch (NullPointerException e) {
            // missing reservation data only skips the analytics event
        }

        // The flags must be read before the reset on the following lines, because the reset is
        // visible to every user of the shared ReservationSteps. After it, goOrderDetail learns of
        // an earlier campaign only through hadActiveCampaign.
        hadActiveCampaign = reservationSteps.isTurkcellPreminum || reservationSteps.isTeb || reservationSteps.isZubizu || reservationSteps.isDmartCampaign || reservationSteps.isGaranti;
        reservationSteps.isTurkcellPreminum = false;
        reservationSteps.isDmartCampaign = false;
        reservationSteps.isZubizu = false;
        reservationSteps.isTeb = false;
        reservationSteps.isGaranti = false;

        return view;
    }


    @OnClick(R.id.tv_order_detail)
    public void goOrderDetail(){
        // A deactivation request is sent only when at least one campaign flag is or was set.
        if(hadActiveCampaign || reservationSteps.isTurkcellPreminum || reservationSteps.isTeb || reservationSteps.isZubizu || reservationSteps.isDmartCampaign || reservationSteps.isGaranti) {
            // enqueue returns at once, so the navigation below does not wait for the deactivation
            // request to finish.
            deactiveCampaign();
        }
        MainActivity.activity.setNewFragment(new FragmentOrderDetail(), R.id.contentFL, "", false, true, true, false);
    }

    private void deactiveCampaign()
    {
        // The dialog is dismissed inside onSuccess below. The flags cleared there were already
        // reset in onCreateView unless something set them again.
        ProgressDialogHelper.showCircularProgressDialog();
        ServiceConnector.yolcu360API.fetcheDeactivate().enqueue(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void response) {
                ProgressDialogHelper.dismiss();
                reservationSteps.isDmartCampaign = false;
                reservationSteps.isTeb = false;
                reservationSteps.isZubizu = false;
                reservationSteps.isTurkcellPreminum = false;
                reservationSteps.isGaranti = false;
            }
        });
    }

}
