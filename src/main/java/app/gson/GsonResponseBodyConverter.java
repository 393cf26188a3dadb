package app.gson;

import com.google.gson.JsonIOException;

import gh.e0_2;

import java.io.IOException;

import mc.s_2;

import um.f_2;

final class GsonResponseBodyConverter<T> implements f_2<e0_2, T> {
    private final mc.f_2 gson;
    private final s_2<T> adapter;

    GsonResponseBodyConverter(mc.f_2 gson, s_2<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T a(e0_2 value) throws IOException {
        sc.a_2 jsonReader = gson.p(value.f());
        try {
            T result = adapter.b(jsonReader);
            // Content left after the first value is rejected rather than silently ignored.
            if (jsonReader.c0() != sc.b_2.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            value.close();
        }
    }
}
