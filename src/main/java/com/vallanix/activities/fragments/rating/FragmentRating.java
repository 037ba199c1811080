/*
 * Shows a rental office's logo, address, participant count and average score from yolcu360Data,
 * then collects three star ratings and an optional message and submits them as a review. Rating
 * listeners and a text watcher copy user input into the hygiene, officers, speed and ratemessage
 * fields. rate is bound to the share frame and checks those fields. It then fills the reused
 * request objects, sends them through ServiceConnector, and opens the reservation history screen
 * when the response is non-null. If yolcu360Data is not set before onCreateView, the office
 * details stay empty.
 */
package com.vallanix.activities.fragments.rating;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.picasso.Picasso;
import com.willy.ratingbar.BaseRatingBar;
import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.reservation.FragmentReservationHistory;
import com.vallanix.activities.model.Yolcu360CarRentalData;
import com.vallanix.activities.model.Yolcu360Review;
import com.vallanix.activities.model.Yolcu360ReviewObject;
import com.vallanix.activities.model.response.Yolcu360RatingReviewRatings;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentRating extends Fragment {

    @BindView(R.id.edt_rating_message)
    EditText edt_rating_message;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_vendor_name)
    ImageView iv_vendor_name;
    @BindView(R.id.tv_person_count)
    TextView tv_person_count;
    @BindView(R.id.ratingV_customer_face)
    ScaleRatingBar ratingV_customer_face;
    @BindView(R.id.ratingV_isclean)
    ScaleRatingBar ratingV_isclean;
    @BindView(R.id.ratingV_delivery)
    ScaleRatingBar ratingV_delivery;
    @BindView(R.id.ratingV_average)
    ScaleRatingBar ratingV_average;
    @BindView(R.id.ns_rating_page)
    NestedScrollView ns_rating_page;

    /**
     * The request objects are reused across taps of rate, and each tap overwrites their fields.
     */
    public Yolcu360Review yolcu360Review = new Yolcu360Review();
    /**
     * Holds the three aspect ratings in the order hygiene, officers, speed.
     */
    public ArrayList<Yolcu360RatingReviewRatings>  ratingReviewRatings = new ArrayList<>();
    public Yolcu360ReviewObject yolcu360ReviewObject = new Yolcu360ReviewObject();
    public Yolcu360RatingReviewRatings ratingReviewRatingsObjecthygiene = new Yolcu360RatingReviewRatings();
    public Yolcu360RatingReviewRatings ratingReviewRatingsObjectofficers = new Yolcu360RatingReviewRatings();
    public Yolcu360RatingReviewRatings ratingReviewRatingsObjectspeed = new Yolcu360RatingReviewRatings();

    @BindView(R.id.fl_rate_share)
    FrameLayout fl_rate_share;

    public Yolcu360CarRentalData yolcu360Data;

    /**
     * Only speed has an explicit initializer, but as float fields all three start at 0. rate
     * treats 0 as not yet rated.
     */
    float hygiene,officers,speed = 0;
    /**
     * Copy of the message box, refreshed after every edit, so rate never reads the view.
     */
    String ratemessage = "";
    /**
     * Null until onCreateView binds the views, and null again after onDestroyView releases them.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_car_rating_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        // A sticky post keeps the last header mode so that subscribers registering later still
        // receive it.
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RESERVATION_RATING));
        // ADJUST_RESIZE lets the window shrink above the keyboard while this screen is shown, and
        // onDestroyView switches back to ADJUST_PAN.
        MainActivity.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Both calls use the bound views, so they must come after ButterKnife.bind.
        setRateValues();
        scroll();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pan mode is restored before the views are released.
        MainActivity.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public void scroll(){

        // On every focus change, gained or lost, the page scrolls to the bottom 200 ms later. The
        // hint is cleared only when focus is gained and is never put back.
        edt_rating_message.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                if (hasFocus) {
                    edt_rating_message.setHint("");
                }

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may already be released by unbind when the delayed post runs,
                        // so it is checked first.
                        if (ns_rating_page != null) {
                            ns_rating_page.fullScroll(View.FOCUS_DOWN);
                        }
                    }
                },200);
              }
        });

    }

    public void setRateValues(){

        // carRentalListing itself is not checked, so it must be non-null whenever yolcu360Data is.
        // Every deeper part is checked before use.
        if (yolcu360Data != null && yolcu360Data.carRentalListing.vendor != null){
            // Picasso loads the logo asynchronously, so the image can appear after this method
            // returns.
            Picasso.get().load(yolcu360Data.carRentalListing.vendor.logoUrl).into(iv_vendor_name);

            if (yolcu360Data.carRentalListing.office != null && yolcu360Data.carRentalListing.office.address != null && yolcu360Data.carRentalListing.office.address.line != null) {
                tv_address.setText(yolcu360Data.carRentalListing.office.address.line);
            }

            // The participant count needs both office and address. With no rating object it shows
            // "0 ", and without an address nothing is written.
            if (yolcu360Data.carRentalListing.office != null && yolcu360Data.carRentalListing.office.address != null && yolcu360Data.carRentalListing.office.rating != null) {
                tv_person_count.setText(String.valueOf(yolcu360Data.carRentalListing.office.rating.participants) + " ");
            }else if (yolcu360Data.carRentalListing.office != null && yolcu360Data.carRentalListing.office.address != null && yolcu360Data.carRentalListing.office.rating == null){
                tv_person_count.setText("0 ");
            }

            // points.value is cast to float for the bar. A rating with no points shows 0, while a
            // missing rating object leaves the bar untouched.
            if (yolcu360Data.carRentalListing.office != null && yolcu360Data.carRentalListing.office.address != null && yolcu360Data.carRentalListing.office.rating != null && yolcu360Data.carRentalListing.office.rating.points != null) {
                ratingV_average.setRating((float) yolcu360Data.carRentalListing.office.rating.points.value);
            }else if (yolcu360Data.carRentalListing.office != null && yolcu360Data.carRentalListing.office.address != null && yolcu360Data.carRentalListing.office.rating != null && yolcu360Data.carRentalListing.office.rating.points == null){
                ratingV_average.setRating(0);
            }

        }


        // The listeners only record the latest value and nothing is sent until rate. A bar moved
        // back to 0 counts as unrated again.
        ratingV_isclean.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                hygiene = rating;
            }
        });

        // The customer face bar feeds the officers aspect.
        ratingV_customer_face.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                officers=rating;
            }
        });


  // The delivery bar feeds the speed aspect.
  ratingV_delivery.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {

                speed=rating;
            }
        });



  edt_rating_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is read back from the view rather than from s.
                ratemessage = edt_rating_message.getText().toString();



            }
        });



    }


  @OnClick(R.id.fl_rate_share)
    public void rate(){

      // All three ratings must be nonzero. Otherwise only the first missing one is reported,
      // checked in the order hygiene, officers, speed.
      if(officers !=0 && hygiene !=0 && speed !=0 ){


          // Null or empty text becomes ""; any other text, even whitespace only, is sent
          // unchanged.
          if(ratemessage != null && !ratemessage.equalsIgnoreCase("")){
              yolcu360ReviewObject.text = ratemessage;
          }else {
              yolcu360ReviewObject.text = "";
          }


          // Going through String.valueOf keeps the float's short decimal form. For example 4.5f
          // becomes 4.5, and 0.1f becomes 0.1 instead of its longer widened double value.
          ratingReviewRatingsObjecthygiene.value = Double.parseDouble(String.valueOf(hygiene));
          ratingReviewRatingsObjecthygiene.aspect = "hygiene";


          ratingReviewRatingsObjectofficers.value = Double.parseDouble(String.valueOf(officers));
          ratingReviewRatingsObjectofficers.aspect = "officers";


          ratingReviewRatingsObjectspeed.value = Double.parseDouble(String.valueOf(speed));
          ratingReviewRatingsObjectspeed.aspect = "speed";

          // a repeated tap must not send the ratings twice
          ratingReviewRatings.clear();
          // The explicit indexes fix the order hygiene, officers, speed. The list was just
          // cleared, so they are in range.
          ratingReviewRatings.add(0, ratingReviewRatingsObjecthygiene);
          ratingReviewRatings.add(1, ratingReviewRatingsObjectofficers);
          ratingReviewRatings.add(2, ratingReviewRatingsObjectspeed);

          yolcu360ReviewObject.ratingReviewRatings = ratingReviewRatings;

          yolcu360Review.review = yolcu360ReviewObject;
          // yolcu360Data must be set by this point, because its id becomes the order the review is
          // attached to.
          yolcu360Review.rentalOrderId = yolcu360Data.id;



          // The screen moves on only when the response body is non-null; otherwise it stays as it
          // is.
          ServiceConnector.yolcu360API.fetchComment(yolcu360Review).enqueue(new SuccessCallback<Yolcu360Review>() {
              @Override
              public void onSuccess(Yolcu360Review reviewValue) {

                  if (reviewValue != null){
                      MainActivity.activity.setNewFragment(new FragmentReservationHistory(), R.id.contentFL, "FragmentReservationHistory", true, true, true, false);
                  }

              }
          });


      }else if(hygiene == 0){
          // Each message names the single aspect still missing, following the same order as the
          // check above.
          MainActivity.activity.showSnackBar(getString(R.string.rating_please_rate_hygiene));
      }else if(officers == 0){
          MainActivity.activity.showSnackBar(getString(R.string.rating_please_rate_officers));
      }else if(speed == 0){
          MainActivity.activity.showSnackBar(getString(R.string.rating_please_rate_speed));
      }







  }








}
