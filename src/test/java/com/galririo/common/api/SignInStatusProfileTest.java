/*
 * Signs in through AuthApi and then calls ApiClient with the returned app auth, against a REST
 * server seeded from data/server.json and started fresh for each test. api builds a new Retrofit
 * client on each call, but every client reads appAuth when a request is made.
 */
package com.galririo.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galririo.auth.AuthResponse;
import com.galririo.common.Constants;
import com.galririo.profile.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Date;

import server.ApiServer;

/** The app's AuthApi and ApiClient against the REST server stand-in, seeded from data/server.json. */
@RunWith(RobolectricTestRunner.class)
public class SignInStatusProfileTest {
    private ApiServer server;
    /**
     * Null until a sign-in; while null, requests go out without APP-AUTH.
     */
    private String appAuth;

    @Before
    public void startServer() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    /** Built as AppModule builds the Retrofit APIs: its base URL, Gson date adapters and converter, APP-AUTH. */
    private <T> T api(Class<T> type) {
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .registerTypeAdapterFactory(new com.galririo.common.gson.GsonAdapter())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        // The lambda reads the field per request, so setting appAuth later also changes what an
        // already built client sends.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                appAuth == null ? chain.request() : chain.request().newBuilder().header("APP-AUTH", appAuth).build())).build();
        return new retrofit2.Retrofit.Builder()
                .baseUrl(Constants.serverUrl("https://api.service.example"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .client(client)
                .build().create(type);
    }

    @Test
    public void newFacebookUserSignsInAndReadsStatusAndProfiles() throws IOException {
        // fb-someone is not in the seed, so sign-in creates a user and isRegister is true; the
        // seeded fb-demo below maps to u1 instead.
        AuthResponse auth = api(AuthApi.class).handleFacebookCallback("fb-someone", null).execute().body().getData();
        assertTrue(auth.isSuccess());
        assertTrue(auth.isRegister());
        assertFalse(auth.getBmsToken().isEmpty());
        appAuth = auth.getAppAuth();
        ApiClient api = api(ApiClient.class);

        ApiResponse<com.galririo.main.OnlineDuration> status = api.getSettings(1).execute().body();
        assertEquals(15, status.getData().getOnlineDurationMinutes());
        assertEquals(100, status.getSettings().getCosts().getCurrentBalance());
        assertEquals(20, status.getSettings().getCosts().getClaimAmount());
        assertEquals(3, status.getSettings().getRemainingVideo());

        User own = api.getUserProfile(auth.getUserId(), null).execute().body().getData().toUser();
        assertEquals(auth.getUserId(), own.getUserId());
        assertEquals("New", own.getFirstName());
        User ana = api.getUserProfile("u2", null).execute().body().getData().toUser();
        assertEquals("Ana", ana.getFirstName());
        assertEquals(260, ana.getXp());
        assertEquals(3, ana.getLevel());
        assertEquals(1, ana.getFollowerCount()); // u1 follows her
        assertEquals(1, ana.getFollowingCount()); // she follows u1
        // The new user does not follow u2; the same call made as u1 in the other test gives true.
        assertFalse(ana.isFollowed());
    }

    @Test
    public void seededUserIsFoundByItsTokenAndAStaleTokenIsRefused() throws IOException {
        AuthResponse auth = api(AuthApi.class).handleFacebookCallback("fb-demo", null).execute().body().getData();
        assertEquals("u1", auth.getUserId());
        assertFalse(auth.isRegister());
        appAuth = auth.getAppAuth();
        ApiClient api = api(ApiClient.class);
        assertTrue(api.getUserProfile("u2", null).execute().body().getData().toUser().isFollowed());
        // u1's seeded balance is 120, against 100 for a new user.
        assertEquals(120, api.getSettings(1).execute().body().getSettings().getCosts().getCurrentBalance());
        // Retrofit returns non-2xx answers as responses, so the test reads the 404 code and no
        // exception is raised.
        assertEquals(404, api.getUserProfile("nobody", null).execute().code());

        appAuth = "stale";
        // Only the header changed, so the 401 comes from the token alone.
        assertEquals(401, api.getSettings(1).execute().code());
    }
}
