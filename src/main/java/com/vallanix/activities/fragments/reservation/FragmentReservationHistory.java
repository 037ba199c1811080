/*
 * Lists the user's past car rental reservations. onCreateView inflates and binds the layout, shows
 * the main activity's header and footer, posts the header selection, then calls
 * populateReservationHistory, which shows a progress dialog and fetches the history asynchronously
 * through Retrofit. The callback either reveals the empty-state layout or fills the RecyclerView
 * with an adapter that receives this fragment as both its row click and rate listener. Row and
 * rate taps push a detail or rating fragment that carries the tapped item in a public field.
 */
package com.vallanix.activities.fragments.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.ReservationHistoryAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.rating.FragmentRating;
import com.vallanix.activities.listener.RecyclerViewClickListener;
import com.vallanix.activities.listener.RecyclerViewClickRateListener;
import com.vallanix.activities.model.Yolcu360CarRental;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentReservationHistory extends Fragment implements RecyclerViewClickListener<Yolcu360CarRentalData>, RecyclerViewClickRateListener<Yolcu360CarRentalData> {


    /**
     * Both are set from the latest successful response; the adapter is built from the model stored
     * here.
     */
    public ReservationHistoryAdapter reservationHistoryAdapter;
    public Yolcu360CarRental yolcu360CarRental;
    @BindView(R.id.ll_reservation_history_null)
    LinearLayout ll_reservation_history_null;
    @BindView(R.id.rv_reservation_history)
    RecyclerView rv_reservation_history;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_history, container, false);
        unbinder = ButterKnife.bind(this, view);

        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();
        MainActivity.activity.setStatusBarColorWhite();

        // A sticky post is kept by EventBus, so a header subscriber that registers later still
        // receives the reservation-history selection.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RESERVATION_HISTORY));

        populateReservationHistory();


        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling the unbinder after the first call prevents a second unbind, which ButterKnife
        // rejects with an exception once bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }


    public void populateReservationHistory() {

        // The dialog is dismissed in both callbacks, so every completed or failed request closes
        // it.
        ProgressDialogHelper.showCircularProgressDialog();

        Call<Yolcu360CarRental> caller = ServiceConnector.yolcu360API.fetchReservationHistory();
        caller.enqueue(new
                Callback<Yolcu360CarRental>() {
                    @Override
                    public void onResponse(Call<Yolcu360CarRental> call, Response<Yolcu360CarRental> response) {
                        ProgressDialogHelper.dismiss();
                        // Dismissal comes before this check so the dialog closes even when the
                        // view is gone; after onDestroyView, ButterKnife has nulled the bound
                        // views, so a late response stops here instead of touching them.
                        if (ll_reservation_history_null == null) {
                            return;
                        }
                        if (response.body() != null) {
                            yolcu360CarRental = response.body();

                            // A body reporting a count of zero is treated as an empty history and
                            // only shows the placeholder.
                            if (yolcu360CarRental != null && yolcu360CarRental.count != 0) {
                                ll_reservation_history_null.setVisibility(View.GONE);

                                // The layout manager and adapter are created anew on each
                                // successful response, replacing whatever the list held before.
                                rv_reservation_history.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
                                reservationHistoryAdapter = new ReservationHistoryAdapter(yolcu360CarRental, FragmentReservationHistory.this, FragmentReservationHistory.this);
                                rv_reservation_history.setAdapter(reservationHistoryAdapter);
                                // Loads the fall-down layout animation and applies it to the list
                                // so its rows animate in as they are laid out.
                                final LayoutAnimationController controller =
                                        AnimationUtils.loadLayoutAnimation(MainActivity.activity, R.anim.layout_animation_fall_down);
                                rv_reservation_history.setLayoutAnimation(controller);
                            } else {
                                ll_reservation_history_null.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // A response without a body, as Retrofit returns for an error status,
                            // falls back to the empty-state layout.
                            ll_reservation_history_null.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<Yolcu360CarRental> call, Throwable t) {
                        // On network failure the placeholder is shown only if the views are still
                        // bound, while the retry message is shown through the main activity's
                        // snackbar regardless.
                        if (ll_reservation_history_null != null) {
                            ll_reservation_history_null.setVisibility(View.VISIBLE);
                        }
                        ProgressDialogHelper.dismiss();
                        MainActivity.activity.showSnackBar(MainActivity.activity.getString(R.string.please_try_Again_later));
                    }
                });
    }

    /**
     * Row tap: hides the keyboard and opens a detail fragment, handing it the tapped reservation
     * through its public field before it is shown.
     */
    @Override
    public void onClick(Yolcu360CarRentalData yolcu360Data) {
        MainActivity.activity.hideSoftKeyboard();
        FragmentReservationHistoryDetail fragmentReservationHistoryDetail = new FragmentReservationHistoryDetail();
        fragmentReservationHistoryDetail.yolcu360Data = yolcu360Data;
        MainActivity.activity.setNewFragment(
                fragmentReservationHistoryDetail,
                R.id.contentFL, "", true, true, true, false);
    }

    /**
     * This overload and the String one below are required by the implemented listener interfaces;
     * this screen ignores both.
     */
    @Override
    public void onClick(Yolcu360Data yolcu360Data) {
    }

    @Override
    public void onClick(String text) {
    }

    /**
     * Rate tap follows the same pattern as a row tap but opens FragmentRating with the tapped
     * reservation.
     */
    @Override
    public void onRateClick(Yolcu360CarRentalData yolcu360Data) {
        MainActivity.activity.hideSoftKeyboard();
        FragmentRating fragmentRating = new FragmentRating();
        fragmentRating.yolcu360Data = yolcu360Data;
        MainActivity.activity.setNewFragment(
                fragmentRating,
                R.id.contentFL,
                "",
                true,
                true,
                true,
                false);
    }
}
