// Stand-in for the unidentified HTTP helper library's RequestAccessHttp (only MyApplication uses it): only the members this app calls.
package http;

import android.content.Context;

import http.callback.RequestHandle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings of an HTTP helper the app configures at start-up: common parameters sent with every
 * request, signing, caching and an error handler. The app makes its requests through Retrofit
 * (NetworkModule) instead, so nothing here sends requests; the settings are only kept.
 */
public class RequestAccessHttp {

    private static final RequestAccessHttp INSTANCE = new RequestAccessHttp();

    private final Map<String, String> params = new LinkedHashMap<>();
    private boolean debug;
    private boolean writeAnalysis;
    private boolean interceptException;
    private boolean cacheEnabled;
    private boolean useSign;
    private RequestHandle requestHandle;
    private RequestFlag flag;
    private Context context;

    public static RequestAccessHttp getInstance() {
        return INSTANCE;
    }

    public RequestAccessHttp setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RequestAccessHttp setWriteAnalysis(boolean writeAnalysis) {
        this.writeAnalysis = writeAnalysis;
        return this;
    }

    public RequestAccessHttp setInterceptException(boolean interceptException) {
        this.interceptException = interceptException;
        return this;
    }

    public RequestAccessHttp setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
        return this;
    }

    /** A parameter sent with every request. */
    public RequestAccessHttp addParam(String key, Object value) {
        params.put(key, String.valueOf(value));
        return this;
    }

    public RequestAccessHttp setRequestHandle(RequestHandle requestHandle) {
        this.requestHandle = requestHandle;
        return this;
    }

    public RequestAccessHttp setUseSign(boolean useSign) {
        this.useSign = useSign;
        return this;
    }

    public RequestAccessHttp setFlag(RequestFlag flag) {
        this.flag = flag;
        return this;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
