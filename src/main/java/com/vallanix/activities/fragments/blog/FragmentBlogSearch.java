/*
 * Runs blog searches as the user types and lists the results in a RecyclerView. prepareUI loads an
 * initial list for the empty query, then registers a text watcher that sends a query for each edit
 * leaving two or more characters. populateSearchList numbers every request through
 * searchRequestId, and its callback drops any response that is no longer the newest.
 */
package com.vallanix.activities.fragments.blog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.BlogSearchAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.BlogCategory;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Blog search screen. Results of the latest request replace the list, and a tap opens the
 * detail page.
 */
public class FragmentBlogSearch extends Fragment implements OnItemClickCallBack {

    @BindView(R.id.edt_search)
    EditText edt_search;

    @BindView(R.id.iv_search_icon)
    ImageView iv_search_icon;

    @BindView(R.id.rv_search_list)
    RecyclerView rv_search_list;

    public BlogSearchAdapter blogSearchAdapter;
    /**
     * Results of the newest accepted response; the index passed on a tap points into this list.
     */
    public ArrayList<BlogCategory> blogDetails;

    String type = "ender";

    /**
     * Incremented for each request; a response applies only if its number still equals this value.
     */
    private int searchRequestId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_search, container, false);

        MainActivity.activity.showHeader();
        MainActivity.activity.hideFooter();
        MainActivity.activity.setStatusBarColorBlue();

        /*

        Sticky event
         */
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_BLOG_SEARCH));

        ButterKnife.bind(this, view);

        prepareUI();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Closes the keyboard opened for the search field when the screen goes away.
        MainActivity.activity.hideSoftKeyboard();

    }

    private void prepareUI() {

        // The empty query fills the list before the user types anything.
        populateSearchList("");

        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Texts of 0 or 1 characters send nothing, so deleting back to one character
                // leaves the last results shown.
                if (editable.toString().length() > 1) {
                    populateSearchList(editable.toString());
                }

            }
        });
    }

    public void populateSearchList(String params) {
        ProgressDialogHelper.showCircularProgressDialog();

        // Example: the initial load is request 1, typing "ab" sends 2 and "abc" sends 3; if 2
        // answers after 3, its requestId 2 no longer matches searchRequestId 3 and it is ignored.
        final int requestId = ++searchRequestId;
        ServiceConnector.yolcu360API.fetchBlogSearch(params, "10").enqueue(new SuccessCallback<ArrayList<BlogCategory>>() {
            @Override
            public void onSuccess(ArrayList<BlogCategory> result) {
                ProgressDialogHelper.dismiss();
                if (requestId != searchRequestId) {
                    return;
                }
                if (result != null) {
                    blogDetails = result;
                    // A new layout manager and adapter are built for each accepted response,
                    // replacing the previous ones.
                    rv_search_list.setLayoutManager(new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false));
                    blogSearchAdapter = new BlogSearchAdapter(blogDetails, FragmentBlogSearch.this);
                    rv_search_list.setAdapter(blogSearchAdapter);

                    LayoutAnimationController controller =
                            AnimationUtils.loadLayoutAnimation(MainActivity.activity, R.anim.layout_animation_fall_down);

                    rv_search_list.setLayoutAnimation(controller);
                }
            }
        });
    }

    @Override
    public void onItemClicked(Object object, String str) {

        FragmentBlogDetailPage fragmentBlogDetailPage = new FragmentBlogDetailPage();
        fragmentBlogDetailPage.position = Integer.parseInt(str);
        fragmentBlogDetailPage.type = null;
        fragmentBlogDetailPage.blogCategories = blogDetails;
        MainActivity.activity.setNewFragment(fragmentBlogDetailPage, R.id.contentFL, "", true, true, true, false);

    }
}
