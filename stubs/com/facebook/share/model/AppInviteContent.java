// Stand-in for the Facebook SDK's AppInviteContent: an app invite built for AppInviteDialog.
package com.facebook.share.model;

public class AppInviteContent extends ShareContent {
    /**
     * The values are public fields in this stub, while the SDK's class keeps them private behind
     * getters.
     */
    public final String applinkUrl;
    public final String previewImageUrl;

    private AppInviteContent(Builder b) {
        applinkUrl = b.applinkUrl;
        previewImageUrl = b.previewImageUrl;
    }

    public static class Builder {
        private String applinkUrl;
        private String previewImageUrl;

        public Builder setApplinkUrl(String url) {
            applinkUrl = url;
            return this;
        }

        public Builder setPreviewImageUrl(String url) {
            previewImageUrl = url;
            return this;
        }

        public AppInviteContent build() {
            return new AppInviteContent(this);
        }
    }
}
