/*
 * Holds stateless helpers that compare dotted version strings, read the app's version name, load
 * HTML or a URL into a WebView and size an image to the screen width. Both WebView helpers install
 * a WebViewClient that shows the given ProgressBar when a page starts and hides it when the page
 * finishes or fails.
 */
package com.vallanix.activities.utilities;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

public class CommonUtility {

    /**
     * Returns -1, 0 or 1. "1.2.10" vs "1.2.9" skips the two equal parts and compares 10 with 9,
     * giving 1. When one string is a prefix of the other the longer one wins, so "1.2" vs "1.2.0"
     * gives -1. A non-numeric part that differs throws NumberFormatException.
     */
    public static int versionCompare(String str1, String str2) {
        String[] vals1 = str1.split("\\.");
        String[] vals2 = str2.split("\\.");
        int i = 0;

        // Equal parts are compared as strings, so "01" and "1" count as different and then compare
        // equal numerically, which gives 0 at that point.
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }
        if (i < vals1.length && i < vals2.length) {
            int diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]));
            return Integer.signum(diff);

        } else {
            return Integer.signum(vals1.length - vals2.length);
        }
    }

    /**
     * Reads versionName from the PackageInfo for this app's own package name.
     */
    public static String appVersion(Context context) {
        PackageInfo pInfo = null;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return pInfo.versionName;
    }

    /**
     * Adds a full-width attribute before every "src" in the HTML so images fit the view, then
     * loads it with the asset folder as base URL. Null data does nothing.
     */
    public static void setWebViewWithImageFit(WebView view, String data, ProgressBar pb) {
        if (data != null) {
            int i = 0;
            int count = 0;
            StringBuilder sb = new StringBuilder(data);
            // each earlier insertion shifts later positions by 13 characters
            while (i != -1) {
                // Each search runs on the unchanged original string, so positions come from data
                // and must be shifted into sb. For "<img src=a><img src=b>", the matches at 5 and
                // 16 are inserted at 5 and at 16 + 13 = 29.
                i = data.indexOf("src", i + 1);
                if (i != -1)
                    sb.insert(count * 13 + i, "width=\"100%\" ");
                count++;
            }
            // Loads the content before the settings and client below are applied.
            view.loadDataWithBaseURL("file:///android_asset/.", sb.toString(), "text/html", "utf-8", null);

            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            settings.setUseWideViewPort(false);
            view.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                    pb.setVisibility(View.VISIBLE);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    pb.setVisibility(View.GONE);
                }

                    @Override
                    public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError
                    error){
                        super.onReceivedError(view, request, error);

                        pb.setVisibility(View.GONE);
                    }
                });
        }
    }

    /**
     * Loads the URL with JavaScript, DOM storage and script-opened windows enabled. The progress
     * bar is shown while a page loads and hidden when it finishes, fails or hits an SSL error.
     */
    public static void loadWebView(String urlAddress, WebView view, ProgressBar pb){
        view.loadUrl(urlAddress);
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        view.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Hides the progress bar, then lets the default WebViewClient handling deal with
                // the SSL error, which cancels the load.
                pb.setVisibility(View.GONE);
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                pb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                pb.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError
                    error){
                super.onReceivedError(view, request, error);

                pb.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets the image height to screen width × 280 / 420 in integer math, so a 1080 px wide screen
     * gives 720 px. The width in the layout params is left as is.
     */
    public static void aspectRatio(ImageView imageView) {

        int width = Yolcu360Utilities.getScreenWidthInPx();
        int height = width * 280 / 420;

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.height = height;
        imageView.setLayoutParams(params);
        imageView.requestLayout();
    }

}
