/*
 * Maps each inflated layout to its binding object for the Android data binding library, and works
 * in two directions: getLayoutId turns a root view's tag text into an R.layout id, and
 * getDataBinder turns an id and its view into a ViewDataBinding. Most ids bind through one class's
 * static method and never look at the tag. Ids that exist in several resource-qualifier folders
 * read the view's tag a second time to pick the class, so the tag strings listed in both methods
 * must stay in step. The class keeps no instance state, so each result depends only on the
 * arguments, and getDataBinders answers null for all input.
 */
package android.databinding;

import com.galririo.R;
import com.galririo.databinding.ActionMessageBinding;
import com.galririo.databinding.ActivityDeauthBinding;
import com.galririo.databinding.ActivityDeleteAccountBinding;
import com.galririo.databinding.ActivityHelpBinding;
import com.galririo.databinding.ActivityUnityBinding;
import com.galririo.databinding.ActivityVersionUpdateBinding;
import com.galririo.databinding.ActivityVkLoginBinding;
import com.galririo.databinding.ConversationItemBinding;
import com.galririo.databinding.ConversationPlaceholderBinding;
import com.galririo.databinding.CreditBinding;
import com.galririo.databinding.CreditHistoryBinding;
import com.galririo.databinding.CreditHistoryItemBinding;
import com.galririo.databinding.DiscoverFilterLayoutBinding;
import com.galririo.databinding.DiscoverItemBinding;
import com.galririo.databinding.DiscoverNativeAdItemBinding;
import com.galririo.databinding.DiscoverPagesBinding;
import com.galririo.databinding.DiscoverPlaceholderBinding;
import com.galririo.databinding.EmptyMessagesBinding;
import com.galririo.databinding.FacebookNativeAdItemBinding;
import com.galririo.databinding.FacebookPhotosItemBinding;
import com.galririo.databinding.FacebookPhotosPlaceholderItemBinding;
import com.galririo.databinding.FilterTextItemBinding;
import com.galririo.databinding.FilterTextItemNearbyBinding;
import com.galririo.databinding.FollowItemBinding;
import com.galririo.databinding.FragmentActiveBinding;
import com.galririo.databinding.FragmentActiveItemBinding;
import com.galririo.databinding.FragmentCreditItemSubscriptionBinding;
import com.galririo.databinding.FragmentFacebookPhotosBinding;
import com.galririo.databinding.FragmentNotificationBinding;
import com.galririo.databinding.FragmentNotificationItemBinding;
import com.galririo.databinding.FragmentPhotosBinding;
import com.galririo.databinding.FragmentPhotosItemBinding;
import com.galririo.databinding.FragmentPlaceholderTwoLinesBinding;
import com.galririo.databinding.FragmentStatisticsItemBinding;
import com.galririo.databinding.FragmentSuggestionBinding;
import com.galririo.databinding.FragmentSuggestionFacebookNativeAdItemBinding;
import com.galririo.databinding.FragmentSuggestionItemBinding;
import com.galririo.databinding.FreeCreditsBinding;
import com.galririo.databinding.GamesItemInfoBinding;
import com.galririo.databinding.GenderRequestBinding;
import com.galririo.databinding.GoogleNativeAdItemBinding;
import com.galririo.databinding.HeaderViewBinding;
import com.galririo.databinding.HeaderViewTitleEndBinding;
import com.galririo.databinding.InterestsBinding;
import com.galririo.databinding.InterestsItemBinding;
import com.galririo.databinding.ListItemFacebookInviteBinding;
import com.galririo.databinding.ListItemFollowAllBinding;
import com.galririo.databinding.ListItemProgressBinding;
import com.galririo.databinding.ListItemUserFollowBinding;
import com.galririo.databinding.ListItemUserInteractBinding;
import com.galririo.databinding.ListNativeAdItemBinding;
import com.galririo.databinding.LocationActivityBinding;
import com.galririo.databinding.NavigationItemBinding;
import com.galririo.databinding.NearbyItemBinding;
import com.galririo.databinding.PartialItemPersonFollowBinding;
import com.galririo.databinding.PartialItemPersonFollowGridBinding;
import com.galririo.databinding.PartialItemPersonInfoBinding;
import com.galririo.databinding.PartialItemPersonInteractBinding;
import com.galririo.databinding.PartialItemPersonInteractGridBinding;
import com.galririo.databinding.PartialItemPersonPhotoBinding;
import com.galririo.databinding.ProfileFragmentBindingImpl;
import com.galririo.databinding.ProfileFragmentBindingLandImpl;
import com.galririo.databinding.ProfilePhotoItemBinding;
import com.galririo.databinding.RatingItemBinding;
import com.galririo.databinding.StatisticsBetweenItemBinding;
import com.galririo.databinding.StatisticsBinding;
import com.galririo.databinding.TabIconBinding;
import com.galririo.databinding.TabTextBinding;
import com.galririo.databinding.TutorialActivityBinding;
import com.galririo.databinding.TutorialFragmentBinding;
import com.galririo.databinding.ViewNavigatorBinding;
import app.chat.binding.ReceivedTextBinding;
import app.chat.binding.SentTextBinding;

// Resolves the generated binding for an inflated layout, by layout id or by layout tag.
class DataBinderMapper {

    /**
     * Fixed value held by this class. It is not read by any method in this class.
     */
    final static int BINDING_VERSION = 15;

    /**
     * The constructor takes no arguments and sets nothing, so any instance behaves the same as any
     * other.
     */
    public DataBinderMapper() {
    }

