package com.galririo.common.api;

import com.galririo.credit.ClaimResponse;
import com.galririo.credit.ClaimStateResponse;
import com.galririo.credit.CreditProductListResponse;
import com.galririo.credit.EarnedAmountResponse;
import com.galririo.credit.HistoryResponse;
import com.galririo.credit.PurchaseRequest;
import com.galririo.facebookphotos.FacebookPhoto;
import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.PhotoContainer;
import com.galririo.facebookphotos.SelectedPhotoIds;
import com.galririo.friends.UserIdList;
import com.galririo.game.GameStatusResponse;
import com.galririo.game.GamesResponse;
import com.galririo.game.QuickPlayResponse;
import com.galririo.game.TurnInfo;
import com.galririo.main.OnlineDuration;
import com.galririo.message.CreateLoungeResponse;
import com.galririo.message.LoungeIdList;
import com.galririo.message.LoungesResponse;
import com.galririo.notification.NotificationResponse;
import com.galririo.profile.BlockedUserList;
import com.galririo.profile.ProfileResponse;
import com.galririo.statistics.Statistics;
import com.galririo.statistics.StatisticsBetween;

import f.b_2;
import f.b.a_2;
import f.b.c_2;
import f.b.f_2;
import f.b.l;
import f.b.o;
import f.b.q;
import f.b.s;
import f.b.t;

public interface ApiClient {

    /**
     * Relative paths in the annotations below are resolved against this base.
     */
    String BASE_URL = "https://api.example";
    String MESSENGER_URL = "ws://messenger.example:80/ws";

    /**
     * Annotations of type f_2 map to GET requests and those of type o map to POST; the path
     * strings are appended to BASE_URL.
     */
    @f_2(a = "user/logout")
    b_2<ApiResponse> logout();

    /**
     * Coordinates are placed into the URL path, so their decimal formatting is part of the
     * request.
     */
    @o(a = "user/set_gps/{lat}/{lon}")
    b_2<ApiResponse> setUserGps(@s(a = "lat") double paramLat, @s(a = "lon") double paramLog);

    @f_2(a = "faf/nearby/{lat}/{lon}")
    b_2<ApiResponse<BlockedUserList>> getNearbyFaf(@s(a = "lat") double lat
            , @s(a = "lon") double lon
            , @t(a = "gender") String gender
            , @t(a = "country") String country);

    @f_2(a = "settings/get/{version}")
    b_2<ApiResponse<OnlineDuration>> getSettings(@s(a = "version") int versionCode);

    @o(a = "notification/mark_as_read/{until}")
    b_2<ApiResponse> markNotificationsAsRead(@s(a = "until") long paramUntil);

    @o(a = "credit/android_payment")
    b_2<ApiResponse> submitAndroidPayment(@a_2 PurchaseRequest paramPurchaseRequest);

    @o(a = "user/follow_all")
    b_2<ApiResponse> followAll(@a_2 UserIdList paramUserIdList);

    @o(a = "photo/upload")
    b_2<ApiResponse> uploadPhoto(@a_2 SelectedPhotoIds paramSelectedPhotoIds);

    @o(a = "message/get_user_lounges")
    b_2<ApiResponse<LoungesResponse>> getUserLounges(@a_2 LoungeIdList paramLoungeIdList);

    /**
     * Multipart upload; the request body is passed as a single part.
     */
    @l
    @o(a = "photo/upload_file")
    b_2<ApiResponse<PhotoContainer>> uploadPhotoFile(@q d.w.b_2 paramRequestBody);

    /**
     * A null after value leaves the query parameter out, which fetches from the start.
     */
    @f_2(a = "notification/get")
    b_2<ApiResponse<NotificationResponse>> getNotifications(@t(a = "after") Long paramLong);

    @f_2(a = "socialconnect/facebook_verify")
    b_2<ApiResponse> verifyFacebook(@t(a = "access_token") String paramString);

    @o(a = "fcm/register/{token}/{appVersion}")
    b_2<ApiResponse> registerFcmToken(@s(a = "token") String fcmToken, @s(a = "appVersion") int paramInt);

    @o(a = "game/quick_play/{game_type}")
    b_2<ApiResponse<GameStatusResponse>> quickPlay(@s(a = "game_type") String paramString, @a_2 TurnInfo paramTurnInfo);

    @f_2(a = "user/profile/{id}")
    b_2<ApiResponse<ProfileResponse>> getUserProfile(@s(a = "id") String paramString, @t(a = "force_profile_update") Boolean paramBoolean);

    @f_2(a = "game/list/{status}")
    b_2<ApiResponse<GamesResponse>> getGameList(@s(a = "status") String paramString, @t(a = "after") Long paramLong);

    @f_2(a = "faf/list")
    b_2<ApiResponse<BlockedUserList>> getFafList(@t(a = "gender") String paramString1, @t(a = "country") String paramString2);

    @o(a = "game/create/casual/{game_type}/{opponent_id}")
    b_2<ApiResponse<GameStatusResponse>> createCasualGame(@s(a = "game_type") String paramString1, @s(a = "opponent_id") String paramString2, @a_2 TurnInfo paramTurnInfo);

    @f_2(a = "user/fb_friends")
    b_2<ApiResponse<BlockedUserList>> getFacebookFriends();

