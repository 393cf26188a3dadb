/*
 * Serializes a value to a JSON request body. The TypeAdapter writes through a Gson JsonWriter into
 * an in-memory Okio Buffer encoded as UTF-8, and the bytes are then wrapped in a RequestBody
 * labelled application/json.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    /**
     * The charset named here must match the UTF_8 encoder used in convert, or servers would decode
     * the bytes wrongly.
     */
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The explicit UTF_8 charset keeps the bytes independent of the platform default encoding.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        // newJsonWriter applies this Gson's settings, such as null serialization and HTML
        // escaping, to the output.
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes characters still held by the writer into the buffer; reading the buffer
        // before this could lose the end of the JSON.
        jsonWriter.close();
        // readByteString drains the whole buffer, so the body has a fixed, known length.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
