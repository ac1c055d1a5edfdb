/*
 * Reads a response body as one value. The body's character stream is wrapped in a JsonReader set
 * up by the Gson instance, and the type's adapter parses it.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

import java.io.IOException;

final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson a;
    private final TypeAdapter<T> b;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    /**
     * The body is closed in finally, so it is released even when the adapter throws on malformed
     * JSON.
     */
    @Override public T convert(ResponseBody value) throws IOException {
        // OkHttp's charStream decodes using the charset of the body's content type.
        com.google.gson.stream.JsonReader jsonReader = a.newJsonReader(value.charStream());
        try {
            return b.read(jsonReader);
        } finally {
            value.close();
        }
    }
}
