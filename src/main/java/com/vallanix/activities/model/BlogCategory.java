/*
 * Blog entry or category filled by Gson from JSON and handed between Android components as a
 * Parcelable. Only name, slug and id cross a Parcel, so after unparceling every other field is
 * null or zero.
 */
package com.vallanix.activities.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class BlogCategory implements Parcelable {

   /**
    * Reads in the same order writeToParcel writes (name, slug, then id). Changing one side without
    * the other misreads the parcel.
    */
   protected BlogCategory(Parcel input) {
        name = input.readString();
        slug = input.readString();
        id = input.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeInt(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray supplies correctly typed
     * arrays for parcelled lists.
     */
    public static final Creator<BlogCategory> CREATOR = new Creator<BlogCategory>() {
        @Override
        public BlogCategory createFromParcel(Parcel in) {
            return new BlogCategory(in);
        }

        @Override
        public BlogCategory[] newArray(int size) {
            return new BlogCategory[size];
        }
    };

    @SerializedName("name")
    public  String name;
    @SerializedName("id")
    public  int id;
    @SerializedName("slug")
    public  String slug;
    @SerializedName("parent")
    public int parent;

    public String childs ;
    @SerializedName("date")
    public Date date;

    @SerializedName("better_featured_image")
    public BetterFeaturedImagecha betterFeaturedImagecha;

    @SerializedName("content")
    public Content content;

    @SerializedName("title")
    public Title title;

    public String typeBlog ;

    public class Title {
        @SerializedName("rendered")
        public String rendered ;
    }

    public class Content {
        @SerializedName("rendered")
        public String rendered ;
    }

    public class BetterFeaturedImagecha
    {
        @SerializedName("source_url")
        public String source_url;
    }




}
