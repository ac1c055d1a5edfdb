// Stand-in for Bolts' AppLinks: reads the App Link target URL from an inbound intent's
// "al_applink_data" bundle, as App Links deliver it.
package bolts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class AppLinks {
    public static Uri getTargetUrlFromInboundIntent(Context context, Intent intent) {
        Bundle appLinkData = intent == null ? null : intent.getBundleExtra("al_applink_data");
        String targetUrl = appLinkData == null ? null : appLinkData.getString("target_url");
        // The context goes unused here; Bolts uses it to broadcast a navigate-in measurement
        // event.
        return targetUrl == null ? null : Uri.parse(targetUrl);
    }
}
