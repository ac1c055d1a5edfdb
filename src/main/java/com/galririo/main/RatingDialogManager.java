/*
 * Decides whether to show a rating dialog or a premium dialog, based on a visit-day count and
 * shown flags kept in SharedPreferences, and supplies that dialog's strings. checkAndShow bumps
 * the day count and queues a MainConfigJob. computeDialogType, called directly or through
 * hasDialogToShow, then picks the dialog and caches it in dialogType. The title and button getters
 * and markDialogShown read that cache, so computeDialogType must run before them; until then
 * dialogType is TYPE_NONE and the getters return null.
 */
package com.galririo.main;

import android.content.Context;
import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;
import com.galririo.R;
import com.galririo.common.di.AppComponent2;

import javax.inject.Inject;

public class RatingDialogManager {

    public static final int TYPE_NONE = 0;
    public static final int TYPE_RATING = 1;
    public static final int TYPE_PREMIUM = 2;

    /**
     * Used as a job queue: checkAndShow adds MainConfigJob to it.
     */
    @Inject JobManager eventBus;
    @Inject SharedPreferences prefs;
    @Inject Context context;

    /**
     * Cached result of the last computeDialogType call.
     */
    private int dialogType;

    public RatingDialogManager(AppComponent2 appComponent) {
        appComponent.inject(this);
    }

    public void checkAndShow() {
        updatePassedDays();

        eventBus.addJobInBackground(new MainConfigJob());
    }

    /**
     * Recomputes the type and caches it as a side effect.
     */
    public boolean hasDialogToShow() {
        int type = computeDialogType();
        return type != RatingDialogManager.TYPE_NONE;
    }

    // Counts the days on which the app was opened, until both dialogs have been shown
    private void updatePassedDays() {
        boolean hasRatingDialogShown = prefs.getBoolean("rating_dialog_enabled", false);
        boolean hasPremiumDialogShown = prefs.getBoolean("premium_dialog_enabled", false);
        if (hasRatingDialogShown && hasPremiumDialogShown) return;

        // Example: with a last entry at 10:00 one day and now 09:00 the next, daysBetween is 0 and
        // nothing changes. At 10:00 or later the count rises by 1 and the timestamp moves. A gap
        // of several days still adds only 1.
        long lastEnterDay = prefs.getLong("rating_last_enter_day", 0);
        long currentTimestamp = System.currentTimeMillis();

        if (lastEnterDay != 0) {
            org.joda.time.Days period = org.joda.time.Days.daysBetween(
                    new org.joda.time.DateTime(lastEnterDay),
                    new org.joda.time.DateTime(currentTimestamp));

            int passedDays = prefs.getInt("rating_passed_days", 0);
            if (period.getDays() > 0) {
                prefs.edit().putInt("rating_passed_days", passedDays + 1)
                        .putLong("rating_last_enter_day", currentTimestamp)
                        .apply();
            }
        } else {
            prefs.edit().putLong("rating_last_enter_day", currentTimestamp)
                    .putInt("rating_passed_days", 1)
                    .apply();
        }
    }

    /**
     * index selects a dialog step: steps 2, 3 and 4 have texts, while any other index or TYPE_NONE
     * yields null. Button texts are the same for both dialog types.
     */
    public String getPositiveButtonText(int index) {
        if (dialogType == TYPE_RATING) {
            if (index == 2) {
                return context.getResources().getString(R.string.yes);
            } else if (index == 4) {
                return context.getResources().getString(R.string.ok_sure);
            } else if (index == 3) {
                return context.getResources().getString(R.string.ok_sure);
            }
        } else if (dialogType == TYPE_PREMIUM) {
            if (index == 2) {
                return context.getResources().getString(R.string.yes);
            } else if (index == 4) {
                return context.getResources().getString(R.string.ok_sure);
            } else if (index == 3) {
                return context.getResources().getString(R.string.ok_sure);
            }
        }
        return null;
    }

    public String getNegativeButtonText(int index) {
        if (dialogType == TYPE_RATING) {
            if (index == 2) {
                return context.getResources().getString(R.string.not_really);
            } else if (index == 4) {
                return context.getResources().getString(R.string.no_thanks);
            } else if (index == 3) {
                return context.getResources().getString(R.string.not_really);
            }
        } else if (dialogType == TYPE_PREMIUM) {
            if (index == 2) {
                return context.getResources().getString(R.string.not_really);
            } else if (index == 4) {
                return context.getResources().getString(R.string.no_thanks);
            } else if (index == 3) {
                return context.getResources().getString(R.string.not_really);
            }
        }
        return null;
    }

    /**
     * Titles are the only texts that differ by type, at steps 2 and 3; step 4 uses the feedback
     * title for both.
     */
    public String getTitle(int index) {
        if (dialogType == TYPE_RATING) {
            if (index == 2) {
                return context.getResources().getString(R.string.rate_enjoy_app);
            } else if (index == 4) {
                return context.getResources().getString(R.string.rating_feedback_title);
            } else if (index == 3) {
                return context.getResources().getString(R.string.app_store_title);
            }
        } else if (dialogType == TYPE_PREMIUM) {
            if (index == 2) {
                return context.getResources().getString(R.string.premium_bored);
            } else if (index == 4) {
                return context.getResources().getString(R.string.rating_feedback_title);
            } else if (index == 3) {
                return context.getResources().getString(R.string.premium_confirm);
            }
        }
        return null;
    }

    /**
     * The rating dialog has priority: with 3 or more visit days and no rating flag it wins even
     * when the premium dialog is also due. Example: 6 days, rating flag true, premium flag false
     * and no subscription gives TYPE_PREMIUM; the same with a subscription gives TYPE_NONE.
     */
    public int computeDialogType() {
        boolean hasTrackedRating = prefs.getBoolean("rating_dialog_enabled", false);
        boolean hasTrackedPremium = prefs.getBoolean("premium_dialog_enabled", false);
        boolean isPremiumSubscriber = prefs.getBoolean("premium", false);
        int visitDays = prefs.getInt("rating_passed_days", 0);

        if (hasTrackedRating == false && visitDays >= 3) {
            dialogType = TYPE_RATING;
            return TYPE_RATING;
        } else if (hasTrackedPremium == false && isPremiumSubscriber == false && visitDays >= 6) {
            dialogType = TYPE_PREMIUM;
            return TYPE_PREMIUM;
        }

        dialogType = TYPE_NONE;
        return TYPE_NONE;
    }

    /**
     * Sets the flag for the last computed type, and with TYPE_NONE nothing is written. Once both
     * flags are set, updatePassedDays stops counting.
     */
    public void markDialogShown() {
        if (dialogType == TYPE_RATING) {
            prefs.edit().putBoolean("rating_dialog_enabled", true).apply();
        } else if (dialogType == TYPE_PREMIUM) {
            prefs.edit().putBoolean("premium_dialog_enabled", true).apply();
        }
    }

    public int getDialogType() {
        return dialogType;
    }
}
