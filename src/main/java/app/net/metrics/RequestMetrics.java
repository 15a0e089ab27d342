package app.net.metrics;

/**
 * Timings of one call, filled in by TimingEventListener. Times are System.currentTimeMillis
 * readings (0 until the matching hook fires); requestBytes is a byte count.
 */
public class RequestMetrics {
    public long callStart;
    public long dnsStart;
    public long dnsEnd;
    public long connectStart;
    public long connectFailedStart;
    public long connectEnd;
    public long secureConnectEnd;
    public long requestEnd;
    public long requestBytes;
    public boolean success;
    public String error;
}
