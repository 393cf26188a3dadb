package app.gson;

import gh.c0_2;
import gh.x_2;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import mc.s_2;

import um.f_2;

import vh.e_2;

final class GsonRequestBodyConverter<T> implements f_2<T, c0_2> {
    /**
     * The body is always labelled as UTF-8 JSON, matching the charset the writer below encodes
     * with.
     */
    private static final x_2 MEDIA_TYPE = x_2.e("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final mc.f_2 gson;
    private final s_2<T> adapter;

    GsonRequestBodyConverter(mc.f_2 gson, s_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public c0_2 a(T value) throws IOException {
        e_2 buffer = new e_2();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.Q(), UTF_8);
        sc.c_2 jsonWriter = gson.q(writer);
        adapter.d(jsonWriter, value);
        // Must stay before the body is built, because OutputStreamWriter holds encoded bytes until
        // it is flushed or closed.
        jsonWriter.close();
        return c0_2.c(MEDIA_TYPE, buffer.Z());
    }
}
