/*
 * Starts the servers and the app, then dumps the first real screen. If MainActivity started
 * another activity for result, that activity is built from the intent and shown instead. After the
 * looper is drained, write renders the decor view to a PNG. It also lists the visible texts, depth
 * first, in screen.txt and on stdout.
 */
package com.galririo;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galririo.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.OutputStream;
import java.io.Reader;

import server.ApiServer;
import server.bms.BmsServer;

/**
 * The start command (README): starts the server stand-ins on loopback with data/server.json, then
 * the app from its launcher under Robolectric, and writes what the screen shows to target/start/
 * (screen.png and screen.txt). Runs only with -Dstart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Without the property the test is skipped rather than failed, so normal test runs ignore
        // it.
        assumeTrue(System.getProperty("start") != null);
        ApiServer api;
        // The start.data property can point at another seed file.
        try (Reader data = new FileReader(System.getProperty("start.data", "data/server.json"))) {
            api = ApiServer.start(data, 0);
        }
        BmsServer.start(api);
        System.setProperty("galririo.server", api.url());
        ((App) org.robolectric.RuntimeEnvironment.getApplication()).onAccountRemoved();

        Activity main = Robolectric.setupActivity(MainActivity.class);
        // Only an activity started for result is followed; if none was, MainActivity itself is
        // written.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Intent next = started == null ? null : started.intent;
        Activity shown = next == null ? main : Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        write(shown);
    }

    private static void write(Activity activity) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a zero size, which a decor view that has not been laid out
        // would give, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The first line names the activity, and the visible texts follow it.
        StringBuilder texts = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        collect(root, texts);
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.txt"))) {
            out.write(texts.toString().getBytes("UTF-8"));
        }
        System.out.print(texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // An invisible or gone view hides its whole subtree, so its children are not visited.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels and contents are listed;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
