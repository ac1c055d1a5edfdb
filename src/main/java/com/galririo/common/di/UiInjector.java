/*
 * Adds inject overloads for fragments, dialogs and NavigationPresenter on top of AppComponent2.
 * One implementation can therefore fill screen objects as well as the jobs, managers and getters
 * it inherits. This interface and ServiceInjector extend AppComponent2 separately, so neither
 * declares the other's overloads.
 */
package com.galririo.common.di;

import com.galririo.credit.CreditFragment;
import com.galririo.game.RecentGamesFragment;
import com.galririo.discover.DiscoverFragment;
import com.galririo.discover.DiscoverPagesFragment;
import com.galririo.discover.NearbyFragment;
import com.galririo.feedback.FeedbackFragment;
import com.galririo.credit.CreditMenuFragment;
import com.galririo.credit.CreditFragment2;
import com.galririo.credit.DailyCreditFragment;
import com.galririo.credit.CreditHistoryFragment;
import com.galririo.friends.ProspectiveFriendsFragment;
import com.galririo.friends.FriendsFragment;
import com.galririo.friends.FollowersFragment;
import com.galririo.friends.FollowingsFragment;
import com.galririo.interests.InterestsFragment;
import com.galririo.navigation.NavigationPresenter;
import com.galririo.game.QuickPlayDialog;
import com.galririo.game.SelectGameFragment;
import com.galririo.game.GamesFragment;
import com.galririo.notification.NotificationFragment;
import com.galririo.facebookphotos.PhotoFragment;
import com.galririo.facebookphotos.PhotoGalleryFragment;
import com.galririo.facebookphotos.FacebookPhotosFragment;
import com.galririo.facebookphotos.DeletePhotoDialog;
import com.galririo.settings.SettingsFragment;
import com.galririo.statistics.StatisticsFragment;
import com.galririo.statistics.StatisticsFragment2;
import com.galririo.statistics.StatisticsTabsFragment;
import com.galririo.injection.SuggestionFragment;
import com.galririo.verify.VerifyFragment;
import com.galririo.main.MainFragment;
import com.galririo.message.MessagesFragment;
import com.galririo.message.DirectMessageFragment;
import com.galririo.message.ConversationsFragment;
import com.galririo.profile.EditProfileDialog;
import com.galririo.profile.ProfileFragment;
import com.galririo.profile.LevelUpDialogFragment;

public interface UiInjector extends AppComponent2 {
    /**
     * Overloads are chosen at compile time by the argument's static type. A fragment referenced
     * through a base type that has no overload here does not compile against these methods, so
     * each new screen class needs its own line.
     */
    void inject(DiscoverFragment fragment);

    void inject(DiscoverPagesFragment fragment);

    void inject(NearbyFragment fragment);

    void inject(FeedbackFragment fragment);

    void inject(CreditMenuFragment fragment);

    /**
     * CreditFragment and CreditFragment2 are separate types with separate overloads, and injecting
     * one does nothing for the other.
     */
    void inject(CreditFragment fragment);

    void inject(CreditFragment2 fragment);

    void inject(DailyCreditFragment fragment);

    void inject(CreditHistoryFragment fragment);

    void inject(ProspectiveFriendsFragment fragment);

    void inject(FriendsFragment fragment);

    void inject(FollowersFragment fragment);

    void inject(FollowingsFragment fragment);

    void inject(InterestsFragment fragment);

    /**
     * NavigationPresenter gets its overload from this UI interface, while DiscoverPresenter and
     * PrivacyPresenter are injected through AppComponent2's overloads.
     */
    void inject(NavigationPresenter navigationPresenter);

    void inject(QuickPlayDialog quickPlayDialog);

    void inject(RecentGamesFragment recentGamesFragment);

    void inject(SelectGameFragment fragment);

    void inject(GamesFragment fragment);

    void inject(NotificationFragment fragment);

    void inject(PhotoFragment fragment);

    void inject(PhotoGalleryFragment fragment);

    void inject(FacebookPhotosFragment fragment);

    void inject(DeletePhotoDialog fragment);

    void inject(SettingsFragment fragment);

    /**
     * The three statistics screen types each have their own overload, and a caller must pass the
     * exact type it holds.
     */
    void inject(StatisticsFragment fragment);

    void inject(StatisticsFragment2 fragment);

    void inject(StatisticsTabsFragment fragment);

    void inject(SuggestionFragment fragment);

    void inject(VerifyFragment verifyFragment);

    void inject(MainFragment fragment);

    void inject(MessagesFragment fragment);

    void inject(DirectMessageFragment fragment);

    void inject(ConversationsFragment fragment);

    void inject(EditProfileDialog fragment);

    void inject(ProfileFragment fragment);

    void inject(LevelUpDialogFragment fragment);
}
