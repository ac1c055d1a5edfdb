/*
 * Adds a clear icon at the right end of an autocomplete text field. A touch released over the icon
 * calls the clear listener, which by default empties the text, and sets wasCleared.
 * hideClearButton and showClearButton remove or restore the icon, and while it is hidden touches
 * never trigger a clear. The touch listener always returns false, so the field's usual touch
 * handling still runs.
 */
package com.galririo.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galririo.R;

public class ClearableAutoCompleteTextView extends android.support.v7.widget.AppCompatAutoCompleteTextView {
    public interface OnClearListener {
        void onClear();
    }

    public Drawable imgClearButton;
    /**
     * Set to true after the clear listener runs.
     */
    boolean wasCleared = false;

    // default listener will clear the textbox when clear icon is clicked
    private OnClearListener defaultClearListener = new OnClearListener() {
        @Override
        public void onClear() {
            setText("");
        }
    };

    private OnClearListener clearListener = defaultClearListener;

    public ClearableAutoCompleteTextView(Context context) {
        super(context);
        initView(context);
    }

    public ClearableAutoCompleteTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearableAutoCompleteTextView(final Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    void initView(Context context) {
        imgClearButton = ContextCompat.getDrawable(context, R.drawable.ic_close_white_24dp);

        setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);
        // Only a release (ACTION_UP) counts, so dragging onto the icon and lifting also clears.
        setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final ClearableAutoCompleteTextView autoCompleteTextView = ClearableAutoCompleteTextView.this;
                if (autoCompleteTextView.getCompoundDrawables()[2] == null) {
                    return false;
                }
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // The hit area is everything to the right of width minus right padding minus icon
                // width. Example: width 600, padding 16, icon 48 means x > 536.
                if (event.getX() > autoCompleteTextView.getWidth() - autoCompleteTextView.getPaddingRight() - imgClearButton
                        .getIntrinsicWidth()) {
                    clearListener.onClear();
                    wasCleared = true;
                }
                return false;
            }
        });

    }

    public void setImgClearButton(Drawable imgClearButton) {
        // Only the stored drawable changes: the hit area uses its width at once, but it is
        // displayed only after showClearButton.
        this.imgClearButton = imgClearButton;
    }

    public void setOnClearListener(OnClearListener listener) {
        // Replaces the default listener, so the text is no longer emptied unless the new listener
        // does it.
        clearListener = listener;
    }

    /**
     * Hide the clear entry button
     */
    public void hideClearButton() {
        // Removes all four compound drawables, not only the clear icon.
        setCompoundDrawables(null, null, null, null);
    }

    /** Show the clear entry button
     */
    public void showClearButton() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, imgClearButton, null);
    }

}
