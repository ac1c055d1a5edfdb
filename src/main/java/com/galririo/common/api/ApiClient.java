/*
 * Declares the Retrofit service for the app's server calls. Retrofit turns each method into an
 * HTTP request, building it from path segments, query values, a JSON body, form fields or a
 * multipart part. It returns a Call that the caller runs with execute or enqueue. Every reply is
 * read into ApiResponse, whose type argument gives the shape of its data; raw ApiResponse appears
 * where only success, error or settings are read. A Call runs once, so it must be cloned to retry.
 */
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at run time from these annotations, so values bind by
 * annotation name and not by Java parameter name.
 */
public interface ApiClient {

    /**
     * This is the same string as AuthApi.BASE_URL, so both services reach the same host only while
     * the two values match.
     */
    String BASE_URL = "https://api.example";
    /**
     * It uses the ws scheme, so it names a WebSocket endpoint rather than a base for the HTTP
     * methods below.
     */
    String MESSENGER_URL = "ws://messenger.example:80/ws";

    /**
     * Annotations of type GET map to GET requests and those of type POST map to POST; the path
     * strings are appended to BASE_URL.
     */
    @GET(value = "user/logout")
    Call<ApiResponse> logout();

    /**
     * Doubles are written with String.valueOf, so lat 41.5 and lon 29.0 give
     * user/set_gps/41.5/29.0, and negative values keep their minus sign.
     */
    @POST(value = "user/set_gps/{lat}/{lon}")
    Call<ApiResponse> setUserGps(@Path(value = "lat") double lat, @Path(value = "lon") double lon);

    /**
     * It uses the same coordinate segments as setUserGps; a null gender or country is left out of
     * the query string, so either filter can be sent alone.
     */
    @GET(value = "faf/nearby/{lat}/{lon}")
    Call<ApiResponse<BlockedUserList>> getNearbyFaf(@Path(value = "lat") double lat
            , @Path(value = "lon") double lon
            , @Query(value = "gender") String gender
            , @Query(value = "country") String country);

    /**
     * versionCode is an int, so for example 120 gives settings/get/120.
     */
    @GET(value = "settings/get/{version}")
    Call<ApiResponse<OnlineDuration>> getSettings(@Path(value = "version") int versionCode);

    /**
     * until is a primitive long, so unlike the Long after parameters elsewhere it can't be null
     * and always appears in the path.
     */
    @POST(value = "notification/mark_as_read/{until}")
    Call<ApiResponse> markNotificationsAsRead(@Path(value = "until") long until);

    @POST(value = "credit/android_payment")
    Call<ApiResponse> submitAndroidPayment(@Body PurchaseRequest paramPurchaseRequest);

    /**
     * It sends many ids in one body, while followUser sends a single id as a form field.
     */
    @POST(value = "user/follow_all")
    Call<ApiResponse> followAll(@Body UserIdList paramUserIdList);

    @POST(value = "photo/upload")
    Call<ApiResponse> uploadPhoto(@Body SelectedPhotoIds paramSelectedPhotoIds);

    /**
     * This is a POST that reads data: the wanted lounge ids travel in the LoungeIdList body.
     */
    @POST(value = "message/get_user_lounges")
    Call<ApiResponse<LoungesResponse>> getUserLounges(@Body LoungeIdList paramLoungeIdList);

    @Multipart
    @POST(value = "photo/upload_file")
    Call<ApiResponse<PhotoContainer>> uploadPhotoFile(@Part okhttp3.MultipartBody.Part paramRequestBody);

    /**
     * A null after drops the parameter, while 5000 gives ?after=5000.
     */
    @GET(value = "notification/get")
    Call<ApiResponse<NotificationResponse>> getNotifications(@Query(value = "after") Long after);

    @GET(value = "socialconnect/facebook_verify")
    Call<ApiResponse> verifyFacebook(@Query(value = "access_token") String accessToken);

    /**
     * Retrofit escapes '/' and '%' in path values, so a token containing them stays inside its own
     * segment.
     */
    @POST(value = "fcm/register/{token}/{appVersion}")
    Call<ApiResponse> registerFcmToken(@Path(value = "token") String fcmToken, @Path(value = "appVersion") int appVersion);

