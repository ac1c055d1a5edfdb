package app.message.base;

/**
 * Base type for every message kind; the IDENTIFIER constants are the fixed type ids, with custom
 * types expected to start at the offset.
 */
public class MessageBase {
    private boolean visible;
    public static final int IDENTIFIER_OFFSET_CUSTOM_PARCELABLE = 1000;

    public static final int IDENTIFIER_STATE_MESSAGE = -1;
    public static final int IDENTIFIER_TEXT_MESSAGE = 0;
    public static final int IDENTIFIER_LOCAL_IMAGE_MESSAGE = IDENTIFIER_TEXT_MESSAGE + 1;
    /**
     * Derived ids: local image is 1, location is 3 and local video is 4, so 2 is unused.
     */
    public static final int IDENTIFIER_LOCATION_MESSAGE = IDENTIFIER_LOCAL_IMAGE_MESSAGE + 2;
    public static final int IDENTIFIER_LOCAL_VIDEO_MESSAGE = IDENTIFIER_LOCAL_IMAGE_MESSAGE + 3;
    /**
     *
     * @return true if this message should be visible on the screen
     */
    public boolean getVisible() {
        return this.visible;
    }

    /**
     *
     * @param visible true if this message should be visible on the screen
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
