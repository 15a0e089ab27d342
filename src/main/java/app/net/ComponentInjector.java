package app.net;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of activities of one flow (login, city and area pickers, store entry): each screen of
 * the flow adds itself, and the flow's last step finishes them all at once.
 */
public class ComponentInjector {

    private static ComponentInjector instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized ComponentInjector getInstance() {
        if (instance == null) {
            instance = new ComponentInjector();
        }
        return instance;
    }

    public static ComponentInjector create() {
        return getInstance();
    }

    public static ComponentInjector getComponent() {
        return getInstance();
    }

    public void inject(Activity activity) {
        addActivity(activity);
    }

    public void register(Activity activity) {
        addActivity(activity);
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    /**
     * Finishes every added activity that is still open and empties the stack.
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public void finishAll() {
        finishAllActivity();
    }

    public void logout() {
        finishAllActivity();
    }

    public void release() {
        finishAllActivity();
    }

    public void clear() {
        finishAllActivity();
    }

    public void onLoginSuccess() {
        finishAllActivity();
    }
}
