package ws;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import nj.k_2;
import nj.y_2;

import pr.e_2;

import vs.f_2;

import zq.b0_2;
import zq.g0_2;

/**
 * Converter that writes a value as a JSON request body.
 */
public final class b_2<T> implements f_2<T, g0_2> {
    private static final b0_2 MEDIA_TYPE = b0_2.d("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final k_2 gson;
    private final y_2<T> adapter;

    public b_2(k_2 gson, y_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public g0_2 a(final T value) throws IOException {
        final e_2 buffer = new e_2();
        // Encodes as UTF-8 to match the charset declared in MEDIA_TYPE.
        final Writer writer = new OutputStreamWriter(new pr.f_2(buffer), UTF_8);
        final JsonWriter jsonWriter = this.gson.l(writer);
        this.adapter.b(jsonWriter, value);
        // Closing flushes the JsonWriter and the OutputStreamWriter into the buffer, so the buffer
        // is complete before it is read. Reading it earlier could miss buffered characters.
        jsonWriter.close();
        return g0_2.create(MEDIA_TYPE, buffer.v0());
    }
}
