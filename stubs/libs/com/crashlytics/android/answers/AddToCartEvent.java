// Stand-in for the Crashlytics Answers library (not served): the predefined addToCart event.
package com.crashlytics.android.answers;

public class AddToCartEvent extends ItemEvent<AddToCartEvent> {
    public AddToCartEvent() {
        super("addToCart");
    }
}
