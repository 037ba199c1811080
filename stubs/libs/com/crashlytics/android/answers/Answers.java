// Stand-in for the Crashlytics Answers library (not served): keeps logged events in memory.
package com.crashlytics.android.answers;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Answers {
    private static final String TAG = "Answers";
    private static final Answers INSTANCE = new Answers();

    private final List<AnswersEvent<?>> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Always hands back the same instance, with no Fabric setup needed first, unlike the library,
     * which gets it from the initialised Fabric kit.
     */
    public static Answers getInstance() {
        return INSTANCE;
    }

    public void logCustom(CustomEvent event) {
        log(event);
    }

    public void logSignUp(SignUpEvent event) {
        log(event);
    }

    public void logLogin(LoginEvent event) {
        log(event);
    }

    public void logContentView(ContentViewEvent event) {
        log(event);
    }

    public void logAddToCart(AddToCartEvent event) {
        log(event);
    }

    public void logPurchase(PurchaseEvent event) {
        log(event);
    }

    public void logStartCheckout(StartCheckoutEvent event) {
        log(event);
    }

    /** Every event logged so far, oldest first. */
    public List<AnswersEvent<?>> events() {
        return events;
    }

    private void log(AnswersEvent<?> event) {
        events.add(event);
        Log.d(TAG, String.valueOf(event));
    }
}
