// Stand-in for the Google Analytics (play-services-analytics) library (not served): an ecommerce action name.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {
    public static final String ACTION_DETAIL = "detail";
    public static final String ACTION_ADD = "add";
    public static final String ACTION_PURCHASE = "purchase";

    private final String action;

    public ProductAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
