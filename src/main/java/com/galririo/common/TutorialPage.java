/*
 * Holds three int values that are fixed at construction; each getter returns the matching public
 * final field.
 */
package com.galririo.common;

public class TutorialPage {

    public final int mImage;
    public final int mTitle;
    public final int mText;

    public TutorialPage(int image, int title, int text) {
        mImage = image;
        mTitle = title;
        mText = text;
    }

    public int getImageRes() {
        return mImage;
    }

    public int getTitleRes() {
        return mTitle;
    }

    public int getTextRes() {
        return mText;
    }
}
