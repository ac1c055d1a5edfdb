/*
 * Small drawable and bitmap helpers: picking a message-status icon and rotating a bitmap.
 */
package com.galririo.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import app.chat.state.MessageStateDrawables;

import com.galririo.R;

public class ImageUtils {

    /**
     * States 1, 2 and 3 map to the sent, delivered and seen icons; any other value, including 0 or
     * negatives, is resolved by MessageStateDrawables.
     */
    public static Drawable getStatusIcon(Context context, int state) {
        Drawable drawable;
        switch (state) {
            case 1:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_sent);
                break;
            case 2:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_delivered);
                break;
            case 3:
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_seen);
                break;
            default:
                drawable = MessageStateDrawables.getStateDrawable(context, state);
        }

        return drawable;
    }

    /**
     * The result is sized to the rotated bounds, so 90 degrees turns a 100x50 source into 50x100;
     * the last argument turns on filtering for smoother edges.
     */
    public static Bitmap rotateBitmap(Bitmap source, float angle)
    {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }
}
