// Stand-in for the klinker link_builder library (not served): makes each occurrence of a link's text clickable in a TextView.
package com.klinker.android.link_builder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class LinkBuilder {
    private final TextView textView;
    private final List<Link> links = new ArrayList<>();

    private LinkBuilder(TextView textView) {
        this.textView = textView;
    }

    public static LinkBuilder on(TextView textView) {
        return new LinkBuilder(textView);
    }

    public LinkBuilder addLink(Link link) {
        links.add(link);
        return this;
    }

    /** Spans every occurrence of each link's text; spans from earlier builds on the same TextView are kept. */
    public void build() {
        CharSequence current = textView.getText();
        SpannableString text = new SpannableString(current == null ? "" : current);
        String plain = text.toString();
        for (Link link : links) {
            String target = link.getText();
            if (target == null || target.isEmpty()) {
                continue;
            }
            // Matches the link's literal text only, case-sensitive and without overlaps; the
            // library's Link can also be built from a regex pattern, which this stub has no way to
            // express.
            for (int start = plain.indexOf(target); start >= 0; start = plain.indexOf(target, start + target.length())) {
                int end = start + target.length();
                text.setSpan(new LinkSpan(link), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (link.isBold()) {
                    text.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(TouchMovementMethod.INSTANCE);
        textView.setText(text);
    }

    /** A clickable span drawn with the link's colours; it calls the link's listeners with the link text. */
    static class LinkSpan extends ClickableSpan {
        final Link link;
        boolean pressed;

        LinkSpan(Link link) {
            this.link = link;
        }

        @Override
        public void onClick(View widget) {
            if (link.getClickListener() != null) {
                link.getClickListener().onClick(link.getText());
            }
        }

        void onLongClick() {
            if (link.getLongClickListener() != null) {
                link.getLongClickListener().onLongClick(link.getText());
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            if (link.getTextColor() != 0) {
                paint.setColor(link.getTextColor());
            }
            if (pressed) {
                int color = link.getTextColorOfHighlightedLink() != 0 ? link.getTextColorOfHighlightedLink() : paint.getColor();
                paint.setColor(color);
                int alpha = Math.round(Math.max(0f, Math.min(1f, link.getHighlightAlpha())) * 255);
                paint.bgColor = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
            }
            paint.setUnderlineText(link.isUnderlined());
        }
    }

    /** LinkMovementMethod that shows the pressed state and sends a held press to the long-click listener. */
    static class TouchMovementMethod extends LinkMovementMethod {
        static final TouchMovementMethod INSTANCE = new TouchMovementMethod();

        private LinkSpan pressedSpan;

        @Override
        public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                setPressed(widget, spanAt(widget, buffer, event));
            } else if (action == MotionEvent.ACTION_UP) {
                LinkSpan span = pressedSpan;
                setPressed(widget, null);
                // The long click is checked only when the finger lifts after the timeout over the
                // same span, unlike the library, whose movement method fires it from a timer while
                // the press is still held.
                boolean held = event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout();
                if (span != null && held && span.link.getLongClickListener() != null
                        && span == spanAt(widget, buffer, event)) {
                    span.onLongClick();
                    return true;
                }
            } else if (action == MotionEvent.ACTION_CANCEL) {
                setPressed(widget, null);
            }
            return super.onTouchEvent(widget, buffer, event);
        }

        private void setPressed(TextView widget, LinkSpan span) {
            if (pressedSpan != null) {
                pressedSpan.pressed = false;
            }
            pressedSpan = span;
            if (span != null) {
                span.pressed = true;
            }
            widget.invalidate();
        }

        private static LinkSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
            Layout layout = widget.getLayout();
            if (layout == null) {
                return null;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
            LinkSpan[] spans = buffer.getSpans(offset, offset, LinkSpan.class);
            return spans.length > 0 ? spans[0] : null;
        }
    }
}
