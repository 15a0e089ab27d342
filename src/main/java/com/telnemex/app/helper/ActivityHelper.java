package com.telnemex.app.helper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide notifier between screens. Screens that must react to a pick made on another screen
 * register themselves; the picking screen then sends a short notice string, which every live
 * registrant receives through {@link OnImageDeleteListener#onEventReceived(String)}. Registrants are
 * held weakly, so a closed screen drops out without an unregister call.
 */
public class ActivityHelper {

    private static volatile ActivityHelper instance;

    private final List<WeakReference<OnImageDeleteListener>> listeners = new ArrayList<>();

    private ActivityHelper() {
    }

    public static ActivityHelper getInstance() {
        if (instance == null) {
            synchronized (ActivityHelper.class) {
                if (instance == null) {
                    instance = new ActivityHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Adds a registrant; registering the same one twice keeps one entry.
     */
    public synchronized void register(OnImageDeleteListener listener) {
        Iterator<WeakReference<OnImageDeleteListener>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            OnImageDeleteListener registered = iterator.next().get();
            if (registered == null) {
                iterator.remove();
            } else if (registered == listener) {
                return;
            }
        }
        listeners.add(new WeakReference<>(listener));
    }

    /**
     * Same as {@link #register} (the home fragment's name for it).
     */
    public void add(OnImageDeleteListener listener) {
        register(listener);
    }

    /**
     * Same as {@link #register} (the store entry form's name for it).
     */
    public void addActivity(OnImageDeleteListener listener) {
        register(listener);
    }

    /**
     * Sends type to every live registrant, on the calling thread.
     */
    public void sendUpdate(String type) {
        List<OnImageDeleteListener> targets = new ArrayList<>();
        synchronized (this) {
            Iterator<WeakReference<OnImageDeleteListener>> iterator = listeners.iterator();
            while (iterator.hasNext()) {
                OnImageDeleteListener listener = iterator.next().get();
                if (listener == null) {
                    iterator.remove();
                } else {
                    targets.add(listener);
                }
            }
        }
        for (OnImageDeleteListener listener : targets) {
            listener.onEventReceived(type);
        }
    }

    /**
     * Sends the tag of a pick that closes its picker (the city picker sends "address").
     */
    public void finishByTag(String tag) {
        sendUpdate(tag);
    }

    /**
     * Sends the simple class name of a picker that is closing (AllTownshipActivity).
     */
    public void finishActivity(String activityName) {
        sendUpdate(activityName);
    }
}