    /**
     * Returns the binding for a view inflated from layoutId, or null when layoutId is not one of
     * the cases below. Layouts with only one variant are bound through the binding class's static
     * bind or bindView method. Layouts with several resource-qualifier variants (layout,
     * layout-land, layout-ru, layout-small, layout-small-land) need the view's tag to choose the
     * class. In that case a null tag throws a RuntimeException, and a tag that matches no listed
     * variant throws an IllegalArgumentException.
     */
    public android.databinding.ViewDataBinding getDataBinder(
            android.databinding.DataBindingComponent bindingComponent, final android.view.View view,
            final int layoutId) {
        android.databinding.ViewDataBinding binding = null;
        // The switch compares layoutId against R.layout constants. Every case either returns or
        // throws, so no case falls into the next one, and an id that matches no label leaves the
        // switch and reaches the final return.
        switch (layoutId) {
            case R.layout.action_message:
                // Single-variant layouts pass the view first and the component second to the
                // class's static bind, and that result goes back to the caller as it is.
                return ActionMessageBinding.bind(view, bindingComponent);
            // This layout has a default variant and a layout-ru variant, and each builds a
            // different binding class. Only the tag on the inflated root tells them apart.
            case R.layout.activity_auth: {
            // The tag is read only inside cases like this one. It is kept in a final local so that
            // both equality tests and the error message see the same value.
            final Object tag = view.getTag();
            // Without a tag the variant cannot be known, so this fails at once instead of guessing
            // one of the classes.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                // Tags are compared by equals against the literal, so the tag must match the text
                // exactly, including the qualifier folder and the "_0" suffix.
                if("layout-ru/activity_auth_0".equals(tag)) {
                    // Multi-variant layouts are built with a constructor instead of a static
                    // method. The constructor takes the component first and the view second, the
                    // reverse of the order in the bind calls.
                    return new com.galririo.databinding.WelcomeBindingRuImpl(bindingComponent, view);
                }
                if("layout/activity_auth_0".equals(tag)) {
                    // Example: a root view inflated from the default folder carries
                    // "layout/activity_auth_0". The layout-ru test above is false, this one is
                    // true, and a WelcomeBindingImpl is returned.
                    return new com.galririo.databinding.WelcomeBindingImpl(bindingComponent, view);
                }
                // A tag that is present but names no known variant is rejected. For example, a new
                // qualifier folder added for this layout would fail here until a case is added.
                throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
            }
            case R.layout.activity_deauth:
                // As with the other single-variant cases, the tag is never looked at here, so a
                // root view with a null or unexpected tag still binds through this path.
                return ActivityDeauthBinding.bind(view, bindingComponent);
            case R.layout.activity_delete_account:
                return ActivityDeleteAccountBinding.bind(view, bindingComponent);
            case R.layout.activity_game_tutorial:
                // Some classes are written with their full package name instead of being imported.
                // The call is still the same static bind with the same argument order.
                return com.galririo.databinding.ActivityGameTutorialBinding.bind(view, bindingComponent);
            case R.layout.activity_help:
                return ActivityHelpBinding.bind(view, bindingComponent);
            case R.layout.activity_location:
                // activity_location binds through LocationActivityBinding and activity_tutorial
                // through TutorialActivityBinding. These class names reverse the layout's word
                // order, so the class must be found from this table and not guessed from the
                // layout name.
                return LocationActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_tutorial:
                return TutorialActivityBinding.bind(view, bindingComponent);
            case R.layout.activity_unity:
                return ActivityUnityBinding.bind(view, bindingComponent);
            case R.layout.activity_version_update:
                return ActivityVersionUpdateBinding.bind(view, bindingComponent);
            case R.layout.activity_vk_login:
                return ActivityVkLoginBinding.bind(view, bindingComponent);
            case R.layout.bms__item_received_text_message:
                // The two chat message item layouts bind through classes imported from
                // app.chat.binding rather than from the main binding package. The layout id alone
                // selects them.
                return ReceivedTextBinding.bind(view, bindingComponent);
            case R.layout.bms__item_sent_text_message:
                return SentTextBinding.bind(view, bindingComponent);
            // The next few binding classes expose bindView rather than bind. The method name
            // differs per class and must match what that class declares.
            case R.layout.discover_filter_layout:
                return DiscoverFilterLayoutBinding.bindView(view, bindingComponent);
            case R.layout.filter_text_item:
                return FilterTextItemBinding.bindView(view, bindingComponent);
            case R.layout.filter_text_item_nearby:
                return FilterTextItemNearbyBinding.bindView(view, bindingComponent);
            case R.layout.fragment_active:
                return FragmentActiveBinding.bindView(view, bindingComponent);
            case R.layout.fragment_active_item:
                // fragment_active_item is the last bindView case. From fragment_conversations_item
                // onward, the single-variant cases use bind again.
                return FragmentActiveItemBinding.bindView(view, bindingComponent);
            // Same tag dispatch as activity_auth: the default folder and layout-land each map to
            // their own binding class.
            case R.layout.fragment_conversations: {
            // As in activity_auth, a root view of this layout whose tag was set to null after
            // inflation ends in the exception below. If its tag was replaced with other text, it
            // ends in the later throw.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                // Example: "layout-land/fragment_conversations_0" fails this test, passes the next
                // one, and returns MessageListBinding. "layout-port/fragment_conversations_0"
                // passes neither test and reaches the throw.
                if("layout/fragment_conversations_0".equals(tag)) {
                    return new com.galririo.databinding.FragmentConversationsBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_conversations_0".equals(tag)) {
                    return new com.galririo.databinding.MessageListBinding(bindingComponent, view);
                }
                // The tag is joined into the message by string concatenation. A tag that is not a
                // String can never equal these literals, and it is shown in the message through
                // its toString.
                throw new IllegalArgumentException("The tag for fragment_conversations is invalid. Received: " + tag);
            }
            case R.layout.fragment_conversations_item:
                // The conversation item and placeholder layouts each have a single variant, so
                // they bind without any tag check.
                return ConversationItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_conversations_placeholder:
                return ConversationPlaceholderBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit:
                return CreditBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_history:
                return CreditHistoryBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_history_item:
                return CreditHistoryItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_item:
                // The credit screens from fragment_credit_item to fragment_credit_price_item each
                // map to one class. Imported names and fully qualified names are mixed, but all of
                // them call the same static bind.
                return com.galririo.databinding.FragmentCreditItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_item_subscription:
                return FragmentCreditItemSubscriptionBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_pager:
                return com.galririo.databinding.FragmentCreditPagerBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_price:
                return com.galririo.databinding.FragmentCreditPriceBinding.bind(view, bindingComponent);
            case R.layout.fragment_credit_price_item:
                return com.galririo.databinding.FragmentCreditPriceItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_discover:
                // fragment_discover and its item, ad, pages and placeholder layouts are each bound
                // by a separate class. The item layout uses DiscoverItemBinding, whose name leaves
                // out the fragment prefix.
                return com.galririo.databinding.FragmentDiscoverBinding.bind(view, bindingComponent);
            case R.layout.fragment_discover_item:
                return DiscoverItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_discover_native_ad_item:
                return DiscoverNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_discover_pages:
                return DiscoverPagesBinding.bind(view, bindingComponent);
            case R.layout.fragment_discover_placeholder:
                return DiscoverPlaceholderBinding.bind(view, bindingComponent);
            case R.layout.fragment_empty_messages:
                return EmptyMessagesBinding.bind(view, bindingComponent);
            case R.layout.fragment_facebook_native_ad_item:
                // Each native ad item layout has its own case and its own class. The facebook,
                // google, list and suggestion ad items do not share a binding.
                return FacebookNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_facebook_photos:
                return FragmentFacebookPhotosBinding.bind(view, bindingComponent);
            case R.layout.fragment_facebook_photos_item:
                return FacebookPhotosItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_facebook_photos_placeholder_item:
                return FacebookPhotosPlaceholderItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_feedback:
                return com.galririo.databinding.FragmentFeedbackBinding.bind(view, bindingComponent);
            // Same tag dispatch: layout-land and the default folder build different classes. The
            // land check comes first, but with exact matches the order does not change the result.
            case R.layout.fragment_followers: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_followers_0".equals(tag)) {
                    // Example: "layout-land/fragment_followers_0" returns FollowersBindingImpl
                    // here. "layout/fragment_followers_0" fails this test and returns
                    // FragmentFollowersBindingImpl from the next one.
                    return new com.galririo.databinding.FollowersBindingImpl(bindingComponent, view);
                }
                if("layout/fragment_followers_0".equals(tag)) {
                    return new com.galririo.databinding.FragmentFollowersBindingImpl(bindingComponent, view);
                }
                // Reached for a tag that is present but equals neither literal, such as
                // "layout/fragment_followers_1" or the same text with different letter case.
                throw new IllegalArgumentException("The tag for fragment_followers is invalid. Received: " + tag);
            }
            // Same tag dispatch, with the layout-land and default variants.
            case R.layout.fragment_followings: {
            // The tag is read the same way here. A view inflated from any other folder of this
            // layout would carry that folder's name in its tag and fail both tests.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_followings_0".equals(tag)) {
                    // The land folder builds FriendsEmptyBindingImpl and the default folder builds
                    // FollowingsBindingImpl. Code that casts the result for this id must allow for
                    // either class, depending on which folder the view was inflated from.
                    return new com.galririo.databinding.FriendsEmptyBindingImpl(bindingComponent, view);
                }
                if("layout/fragment_followings_0".equals(tag)) {
                    return new com.galririo.databinding.FollowingsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_followings is invalid. Received: " + tag);
            }
            case R.layout.fragment_free_credits:
                // fragment_free_credits has one variant, so it binds through
                // FreeCreditsBinding.bind without a tag.
                return FreeCreditsBinding.bind(view, bindingComponent);
            // Same tag dispatch, with the default and layout-land variants.
            case R.layout.fragment_friends: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_friends_0".equals(tag)) {
                    // Example: "layout/fragment_friends_0" returns FriendsListBindingImpl.
                    // "layout-land/fragment_friends_0" fails this test and returns
                    // FriendsListAltBindingImpl from the next one.
                    return new com.galririo.databinding.FriendsListBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_friends_0".equals(tag)) {
                    return new com.galririo.databinding.FriendsListAltBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
            }
            // Same tag dispatch, with the default and layout-land variants.
            case R.layout.fragment_friends_invite: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_friends_invite_0".equals(tag)) {
                    // The default tag builds FriendsInviteBindingImpl and the land tag builds
                    // FriendsInviteCompactBindingImpl. Both tags also appear in getLayoutId, and
                    // each maps back to R.layout.fragment_friends_invite.
                    return new com.galririo.databinding.FriendsInviteBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_friends_invite_0".equals(tag)) {
                    return new com.galririo.databinding.FriendsInviteCompactBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friends_invite is invalid. Received: " + tag);
            }
            case R.layout.fragment_game_tutorial:
                // The game tutorial fragment and the games list and item bind through classes
                // whose names drop the fragment prefix, so the class for each of these layouts is
                // known only from this table.
                return com.galririo.databinding.GameTutorialBinding.bind(view, bindingComponent);
            case R.layout.fragment_games:
                return com.galririo.databinding.GamesBinding.bind(view, bindingComponent);
            case R.layout.fragment_games_item:
                return com.galririo.databinding.GamesItemBinding.bind(view, bindingComponent);
            // Same tag dispatch, with layout-land and default variants of the headline item.
            case R.layout.fragment_games_item_headline: {
            // Among the games layouts, only the headline item has a land variant.
            // fragment_games_item and fragment_games_item_info bind without reading the tag.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_games_item_headline_0".equals(tag)) {
                    // Example: "layout-land/fragment_games_item_headline_0" returns
                    // GameDetailBinding. The default tag fails this test and returns
                    // GamesItemBaseBindingImpl.
                    return new com.galririo.databinding.GameDetailBinding(bindingComponent, view);
                }
                if("layout/fragment_games_item_headline_0".equals(tag)) {
                    return new com.galririo.databinding.GamesItemBaseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_games_item_headline is invalid. Received: " + tag);
            }
            case R.layout.fragment_games_item_info:
                // The info, ad and interests layouts below each have one variant and need no tag.
                return GamesItemInfoBinding.bind(view, bindingComponent);
            case R.layout.fragment_google_native_ad_item:
                return GoogleNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_interests:
                return InterestsBinding.bind(view, bindingComponent);
            case R.layout.fragment_interests_item:
                return InterestsItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_list_facebook_native_ad_item:
                return com.galririo.databinding.ListFacebookNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_list_google_native_ad_item:
                return com.galririo.databinding.ListGoogleNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_list_native_ad_item:
                return ListNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_main:
                // fragment_main and the message screens and items that follow are single-variant.
                // They bind through MainBinding, MessagesBinding and the message item classes.
                return com.galririo.databinding.MainBinding.bind(view, bindingComponent);
            case R.layout.fragment_messages:
                return com.galririo.databinding.MessagesBinding.bind(view, bindingComponent);
            case R.layout.fragment_messages_item_other:
                return com.galririo.databinding.OtherMessageItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_messages_item_self:
                return com.galririo.databinding.SelfMessageItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_messages_item_summary:
                return com.galririo.databinding.MessageSummaryItemBinding.bind(view, bindingComponent);
            // Same tag dispatch, with layout-land and default variants.
            case R.layout.fragment_messages_locked: {
            // The null check decides which exception a null tag gets. The literals are the
            // receivers of equals, so without this check a null tag would not throw
            // NullPointerException but would fall through to the IllegalArgumentException instead.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_messages_locked_0".equals(tag)) {
                    // Example: "layout-land/fragment_messages_locked_0" returns
                    // MessageInfoBinding. "layout/fragment_messages_locked_0" fails this test and
                    // returns LockedMessagesBindingImpl.
                    return new com.galririo.databinding.MessageInfoBinding(bindingComponent, view);
                }
                if("layout/fragment_messages_locked_0".equals(tag)) {
                    return new com.galririo.databinding.LockedMessagesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_messages_locked is invalid. Received: " + tag);
            }
            // Same tag dispatch, with default and layout-land variants.
            case R.layout.fragment_navigation: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_navigation_0".equals(tag)) {
                    // Example: "layout/fragment_navigation_0" builds NavigationBindingImpl, and
                    // the land tag builds NavigationContainerBinding. getLayoutId maps both tags
                    // to R.layout.fragment_navigation, so only this block tells them apart.
                    return new com.galririo.databinding.NavigationBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_navigation_0".equals(tag)) {
                    return new com.galririo.databinding.NavigationContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
            }
            case R.layout.fragment_navigation_item:
                // fragment_navigation_item is single-variant even though fragment_navigation is
                // not, so it binds without a tag.
                return NavigationItemBinding.bind(view, bindingComponent);
            // Same tag dispatch, with layout-land and default variants.
            case R.layout.fragment_nearby: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_nearby_0".equals(tag)) {
                    // Example: "layout-land/fragment_nearby_0" returns NearbyRadarBinding.
                    // "layout/fragment_nearby_0" fails this test and returns
                    // NearbyFragmentBinding.
                    return new com.galririo.databinding.NearbyRadarBinding(bindingComponent, view);
                }
                if("layout/fragment_nearby_0".equals(tag)) {
                    return new com.galririo.databinding.NearbyFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
            }
            case R.layout.fragment_nearby_item:
                // fragment_nearby_item and fragment_notification each have one variant and bind
                // through their class's static bind.
                return NearbyItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_notification:
                return FragmentNotificationBinding.bind(view, bindingComponent);
            // Same tag dispatch, with layout-land and default variants.
            case R.layout.fragment_notification_empty: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_notification_empty_0".equals(tag)) {
                    // Example: "layout-land/fragment_notification_empty_0" returns
                    // PlaceholderLinearBinding, and the default tag returns EmptyLinearBinding.
                    return new com.galririo.databinding.PlaceholderLinearBinding(bindingComponent, view);
                }
                if("layout/fragment_notification_empty_0".equals(tag)) {
                    return new com.galririo.databinding.EmptyLinearBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_notification_empty is invalid. Received: " + tag);
            }
            case R.layout.fragment_notification_item:
                // The notification item, photo, photos and placeholder layouts below are
                // single-variant.
                return FragmentNotificationItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_photo:
                return com.galririo.databinding.FragmentPhotoBinding.bind(view, bindingComponent);
            case R.layout.fragment_photo_pager_item:
                return com.galririo.databinding.FragmentPhotoPagerItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_photos:
                return FragmentPhotosBinding.bind(view, bindingComponent);
            case R.layout.fragment_photos_item:
                return FragmentPhotosItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_placeholder_two_lines:
                return FragmentPlaceholderTwoLinesBinding.bind(view, bindingComponent);
            // Four variants share this layout id: layout-small-land, layout, layout-land and
            // layout-small. Each tag builds its own class, so a qualifier folder added for
            // fragment_profile needs a new branch here.
            case R.layout.fragment_profile: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                // Example: "layout-small-land/fragment_profile_0" passes this test and returns
                // FragmentProfileBinding. Because equals compares whole strings, this tag can
                // never match the "layout-small" or "layout-land" tests, so the four tests could
                // run in any order.
                if("layout-small-land/fragment_profile_0".equals(tag)) {
                    return new com.galririo.databinding.FragmentProfileBinding(bindingComponent, view);
                }
                if("layout/fragment_profile_0".equals(tag)) {
                    // The default folder builds ProfileFragmentBindingImpl and the land folder
                    // builds ProfileFragmentBindingLandImpl. Both classes are imported, while the
                    // two small variants are built through their full names.
                    return new ProfileFragmentBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_profile_0".equals(tag)) {
                    return new ProfileFragmentBindingLandImpl(bindingComponent, view);
                }
                if("layout-small/fragment_profile_0".equals(tag)) {
                    // Example: "layout-small/fragment_profile_0" fails the three tests above and
                    // returns ProfileBinding from this one.
                    return new com.galririo.databinding.ProfileBinding(bindingComponent, view);
                }
                // A qualifier that is not listed, such as "layout-large/fragment_profile_0", gets
                // past all four tests and ends in this throw.
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            case R.layout.fragment_profile_level_up:
                // The level-up, gallery, person and photo item layouts for the profile have one
                // variant each, unlike fragment_profile itself.
                return com.galririo.databinding.ProfileLevelUpBinding.bind(view, bindingComponent);
            // Same tag dispatch, with default and layout-land variants.
            case R.layout.fragment_profile_pager_item: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_profile_pager_item_0".equals(tag)) {
                    // Example: "layout/fragment_profile_pager_item_0" returns
                    // ProfilePagerItemRatioBinding, and the land tag returns
                    // ProfilePagerItemImageBinding.
                    return new com.galririo.databinding.ProfilePagerItemRatioBinding(bindingComponent, view);
                }
                if("layout-land/fragment_profile_pager_item_0".equals(tag)) {
                    return new com.galririo.databinding.ProfilePagerItemImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile_pager_item is invalid. Received: " + tag);
            }
            case R.layout.fragment_profile_pager_item_gallery:
                return com.galririo.databinding.ProfilePagerItemGalleryBinding.bind(view, bindingComponent);
            case R.layout.fragment_profile_person_item:
                return com.galririo.databinding.ProfilePersonItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_profile_photo_item:
                return ProfilePhotoItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_quick_play:
                // The quick play screen and its item bind through QuickPlayBinding and
                // QuickPlayItemBinding without a tag.
                return com.galririo.databinding.QuickPlayBinding.bind(view, bindingComponent);
            case R.layout.fragment_quick_play_item:
                return com.galririo.databinding.QuickPlayItemBinding.bind(view, bindingComponent);
            // Same tag dispatch, with default and layout-land variants.
            case R.layout.fragment_recent_games: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_recent_games_0".equals(tag)) {
                    // Example: "layout/fragment_recent_games_0" returns RecentGamesBindingImpl,
                    // and "layout-land/fragment_recent_games_0" returns GameListBinding.
                    return new com.galririo.databinding.RecentGamesBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_recent_games_0".equals(tag)) {
                    return new com.galririo.databinding.GameListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_games is invalid. Received: " + tag);
            }
            // Same tag dispatch, with default and layout-land variants.
            case R.layout.fragment_recent_games_item: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_recent_games_item_0".equals(tag)) {
                    // Example: "layout/fragment_recent_games_item_0" returns
                    // PlayerItemBindingImpl, and the land tag returns GameItemBinding.
                    return new com.galririo.databinding.PlayerItemBindingImpl(bindingComponent, view);
                }
                if("layout-land/fragment_recent_games_item_0".equals(tag)) {
                    return new com.galririo.databinding.GameItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_recent_games_item is invalid. Received: " + tag);
            }
            case R.layout.fragment_recent_games_placeholder:
                // The recent games placeholder has one variant, unlike the list and item layouts
                // above it.
                return com.galririo.databinding.RecentGamesPlaceholderBinding.bind(view, bindingComponent);
            // Same tag dispatch, with layout-land and default variants.
            case R.layout.fragment_select_game: {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_select_game_0".equals(tag)) {
                    // Example: "layout-land/fragment_select_game_0" returns
                    // SelectGameListAltBinding. The default tag fails this test and returns
                    // SelectGameListBinding.
                    return new com.galririo.databinding.SelectGameListAltBinding(bindingComponent, view);
                }
                if("layout/fragment_select_game_0".equals(tag)) {
                    return new com.galririo.databinding.SelectGameListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_game is invalid. Received: " + tag);
            }
            // Four qualifier variants share this item layout. Each must keep its exact tag text to
            // reach its class.
            case R.layout.fragment_select_game_item: {
            // The tag is read as in the other blocks. The only difference here is four tests
            // instead of two.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout-land/fragment_select_game_item_0".equals(tag)) {
                    // Example: "layout-small/fragment_select_game_item_0" fails this land test,
                    // passes the next one, and returns GameTileBinding.
                    // "layout-small-land/fragment_select_game_item_0" fails the first three tests
                    // and returns GameCardBindingSmallLandImpl.
                    return new com.galririo.databinding.GameCardBindingLandImpl(bindingComponent, view);
                }
                if("layout-small/fragment_select_game_item_0".equals(tag)) {
                    return new com.galririo.databinding.GameTileBinding(bindingComponent, view);
                }
                if("layout/fragment_select_game_item_0".equals(tag)) {
                    return new com.galririo.databinding.GameCellBinding(bindingComponent, view);
                }
                if("layout-small-land/fragment_select_game_item_0".equals(tag)) {
                    return new com.galririo.databinding.GameCardBindingSmallLandImpl(bindingComponent, view);
                }
                // An unlisted tag for this item layout, such as
                // "layout-large/fragment_select_game_item_0", ends here.
                throw new IllegalArgumentException("The tag for fragment_select_game_item is invalid. Received: " + tag);
            }
            case R.layout.fragment_settings_toolbar:
                // The settings, statistics, suggestion and tutorial layouts from here down to
                // fragment_tutorial are single-variant.
                return com.galririo.databinding.SettingsToolbarBinding.bind(view, bindingComponent);
            case R.layout.fragment_statistics:
                return StatisticsBinding.bind(view, bindingComponent);
            case R.layout.fragment_statistics_between:
                return com.galririo.databinding.StatisticsBetweenBinding.bind(view, bindingComponent);
            case R.layout.fragment_statistics_between_item:
                return StatisticsBetweenItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_statistics_item:
                return FragmentStatisticsItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_statistics_pager:
                return com.galririo.databinding.FragmentStatisticsPagerBinding.bind(view, bindingComponent);
            case R.layout.fragment_suggestion:
                return FragmentSuggestionBinding.bind(view, bindingComponent);
            case R.layout.fragment_suggestion_facebook_native_ad_item:
                return FragmentSuggestionFacebookNativeAdItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_suggestion_item:
                return FragmentSuggestionItemBinding.bind(view, bindingComponent);
            case R.layout.fragment_tutorial:
                return TutorialFragmentBinding.bind(view, bindingComponent);
            // Same tag dispatch, with the default and layout-ru variants.
            case R.layout.fragment_verification: {
            // These two variants differ by the language folder layout-ru rather than by
            // orientation, but the dispatch works the same way.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
                if("layout/fragment_verification_0".equals(tag)) {
                    return new com.galririo.databinding.VerificationFragmentBindingImpl(bindingComponent, view);
                }
                if("layout-ru/fragment_verification_0".equals(tag)) {
                    // Example: "layout-ru/fragment_verification_0" returns
                    // VerificationFragmentWithVkBindingImpl, and "layout/fragment_verification_0"
                    // returns VerificationFragmentBindingImpl.
                    return new com.galririo.databinding.VerificationFragmentWithVkBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_verification is invalid. Received: " + tag);
            }
            case R.layout.fragment_verified:
                // fragment_verified has one variant, unlike fragment_verification above.
                return com.galririo.databinding.VerifiedFragmentBinding.bind(view, bindingComponent);
            case R.layout.gender_request:
                return GenderRequestBinding.bind(view, bindingComponent);
            case R.layout.grid_item_facebook_invite:
                return com.galririo.databinding.GridItemFacebookInviteBinding.bind(view, bindingComponent);
            case R.layout.grid_item_friends_follow:
                // grid_item_friends_follow binds through FollowItemBinding, whose name does not
                // follow the layout name, so this class cannot be inferred from the layout id
                // alone.
                return FollowItemBinding.bind(view, bindingComponent);
            case R.layout.grid_item_friends_interact:
                return com.galririo.databinding.GridItemFriendsInteractBinding.bind(view, bindingComponent);
            case R.layout.header_view:
                return HeaderViewBinding.bind(view, bindingComponent);
            case R.layout.header_view_title_end:
                return HeaderViewTitleEndBinding.bind(view, bindingComponent);
            case R.layout.list_item_facebook_invite:
                // The list item, partial item, rating and tab layouts below all bind through their
                // own class's bind and never read the tag.
                return ListItemFacebookInviteBinding.bind(view, bindingComponent);
            case R.layout.list_item_follow_all:
                return ListItemFollowAllBinding.bind(view, bindingComponent);
            case R.layout.list_item_progress:
                return ListItemProgressBinding.bind(view, bindingComponent);
            case R.layout.list_item_user_follow:
                return ListItemUserFollowBinding.bind(view, bindingComponent);
            case R.layout.list_item_user_interact:
                return ListItemUserInteractBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_follow:
                return PartialItemPersonFollowBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_follow_grid:
                return PartialItemPersonFollowGridBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_info:
                return PartialItemPersonInfoBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_interact:
                return PartialItemPersonInteractBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_interact_grid:
                return PartialItemPersonInteractGridBinding.bind(view, bindingComponent);
            case R.layout.partial_item_person_photo:
                return PartialItemPersonPhotoBinding.bind(view, bindingComponent);
            case R.layout.rating_item:
                return RatingItemBinding.bind(view, bindingComponent);
            case R.layout.tab_icon:
                return TabIconBinding.bind(view, bindingComponent);
            case R.layout.tab_text:
                return TabTextBinding.bind(view, bindingComponent);
            case R.layout.view_navigator:
                // view_navigator is the last case. Any id not listed above leaves the switch
                // without a match.
                return ViewNavigatorBinding.bind(view, bindingComponent);
        }
        // This point is reached only when no case matched, so the method returns null for an
        // unknown layout id.
        return binding;
    }

    /**
     * Returns null for every input, including an empty or null views array. No layout here is
     * bound from more than one root view.
     */
    android.databinding.ViewDataBinding getDataBinders(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, final int layoutId) {
        android.databinding.ViewDataBinding binding = null;
        return binding;
    }

    /**
     * Maps a root view tag such as "layout-land/fragment_nearby_0" back to its layout id, and
     * returns 0 for a null or unknown tag. Several tags can map to the same id. For example, all
     * four fragment_profile tags return R.layout.fragment_profile, so getDataBinder must read the
     * tag again to choose the variant class.
     */
    int getLayoutId(String tag) {
        // A switch on a null String throws NullPointerException, so null is turned into 0 here
        // before the switch.
        if (tag == null) {
            return 0;
        }
        // Each case is an exact, case-sensitive string match, so the order of the cases does not
        // affect the result. Every tag that getDataBinder accepts for a multi-variant layout also
        // needs a case here, or that variant resolves to 0.
        switch(tag) {
            // Example: "layout/fragment_tutorial_0" returns R.layout.fragment_tutorial.
            // "layout/fragment_tutorial_1" and "Layout/fragment_tutorial_0" match no case and
            // reach the final return of 0.
            case "layout/fragment_tutorial_0":
                return R.layout.fragment_tutorial;
            case "layout/bms__item_sent_text_message_0":
                return R.layout.bms__item_sent_text_message;
            case "layout/partial_item_person_interact_0":
                return R.layout.partial_item_person_interact;
            case "layout/fragment_quick_play_item_0":
                return R.layout.fragment_quick_play_item;
            case "layout/fragment_photos_item_0":
                return R.layout.fragment_photos_item;
            // Both fragment_navigation tags, this land one and the default one further down,
            // return R.layout.fragment_navigation. Only getDataBinder separates them again.
            case "layout-land/fragment_navigation_0":
                return R.layout.fragment_navigation;
            case "layout/fragment_photo_0":
                return R.layout.fragment_photo;
            case "layout/fragment_interests_0":
                return R.layout.fragment_interests;
            case "layout/fragment_photo_pager_item_0":
                return R.layout.fragment_photo_pager_item;
            case "layout/action_message_0":
                return R.layout.action_message;
            case "layout/partial_item_person_photo_0":
                return R.layout.partial_item_person_photo;
            case "layout/header_view_title_end_0":
                return R.layout.header_view_title_end;
            case "layout/fragment_credit_item_0":
                return R.layout.fragment_credit_item;
            // The default fragment_followings tag returns the same id as its land tag further
            // down. Each tag must be present for a view from its folder to resolve.
            case "layout/fragment_followings_0":
                return R.layout.fragment_followings;
            case "layout/activity_delete_account_0":
                return R.layout.activity_delete_account;
            case "layout/fragment_notification_0":
                return R.layout.fragment_notification;
            case "layout/fragment_nearby_0":
                return R.layout.fragment_nearby;
            // fragment_select_game_item has four tags in this switch, for the default,
            // layout-small-land, layout-land and layout-small folders, and all of them return the
            // same id.
            case "layout/fragment_select_game_item_0":
                return R.layout.fragment_select_game_item;
            case "layout/fragment_discover_native_ad_item_0":
                return R.layout.fragment_discover_native_ad_item;
            // Multi-variant tags are scattered through the switch rather than grouped, so
            // searching for the layout name is the way to find every tag of one layout.
            case "layout-land/fragment_notification_empty_0":
                return R.layout.fragment_notification_empty;
            case "layout/fragment_select_game_0":
                return R.layout.fragment_select_game;
            case "layout-land/fragment_followers_0":
                return R.layout.fragment_followers;
            case "layout/fragment_profile_person_item_0":
                return R.layout.fragment_profile_person_item;
            case "layout/fragment_messages_item_self_0":
                return R.layout.fragment_messages_item_self;
            // Example: "layout-small-land/fragment_select_game_item_0" returns
            // R.layout.fragment_select_game_item. Given that id and this view, getDataBinder reads
            // the same tag and builds GameCardBindingSmallLandImpl.
            case "layout-small-land/fragment_select_game_item_0":
                return R.layout.fragment_select_game_item;
            case "layout/fragment_discover_pages_0":
                return R.layout.fragment_discover_pages;
            case "layout/fragment_games_0":
                return R.layout.fragment_games;
            case "layout/view_navigator_0":
                return R.layout.view_navigator;
            case "layout-land/fragment_select_game_item_0":
                return R.layout.fragment_select_game_item;
            // Example: "layout-land/fragment_nearby_0" returns R.layout.fragment_nearby, the same
            // value as "layout/fragment_nearby_0". For this tag, getDataBinder returns
            // NearbyRadarBinding.
            case "layout-land/fragment_nearby_0":
                return R.layout.fragment_nearby;
            case "layout-land/fragment_recent_games_item_0":
                return R.layout.fragment_recent_games_item;
            case "layout/discover_filter_layout_0":
                return R.layout.discover_filter_layout;
            case "layout/tab_icon_0":
                return R.layout.tab_icon;
            case "layout-small/fragment_select_game_item_0":
                return R.layout.fragment_select_game_item;
            case "layout/partial_item_person_follow_0":
                return R.layout.partial_item_person_follow;
            case "layout/fragment_facebook_photos_0":
                return R.layout.fragment_facebook_photos;
            case "layout/fragment_credit_history_item_0":
                return R.layout.fragment_credit_history_item;
            // The land fragment_friends_invite tag. Its default tag appears further down, and both
            // return one id.
            case "layout-land/fragment_friends_invite_0":
                return R.layout.fragment_friends_invite;
            case "layout/fragment_navigation_0":
                return R.layout.fragment_navigation;
            case "layout/fragment_recent_games_item_0":
                return R.layout.fragment_recent_games_item;
            case "layout/fragment_profile_level_up_0":
                return R.layout.fragment_profile_level_up;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            // Single-variant layouts such as header_view have just one tag here, always under the
            // plain layout folder with the _0 suffix.
            case "layout/header_view_0":
                return R.layout.header_view;
            case "layout/fragment_quick_play_0":
                return R.layout.fragment_quick_play;
            case "layout/activity_unity_0":
                return R.layout.activity_unity;
            case "layout/tab_text_0":
                return R.layout.tab_text;
            case "layout-land/fragment_messages_locked_0":
                return R.layout.fragment_messages_locked;
            case "layout/list_item_user_interact_0":
                return R.layout.list_item_user_interact;
            case "layout/fragment_statistics_0":
                return R.layout.fragment_statistics;
            case "layout-land/fragment_select_game_0":
                return R.layout.fragment_select_game;
            case "layout/fragment_messages_locked_0":
                return R.layout.fragment_messages_locked;
            case "layout/fragment_credit_0":
                return R.layout.fragment_credit;
            case "layout/list_item_follow_all_0":
                return R.layout.list_item_follow_all;
            case "layout/fragment_messages_item_other_0":
                return R.layout.fragment_messages_item_other;
            case "layout/fragment_facebook_native_ad_item_0":
                return R.layout.fragment_facebook_native_ad_item;
            case "layout/fragment_placeholder_two_lines_0":
                return R.layout.fragment_placeholder_two_lines;
            case "layout/fragment_messages_0":
                return R.layout.fragment_messages;
            // The land fragment_friends tag. The default tag near the end of the switch returns
            // the same id.
            case "layout-land/fragment_friends_0":
                return R.layout.fragment_friends;
            case "layout/fragment_empty_messages_0":
                return R.layout.fragment_empty_messages;
            case "layout/fragment_statistics_between_item_0":
                return R.layout.fragment_statistics_between_item;
            case "layout/fragment_credit_pager_0":
                return R.layout.fragment_credit_pager;
            // fragment_profile has four tags here, for the land, small, small-land and default
            // folders, and all of them return R.layout.fragment_profile.
            case "layout-land/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout/list_item_facebook_invite_0":
                return R.layout.list_item_facebook_invite;
            case "layout/partial_item_person_interact_grid_0":
                return R.layout.partial_item_person_interact_grid;
            case "layout/fragment_interests_item_0":
                return R.layout.fragment_interests_item;
            case "layout/grid_item_friends_interact_0":
                return R.layout.grid_item_friends_interact;
            case "layout/activity_deauth_0":
                return R.layout.activity_deauth;
            case "layout/grid_item_facebook_invite_0":
                return R.layout.grid_item_facebook_invite;
            case "layout/fragment_suggestion_0":
                return R.layout.fragment_suggestion;
            case "layout/partial_item_person_follow_grid_0":
                return R.layout.partial_item_person_follow_grid;
            case "layout/fragment_credit_price_0":
                return R.layout.fragment_credit_price;
            case "layout/fragment_verified_0":
                return R.layout.fragment_verified;
            // The default activity_auth tag. Its layout-ru tag further down returns the same id.
            case "layout/activity_auth_0":
                return R.layout.activity_auth;
            case "layout/fragment_active_0":
                return R.layout.fragment_active;
            case "layout/fragment_games_item_0":
                return R.layout.fragment_games_item;
            case "layout/fragment_messages_item_summary_0":
                return R.layout.fragment_messages_item_summary;
            case "layout/fragment_profile_pager_item_gallery_0":
                return R.layout.fragment_profile_pager_item_gallery;
            case "layout-land/fragment_recent_games_0":
                return R.layout.fragment_recent_games;
            case "layout/fragment_statistics_between_0":
                return R.layout.fragment_statistics_between;
            case "layout/fragment_list_google_native_ad_item_0":
                return R.layout.fragment_list_google_native_ad_item;
            case "layout/activity_help_0":
                return R.layout.activity_help;
            case "layout/partial_item_person_info_0":
                return R.layout.partial_item_person_info;
            // Example: "layout-ru/fragment_verification_0" returns R.layout.fragment_verification,
            // the same value as "layout/fragment_verification_0" further down.
            case "layout-ru/fragment_verification_0":
                return R.layout.fragment_verification;
            case "layout/grid_item_friends_follow_0":
                return R.layout.grid_item_friends_follow;
            case "layout/fragment_suggestion_item_0":
                return R.layout.fragment_suggestion_item;
            case "layout/activity_vk_login_0":
                return R.layout.activity_vk_login;
            case "layout/fragment_photos_0":
                return R.layout.fragment_photos;
            case "layout/fragment_suggestion_facebook_native_ad_item_0":
                return R.layout.fragment_suggestion_facebook_native_ad_item;
            case "layout/gender_request_0":
                return R.layout.gender_request;
            case "layout/fragment_game_tutorial_0":
                return R.layout.fragment_game_tutorial;
            case "layout/fragment_conversations_item_0":
                return R.layout.fragment_conversations_item;
            case "layout/fragment_notification_item_0":
                return R.layout.fragment_notification_item;
            case "layout/fragment_conversations_placeholder_0":
                return R.layout.fragment_conversations_placeholder;
            case "layout/filter_text_item_nearby_0":
                return R.layout.filter_text_item_nearby;
            case "layout/activity_tutorial_0":
                return R.layout.activity_tutorial;
            case "layout/fragment_list_native_ad_item_0":
                return R.layout.fragment_list_native_ad_item;
            // The second of the four fragment_profile tags. A fifth qualifier folder for that
            // layout would need both a case here and a branch in getDataBinder.
            case "layout-small/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout/fragment_facebook_photos_placeholder_item_0":
                return R.layout.fragment_facebook_photos_placeholder_item;
            case "layout-land/fragment_games_item_headline_0":
                return R.layout.fragment_games_item_headline;
            case "layout/fragment_credit_price_item_0":
                return R.layout.fragment_credit_price_item;
            case "layout/fragment_active_item_0":
                return R.layout.fragment_active_item;
            case "layout/fragment_free_credits_0":
                return R.layout.fragment_free_credits;
            case "layout/fragment_conversations_0":
                return R.layout.fragment_conversations;
            case "layout-small-land/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout/fragment_profile_pager_item_0":
                return R.layout.fragment_profile_pager_item;
            case "layout/fragment_recent_games_placeholder_0":
                return R.layout.fragment_recent_games_placeholder;
            case "layout/fragment_discover_placeholder_0":
                return R.layout.fragment_discover_placeholder;
            case "layout/fragment_friends_invite_0":
                return R.layout.fragment_friends_invite;
            case "layout/bms__item_received_text_message_0":
                return R.layout.bms__item_received_text_message;
            case "layout/fragment_credit_item_subscription_0":
                return R.layout.fragment_credit_item_subscription;
            case "layout/fragment_navigation_item_0":
                return R.layout.fragment_navigation_item;
            case "layout/fragment_verification_0":
                return R.layout.fragment_verification;
            case "layout/activity_location_0":
                return R.layout.activity_location;
            case "layout/fragment_list_facebook_native_ad_item_0":
                return R.layout.fragment_list_facebook_native_ad_item;
            case "layout/fragment_google_native_ad_item_0":
                return R.layout.fragment_google_native_ad_item;
            case "layout/list_item_progress_0":
                return R.layout.list_item_progress;
            case "layout/activity_version_update_0":
                return R.layout.activity_version_update;
            // The default fragment_notification_empty tag. Its land tag appears near the top of
            // the switch.
            case "layout/fragment_notification_empty_0":
                return R.layout.fragment_notification_empty;
            case "layout-land/fragment_followings_0":
                return R.layout.fragment_followings;
            case "layout/filter_text_item_0":
                return R.layout.filter_text_item;
            case "layout/fragment_settings_toolbar_0":
                return R.layout.fragment_settings_toolbar;
            case "layout/list_item_user_follow_0":
                return R.layout.list_item_user_follow;
            case "layout/fragment_facebook_photos_item_0":
                return R.layout.fragment_facebook_photos_item;
            // The layout-ru activity_auth tag. Without this case, a view inflated from that folder
            // would resolve to 0 even though getDataBinder has a branch for it.
            case "layout-ru/activity_auth_0":
                return R.layout.activity_auth;
            case "layout/fragment_games_item_info_0":
                return R.layout.fragment_games_item_info;
            case "layout/fragment_discover_0":
                return R.layout.fragment_discover;
            case "layout/fragment_profile_photo_item_0":
                return R.layout.fragment_profile_photo_item;
            case "layout/fragment_statistics_item_0":
                return R.layout.fragment_statistics_item;
            case "layout/fragment_feedback_0":
                return R.layout.fragment_feedback;
            case "layout/fragment_friends_0":
                return R.layout.fragment_friends;
            case "layout/fragment_discover_item_0":
                return R.layout.fragment_discover_item;
            case "layout/fragment_nearby_item_0":
                return R.layout.fragment_nearby_item;
            case "layout/fragment_credit_history_0":
                return R.layout.fragment_credit_history;
            case "layout/fragment_recent_games_0":
                return R.layout.fragment_recent_games;
            // The default fragment_profile tag, the last of its four.
            case "layout/fragment_profile_0":
                return R.layout.fragment_profile;
            case "layout-land/fragment_profile_pager_item_0":
                return R.layout.fragment_profile_pager_item;
            case "layout/fragment_statistics_pager_0":
                return R.layout.fragment_statistics_pager;
            case "layout/rating_item_0":
                return R.layout.rating_item;
            case "layout/fragment_followers_0":
                return R.layout.fragment_followers;
            case "layout/activity_game_tutorial_0":
                return R.layout.activity_game_tutorial;
            // The land variant of fragment_conversations. Its default tag appears earlier, and
            // both map to one id.
            case "layout-land/fragment_conversations_0":
                return R.layout.fragment_conversations;
            // The last case. Any tag that has not matched by now falls out of the switch.
            case "layout/fragment_games_item_headline_0":
                return R.layout.fragment_games_item_headline;
        }
        // 0 is the value for "no layout", which callers can tell apart from a real resource id.
        return 0;
    }
}
