// Stand-in for Fabric's entry point: with() starts the given kits (Crashlytics) in this process.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            for (Kit kit : kits) {
                // Kits start synchronously on the calling thread here; Fabric initializes them in
                // the background.
                kit.onStart(context);
            }
        }
        return singleton;
    }
}
