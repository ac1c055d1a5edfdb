/*
 * Calls the profile endpoints through Retrofit interfaces built much like the app's client,
 * against an ApiServer loaded from data/server.json. signIn first exchanges a Facebook token
 * through AuthApi for an app auth value, and an OkHttp interceptor puts it in the APP-AUTH header
 * of every later request. The tests upload, promote and delete a photo and import one offered
 * Facebook photo, reading results through the same response classes the app parses.
 */
package com.galririo.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galririo.common.Constants;
import com.galririo.common.api.ApiClient;
import com.galririo.common.api.AuthApi;
import com.galririo.common.api.DateDeserializer;
import com.galririo.common.api.DateSerializer;
import com.galririo.facebookphotos.FacebookPhoto;
import com.galririo.facebookphotos.Photo;
import com.galririo.facebookphotos.SelectedPhotoIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import server.ApiServer;

/**
 * The profile area's requests, made by the app's ApiClient and read through its response classes,
 * against the REST server stand-in (data/server.json), signed in as u1.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileServerTest {
    private ApiServer server;
    private String appAuth;
    private ApiClient api;

    @Before
    public void signIn() throws IOException {
        try (Reader data = new FileReader("data/server.json")) {
            server = ApiServer.start(data, 0);
        }
        System.setProperty("galririo.server", server.url());
        // appAuth is still null during this call, so the request goes out without APP-AUTH. The
        // ApiClient built next picks up the stored value.
        appAuth = api(AuthApi.class).handleFacebookCallback("fb-demo", null).execute().body().getData().getAppAuth();
        api = api(ApiClient.class);
    }

    @After
    public void stopServer() {
        System.clearProperty("galririo.server");
        server.stop();
    }

    private <T> T api(Class<T> type) {
        // Gson gets the app's adapter factory and the Date serializer and deserializer, so bodies
        // parse the way they do in the app.
        com.google.gson.Gson gson = new com.google.gson.GsonBuilder()
                .registerTypeAdapterFactory(new com.galririo.common.gson.GsonAdapter())
                .registerTypeAdapter(Date.class, new DateSerializer())
                .registerTypeAdapter(Date.class, new DateDeserializer())
                .create();
        // The interceptor reads the appAuth field each time a request runs, not when the client is
        // built.
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(
                appAuth == null ? chain.request() : chain.request().newBuilder().header("APP-AUTH", appAuth).build())).build();
        // The base URL comes from Constants.serverUrl with a fallback, and the test depends on it
        // following the galririo.server property set just before.
        return new retrofit2.Retrofit.Builder().baseUrl(Constants.serverUrl("https://api.service.example"))
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson)).client(client).build().create(type);
    }

    private List<String> photoUrls() throws IOException {
        List<String> urls = new ArrayList<>();
        // Lists u1's photos with a null second argument and keeps only their URLs.
        for (Photo photo : api.getUserPhotos("u1", null).execute().body().getData().getList()) urls.add(photo.getUrl());
        return urls;
    }

    @Test
    public void uploadedPhotoBecomesProfilePhotoThenLeaves() throws IOException {
        // Only the first two bytes match the JPEG start marker, followed by two filler bytes.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", "photo.jpg",
                RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2}));
        Photo uploaded = api.uploadPhotoFile(part).execute().body().getData().getPhoto();
        assertEquals("u1", uploaded.getProfile().getUserId());

        // Making the upload the profile photo must make the profile's picture URL equal the
        // photo's URL.
        api.setProfilePhoto(uploaded.getPhotoId()).execute();
        assertEquals(uploaded.getUrl(), api.getUserProfile("u1", null).execute().body().getData().toUser().getPicUrl());

        api.deletePhoto(uploaded.getPhotoId()).execute();
        assertTrue(photoUrls().isEmpty());
        // Deleting the same id a second time reports error code 404 in the response body's error
        // object.
        assertEquals(404, api.deletePhoto(uploaded.getPhotoId()).execute().body().getError().getErrorCode());
    }

    @Test
    public void facebookPhotosImport() throws IOException {
        // The seeded data offers two Facebook photos. Importing the second adds exactly one photo,
        // carrying that photo's URL.
        List<FacebookPhoto> offered = api.getFacebookPhotos().execute().body().getData().getList();
        assertEquals(2, offered.size());
        api.uploadPhoto(new SelectedPhotoIds(new String[]{offered.get(1).getPhotoId()})).execute();
        assertEquals(1, photoUrls().size());
        assertTrue(photoUrls().contains(offered.get(1).getUrl()));
    }
}
