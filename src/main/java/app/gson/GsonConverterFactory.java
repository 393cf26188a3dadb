/*
 * Builds Retrofit converters that turn request objects into JSON bodies and JSON response bodies
 * back into objects, all with one shared Gson instance. For each requested Java type the factory
 * asks Gson for a TypeAdapter and hands Gson and the adapter to the matching converter class. The
 * annotations and the Retrofit instance are ignored, so the factory offers a converter for every
 * type.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * A converter factory which uses Gson to convert objects.
 */
public final class GsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static GsonConverterFactory create(Gson gson) {
        // Rejecting null here makes a missing Gson fail when the factory is built, with the
        // message "gson == null", rather than on the first call.
        Objects.requireNonNull(gson, "gson == null");
        return new GsonConverterFactory(gson);
    }

    private final Gson gson;

    /**
     * Private, so create is the only way in and its null check always runs.
     */
    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // getAdapter does not return null here, so this factory always supplies a request
        // converter and Retrofit stops looking at factories registered after it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                          Annotation[] annotations, Retrofit retrofit) {
        // Same lookup as for requests; the adapter's generic type matches the type Retrofit asked
        // for, e.g. a List<PlanDetail> return type yields an adapter for List<PlanDetail>.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }
}
