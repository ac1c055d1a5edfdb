// Stand-in for Branch's InstallListener: keeps the install referrer for the next session.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String referrer = intent.getStringExtra("referrer");
        if (referrer != null) {
            // Stored raw here; Branch's listener decodes the referrer and parses its parameters.
            Branch.installReferrer = referrer;
        }
    }
}
