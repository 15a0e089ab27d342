/*
 * Turns a Retrofit response body into its full text as a String.
 */
package app.net.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class ResponseBodyStringConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        // Reads the whole body into memory at once and closes it.
        return value.string();
    }
}
