package f.a.a;

import com.google.a.f_2;
import com.google.a.v;

import d.ab;
import d.ad;

import f.d_2;
import f.l;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Converters that use GSON to convert to and from JSON.
 */
public final class a_2 extends d_2.a_2 {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static a_2 a(f_2 gson) {
        if (gson == null) throw new NullPointerException("gson == null");
        return new a_2(gson);
    }

    private final f_2 a;

    /**
     * Kept private so every instance comes through the factory, which rejects a null gson.
     */
    private a_2(f_2 gson) {
        this.a = gson;
    }

    @Override
    public d_2<ad, ?> a(Type type, Annotation[] annotations, l retrofit) {
        // The same gson instance resolves the adapter, so any type adapters registered on it apply
        // to response bodies.
        v adapter = a.a(com.google.a.c.a_2.a(type));
        return new c_2<>(a, adapter);
    }

    @Override public d_2<?, ab> a(Type type, Annotation[] parameterAnnotations,
        Annotation[] methodAnnotations, l retrofit) {
        // Request bodies use the same adapter lookup as responses, so both directions share one
        // JSON shape per type.
        v adapter = a.a(com.google.a.c.a_2.a(type));
        return new b_2<>(a, adapter);
    }
}
