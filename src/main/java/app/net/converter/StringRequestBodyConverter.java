/*
 * Encodes a String as a UTF-8 JSON request body: the text is written through a UTF-8 writer into
 * an Okio buffer, and the resulting bytes are wrapped with a JSON media type.
 */
package app.net.converter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class StringRequestBodyConverter implements Converter<String, RequestBody> {
    /**
     * Media type attached to every body, declaring JSON in UTF-8.
     */
    public static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public RequestBody convert(String value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF8);
        writer.write(value);
        // Closing flushes the writer's internal buffer; without it, trailing characters could be
        // missing from the bytes read next.
        writer.close();
        // Drains the buffer into an immutable byte string; for example, "é" becomes two bytes.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
