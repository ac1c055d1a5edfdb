/*
 * Drives RatingDialogManager through the default SharedPreferences. With six passed days, the
 * first computed dialog is marked shown, and the next call offers premium. Once the premium flag
 * is stored, the manager returns no dialog at all.
 */
package com.galririo.main;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galririo.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The premium dialog (from day 6, once the rating was shown) is not offered to subscribers. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogManagerTest {
    @Test
    public void premiumIsOfferedOnlyToThoseWithoutIt() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        RatingDialogManager manager = new RatingDialogManager(app.getComponent());
        prefs.edit().putInt("rating_passed_days", 6).apply();
        manager.computeDialogType();   // the rating dialog, then marked shown
        manager.markDialogShown();
        assertEquals(RatingDialogManager.TYPE_PREMIUM, manager.computeDialogType());

        // The flag is written after the premium offer was computed, and the same manager instance
        // sees the change on its next call.
        prefs.edit().putBoolean("premium", true).apply();
        assertEquals(RatingDialogManager.TYPE_NONE, manager.computeDialogType());
    }
}
