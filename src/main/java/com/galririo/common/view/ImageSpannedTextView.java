/*
 * Text view that replaces each tag of the form [img src=name/] in its text with an image of the
 * app drawable of that name. setText sends every text through buildSpannable and always stores the
 * result as SPANNABLE, whatever buffer type was asked for. Tags naming no drawable stay as plain
 * text.
 */
package com.galririo.common.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.AttributeSet;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ImageSpannedTextView extends AppCompatTextView {
    private static final Spannable.Factory factory = Spannable.Factory.getInstance();

    public ImageSpannedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ImageSpannedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ImageSpannedTextView(Context context) {
        super(context);
    }
    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(buildSpannable(getContext(), text), BufferType.SPANNABLE);
    }

    private static boolean applyImageSpans(Context context, Spannable text) {
        boolean result = false;
        // Group 1 is the drawable name, letters, digits and underscores only; for "[img
        // src=ic_star/]" it captures "ic_star", while "[img src=ic star/]" does not match.
        Pattern pattern = Pattern.compile("\\Q[img src=\\E([a-zA-Z0-9_]+?)\\Q/]\\E");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // An image span lying wholly inside the tag is removed and replaced; one reaching past
            // either end keeps the tag as text and stops the removal loop.
            boolean canBeReplaced = true;
            // remove overlapped image spans
            for (ImageSpan imageSpan : text.getSpans(matcher.start(),
                    matcher.end(), ImageSpan.class))
                if (text.getSpanStart(imageSpan) < matcher.start()
                        || text.getSpanEnd(imageSpan) > matcher.end()) {
                    // an existing image span reaches outside the tag, so the
                    // tag is left as it is
                    canBeReplaced = false;
                    break;
                } else {
                    // remove image span, a new one replaces it
                    text.removeSpan(imageSpan);
                }
            // Taken from group 1, so the trim has nothing to strip given the pattern's characters.
            CharSequence tagName = text.subSequence(matcher.start(1),
                    matcher.end(1));
            // Returns 0 when no drawable of that name exists; no span is created for that id.
            int id = context.getResources().getIdentifier(
                    tagName.toString().trim(), "drawable",
                    context.getPackageName());

            // A span is placed only when no existing span crossed the tag's bounds and the name
            // resolved to a drawable.
            if (canBeReplaced && id != 0) {
                // place image span over the tag
                text.setSpan(new ImageSpan(context, id), matcher.start(),
                        matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                result = true;
            }
        }
        return result;
    }

    private static Spannable buildSpannable(Context context,
                                            CharSequence text) {
        // Null text becomes an empty Spannable, so the view never stores null and the tag scan
        // still runs safely on it.
        Spannable result = factory.newSpannable(text == null ? "" : text);
        applyImageSpans(context, result);
        return result;
    }
}
