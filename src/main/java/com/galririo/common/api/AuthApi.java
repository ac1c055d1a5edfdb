package com.galririo.common.api;

import com.galririo.auth.AuthResponse;

import f.b_2;
import f.b.f_2;
import f.b.t;

public interface AuthApi {
    /**
     * Same host as ApiClient; both must change together.
     */
    String BASE_URL = "https://api.example";

    /**
     * Each login callback sends the provider token plus a referrer query, and a null referrer is
     * omitted.
     */
    @f_2(a = "socialconnect/facebook/callback")
    b_2<ApiResponse<AuthResponse>> handleFacebookCallback(@t(a = "access_token") String accessToken, @t(a = "referrer") String referrer);

    @f_2(a = "socialconnect/google_plus/callback/register")
    b_2<ApiResponse<AuthResponse>> registerGooglePlusCallback(@t(a = "access_token") String accessToken, @t(a = "referrer") String referrer);

    @f_2(a = "socialconnect/vk")
    b_2<ApiResponse<AuthResponse>> handleVkCallback(@t(a = "code") String code, @t(a = "referrer") String referrer);

    /**
     * The response type is untyped, so any data in the reply is ignored.
     */
    @f_2(a = "campaigntrack/init")
    b_2<ApiResponse> initCampaignTrack(@t(a = "referrer") String referrer);
}
