package app.net.metrics;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;

import l.c0;
import l.d0;
import l.e_2;
import l.f0;
import l.j_2;
import l.t;
import l.v;

/**
 * Records wall-clock timestamps for one call into metrics. One instance must serve one call, or a
 * second call would overwrite the first call's values.
 */
public class TimingEventListener extends t {

    /**
     * Returns a new listener every time, so each call gets its own RequestMetrics.
     */
    public static final c_2 FACTORY = new c_2() {
        @Override
        public t a(e_2 call) {
            return new TimingEventListener();
        }
    };

    /**
     * Values are System.currentTimeMillis readings, so durations are differences: dnsStart 1200
     * and dnsEnd 1250 give 50 ms. A clock change during the call skews them.
     */
    public RequestMetrics metrics = new RequestMetrics();

    @Override
    public void B(e_2 call, @Nullable v handshake) {
        super.B(call, handshake);
        metrics.secureConnectEnd = System.currentTimeMillis();
    }

    @Override
    public void C(e_2 call) {
        super.C(call);
        metrics.connectEnd = System.currentTimeMillis();
    }

    @Override
    public void d(e_2 call) {
        super.d(call);
        metrics.requestEnd = System.currentTimeMillis();
        // success keeps whatever d or e last set; d does not clear an error string stored earlier.
        metrics.success = true;
    }

    @Override
    public void e(e_2 call, IOException ioe) {
        super.e(call, ioe);
        metrics.success = false;
        // Keeps the full stack trace as text, not just the message.
        metrics.error = Log.getStackTraceString(ioe);
    }

    @Override
    public void f(e_2 call) {
        super.f(call);
        metrics.callStart = System.currentTimeMillis();
    }

    @Override
    public void h(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable c0 protocol) {
        super.h(call, inetSocketAddress, proxy, protocol);
        // Each hook overwrites its field, so a hook that fires more than once keeps only its
        // latest time.
        metrics.connectStart = System.currentTimeMillis();
    }

    @Override
    public void i(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable c0 protocol, IOException ioe) {
        super.i(call, inetSocketAddress, proxy, protocol, ioe);
    }

    @Override
    public void j(e_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.j(call, inetSocketAddress, proxy);
        metrics.connectFailedStart = System.currentTimeMillis();
    }

    @Override
    public void k(e_2 call, j_2 connection) {
        super.k(call, connection);
    }

    @Override
    public void l(e_2 call, j_2 connection) {
        super.l(call, connection);
    }

    @Override
    public void m(e_2 call, String domainName, List<InetAddress> inetAddressList) {
        super.m(call, domainName, inetAddressList);
        metrics.dnsEnd = System.currentTimeMillis();
    }

    @Override
    public void n(e_2 call, String domainName) {
        super.n(call, domainName);
        metrics.dnsStart = System.currentTimeMillis();
    }

    @Override
    public void q(e_2 call, long byteCount) {
        super.q(call, byteCount);
    }

    @Override
    public void r(e_2 call) {
        super.r(call);
    }

    @Override
    public void t(e_2 call, d0 request) {
        super.t(call, request);
    }

    @Override
    public void u(e_2 call) {
        super.u(call);
    }

    @Override
    public void v(e_2 call, long byteCount) {
        super.v(call, byteCount);
        // Replaces any earlier value rather than adding to it.
        metrics.requestBytes = byteCount;
    }

    @Override
    public void w(e_2 call) {
        super.w(call);
    }

    @Override
    public void y(e_2 call, f0 response) {
        super.y(call, response);
    }

    @Override
    public void z(e_2 call) {
        super.z(call);
    }
}
