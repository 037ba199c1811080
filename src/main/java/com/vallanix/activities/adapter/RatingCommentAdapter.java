/*
 * Shows the reviews held in one Yolcu360RatingReview as RecyclerView rows. Binding a row writes
 * how long ago the review was created, resets and wires a tap handler that opens or closes a
 * detail panel, and, when the review has at least three ratings, fills speed, officers and hygiene
 * bars and derives an overall score from them. setProgressColor picks a red, yellow or green
 * drawable for each bar from its rating. Strings and drawables are read through the static
 * MainActivity.activity, so binding depends on that field being set.
 */
package com.vallanix.activities.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.model.response.Yolcu360RatingReview;

import java.util.Date;

public class RatingCommentAdapter extends RecyclerView.Adapter<com.vallanix.activities.adapter.RatingCommentAdapter.RatingCommentViewHolder> {
    public Yolcu360RatingReview ratingReview;
    int speedValue = 0, officersValue = 0;
    int speedPercantage = 0, hygienePercantage = 0, officersPercantage = 0;

    boolean speedProgressHasDone = false, hygieneProgressHasDone = false, officersProgressHasDone = false;

    /**
     * Kept as given; a null review, a null data list or an empty list all yield zero rows through
     * getItemCount.
     */
    public RatingCommentAdapter(Yolcu360RatingReview ratingReview) {
        this.ratingReview = ratingReview;
    }

