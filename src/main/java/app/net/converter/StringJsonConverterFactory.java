/*
 * Retrofit converter factory that turns String parameters into JSON request bodies and every
 * response body into a raw String, whatever type or annotations the service method declares.
 */
package app.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class StringJsonConverterFactory extends Converter.Factory {

    public static StringJsonConverterFactory create() {
        return new StringJsonConverterFactory();
    }

    /**
     * Returns a converter for any type, so parameters routed here must be Strings, the only input
     * the returned converter accepts.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return new StringRequestBodyConverter();
    }

    /**
     * Retrofit picks the first factory that returns a converter, so any factory added after this
     * one never sees a response.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseBodyStringConverter();
    }
}
