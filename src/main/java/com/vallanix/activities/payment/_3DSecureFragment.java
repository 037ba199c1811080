/*
 * Shows an order's 3-D Secure page in a WebView and turns the page's redirects into app
 * navigation. onCreateView reads the order from Hawk and hides the shared layout's progress bar.
 * It installs the WebViewClient before loading order.url, so the first redirect is already
 * watched. Redirects are matched by substring: on success the order's id and renter e-mail are put
 * into the ReservationSteps singleton before the next page opens.
 */
package com.vallanix.activities.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.orhanobut.hawk.Hawk;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.fragments.reservation.FragmentReservationFailled;
import com.vallanix.activities.fragments.reservation.FragmentReservationSuccess;
import com.vallanix.activities.model.response.Yolcu360OrderResponse;
import com.vallanix.activities.singleton.ReservationSteps;

/**
 * Shows the bank's 3-D Secure page of the order stored under "yolcu360OrderResponse". When the
 * page leads to a 3ds/success address the order is confirmed and the success screen opens, with
 * the order fetched again by id and renter e-mail; a 3ds/fail address opens the failure screen.
 */
public class _3DSecureFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_general_web_view, container, false);
        // Read once here and captured by the client below, so the success branch uses this same
        // object, not a later value under the key.
        Yolcu360OrderResponse order = Hawk.get("yolcu360OrderResponse");
        WebView webView = view.findViewById(R.id.generalWebView);
        view.findViewById(R.id.generalProgressBar).setVisibility(View.GONE);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A substring test matches the address whatever host or query string it carries.
                // Returning true keeps the WebView from loading that address itself.
                if (url.contains("3ds/success")) {
                    ReservationSteps reservationSteps = ReservationSteps.getInstance();
                    reservationSteps.resCode = order.id;
                    reservationSteps.email = order.renter.user.email;
                    MainActivity.activity.setNewFragment(new FragmentReservationSuccess(), R.id.contentFL, "", false, true, true, false);
                    return true;
                } else if (url.contains("3ds/fail")) {
                    MainActivity.activity.setNewFragment(new FragmentReservationFailled(), R.id.contentFL, "", true, false, true, false);
                    return true;
                }
                // Every other address, such as the bank's own pages, is left for the WebView to
                // load.
                return false;
            }
        });
        // Without an order or its url nothing is loaded and the page stays blank.
        if (order != null && order.url != null) {
            webView.loadUrl(order.url);
        }
        return view;
    }
}
