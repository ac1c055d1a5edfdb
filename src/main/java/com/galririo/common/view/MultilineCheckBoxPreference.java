/*
 * Checkbox preference whose row shows all its text wrapped instead of cut to one line. After the
 * superclass binds the row, makeMultiline walks the row's view tree depth-first, recursing into
 * each ViewGroup and turning off single-line mode and ellipsizing on each TextView found.
 */
package com.galririo.common.view;

import android.content.Context;
import android.support.v7.preference.CheckBoxPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MultilineCheckBoxPreference extends CheckBoxPreference {
    public MultilineCheckBoxPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        makeMultiline(holder.itemView);
    }

    protected void makeMultiline(View root) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Recursion reaches TextViews nested at any depth, such as title and summary inside
            // layout containers.
            for (int i = 0; i < group.getChildCount(); i++)
                makeMultiline(group.getChildAt(i));
        }
        else if (root instanceof TextView) {
            TextView textView = (TextView) root;
            textView.setSingleLine(false);
            // With no ellipsize, long text wraps instead of ending in an ellipsis.
            textView.setEllipsize(null);
        }
    }
}
