/*
 * Shows an office's rating summary and its review comments. onCreateView binds the views and
 * schedules populate 300 ms later. populate reads mData for the logo, address and average score,
 * then fetches reviews for the office. The response sets a target for each aspect and colors each
 * seek bar by that target. It then starts progressBarRunnable to animate the bars and fills the
 * comment count, total and list. The targets, counters and done flags are fields shared between
 * the callback and the runnable.
 */
package com.vallanix.activities.fragments.rating;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.RatingCommentAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.model.response.Yolcu360Data;
import com.vallanix.activities.model.response.Yolcu360RatingReview;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import org.greenrobot.eventbus.EventBus;

public class FragmentRatingAndComments extends Fragment {

    @BindView(R.id.iv_rating_vendor)
    ImageView iv_rating_vendor;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.ratingV_vendor_rating)
    ScaleRatingBar ratingV_vendor_rating;
    @BindView(R.id.tv_rating_count)
    TextView tv_rating_count;

    @BindView(R.id.seekbar_speed)
    SeekBar seekbar_speed;
    @BindView(R.id.seekbar_hygiene)
    SeekBar seekbar_hygiene;
    @BindView(R.id.seekbar_officers)
    SeekBar seekbar_officers;
    @BindView(R.id.tv_rating_speed_Count)
    TextView tv_rating_speed_Count;
    @BindView(R.id.tv_rating_hygiene_Count)
    TextView tv_rating_hygiene_Count;
    @BindView(R.id.tv_rating_officers_Count)
    TextView tv_rating_officers_Count;
    @BindView(R.id.tv_rating_total_assesment)
    TextView tv_rating_total_assesment;


    @BindView(R.id.rv_rating)
    RecyclerView rv_rating;

    @BindView(R.id.tv_person_comment)
    TextView tv_person_comment;

    /**
     * Latest review response, null until a fetch succeeds.
     */
    Yolcu360RatingReview ratingReview;

    public RatingCommentAdapter ratingCommentAdapter;
    /**
     * Must be set before the delayed populate runs. If it is null, nothing is shown and nothing is
     * fetched.
     */
    public Yolcu360Data mData;

    /**
     * The Value fields hold each aspect score times 20, for example 4 becomes 80. The Percantage
     * fields are the animation's current step and are only ever incremented.
     */
    int speedValue = 0,hygieneValue = 0,officersValue = 0,speedPercantage = 0,hygienePercantage = 0,officersPercantage = 0;
    /**
     * Once set to true, a flag is never reset here, and that bar receives no further progress
     * updates.
     */
    boolean speedProgressHasDone = false,hygieneProgressHasDone = false,officersProgressHasDone = false;
    /**
     * Uses the looper of the thread that constructs the fragment and drives progressBarRunnable.
     */
    Handler handler = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rating_detail, container, false);
        ButterKnife.bind(this, view);
        MainActivity.activity.hideFooter();
        MainActivity.activity.showHeader();
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_RESERVATION_RATING_DETAIL));


        // populate writes to the bound views, so it runs only after this method has bound them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                populate();
            }
        },300);



        return view;
    }

    public void populate() {

        if(mData != null) {

            if (mData.vendor != null){
                Picasso.get().load(mData.vendor.logoUrl).into(iv_rating_vendor);
            }
            if (mData.office.address != null && mData.office.address.line != null) {
                tv_location.setText(mData.office.address.line);
            }
            // The same points value sets both the bar and the text, for example 4.3 stars and
            // "4.3". The text is made visible only here.
            if (mData.office != null && mData.office.rating != null && mData.office.rating.points != null ) {
                ratingV_vendor_rating.setRating((float) mData.office.rating.points.value);
                tv_rating_count.setText(String.valueOf(mData.office.rating.points.value));
                tv_rating_count.setVisibility(View.VISIBLE);
            }

            // The dialog is dismissed as the first step of the success callback.
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchReview(mData.office.id,0,20).enqueue(new SuccessCallback<Yolcu360RatingReview>() {
                @Override
                public void onSuccess(Yolcu360RatingReview ratingReviewData) {
                    ProgressDialogHelper.dismiss();

                    if (ratingReviewData != null) {
                        ratingReview = ratingReviewData;

                        if (ratingReview.overallRatings != null && ratingReview.overallRatings.size() > 0) {

                            for (int i = 0; i < ratingReview.overallRatings.size(); i++) {


                                if (ratingReview.overallRatings.get(i) != null && ratingReview.overallRatings.get(i).aspect != null) {

                                    // Matching uses contains, and the first matching branch wins.
                                    // A later entry for the same aspect overwrites an earlier one.
                                    if (ratingReview.overallRatings.get(i).aspect.contains("speed")) {
                                        tv_rating_speed_Count.setText(String.valueOf(ratingReview.overallRatings.get(i).value));
                                        // The cast binds before the multiply, so the score is
                                        // truncated first: 4.7 gives 4 * 20 = 80, not 94.
                                        speedValue = (int) ratingReview.overallRatings.get(i).value * 20;
                                        // The color is chosen from the scaled value, before the
                                        // bar is animated.
                                        setProgressColor(seekbar_speed,speedValue);
                                    } else if (ratingReview.overallRatings.get(i).aspect.contains("officers")) {
                                        tv_rating_officers_Count.setText(String.valueOf(ratingReview.overallRatings.get(i).value));
                                        officersValue = (int) ratingReview.overallRatings.get(i).value * 20;
                                        setProgressColor(seekbar_officers,officersValue);
                                    } else if (ratingReview.overallRatings.get(i).aspect.contains("hygiene")) {
                                        tv_rating_hygiene_Count.setText(String.valueOf(ratingReview.overallRatings.get(i).value));
                                        hygieneValue = (int) ratingReview.overallRatings.get(i).value * 20;
                                        setProgressColor(seekbar_hygiene,hygieneValue);
                                    }
                                }
                            }
                            // The animation starts only when at least one overall rating came
                            // back.
                            handler.postDelayed(progressBarRunnable, 1);
                        }
                        if(ratingReview != null) {
                            // With a total of 12 this shows " 12 " followed by the comment label,
                            // underlined by the next line.
                            tv_person_comment.setText((" " + String.valueOf((ratingReview.total) + " " + MainActivity.activity.getString(R.string.rating_comment))));
                            tv_person_comment.setPaintFlags(tv_person_comment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                        }
                        // Shows the number of reviews in this response's data list, which must be
                        // non-null.
                        tv_rating_total_assesment.setText((" " + String.valueOf((ratingReview.data.size() + " "))));

                        rv_rating.setLayoutManager(new LinearLayoutManager(MainActivity.activity, LinearLayoutManager.VERTICAL, false));
                        // The adapter receives the whole response object, not only its list.
                        ratingCommentAdapter = new RatingCommentAdapter(ratingReview);
                        rv_rating.setAdapter(ratingCommentAdapter);

                        // The slide-in animation plays when the list first lays out its children.
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(MainActivity.activity, R.anim.layout_animation_slide_from_right);
                        rv_rating.setLayoutAnimation(controller);
                    }

                }
            });
        }
    }

    // Animates the three seek bars step by step up to their target values
    private Runnable progressBarRunnable = new Runnable() {

        @Override
        public void run() {



            // Each tick advances all three counters together. A target of 80 gets progress 1 to
            // 80, and its flag is set on tick 81.
            hygienePercantage++;
            officersPercantage++;
            speedPercantage++;
            // A target of 0 sets the flag on the first tick without touching the bar.
            if (speedPercantage > speedValue) {

                speedProgressHasDone = true;
            } else if (!speedProgressHasDone) {
                seekbar_speed.setProgress(speedPercantage);
            }

            if (hygienePercantage > hygieneValue) {
                hygieneProgressHasDone = true;
            } else if (!hygieneProgressHasDone) {
                seekbar_hygiene.setProgress(hygienePercantage);
            }

            if (officersPercantage > officersValue) {
                officersProgressHasDone = true;
            } else if (!officersProgressHasDone) {
                seekbar_officers.setProgress(officersPercantage);
            }

            if (speedProgressHasDone && hygieneProgressHasDone && officersProgressHasDone) {
                // The chain ends once all three bars are done. removeCallbacks also drops any post
                // still pending.
                handler.removeCallbacks(progressBarRunnable);
            } else {
                // The next tick is posted 1 ms later, and the real spacing depends on the looper's
                // load.
                handler.postDelayed(progressBarRunnable, 1);
            }

        }
    };

    /**
     * Below 60 is red, 60 to 79 is yellow, and 80 and above is green. For example 3 * 20 = 60 is
     * yellow and 4 * 20 = 80 is green. The same drawable is used for both the track and the thumb.
     */
    private void setProgressColor(SeekBar seekBar,int percentage) {
        if (percentage < 60) {
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_red_drawable));
            seekBar.setThumb(getResources().getDrawable(R.drawable.progress_red_drawable));
        } else if (percentage < 80) {
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_yellow_drawable));
            seekBar.setThumb(getResources().getDrawable(R.drawable.progress_yellow_drawable));
        } else {
            seekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progress_green_drawable));
            seekBar.setThumb(getResources().getDrawable(R.drawable.progress_green_drawable));
        }
    }


}
