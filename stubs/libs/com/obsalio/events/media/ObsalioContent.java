// Stand-in for the Obsalio SDK (not served): a viewed piece of content, made with its Builder.
package com.obsalio.events.media;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ObsalioContent {
    @SerializedName("id")
    private final String id;
    @SerializedName("type")
    private final String type;
    @SerializedName("count")
    private final int count;
    @SerializedName("keywords")
    private final List<String> keywords;
    @SerializedName("categoryNames")
    private final List<String> categoryNames;
    @SerializedName("categoryIds")
    private final List<String> categoryIds;
    @SerializedName("provider")
    private final String provider;

    private ObsalioContent(Builder builder) {
        id = builder.id;
        type = builder.type;
        count = builder.count;
        keywords = builder.keywords;
        categoryNames = builder.categoryNames;
        categoryIds = builder.categoryIds;
        provider = builder.provider;
    }

    public static class Builder {
        private final String id;
        private final String type;
        private final int count;
        private List<String> keywords;
        private List<String> categoryNames;
        private List<String> categoryIds;
        private String provider;

        public Builder(String id, String type, int count) {
            this.id = id;
            this.type = type;
            this.count = count;
        }

        public Builder setKeywords(List<String> keywords) {
            this.keywords = keywords;
            return this;
        }

        public Builder setCategoryNames(List<String> categoryNames) {
            this.categoryNames = categoryNames;
            return this;
        }

        public Builder setCategoryIds(List<String> categoryIds) {
            this.categoryIds = categoryIds;
            return this;
        }

        public Builder setProvider(String provider) {
            this.provider = provider;
            return this;
        }

        public ObsalioContent build() {
            return new ObsalioContent(this);
        }
    }
}
