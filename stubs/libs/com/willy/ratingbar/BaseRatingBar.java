// Stand-in for the willy ratingbar library (not served): a row of five tappable stars drawn as coloured circles.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating);
    }

    private static final int NUM_STARS = 5;
    private static final int FILLED_COLOR = Color.rgb(0xFF, 0xC1, 0x07);
    private static final int EMPTY_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final ImageView[] stars = new ImageView[NUM_STARS];
    private float rating;
    private OnRatingChangeListener listener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = dp(16);
        int margin = dp(2);
        for (int i = 0; i < NUM_STARS; i++) {
            ImageView star = new ImageView(context);
            final int value = i + 1;
            star.setContentDescription("star " + value);
            star.setOnClickListener(v -> onStarClicked(value));
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(star, params);
            stars[i] = star;
        }
        refresh();
    }

    /** Shows the rating, kept between 0 and 5; the listener is not called. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(NUM_STARS, rating));
        refresh();
    }

    public float getRating() {
        return rating;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /** A tap on star i (1 to 5) sets the rating to i and tells the listener. */
    private void onStarClicked(int value) {
        setRating(value);
        if (listener != null) {
            listener.onRatingChange(this, rating);
        }
    }

    /** Full stars are filled, a star at least half reached is filled at half strength, the rest are outlined. */
    private void refresh() {
        for (int i = 0; i < NUM_STARS; i++) {
            float fill = rating - i;
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(dp(1), fill >= .5f ? FILLED_COLOR : EMPTY_COLOR);
            if (fill >= 1f) {
                shape.setColor(FILLED_COLOR);
            } else if (fill >= .5f) {
                shape.setColor(Color.argb(0x80, Color.red(FILLED_COLOR), Color.green(FILLED_COLOR), Color.blue(FILLED_COLOR)));
            } else {
                shape.setColor(Color.TRANSPARENT);
            }
            stars[i].setImageDrawable(shape);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
