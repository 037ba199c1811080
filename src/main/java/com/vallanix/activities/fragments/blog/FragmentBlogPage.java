/*
 * Blog landing page: a tab strip over a ViewPager with one FragmentBlogCategory page per blog
 * category. prepareUI builds the pager from categories already held; otherwise it fetches the tab
 * list, fills each category's childs id string, and builds the pager from the result. Each page
 * receives the full list and its own index, and reads its name and childs from that entry.
 */
package com.vallanix.activities.fragments.blog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.vallanix.R;
import com.vallanix.activities.activities.MainActivity;
import com.vallanix.activities.enums.FooterType;
import com.vallanix.activities.enums.HeaderType;
import com.vallanix.activities.events.FooterSelectionEvent;
import com.vallanix.activities.events.HeaderSelectionEvent;
import com.vallanix.activities.fragments.blog.pagerAdapter.BlogViewPagerAdapter;
import com.vallanix.activities.model.BlogCategory;
import com.vallanix.activities.service.ServiceConnector;
import com.vallanix.activities.service.SuccessCallback;
import com.vallanix.activities.utilities.ProgressDialogHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentBlogPage extends Fragment {

    @BindView(R.id.viewpagersmarttab)
    SmartTabLayout viewpagersmarttab;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab categories; null or empty makes prepareUI fetch them, and the fetched list stays on the
     * instance for later view recreations.
     */
    ArrayList<BlogCategory> blogCategories;


    /**
     * Tab selected when the pager is built; 0 unless the caller sets it.
     */
    int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_blog, container, false);

        MainActivity.activity.showHeader();
        MainActivity.activity.hideFooter();
        MainActivity.activity.setStatusBarColorBlue();

        /*

        Sticky event
         */
        EventBus.getDefault().postSticky(new HeaderSelectionEvent(HeaderType.HEADER_TYPE_BLOG));
        // Sticky posts stay on the bus, so header and footer subscribers that register later still
        // receive the blog selection.
        EventBus.getDefault().postSticky(new FooterSelectionEvent(FooterType.BLOG));

        ButterKnife.bind(this, view);

        prepareUI();

        return view;
    }

    private void prepareUI() {

        // A held list, for example one kept from an earlier fetch when the view is recreated,
        // builds the pager directly without a request.
        if (blogCategories != null && blogCategories.size() > 0) {

            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            BlogViewPagerAdapter adapter = new BlogViewPagerAdapter(getChildFragmentManager(), blogCategories);

            for (int i = 0; i < blogCategories.size(); i++) {
                adapter.addFrag(FragmentBlogCategory.init(i, blogCategories));
            }

            // Keeps up to three pages on each side of the current one alive, so their views are
            // not destroyed on every swipe.
            viewpager.setOffscreenPageLimit(3);
            viewpager.setAdapter(adapter);
            viewpager.setCurrentItem(position);

            // Must follow setAdapter, since the tab strip takes its pages from the pager's
            // adapter.
            viewpagersmarttab.setViewPager(viewpager);


        } else {

            ProgressDialogHelper.showCircularProgressDialog();

            ServiceConnector.yolcu360API.fetchBlogCatTabs()
                    .enqueue(new SuccessCallback<ArrayList<BlogCategory>>() {
                        @Override
                        public void onSuccess(ArrayList<BlogCategory> result) {
                            // isAdded skips a response that arrives after the fragment left its
                            // activity, when getChildFragmentManager could not be used.
                            if (result != null && isAdded()) {
                                ProgressDialogHelper.dismiss();
                                blogCategories = result;

                                // childs holds the category id plus the id of the next category with the same parent
                                for (int j = 0; j < blogCategories.size(); j++) {
                                    blogCategories.get(j).childs = String.valueOf(blogCategories.get(j).id);

                                    // Only later entries are scanned and the loop breaks at the
                                    // first match, so each category gets at most one partner id.
                                    // Example: ids 5, 7, 9 with parents 1, 1, 2 give childs "5,7",
                                    // "7" and "9".
                                    for(int i = j + 1; i < blogCategories.size(); i++)
                                    {
                                        if(blogCategories.get(j).parent == blogCategories.get(i).parent){

                                            blogCategories.get(j).childs = String.valueOf(blogCategories.get(j).id) +","+ String.valueOf(blogCategories.get(i).id);
                                          break;
                                        }

                                    }
                                }


                                // Built the same way as in the held-list branch.
                                BlogViewPagerAdapter adapter = new BlogViewPagerAdapter(getChildFragmentManager(),blogCategories);

                                for (int i = 0; i < blogCategories.size(); i++) {
                                    adapter.addFrag(FragmentBlogCategory.init(i,blogCategories));
                                }

                                viewpager.setOffscreenPageLimit(3);
                                viewpager.setAdapter(adapter);
                                // position is applied only after the adapter is set, so the index
                                // refers to the new pages.
                                viewpager.setCurrentItem(position);

                                viewpagersmarttab.setViewPager(viewpager);
                            }
                        }

                    });
        }
    }
}
