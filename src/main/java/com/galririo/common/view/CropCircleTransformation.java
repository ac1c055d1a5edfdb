/*
 * Glide bitmap transformation that cuts the centred square out of an image and draws it as a
 * circle, optionally with a coloured border ring. The border settings feed the disk cache key,
 * equals and hashCode, so requests with different borders are cached and compared separately.
 */
package com.galririo.common.view;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class CropCircleTransformation extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation
{
    private float borderWidth;
    /**
     * White unless setBorderColor is called; borderWidth starts at 0, which draws no ring.
     */
    private int borderColor = Color.WHITE;

    public void setBorderWidth(float borderWidth)
    {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor)
    {
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight)
    {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int outSize = Math.min(outWidth, outHeight);

        float scaledBorderWidth = 0;
        if (borderWidth > 0 && outSize > 0)
        {
            // The result keeps the source's size, so the border is scaled to stay borderWidth wide
            // once shown at outSize; with size 400, outSize 100 and borderWidth 2 it becomes 8.
            scaledBorderWidth = (size * borderWidth) / outSize;
        }

        // Offsets of the centred square; a 600x400 source gives size 400, x 100 and y 0.
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(scaledBorderWidth);

        // The stroke is centred on radius r, so its outer edge lies at r plus half the border,
        // which equals c; with size 400 and border 8, r is 196 and c is 200, and the ring touches
        // the bitmap edge.
        float r = (size - scaledBorderWidth) / 2f;
        float c = r + scaledBorderWidth / 2;

        if (scaledBorderWidth > 0)
        {
            // The image circle is filled first, then the same circle is stroked in borderColor
            // without the shader on top of it.
            canvas.drawCircle(c, c, r, paint);
            paint.setShader(null);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(borderColor);
            canvas.drawCircle(c, c, r, paint);
        }
        else
        {
            canvas.drawCircle(c, c, r, paint);
        }

        return result;
    }

    @Override public void updateDiskCacheKey(MessageDigest messageDigest)
    {
        // The cache key covers the class and the border settings, so images with different
        // borders get separate cache entries.
        messageDigest.update(idBytes);
        // Eight bytes: four for the float width followed by four for the int colour.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderColor).array());
    }

    @Override public boolean equals(Object o)
    {
        // Instances with the same border settings count as equal, to match the cache key.
        return o instanceof CropCircleTransformation
                && Float.compare(((CropCircleTransformation) o).borderWidth, borderWidth) == 0
                && ((CropCircleTransformation) o).borderColor == borderColor;
    }

    @Override public int hashCode()
    {
        // Built from the same fields that equals compares, so equal instances hash alike.
        return 31 * (31 * ID.hashCode() + Float.floatToIntBits(borderWidth)) + borderColor;
    }

    private static final String ID = "com.galririo.common.view.CropCircleTransformation";
    private static final byte[] idBytes = ID.getBytes();
}
