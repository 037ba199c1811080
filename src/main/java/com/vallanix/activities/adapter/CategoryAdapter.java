/*
 * Lists the blog posts of one category, one row_blog row each, showing title, category label,
 * featured image and publish date. onCreateViewHolder inflates the row, and its holder binds five
 * views. When the entry exists, onBindViewHolder sets a tap listener and then clears and refills
 * the row. The tap passes the whole list and the position, as text, to the FragmentBlogCategory
 * callback.
 */
package com.vallanix.activities.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.vallanix.R;
import com.vallanix.activities.fragments.blog.FragmentBlogCategory;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.BlogCategory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    private ArrayList<BlogCategory> blogCategories;
    private String type = null;
    private OnItemClickCallBack<ArrayList<BlogCategory>> callBack;
    /**
     * Same pattern as in the search adapter: a two-digit day, a two-digit month and a four-digit
     * year separated by slashes, in the device's default locale and time zone.
     */
    SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * The list is kept by reference, so changes the fragment makes to it appear only after the
     * adapter is notified.
     */
    public CategoryAdapter(ArrayList<BlogCategory> blogCategories, String type, FragmentBlogCategory callBack) {
        this.blogCategories = blogCategories;
        this.callBack = callBack;
        this.type = type;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_blog, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {

        // Everything, including the click listener, is inside the try block. The listener is set and
        // the row is cleared first, so if a post lacks a title, image or date, the exception is
        // swallowed and the missing fields stay empty.
        try {
            if (blogCategories != null) {
                // Rows are only touched when both the list and the entry at this position are
                // non-null.
                if (blogCategories.get(position) != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is captured at bind time; the callback gets the whole
                            // list and that index as a string, such as "0" for the first row.
                            callBack.onItemClicked(blogCategories, String.valueOf(position));
                        }
                    });
                    holder.tv_blog_desc.setText("");
                    holder.tv_blog_type.setText("");
                    holder.tv_published_time.setText("");
                    // Cancelling before clearing stops a pending load for the row's previous post
                    // from appearing after this post's image is requested.
                    Picasso.get().cancelRequest(holder.iv_blog);
                    holder.iv_blog.setImageDrawable(null);
                    // Html.fromHtml turns the rendered title's markup into plain text. For
                    // example, "A &amp; B" becomes "A & B".
                    holder.tv_blog_desc.setText(Html.fromHtml(blogCategories.get(position).title.rendered).toString());
                    // typeBlog fills the category label; if it is null, setText shows empty text.
                    holder.tv_blog_type.setText(blogCategories.get(position).typeBlog);
                    Picasso.get().load(blogCategories.get(position).betterFeaturedImagecha.source_url).into(holder.iv_blog);
                    // A null date throws here, after the title, label and image are set, so the
                    // catch leaves only the date blank.
                    holder.tv_published_time.setText(dfDate.format(blogCategories.get(position).date.getTime()));
                }
            }
        } catch (Exception e) {

        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so onBindViewHolder never runs without data.
        if (blogCategories != null && blogCategories.size() > 0)
            return blogCategories.size();
        return 0;
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_blog)
        ImageView iv_blog;
        @BindView(R.id.tv_blog_type)
        TextView tv_blog_type;
        @BindView(R.id.tv_blog_desc)
        TextView tv_blog_desc;
        @BindView(R.id.tv_published_time)
        TextView tv_published_time;
        @BindView(R.id.tv_comment_count)
        TextView tv_comment_count;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
