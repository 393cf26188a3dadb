package app.gson;

import com.google.gson.reflect.TypeToken;

import gh.c0_2;
import gh.e0_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import mc.s_2;

import um.f_2;
import um.t_2;

/**
 * A converter factory which uses Gson to convert objects.
 */
public final class GsonConverterFactory extends f_2.a_2 {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(mc.f_2 gson) {
        // Fails at creation, so a null gson never reaches any converter built later.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final mc.f_2 gson;

    private GsonConverterFactory(mc.f_2 gson) {
        this.gson = gson;
    }

    @Override
    public f_2<?, c0_2> c(Type type,
                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, t_2 retrofit) {
        // The adapter is looked up once per declared type, when the converter is built, not on
        // every conversion. Annotations are not consulted.
        s_2<?> adapter = gson.l(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public f_2<e0_2, ?> d(Type type,
                          Annotation[] annotations, t_2 retrofit) {
        s_2<?> adapter = gson.l(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
