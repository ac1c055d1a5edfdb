package f.a.a;

import com.google.a.f_2;
import com.google.a.v;

import d.ad;

import f.d_2;

import java.io.IOException;

final class c_2<T> implements d_2<ad, T> {
    private final f_2 a;
    private final v<T> b;

    c_2(f_2 gson, v<T> adapter) {
        this.a = gson;
        this.b = adapter;
    }

    /**
     * The body is closed in finally, so it is released even when the adapter throws on malformed
     * JSON.
     */
    @Override public T a(ad value) throws IOException {
        com.google.a.d.a_2 jsonReader = a.a(value.e());
        try {
            return b.b(jsonReader);
        } finally {
            value.close();
        }
    }
}
