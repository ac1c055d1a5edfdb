// Stand-in for the Facebook SDK's AppInviteDialog: invites can always be shown and are only
// logged, as there is no Facebook app here.
package com.facebook.share.widget;

import android.app.Activity;
import android.util.Log;

import com.facebook.share.model.AppInviteContent;

public class AppInviteDialog {
    public static boolean canShow() {
        return true;
    }

    public static void show(Activity activity, AppInviteContent content) {
        Log.d("AppInviteDialog", "invite " + content.applinkUrl);
    }
}
