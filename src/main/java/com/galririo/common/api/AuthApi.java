/*
 * Retrofit login endpoints. Each handler sends a token or code together with a referrer as query
 * values, and Retrofit leaves any null value out of the URL. The three callbacks read AuthResponse
 * data, while initCampaignTrack reads a raw ApiResponse.
 */
package com.galririo.common.api;

import com.galririo.auth.AuthResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AuthApi {
    String BASE_URL = "https://api.example";

    @GET(value = "socialconnect/facebook/callback")
    Call<ApiResponse<AuthResponse>> handleFacebookCallback(@Query(value = "access_token") String accessToken, @Query(value = "referrer") String referrer);

    @GET(value = "socialconnect/google_plus/callback/register")
    Call<ApiResponse<AuthResponse>> registerGooglePlusCallback(@Query(value = "access_token") String accessToken, @Query(value = "referrer") String referrer);

    @GET(value = "socialconnect/vk")
    Call<ApiResponse<AuthResponse>> handleVkCallback(@Query(value = "code") String code, @Query(value = "referrer") String referrer);

    @GET(value = "campaigntrack/init")
    Call<ApiResponse> initCampaignTrack(@Query(value = "referrer") String referrer);
}
