/*
 * Times the phases of one OkHttp call by writing wall-clock milliseconds from
 * System.currentTimeMillis into a RequestMetrics object as OkHttp fires its EventListener
 * callbacks. FACTORY hands OkHttp a new listener for each Call, so each call gets its own metrics.
 * A phase's duration is its end field minus its start field: dnsStart 1000 and dnsEnd 1042 give 42
 * ms of DNS lookup. Overrides that only call super record nothing.
 */
package app.net.metrics;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Call;
import okhttp3.Response;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;

public class TimingEventListener extends EventListener {

    /**
     * create runs once per Call and returns a new listener each time; the factory keeps no
     * reference to the listeners it returns.
     */
    public static final EventListener.Factory FACTORY = new EventListener.Factory() {
        @Override
        public EventListener create(Call call) {
            return new TimingEventListener();
        }
    };

    /**
     * Fields for phases that do not occur during a call keep whatever value RequestMetrics was
     * initialised with.
     */
    public RequestMetrics metrics = new RequestMetrics();

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        metrics.secureConnectEnd = System.currentTimeMillis();
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        // This writes the same connectEnd field that connectEnd() writes, so the stored value
        // comes from whichever of the two callbacks ran last.
        metrics.connectEnd = System.currentTimeMillis();
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        metrics.requestEnd = System.currentTimeMillis();
        // success keeps whatever callEnd or callFailed last set; callEnd does not clear an error
        // string stored earlier.
        metrics.success = true;
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // Only callEnd sets requestEnd, so after a failed call requestEnd stays unset, success is
        // false and error holds the full stack trace text.
        metrics.success = false;
        metrics.error = Log.getStackTraceString(ioe);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        metrics.callStart = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        metrics.connectEnd = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        // A failed attempt records nothing, so connectStart can be set with no matching
        // connectEnd. If OkHttp then tries another route, both fields can be overwritten.
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        metrics.connectStart = System.currentTimeMillis();
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        metrics.dnsEnd = System.currentTimeMillis();
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        metrics.dnsStart = System.currentTimeMillis();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        // This stores the byte count that OkHttp reports when the response body ends in the
        // requestBytes field. Request body sizes from requestBodyEnd are not kept.
        metrics.requestBytes = byteCount;
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
    }
}
