// Stand-in for the klinker link_builder library (not served): the text to turn into a link and its style and listeners.
package com.klinker.android.link_builder;

public class Link {

    public interface OnClickListener {
        void onClick(String clickedText);
    }

    public interface OnLongClickListener {
        void onLongClick(String clickedText);
    }

    private final String text;
    private int textColor;
    private int textColorOfHighlightedLink;
    private float highlightAlpha = .2f;
    private boolean underlined = true;
    private boolean bold;
    private OnClickListener clickListener;
    private OnLongClickListener longClickListener;

    public Link(String text) {
        this.text = text;
    }

    /** 0 keeps the TextView's own link colour. */
    public Link setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Text colour while the link is pressed; 0 keeps the normal colour. */
    public Link setTextColorOfHighlightedLink(int color) {
        this.textColorOfHighlightedLink = color;
        return this;
    }

    /** Alpha, 0 to 1, of the background drawn behind a pressed link. */
    public Link setHighlightAlpha(float highlightAlpha) {
        this.highlightAlpha = highlightAlpha;
        return this;
    }

    public Link setUnderlined(boolean underlined) {
        this.underlined = underlined;
        return this;
    }

    public Link setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public Link setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    public Link setOnLongClickListener(OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
        return this;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextColorOfHighlightedLink() {
        return textColorOfHighlightedLink;
    }

    public float getHighlightAlpha() {
        return highlightAlpha;
    }

    public boolean isUnderlined() {
        return underlined;
    }

    public boolean isBold() {
        return bold;
    }

    public OnClickListener getClickListener() {
        return clickListener;
    }

    public OnLongClickListener getLongClickListener() {
        return longClickListener;
    }
}
