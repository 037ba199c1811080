/*
 * Shows the posts of one blog category as a vertical list inside one tab of the blog pager, and
 * opens the detail page for a tapped post. init stores the tab index and the shared category list.
 * onCreateView binds the views and calls prepareUI, which reads the category at that index, logs a
 * blog view, and either reuses posts already held or fetches them by the category's childs value.
 * Posts stay on the fragment instance, so a view recreated later shows them again without a new
 * request.
 */
package com.vallanix.activities.fragments.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.adapter.CategoryAdapter;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.BlogCategory;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.singleton.ReservationSteps;
import com.vallanix.activities.utilities.AnalyticsHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentBlogCategory extends Fragment implements OnItemClickCallBack {



    /**
     * Filled by ButterKnife.bind in onCreateView and null before that call.
     */
    @BindView(R.id.rv_blog_category_list)
    RecyclerView rv_blog_category_list;
    private CategoryAdapter categoryAdapter;
    /**
     * Shared list of all tab categories, the same instance every tab receives; only the entry at
     * position is read.
     */
    private ArrayList<BlogCategory> blogCategories;
    /**
     * Posts of this category. It starts empty so the first prepareUI fetches, and it keeps the
     * result for later view recreations.
     */
    private ArrayList<BlogCategory> blogCategoriesList=new ArrayList<BlogCategory>();

    /**
     * Index into blogCategories of the category this tab shows.
     */
    int position = 0;
    /**
     * Name of this tab's category, set in prepareUI and passed to the adapter and, on a tap, to
     * the detail page as its label.
     */
    String type = "";
    ReservationSteps reservationSteps = ReservationSteps.getInstance();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog_category, container, false);

        MainActivity.activity.showHeader();
        MainActivity.activity.hideFooter();
        MainActivity.activity.setStatusBarColorBlue();

        /*
        Sticky event
         */
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_BLOG));

        // Binding must come before the RecyclerView is used on the next line.
        ButterKnife.bind(this, view);

        // Set before prepareUI, because the cached branch attaches an adapter at once.
        rv_blog_category_list.setLayoutManager(new LinearLayoutManager(MainActivity.activity, RecyclerView.VERTICAL, false));

        prepareUI();

        return view;
    }


    /**
     * The fields are set directly on the new instance, so they exist only while this instance
     * lives; for example init(2, list) makes the tab show list.get(2).
     */
    public static FragmentBlogCategory init(int position, ArrayList<BlogCategory> blogCategories) {
        FragmentBlogCategory faq = new FragmentBlogCategory();
        faq.position = position;
        faq.blogCategories = blogCategories;
        return faq;
    }


    private void prepareUI() {
        // With no categories the list stays empty and no request is made.
        if (blogCategories != null && blogCategories.size() > 0) {

            type = blogCategories.get(position).name;

            /*AnalyticsHelper*/
            AnalyticsHelper.BlogView(reservationSteps.USERID, blogCategories.get(position).childs);

            // Non-empty only when this instance already fetched posts, as when the pager recreated
            // its view.
            if (blogCategoriesList != null && blogCategoriesList.size() > 0) {

                categoryAdapter = new CategoryAdapter(blogCategoriesList, type, this);
                rv_blog_category_list.setAdapter(categoryAdapter);

            } else {
                ServiceConnector.yolcu360API.fetchBlogCat(blogCategories.get(position).childs)
                        .enqueue(new SuccessCallback<ArrayList<BlogCategory>>() {
                            @Override
                            public void onSuccess(ArrayList<BlogCategory> result) {
                                // A null result leaves the list as it was and attaches no adapter.
                                if (result != null) {

                                    // Replaces the initial empty list, so later calls to prepareUI
                                    // take the cached branch.
                                    blogCategoriesList = result;

                                    // tag each post with the name of this tab's category
                                    for (int i = 0; i < blogCategoriesList.size(); i++) {

                                        blogCategoriesList.get(i).typeBlog = blogCategories.get(position).name;

                                    }

                                    categoryAdapter = new CategoryAdapter(blogCategoriesList, type, FragmentBlogCategory.this);
                                    rv_blog_category_list.setAdapter(categoryAdapter);

                                    // The fall-down layout animation plays as the newly attached
                                    // adapter lays out its rows.
                                    LayoutAnimationController controller =
                                            AnimationUtils.loadLayoutAnimation(MainActivity.activity, R.anim.layout_animation_fall_down);

                                    rv_blog_category_list.setLayoutAnimation(controller);

                                }
                            }
                        });
            }

        }
    }



    @Override
    public void onItemClicked(Object object, String str) {
        FragmentBlogDetailPage fragmentBlogDetailPage = new FragmentBlogDetailPage();
        fragmentBlogDetailPage.position = Integer.parseInt(str);
        fragmentBlogDetailPage.type = type;
        fragmentBlogDetailPage.blogCategories = (ArrayList<BlogCategory>) object;
        MainActivity.activity.setNewFragment(fragmentBlogDetailPage, R.id.contentFL, "", true, true, true, false);
    }
}