    /**
     * quickPlay, createCasualGame, moveGame and updateGameStatus all send a TurnInfo body and all
     * return GameStatusResponse, so one handler can read their replies.
     */
    @POST(value = "game/quick_play/{game_type}")
    Call<ApiResponse<GameStatusResponse>> quickPlay(@Path(value = "game_type") String gameType, @Body TurnInfo paramTurnInfo);

    /**
     * A null Boolean omits force_profile_update; true or false is sent as that text.
     */
    @GET(value = "user/profile/{id}")
    Call<ApiResponse<ProfileResponse>> getUserProfile(@Path(value = "id") String id, @Query(value = "force_profile_update") Boolean forceProfileUpdate);

    /**
     * status is a free string segment chosen by the caller; after follows the same rule as
     * getNotifications, where null drops it.
     */
    @GET(value = "game/list/{status}")
    Call<ApiResponse<GamesResponse>> getGameList(@Path(value = "status") String status, @Query(value = "after") Long after);

    @GET(value = "faf/list")
    Call<ApiResponse<BlockedUserList>> getFafList(@Query(value = "gender") String gender, @Query(value = "country") String country);

    /**
     * Two path values: gameType "x" with opponentId "u1" gives game/create/casual/x/u1.
     */
    @POST(value = "game/create/casual/{game_type}/{opponent_id}")
    Call<ApiResponse<GameStatusResponse>> createCasualGame(@Path(value = "game_type") String gameType, @Path(value = "opponent_id") String opponentId, @Body TurnInfo paramTurnInfo);

    @GET(value = "user/fb_friends")
    Call<ApiResponse<BlockedUserList>> getFacebookFriends();

    /**
     * The path contains {after}, and the parameter binds it: the entries after that time are
     * asked for.
     */
    @GET(value = "credit/history/{after}")
    Call<ApiResponse<HistoryResponse>> getCreditHistory(@Path(value = "after") Long after);

    /**
     * The VK login code goes in the query, alongside verifyFacebook's access_token.
     */
    @GET(value = "socialconnect/vk_verify")
    Call<ApiResponse> verifyVk(@Query(value = "code") String code);

    @POST(value = "game/move/{id}")
    Call<ApiResponse<GameStatusResponse>> moveGame(@Path(value = "id") String id, @Body TurnInfo paramTurnInfo);

    /**
     * The data is wrapped twice, so callers reach the items with getData().getList().
     */
    @GET(value = "photo/user_photos/{user_id}")
    Call<ApiResponse<ListResponse<Photo>>> getUserPhotos(@Path(value = "user_id") String userId, @Query(value = "after") Long after);

    /**
     * Either filter may be null to leave it out of the query.
     */
    @GET(value = "statistics/get")
    Call<ApiResponse<ListResponse<Statistics>>> getStatistics(@Query(value = "game_type") String gameType, @Query(value = "user_id") String userId);

    /**
     * Binding goes by name, not by argument order: id comes first but fills the second segment, so
     * ("g1", "s", t) requests game/s/g1.
     */
    @POST(value = "game/{status}/{id}")
    Call<ApiResponse<GameStatusResponse>> updateGameStatus(@Path(value = "id") String id, @Path(value = "status") String status, @Body TurnInfo paramTurnInfo);

    @GET(value = "photo/fb_photos")
    Call<ApiResponse<ListResponse<FacebookPhoto>>> getFacebookPhotos();

    /**
     * This is the counterpart of registerFcmToken and takes only the token, with no app version.
     */
    @POST(value = "fcm/unregister/{token}")
    Call<ApiResponse> unregisterFcmToken(@Path(value = "token") String fcmToken);

    @POST(value = "privacy/report/{user_id}/{type}")
    Call<ApiResponse> reportUser(@Path(value = "user_id") String userId, @Path(value = "type") String type);

    /**
     * It takes no input; a failure shows through ApiResponse.getError, whose code can be compared
     * with ApiException.ALREADY_CLAIMED.
     */
    @POST(value = "credit/claim_timed_credit")
    Call<ApiResponse<ClaimResponse>> claimTimedCredit();

