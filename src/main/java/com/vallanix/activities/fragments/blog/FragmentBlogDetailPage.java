/*
 * Shows one blog post: title, date, category label, featured image and HTML body in a WebView. The
 * caller either sets blogCategories, position and type before the fragment is shown, or sets only
 * blogDetailId, in which case onCreateView fetches that single post first. Both paths end in
 * prepareUI, which records the post id, logs an analytics view and fills the views.
 */
package com.vallanix.activities.fragments.blog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.model.BlogCategory;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

public class FragmentBlogDetailPage extends Fragment {

    /**
     * Index of the post to show; an Integer so prepareUI can tell whether one was given.
     */
    Integer position;
    /**
     * Post id. It is the input of the fetch path and is overwritten by prepareUI with the id of
     * the post shown.
     */
    public int blogDetailId;

    /**
     * Posts that position points into; null selects the fetch path when blogDetailId is set.
     */
    public ArrayList<BlogCategory> blogCategories;
    /**
     * Formats the publish date as two-digit day, two-digit month and four-digit year, separated by
     * slashes.
     */
    SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy");

    @BindView(R.id.tv_blog_detail_title)
    TextView tv_blog_detail_title;

    @BindView(R.id.tv__blog_detail_published_time)
    TextView tv__blog_detail_published_time;

    @BindView(R.id.wv_blog_detail_content)
    WebView wv_blog_detail_content;

    @BindView(R.id.tv_blog_detail_type)
    TextView tv_blog_detail_type;

    @BindView(R.id.iv_blog_detail)
    ImageView iv_blog_detail;
    ReservationSteps reservationSteps = ReservationSteps.getInstance();
    /**
     * Category label; null hides the label view.
     */
    String type;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_detail_page, container, false);

        // The detail page shows neither header nor footer.
        MainActivity.activity.hideHeader();
        MainActivity.activity.hideFooter();

        ButterKnife.bind(this, view);

        // A deep link hands on only the post's id, so the post is fetched and shown as the only
        // entry of a list.
        if (blogCategories == null && blogDetailId != 0) {
            ProgressDialogHelper.showCircularProgressDialog();
            ServiceConnector.yolcu360API.fetchBlogPost(blogDetailId).enqueue(new SuccessCallback<BlogCategory>() {
                @Override
                public void onSuccess(BlogCategory result) {
                    if (result != null) {
                        // Wrapped as a one-entry list so prepareUI can read it at index 0, the
                        // same way it reads lists from other callers.
                        blogCategories = new ArrayList<>(Collections.singletonList(result));
                        prepareUI(0, blogCategories);
                    }
                }
            });
        } else {
            prepareUI(position, blogCategories);
        }

        return view;
    }

    /**
     * Every value is read from blogCategories.get(position). A null field anywhere in the post
     * raises NullPointerException inside the try block, which silently stops filling the views
     * that come after it.
     */
    private void prepareUI(Integer position, ArrayList<BlogCategory> blogCategories) {

        // Search opens this page with type null, so its posts show no category label.
        if (type == null) {
            tv_blog_detail_type.setVisibility(View.GONE);
            type = "";
        }


        // Keeps blogDetailId in step with the post actually shown.
        if (position != null) {
            blogDetailId = blogCategories.get(position).id;
        }

        // Analytics runs only for a known user and an existing entry at position.
        if (reservationSteps.USERID != null) {
            if (blogCategories != null) {
                if (position != null) {
                    if (blogCategories.get(position) != null) {
                        AnalyticsHelper.ViewBlogDetail(reservationSteps.USERID, String.valueOf(blogCategories.get(position).id));
                    }
                }
            }

        }

        try {
            // The order sets what stays filled: a null field stops only the steps after it.
            setWebViewWithImageFit(blogCategories.get(position).content.rendered, wv_blog_detail_content);

            // Picasso loads the featured image asynchronously into the ImageView.
            Picasso.get().load(blogCategories.get(position).betterFeaturedImagecha.source_url).into(iv_blog_detail);

            // The title arrives as HTML, so entities and tags are rendered to plain text first.
            tv_blog_detail_title.setText(Html.fromHtml(blogCategories.get(position).title.rendered).toString());
            tv_blog_detail_type.setText(type);

            tv__blog_detail_published_time.setText(dfDate.format(blogCategories.get(position).date.getTime()));

        } catch (NullPointerException e) {
        }

    }


    /**
     * Adds width="100%" before each occurrence of "src" in the HTML so inline images fit the view
     * width, then loads the result with the app's asset folder as base URL. Example: in <img
     * src="a"><img src="b"> the two "src" are at 5 and 18, so the inserts land at 5 and at
     * 18+13=31, the second shifted by the 13-character attribute already added.
     */
    public void setWebViewWithImageFit(String html, WebView webView) {
        webView.getSettings().setDefaultFontSize(16);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Narrow columns without a wide viewport keep the text within the screen width.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webView.getSettings().setUseWideViewPort(false);
        StringBuilder spanBuff = new StringBuilder(html);
        int index = 0;
        int cnt = 0;
        // put width="100%" before every "src"; each earlier insert shifts later positions by 13 chars
        while (index != -1) {
            // Searches the unchanged html, so the indexes ignore earlier inserts; the 13*cnt
            // offset maps them into spanBuff.
            index = html.indexOf("src", index + 1);
            if (index != -1)
                spanBuff.insert((index + (13 * cnt)), "width=\"100%\" ");
            // cnt counts inserts already made; it also grows on the final pass that ends the loop,
            // where it is not used again.
            cnt++;
        }
        html = spanBuff.toString();


        webView.loadDataWithBaseURL("file:///android_asset/.", html, "text/html", "utf-8", null);
    }


}
