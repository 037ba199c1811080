/*
 * Shows a web page in a WebView with a progress bar inside the main screen. Before the view is
 * prepared, callers set url, or deepLinkUrl, which takes priority when it is non-empty, and may
 * also set a title. prepareView loads the chosen address through CommonUtility. onStart shows the
 * header and footer and posts a sticky header event that carries the title when one is set.
 * onDestroyView posts a sticky OnBackPressed event that carries type.
 */
package com.vallanix.activities.fragments.another;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.events.OnBackPressed;
import com.vallanix.activities.fragments.BaseFragment;
import com.vallanix.activities.utilities.CommonUtility;

import org.greenrobot.eventbus.EventBus;

public class FragmentGeneralWebView extends BaseFragment {

    @BindView(R.id.generalWebView)
    WebView generalWebView;

    @BindView(R.id.generalProgressBar)
    ProgressBar generalProgressBar;

    public String url;

    public String title;

    /**
     * Defaults to empty, so the OnBackPressed event carries null only if a caller assigns null.
     */
    public String type = "";

    public String deepLinkUrl;

    @Override
    public void onAnimationCompleted() {

    }

    @Override
    public void prepareView(View view) {
        super.prepareView(view);
        prepareUI();
    }

    @Override
    public void onStart() {
        super.onStart();
        MainActivity.activity.showFooter();
        MainActivity.activity.showHeader();

        if (title != null) {
            // Sticky, so a subscriber that registers later still receives the latest header state.
            EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_WEBVIEW_GENERAL, title));
        } else {
            EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_WEBVIEW_GENERAL));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().postSticky(new OnBackPressed(type));
    }

    private void prepareUI() {
        // A null or empty deepLinkUrl counts as absent, and url is loaded instead.
        if (deepLinkUrl != null && deepLinkUrl.length() > 0) {
            CommonUtility.loadWebView(deepLinkUrl, generalWebView, generalProgressBar);  //in case of deepLink
        } else {
            CommonUtility.loadWebView(url, generalWebView, generalProgressBar);  // in case of normal webView call
        }
    }

    @Override
    public int getFragmentLayout() {
        return R.layout.fragment_general_web_view;
    }
}
