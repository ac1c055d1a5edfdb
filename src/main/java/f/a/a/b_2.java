package f.a.a;

import com.google.a.f_2;

import d.ab;
import d.v;

import f.d_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

/**
 * Writes one value as a UTF-8 JSON request body; the raw interface is bridged by the cast in
 * a(Object).
 */
final class b_2<T> implements d_2 {
    private static final v a = v.a("application/json; charset=UTF-8");
    private static final Charset b = Charset.forName("UTF-8");

    private final f_2 c;
    private final com.google.a.v<T> d_4;

    @Override public Object a(Object o) throws IOException {
        return b((T) o);
    }

    b_2(f_2 gson, com.google.a.v<T> adapter) {
        this.c = gson;
        this.d_4 = adapter;
    }

    public ab b(T value) throws IOException {
        e.c_2 buffer = new e.c_2();
        // The writer encodes as UTF-8 to match the charset declared in the media type above.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.d(), b);
        com.google.a.d.c_2 jsonWriter = c.a(writer);
        d_4.a(jsonWriter, value);
        // Closing flushes the writer, so the buffer holds every byte before it is read.
        jsonWriter.close();
        return ab.a(a, buffer.o());
    }
}
