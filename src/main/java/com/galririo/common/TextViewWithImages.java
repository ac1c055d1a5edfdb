/*
 * Shows inline tags of the form "[img src=name/]" as the drawable resource of that name. Each
 * setText call runs the text through toImageSpannable, which copies it into a new Spannable and
 * has replaceImagesWithSpans attach image spans over the tag characters in place.
 */
package com.galririo.common;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewWithImages extends android.support.v7.widget.AppCompatTextView {

    private static final Spannable.Factory factory = Spannable.Factory.getInstance();

    public TextViewWithImages(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextViewWithImages(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewWithImages(Context context) {
        super(context);
    }

    /**
     * Forces the SPANNABLE buffer type, ignoring the caller's type, since the text now carries
     * spans.
     */
    @Override public void setText(CharSequence text, BufferType type) {
        super.setText(toImageSpannable(getContext(), text), BufferType.SPANNABLE);
    }

    // Replaces "[img src=name/]" tags with image spans of the drawable of that name
    private static boolean replaceImagesWithSpans(Context context, Spannable spannable) {

        boolean isImageFound = false;

        // Group 1 captures the name; for "Tap [img src=ic_star/]" the match spans the 18 tag
        // characters and group 1 is "ic_star".
        Pattern pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        CharSequence charSequence = spannable;
        Matcher matcher = pattern.matcher(charSequence);

        while (matcher.find()) {

            // Image spans lying wholly inside the tag are removed so a rerun replaces them; one
            // reaching past the tag leaves this match unchanged.
            ImageSpan [] imageSpans = spannable.getSpans(matcher.start(), matcher.end(), ImageSpan.class);

            boolean remove = true;
            for (ImageSpan imageSpan: imageSpans) {
                if ((spannable.getSpanStart(imageSpan) >= matcher.start()) &&
                        (spannable.getSpanEnd(imageSpan) <= matcher.end())) {
                    spannable.removeSpan(imageSpan);
                } else {
                    remove = false;
                    break;
                }
            }

            CharSequence src = spannable.subSequence(matcher.start(1), matcher.end(1));
            String uri = src.toString().trim();
            // getIdentifier returns 0 for an unknown name, so such a tag stays as plain text.
            int resourceId = context.getResources().getIdentifier(uri, "drawable",
                    context.getPackageName());

            if (remove && resourceId != 0) {

                spannable.setSpan(new ImageSpan(context, resourceId), matcher.start(),
                        matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                isImageFound = true;
            }
        }

        return isImageFound;
    }

    private static Spannable toImageSpannable(Context context, CharSequence text) {
        Spannable spannable = factory.newSpannable(text);
        replaceImagesWithSpans(context, spannable);
        return spannable;
    }
}
