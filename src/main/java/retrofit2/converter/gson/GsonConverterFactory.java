/*
 * Retrofit asks this factory for a converter per request or response type. Both directions look up
 * Gson's TypeAdapter for the type and wrap it together with the same Gson instance, so one
 * configured Gson governs both what is written and what is read.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converters that use GSON to convert to and from JSON.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // A null gson fails when the factory is built, not at the first call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    /**
     * Shared by every converter this factory hands out.
     */
    private final Gson a;

    /**
     * Kept private so every instance comes through the factory, which rejects a null gson.
     */
    private GsonConverterFactory(Gson gson) {
        this.a = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The same gson instance resolves the adapter, so any type adapters registered on it apply
        // to response bodies.
        TypeAdapter adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonResponseBodyConverter<>(a, adapter);
    }

    /**
     * The annotations and retrofit arguments are ignored, so a type converts the same way whatever
     * its parameter or method annotations.
     */
    @Override public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, Retrofit retrofit) {
        // Request bodies use the same adapter lookup as responses, so both directions share one
        // JSON shape per type.
        TypeAdapter adapter = a.getAdapter(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(a, adapter);
    }
}
