/*
 * Parses a response body with the adapter chosen by the factory. It requires the whole document to
 * be a single JSON value.
 */
package ws;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * Converter that reads a JSON response body into a value.
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(final ResponseBody value) throws IOException {
        final JsonReader jsonReader = this.gson.newJsonReader(value.charStream());

        T result;
        try {
            result = this.adapter.read(jsonReader);
            // Trailing content after the first value is rejected. For example, the body {}{} reads
            // one object and then throws JsonIOException.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Runs on success and on any exception, so the body is released even when parsing
            // fails.
            value.close();
        }
        return result;
    }
}