    /**
     * This GET returns QuickPlayResponse, unlike the POST quickPlay, which returns
     * GameStatusResponse.
     */
    @GET(value = "game/find_game/{game_type}")
    Call<ApiResponse<QuickPlayResponse>> findGame(@Path(value = "game_type") String gameType);

    @GET(value = "credit/next_timed_claim_date")
    Call<ApiResponse<ClaimStateResponse>> getNextTimedClaimDate();

    @GET(value = "game/get/{id}")
    Call<ApiResponse<GameStatusResponse>> getGame(@Path(value = "id") String gameId);

    /**
     * Retrofit sends an empty request body for a POST that declares none.
     */
    @POST(value = "user/delete_account")
    Call<ApiResponse> deleteAccount();

    /**
     * Followings, followers and the faf lists all read their data as BlockedUserList.
     */
    @GET(value = "user/followings/{id}")
    Call<ApiResponse<BlockedUserList>> getFollowings(@Path(value = "id") String userId);

    @GET(value = "credit/prices")
    Call<ApiResponse<CreditProductListResponse>> getCreditPrices();

    @GET(value = "user/followers/{id}")
    Call<ApiResponse<BlockedUserList>> getFollowers(@Path(value = "id") String userId);

    @GET(value = "faf/suggestion")
    Call<ApiResponse<BlockedUserList>> getFafSuggestions();

    @retrofit2.http.FormUrlEncoded
    @POST(value = "user/follow")
    Call<ApiResponse> followUser(@Field(value = "user_id") String subjectId);

    @POST(value = "user/verify_with_credit")
    Call<ApiResponse> verifyWithCredit();

    /**
     * It sends the same form field as followUser on a different path.
     */
    @retrofit2.http.FormUrlEncoded
    @POST(value = "user/unfollow")
    Call<ApiResponse> unfollowUser(@Field(value = "user_id") String subjectId);

    @POST(value = "videoad/watch")
    Call<ApiResponse<EarnedAmountResponse>> watchVideoAd();

    /**
     * The list holds plain strings rather than objects.
     */
    @GET(value = "user/fb_likes/{id}")
    Call<ApiResponse<ListResponse<String>>> getFacebookLikes(@Path(value = "id") String userId);

    @POST(value = "photo/set_profile_photo/{photo_id}")
    Call<ApiResponse> setProfilePhoto(@Path(value = "photo_id") String profilePhotoId);

    @POST(value = "photo/delete/{photo_id}")
    Call<ApiResponse> deletePhoto(@Path(value = "photo_id") String photoId);

    @POST(value = "message/get_lounge/{other_user_id}")
    Call<ApiResponse<CreateLoungeResponse>> getLounge(@Path(value = "other_user_id") String userId);

    @POST(value = "user/set_gender/{gender}")
    Call<ApiResponse> setUserGender(@Path(value = "gender") String gender);

    /**
     * blockUser and unblockUser differ only in the path verb.
     */
    @POST(value = "privacy/block/{user_id}")
    Call<ApiResponse> blockUser(@Path(value = "user_id") String userId);

    @POST(value = "privacy/unblock/{user_id}")
    Call<ApiResponse> unblockUser(@Path(value = "user_id") String userId);

    @POST(value = "privacy/set_faf_visibility/{faf_privacy}")
    Call<ApiResponse> setFafVisibility(@Path(value = "faf_privacy") String visibility);

    /**
     * Only the opponent query is sent; passing null leaves it out.
     */
    @GET(value = "statistics/get_with_opponent")
    Call<ApiResponse<ListResponse<StatisticsBetween>>> getStatisticsWithOpponent(@Query(value = "opponent") String opponent);

    /**
     * The text is form-encoded, so spaces become '+' and other special characters become percent
     * escapes.
     */
    @retrofit2.http.FormUrlEncoded
    @POST(value = "feedback/send")
    Call<ApiResponse> sendFeedback(@Field(value = "text") String feedback);

    @POST(value = "faf/suggestion_visited/{user_id}")
    Call<ApiResponse> markFafSuggestionVisited(@Path(value = "user_id") String fafUserId);
}
