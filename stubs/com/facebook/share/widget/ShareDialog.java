// Stand-in for the Facebook SDK's ShareDialog: there is no Facebook app here, so a share is only
// logged.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.ShareContent;

public class ShareDialog {
    public static void show(Activity activity, ShareContent content) {
        Log.d("ShareDialog", "share " + content);
    }
}
