package ws;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import nj.k_2;
import nj.y_2;

import vs.f_2;
import vs.z_2;

import zq.g0_2;
import zq.j0_2;

/**
 * Converter factory that writes request bodies and reads response bodies as JSON using the given
 * gson instance.
 **/
public final class a_2 extends f_2.a_2 {
    private final k_2 gson;

    public a_2(final k_2 gson) {
        this.gson = gson;
    }

    /**
     * Called once per body type; the adapter is looked up here so the returned converter reuses it
     * for every value it writes.
     */
    @Override
    public f_2<?, g0_2> a(Type type,
        Annotation[] parameterAnnotations, Annotation[] methodAnnotations, z_2 retrofit) {
        // Type adapter used to write the request body
        final y_2<?> typeAdapter = this.gson.i(new tj.a_2<>(type));
        return new b_2<>(this.gson, typeAdapter);
    }

    @Override
    public f_2<j0_2, ?> b(Type type, Annotation[] annotations,
        z_2 retrofit) {
        // Type adapter used to read the response body
        final y_2<?> typeAdapter = this.gson.i(new tj.a_2<>(type));
        return new c_2<>(this.gson, typeAdapter);
    }
}
