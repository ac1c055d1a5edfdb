/*
 * Mutable 2D float vector: add, subtract, scale, set and normalize change this instance and return
 * it so calls can be chained, while length and dot return plain numbers.
 */
package com.galririo.common.view;

public class Vector2
{
    public float mX;
    public float mY;

    public Vector2() {}
    public Vector2(float x, float y)
    {
        mX = x;
        mY = y;
    }

    public Vector2(Vector2 other)
    {
        mX = other.mX;
        mY = other.mY;
    }

    public Vector2 set(Vector2 other)
    {
        mX = other.mX;
        mY = other.mY;

        return this;
    }

    public float length()
    {
        return (float) Math.hypot(mX, mY);
    }

    public Vector2 add(Vector2 other)
    {
        mX += other.mX;
        mY += other.mY;

        return this;
    }

    public Vector2 subtract(Vector2 other)
    {
        mX -= other.mX;
        mY -= other.mY;

        return this;
    }

    public float dot(Vector2 other)
    {
        return mX * other.mX + mY * other.mY;
    }

    public Vector2 scale(float factor)
    {
        mX *= factor;
        mY *= factor;

        return this;
    }

    public Vector2 normalize()
    {
        float l = length();
        // A zero vector is left unchanged rather than divided by zero; (3, 4) becomes (0.6, 0.8)
        // since its length is 5.
        if (l != 0)
        {
            mX /= l;
            mY /= l;
        }

        return this;
    }

    @Override public String toString()
    {
        return "<" + mX + ", " + mY + ">";
    }
}
