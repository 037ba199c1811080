/*
 * Supplies blog-category pages to a ViewPager. The page count comes from fragments registered
 * through addFrag. Each page is a fresh FragmentBlogCategory built from its position and the
 * shared category list, and its tab title is that category's name.
 */
package com.vallanix.activities.fragments.blog.pagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.vallanix.activities.fragments.blog.FragmentBlogCategory;
import com.vallanix.activities.model.BlogCategory;

import java.util.ArrayList;
import java.util.List;

public class BlogViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the size of this list is read, and it sets how many pages getCount reports.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<BlogCategory> blogCategories;

    public BlogViewPagerAdapter(FragmentManager fm, ArrayList<BlogCategory> blogCategories) {
        super(fm);
        this.blogCategories = blogCategories;
    }

    @Override
    public Fragment getItem(int position) {
        return FragmentBlogCategory.init(position, blogCategories);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The category list needs at least as many entries as there have been addFrag calls, or
        // this lookup throws IndexOutOfBoundsException.
        return blogCategories.get(position).name;
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    public void addFrag(Fragment fragment) {
        mFragmentList.add(fragment);
    }

    @Override
    public int getItemPosition(Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager rebuild all pages
        // instead of keeping the existing ones.
        return POSITION_NONE;
    }
}
