/*
 * Shows the reservation-failed screen: the view is inflated, the back image is bound through
 * ButterKnife, and the main activity's header and footer are hidden while it is displayed. Tapping
 * the back image swaps the content area to a FragmentReservationComplete.
 */
package com.vallanix.activities.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.singleton.ReservationSteps;

public class FragmentReservationFailled extends Fragment {
    ReservationSteps reservationSteps = ReservationSteps.getInstance();

    @BindView(R.id.iv_go_back)
    ImageView iv_go_back;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_reservation_failed, container, false);
        ButterKnife.bind(this, view);

        reservationSteps = ReservationSteps.getInstance();

        // Runs on each view creation, so the header and footer are hidden again whenever this
        // screen is re-created.
        MainActivity.activity.hideFooter();
        MainActivity.activity.hideHeader();

        return view;
    }

    @OnClick(R.id.iv_go_back)
    public void goBack() {
        MainActivity.activity
                .setNewFragment(new FragmentReservationComplete(),
                        R.id.contentFL, "", true, false, true, false);
    }

}
