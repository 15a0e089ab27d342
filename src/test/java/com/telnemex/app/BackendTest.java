package com.telnemex.app;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertTrue;

/**
 * Base of the tests that reach the backend: one stand-in server per test class on loopback, and
 * the app pointed at it through its base-URL setting.
 */
public abstract class BackendTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new BackendServer();
        server.start();
        System.setProperty("api.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("api.url");
    }

    /** Lets the request run on its io thread and its answer reach the main looper. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Waits until the stand-in has been asked the action this many times in all, and lets the answers in. */
    protected static void awaitAsked(String action, long times) throws InterruptedException {
        await(() -> server.handled.stream().filter(action::equals).count() >= times);
        awaitQuiet();
    }

    /** Waits until the stand-in has answered every request and had no new one for half a second, and lets the answers in. */
    protected static void awaitQuiet() throws InterruptedException {
        int asked;
        do {
            asked = server.handled.size();
            Thread.sleep(500);
            ShadowLooper.idleMainLooper();
        } while (asked != server.handled.size() || server.answering.get() > 0);
    }

    /**
     * Once every answer of the screen's start is in (so none lands as the next page), scrolls the list
     * until its last row is in full view, again on each wait: rows or a banner above the list that come
     * in later can push the last row back below the end.
     */
    protected static void scrollToEnd(RecyclerView list) throws InterruptedException {
        awaitQuiet();
        await(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return !list.canScrollVertically(1);
        });
    }
}
