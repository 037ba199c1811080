// Stand-in for the Crashlytics Answers library (not served): the predefined purchase event.
package com.crashlytics.android.answers;

public class PurchaseEvent extends ItemEvent<PurchaseEvent> {
    public PurchaseEvent() {
        super("purchase");
    }

    public PurchaseEvent putSuccess(boolean success) {
        return put("success", success);
    }
}