    @NonNull
    @Override
    public com.vallanix.activities.adapter.RatingCommentAdapter.RatingCommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_rating_comments, viewGroup, false);
        return new com.vallanix.activities.adapter.RatingCommentAdapter.RatingCommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final com.vallanix.activities.adapter.RatingCommentAdapter.RatingCommentViewHolder holder, int i) {

        // Age of review i in milliseconds; created is subtracted from epoch milliseconds, so it is
        // read in that unit.
        long reviewTime = new Date().getTime() - ratingReview.data.get(i).created;

        // Each unit is rounded on its own with Math.round rather than truncated. Month means 28
        // days (2419200 s) and year means 12 such months (29030400 s).
        double diffSecond = reviewTime / 1000.0;
        long seconds = Math.round(diffSecond);
        long minutes = Math.round(diffSecond / 60);
        long hour = Math.round(diffSecond / 3600);
        long day = Math.round(diffSecond / 86400);
        long week = Math.round(diffSecond / 604800);
        long month = Math.round(diffSecond / 2419200);
        long year = Math.round(diffSecond / 29030400);

        // The first unit below its limit wins. Example: 59.6 s rounds seconds to 60, so this
        // branch is skipped; minutes is round(0.993) = 1, giving "1" plus min_ago. Ages under 0.5
        // s round to 0 and show just_ago.
        if (seconds < 60) {
            if (seconds == 0) {
                holder.tv_review_time.setText(MainActivity.activity.getString(R.string.just_ago));
            } else
                holder.tv_review_time.setText(String.valueOf(seconds) + MainActivity.activity.getString(R.string.sec_ago));
        } else if (minutes < 60) {
            holder.tv_review_time.setText(String.valueOf(minutes) + MainActivity.activity.getString(R.string.min_ago));
        } else if (hour < 24) {
            holder.tv_review_time.setText(String.valueOf(hour) + MainActivity.activity.getString(R.string.hour_ago));
        } else if (day < 7) {
            holder.tv_review_time.setText(String.valueOf(day) + MainActivity.activity.getString(R.string.day_ago));
        } else if (week < 4) {
            // Example: 10 days gives day = 10, which is not below 7; week = round(1.43) = 1,
            // giving "1" plus weeks_ago.
            holder.tv_review_time.setText(String.valueOf(week) + MainActivity.activity.getString(R.string.weeks_ago));
        } else if (month < 12) {
            holder.tv_review_time.setText(String.valueOf(month) + MainActivity.activity.getString(R.string.month_ago));
        } else
            holder.tv_review_time.setText(String.valueOf(year) + MainActivity.activity.getString(R.string.year_ago));


        // Holders are recycled, so every bind starts collapsed. A rotation of 360 looks the same
        // as 0, and 180 flips the arrow while the panel is open.
        holder.iv_rating_arrow.setRotation(360);
        holder.ll_rating_progress.setVisibility(View.GONE);
        // A new listener is installed on each bind and captures this holder, so it always toggles
        // the views of the row currently shown.
        holder.ll_comment_rating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.ll_rating_progress.getVisibility() == View.VISIBLE) {
                    holder.iv_rating_arrow.setRotation(360);
                    holder.ll_rating_progress.setVisibility(View.GONE);
                } else {
                    holder.iv_rating_arrow.setRotation(180);
                    holder.ll_rating_progress.setVisibility(View.VISIBLE);
                }
            }
        });


        // Every row sets its text, author and score. Without three ratings the bars stay empty
        // and the score is 0.
        if (ratingReview.data.get(i) != null) {
            // Stay 0 for any aspect that is not found, and they still count in the score below.
            double officerPointValue = 0, speedPointValue = 0, hygienPointValue = 0;
            // Cleared first because a recycled holder may still show the values of an earlier row.
            holder.tv_rating_speed_Count.setText("");
            holder.tv_rating_officers_Count.setText("");
            holder.tv_rating_hygiene_count.setText("");
            holder.seekbar_speed.setProgress(0);
            holder.seekbar_officers.setProgress(0);
            holder.seekbar_hygiene.setProgress(0);
            // Only the first three entries are read. With fewer than three, every bar stays empty
            // and the score is 0; any entries after the third are ignored.
            if (ratingReview.data.get(i) != null && ratingReview.data.get(i).yolcu360RatingReviewRatings != null && ratingReview.data.get(i).yolcu360RatingReviewRatings.size() > 2)
                for (int a = 0; a < 3; a++) {
                    // Matched by substring and tried in the order speed, officers, hygiene; an
                    // entry that matches none is skipped, and a second entry for the same aspect
                    // overwrites the first.
                    if (ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).aspect.contains("speed")) {
                        holder.tv_rating_speed_Count.setText(String.valueOf(ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value));
                        // The colour uses the value truncated to int, but the progress scales the
                        // value before truncating. A value of 3.5 is coloured from 3 (yellow)
                        // while the bar shows 70.
                        setProgressColor(holder.seekbar_speed, (int) ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value);
                        // Scaled by 20, so ratings 1 to 5 map to 20 to 100.
                        speedPointValue = ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value * 20;
                        holder.seekbar_speed.setProgress((int) speedPointValue);
                    } else if (ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).aspect.contains("officers")) {
                        holder.tv_rating_officers_Count.setText(String.valueOf(ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value));
                        setProgressColor(holder.seekbar_officers, (int) ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value);
                        officerPointValue = ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value * 20;
                        holder.seekbar_officers.setProgress((int) officerPointValue);
                    } else if (ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).aspect.contains("hygiene")) {
                        holder.tv_rating_hygiene_count.setText(String.valueOf(ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value));
                        setProgressColor(holder.seekbar_hygiene, (int) ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value);
                        hygienPointValue = ratingReview.data.get(i).yolcu360RatingReviewRatings.get(a).value * 20;
                        holder.seekbar_hygiene.setProgress((int) hygienPointValue);
                    }
                }
            // average of the three aspects, scaled back from percent to a 0-5 rating
            double rating = (speedPointValue + officerPointValue + hygienPointValue) / 60;

            holder.row_rating_comments.setText(ratingReview.data.get(i).text);
            holder.tv_editor_name.setText(ratingReview.data.get(i).author);
            holder.row_rating_author_name.setText(ratingReview.data.get(i).author);
            // String.valueOf on a double prints every digit, for example "4.0" or
            // "1.6666666666666667".
            holder.tv_comment_rating_point.setText(String.valueOf(rating));
            holder.rb_comment_rating.setRating((float) rating);
        }


    }

    @Override
    public int getItemCount() {
        // The null and size checks mean a missing review or list shows an empty list instead of
        // throwing.
        if (ratingReview != null && ratingReview.data != null && ratingReview.data.size() > 0)
            return ratingReview.data.size();
        else
            return 0;
    }

    /**
     * An inner class, so each holder also keeps a reference to its adapter.
     */
    public class RatingCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.row_rating_comments)
        TextView row_rating_comments;
        @BindView(R.id.tv_rating_speed_Count)
        TextView tv_rating_speed_Count;
        @BindView(R.id.tv_rating_hygiene_count)
        TextView tv_rating_hygiene_count;
        @BindView(R.id.tv_rating_officers_Count)
        TextView tv_rating_officers_Count;
        @BindView(R.id.seekbar_hygiene)
        SeekBar seekbar_hygiene;
        @BindView(R.id.seekbar_officers)
        SeekBar seekbar_officers;
        @BindView(R.id.seekbar_speed)
        SeekBar seekbar_speed;

        @BindView(R.id.tv_review_time)
        TextView tv_review_time;
        @BindView(R.id.tv_editor_name)
        TextView tv_editor_name;
        @BindView(R.id.row_rating_author_name)
        TextView row_rating_author_name;
        @BindView(R.id.tv_comment_rating_point)
        TextView tv_comment_rating_point;
        @BindView(R.id.rb_comment_rating)
        ScaleRatingBar rb_comment_rating;
        @BindView(R.id.ll_comment_rating)
        LinearLayout ll_comment_rating;
        @BindView(R.id.ll_rating_progress)
        LinearLayout ll_rating_progress;

        @BindView(R.id.iv_rating_arrow)
        ImageView iv_rating_arrow;

        public RatingCommentViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the annotated fields below through the matching ViewBinding
            // class; the Unbinder it returns is not kept here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Thresholds apply to rating × 20: ratings up to 2 (below 60) give red, 3 (60 to 79) gives
     * yellow, and 4 or more give green. The same drawable is set for both the track and the thumb.
     */
    private void setProgressColor(SeekBar seekbar, int rating) {
        int point = rating * 20;
        if (point < 60) {
            seekbar.setProgressDrawable((MainActivity.activity.getResources().getDrawable(R.drawable.progress_red_drawable)));
            seekbar.setThumb(MainActivity.activity.getResources().getDrawable(R.drawable.progress_red_drawable));
        } else if (point < 80) {
            seekbar.setProgressDrawable((MainActivity.activity.getResources().getDrawable(R.drawable.progress_yellow_drawable)));
            seekbar.setThumb(MainActivity.activity.getResources().getDrawable(R.drawable.progress_yellow_drawable));

        } else {
            seekbar.setProgressDrawable((MainActivity.activity.getResources().getDrawable(R.drawable.progress_green_drawable)));
            seekbar.setThumb(MainActivity.activity.getResources().getDrawable(R.drawable.progress_green_drawable));

        }

    }
}
