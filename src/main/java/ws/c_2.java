package ws;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import nj.k_2;
import nj.y_2;

import vs.f_2;

import zq.j0_2;

/**
 * Converter that reads a JSON response body into a value.
 */
public final class c_2<T> implements f_2<j0_2, T> {
    private final k_2 gson;
    private final y_2<T> adapter;

    public c_2(k_2 gson, y_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T a(final j0_2 value) throws IOException {
        final JsonReader jsonReader = this.gson.k(value.charStream());

        T result;
        try {
            result = this.adapter.a(jsonReader);
            // Anything after the first value, such as a second concatenated object, fails the read
            // rather than being dropped.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // The body is closed on success and on every failure, including parse and
            // trailing-data errors.
            value.close();
        }
        return result;
    }
}
