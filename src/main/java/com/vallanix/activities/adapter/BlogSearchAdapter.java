/*
 * Lists blog posts from a search, one row_search_blog row each, showing title, featured image and
 * publish date. onCreateViewHolder inflates the row, and its holder binds four views.
 * onBindViewHolder clears and refills those views and sets a tap listener. The listener hands the
 * whole list and the row's position, as a string, to the search fragment, which is kept as the
 * OnItemClickCallBack.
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
import com.vallanix.activities.fragments.blog.FragmentBlogSearch;
import com.vallanix.activities.listener.OnItemClickCallBack;
import com.vallanix.activities.model.BlogCategory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class BlogSearchAdapter extends RecyclerView.Adapter<BlogSearchAdapter.BlogSearchViewHolder> {

    private ArrayList<BlogCategory> blogCategories;
    private OnItemClickCallBack<ArrayList<BlogCategory>> callBack;
    /**
     * Formats dates as a two-digit day, a two-digit month and a four-digit year separated by
     * slashes, in the device's default locale and time zone.
     */
    SimpleDateFormat dfDate = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * The parameter is typed as FragmentBlogSearch, so only that fragment can receive taps;
     * assigning it to callBack requires it to implement OnItemClickCallBack.
     */
    public BlogSearchAdapter(ArrayList<BlogCategory> blogCategories, FragmentBlogSearch callBack) {
        this.blogCategories = blogCategories;
        this.callBack = callBack;
    }

    @NonNull
    @Override
    public BlogSearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_blog, parent, false);
        return new BlogSearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BlogSearchViewHolder holder, int position) {
        // Any exception from a missing title, image or date is swallowed. The row is cleared
        // first, so it never keeps the text and image of a previously bound item.
        Picasso.get().cancelRequest(holder.iv_blog);
        holder.iv_blog.setImageDrawable(null);
        holder.tv_blog_desc.setText("");
        holder.tv_published_time.setText("");
        try {
            if (blogCategories != null) {
                if (blogCategories.get(position) != null) {
                    // Html.fromHtml turns the rendered title's markup into plain text. For
                    // example, "A &amp; B" becomes "A & B".
                    holder.tv_blog_desc.setText(Html.fromHtml(blogCategories.get(position).title.rendered).toString());
                    // Picasso loads the image asynchronously; the cancelRequest above stops a load
                    // started for the row's previous post from landing in this row.
                    Picasso.get().load(blogCategories.get(position).betterFeaturedImagecha.source_url).into(holder.iv_blog);
                    // getTime() supplies the value that dfDate formats. A null date throws here,
                    // after the title and image are set, and the catch leaves only the time blank.
                    holder.tv_published_time.setText(dfDate.format(blogCategories.get(position).date.getTime()));
                }
            }
        } catch (Exception e) {

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback receives the whole list rather than the item, plus the position as
                // text, such as "2" for the third row, so the receiver must index the list itself.
                callBack.onItemClicked(blogCategories, String.valueOf(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (blogCategories != null && blogCategories.size() > 0)
            return blogCategories.size();
        return 0;
    }

    public class BlogSearchViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_blog)
        ImageView iv_blog;
        @BindView(R.id.tv_blog_desc)
        TextView tv_blog_desc;
        @BindView(R.id.tv_published_time)
        TextView tv_published_time;
        @BindView(R.id.tv_comment_count)
        TextView tv_comment_count;

        public BlogSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
