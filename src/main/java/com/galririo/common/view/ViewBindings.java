/*
 * Static helpers that apply values to views: margins, formatted dates, strike-through, tint, image
 * resources, and remote images loaded through Glide with an optional circular crop. Null dates and
 * margins leave the view unchanged, and a null image URL clears the image load.
 */
package com.galririo.common.view;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galririo.R;
import com.galririo.common.GlideHolder;
import com.galririo.common.MooveRequestBuilder;

import java.util.Date;

public class ViewBindings
{
    public static void setMargins(View view, Float endMargin, Float startMargin)
    {
        // The view's layout params must be MarginLayoutParams, or the cast throws; a view without
        // params is left alone.
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if(lp != null)
        {
            // From API 17, start and end margins follow layout direction, while older versions
            // write right and left directly; a null margin keeps its current value, and values are
            // rounded, so 7.5 becomes 8.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            {
                if (endMargin != null) lp.setMarginEnd(Math.round(endMargin));
                if (startMargin != null) lp.setMarginStart(Math.round(startMargin));
            }
            else
            {
                if (endMargin != null) lp.rightMargin = Math.round(endMargin);
                if (startMargin != null) lp.leftMargin = Math.round(startMargin);
            }

            // Setting the params again makes the view pick up the changed margins.
            view.setLayoutParams(lp);
        }
    }

    public static void setDateText(TextView textView, Date date)
    {
        if (date != null)
        {
            // Uses Joda-Time's short date style for the default locale.
            textView.setText(org.joda.time.format.DateTimeFormat.shortDate().print(new org.joda.time.DateTime(date)));
        }
    }

    public static void setRelativeDateText(TextView textView, Date date, long minResolution, int roundType)
    {
        if (date != null)
        {
            // roundType is a number of days: once date plus that many days is in the past, the
            // absolute short date is shown; with 7, a date 10 days old shows as a date and one 3
            // days old as relative time, and zero or less always gives relative time.
            if (roundType > 0
                    && new org.joda.time.DateTime(date).plusDays(roundType).isBeforeNow())
            {
                setDateText(textView, date);
            }
            else
            {
                if (minResolution == 0) minResolution = DateUtils.DAY_IN_MILLIS;

                textView.setText(DateUtils.getRelativeTimeSpanString(
                        date.getTime(),
                        System.currentTimeMillis(),
                        minResolution));
            }
        }
    }

    public static void setStrikethrough(TextView textView, boolean isStriked)
    {
        // Only the strike-through bit changes; other paint flags are kept.
        textView.setPaintFlags(isStriked
                ? textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void setBackgroundTint(FloatingActionButton fab, int tint)
    {
        fab.setBackgroundTintList(ColorStateList.valueOf(tint));
    }

    public static void setImageRes(ImageView imageView, int drawableId)
    {
        imageView.setImageResource(drawableId);
    }

    public static void loadImage(ImageView imageView, String imageUrl,
                                 boolean isSelected, Drawable placeholder, boolean roundedCorners,
                                 float borderWidth, ColorDrawable borderColor)
    {
        // A selected item shows a check icon on the selected background, after clearing any
        // pending load so it cannot overwrite the icon.
        if (isSelected)
        {
            GlideHolder.getGlideRequests(imageView.getContext()).clear(imageView);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setBackgroundResource(R.drawable.bg_person_selected);
            imageView.setImageResource(R.drawable.ic_done_white);
        }
        else if (imageUrl != null)
        {
            boolean activityDestroyed = false;
            // The destroyed check needs API 17 and a view whose context is the Activity itself;
            // otherwise loading goes ahead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                    && (imageView.getContext() instanceof Activity))
            {
                activityDestroyed = ((Activity)imageView.getContext()).isDestroyed();
            }

            if (activityDestroyed)
            {
                // A destroyed host gets no new load; only the view's pending load is cleared.
                GlideHolder.getGlideRequests(imageView.getContext()).clear(imageView);
                return;
            }

            MooveRequestBuilder<Drawable> request = GlideHolder.getGlideRequests(imageView.getContext())
                    .load(imageUrl)
                    .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade());

            if (placeholder != null)
            {
                request.placeholder(placeholder);
            }

            if (roundedCorners)
            {
                CropCircleTransformation transformation = new CropCircleTransformation();
                // A negative width keeps the default of 0, and a null colour keeps the default
                // white.
                if (borderWidth >= 0)
                {
                    transformation.setBorderWidth(borderWidth);
                }

                if (borderColor != null)
                {
                    transformation.setBorderColor(borderColor.getColor());
                }

                request.transform(transformation);
            }

            request.into(imageView);
        }
        else
        {
            // No URL clears the view and cancels its pending load, so a reused view does not keep
            // an old image.
            GlideHolder.getGlideRequests(imageView.getContext()).clear(imageView);
        }
    }
}
