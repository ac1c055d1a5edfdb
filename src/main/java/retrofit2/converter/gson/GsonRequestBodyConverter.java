/*
 * Turns a value into a JSON request body. The type adapter writes the value through a Gson-made
 * JsonWriter into an in-memory okio buffer, whose bytes become the body, tagged with the JSON
 * media type. The whole value is serialized before any body exists, so an adapter failure throws
 * from convert and no body is created.
 */
package retrofit2.converter.gson;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Writes one value as a UTF-8 JSON request body; the raw interface is bridged by the cast in
 * convert(Object).
 */
final class GsonRequestBodyConverter<T> implements Converter {
    private static final MediaType a = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset b = Charset.forName("UTF-8");

    private final Gson c;
    private final com.google.gson.TypeAdapter<T> d_4;

    @Override public Object convert(Object o) throws IOException {
        return b((T) o);
    }

    GsonRequestBodyConverter(Gson gson, com.google.gson.TypeAdapter<T> adapter) {
        this.c = gson;
        this.d_4 = adapter;
    }

    public RequestBody b(T value) throws IOException {
        okio.Buffer buffer = new okio.Buffer();
        // The writer encodes as UTF-8 to match the charset declared in the media type above.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), b);
        // newJsonWriter applies the Gson settings, such as null serialization and pretty printing,
        // to the output.
        com.google.gson.stream.JsonWriter jsonWriter = c.newJsonWriter(writer);
        d_4.write(jsonWriter, value);
        // Closing flushes the writer, so the buffer holds every byte before it is read.
        jsonWriter.close();
        return RequestBody.create(a, buffer.readByteString());
    }
}