    /**
     * The path contains {after} but the parameter binds to a query named after, so the path
     * placeholder is not bound by this argument.
     */
    @f_2(a = "credit/history/{after}")
    b_2<ApiResponse<HistoryResponse>> getCreditHistory(@t(a = "after") Long paramAfter);

    @f_2(a = "socialconnect/vk_verify")
    b_2<ApiResponse> verifyVk(@t(a = "code") String paramString);

    @o(a = "game/move/{id}")
    b_2<ApiResponse<GameStatusResponse>> moveGame(@s(a = "id") String paramString, @a_2 TurnInfo paramTurnInfo);

    @f_2(a = "photo/user_photos/{user_id}")
    b_2<ApiResponse<ListResponse<Photo>>> getUserPhotos(@s(a = "user_id") String paramString, @t(a = "after") Long paramLong);

    @f_2(a = "statistics/get")
    b_2<ApiResponse<ListResponse<Statistics>>> getStatistics(@t(a = "game_type") String paramString1, @t(a = "user_id") String paramString2);

    /**
     * Path order is status then id, while the method takes id first.
     */
    @o(a = "game/{status}/{id}")
    b_2<ApiResponse<GameStatusResponse>> updateGameStatus(@s(a = "id") String paramString1, @s(a = "status") String paramString2, @a_2 TurnInfo paramTurnInfo);

    @f_2(a = "photo/fb_photos")
    b_2<ApiResponse<ListResponse<FacebookPhoto>>> getFacebookPhotos();

    @o(a = "fcm/unregister/{token}")
    b_2<ApiResponse> unregisterFcmToken(@s(a = "token") String fcmToken);

    @o(a = "privacy/report/{user_id}/{type}")
    b_2<ApiResponse> reportUser(@s(a = "user_id") String paramString1, @s(a = "type") String paramString2);

    @o(a = "credit/claim_timed_credit")
    b_2<ApiResponse<ClaimResponse>> claimTimedCredit();

    @f_2(a = "game/find_game/{game_type}")
    b_2<ApiResponse<QuickPlayResponse>> findGame(@s(a = "game_type") String paramString);

    @f_2(a = "credit/next_timed_claim_date")
    b_2<ApiResponse<ClaimStateResponse>> getNextTimedClaimDate();

    @f_2(a = "game/get/{id}")
    b_2<ApiResponse<GameStatusResponse>> getGame(@s(a = "id") String gameId);

    @o(a = "user/delete_account")
    b_2<ApiResponse> deleteAccount();

    @f_2(a = "user/followings/{id}")
    b_2<ApiResponse<BlockedUserList>> getFollowings(@s(a = "id") String userId);

    @f_2(a = "credit/prices")
    b_2<ApiResponse<CreditProductListResponse>> getCreditPrices();

    @f_2(a = "user/followers/{id}")
    b_2<ApiResponse<BlockedUserList>> getFollowers(@s(a = "id") String userId);

    @f_2(a = "faf/suggestion")
    b_2<ApiResponse<BlockedUserList>> getFafSuggestions();

    /**
     * Form-encoded POST; user_id is sent as a form field, not in the path.
     */
    @f.b.e_2
    @o(a = "user/follow")
    b_2<ApiResponse> followUser(@c_2(a = "user_id") String subjectId);

    @o(a = "user/verify_with_credit")
    b_2<ApiResponse> verifyWithCredit();

    @f.b.e_2
    @o(a = "user/unfollow")
    b_2<ApiResponse> unfollowUser(@c_2(a = "user_id") String subjectId);

    @o(a = "videoad/watch")
    b_2<ApiResponse<EarnedAmountResponse>> watchVideoAd();

    @f_2(a = "user/fb_likes/{id}")
    b_2<ApiResponse<ListResponse<String>>> getFacebookLikes(@s(a = "id") String userId);

    @o(a = "photo/set_profile_photo/{photo_id}")
    b_2<ApiResponse> setProfilePhoto(@s(a = "photo_id") String profilePhotoId);

    @o(a = "photo/delete/{photo_id}")
    b_2<ApiResponse> deletePhoto(@s(a = "photo_id") String photoId);

    @o(a = "message/get_lounge/{other_user_id}")
    b_2<ApiResponse<CreateLoungeResponse>> getLounge(@s(a = "other_user_id") String userId);

    @o(a = "user/set_gender/{gender}")
    b_2<ApiResponse> setUserGender(@s(a = "gender") String gender);

    @o(a = "privacy/block/{user_id}")
    b_2<ApiResponse> blockUser(@s(a = "user_id") String userId);

    @o(a = "privacy/unblock/{user_id}")
    b_2<ApiResponse> unblockUser(@s(a = "user_id") String userId);

    @o(a = "privacy/set_faf_visibility/{faf_privacy}")
    b_2<ApiResponse> setFafVisibility(@s(a = "faf_privacy") String visibility);

    @f_2(a = "statistics/get_with_opponent")
    b_2<ApiResponse<ListResponse<StatisticsBetween>>> getStatisticsWithOpponent(@t(a = "opponent") String opponent);

    /**
     * Feedback text goes in the form body, so it does not need URL path escaping.
     */
    @f.b.e_2
    @o(a = "feedback/send")
    b_2<ApiResponse> sendFeedback(@c_2(a = "text") String feedback);

    @o(a = "faf/suggestion_visited/{user_id}")
    b_2<ApiResponse> markFafSuggestionVisited(@s(a = "user_id") String fafUserId);
}
