// Stand-in for dagger-android-support 2.23.x's AndroidSupportInjection (the served one is built on the pre-AndroidX support Fragment): only the members this app calls.
package dagger.android.support;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

public final class AndroidSupportInjection {

    private AndroidSupportInjection() {
    }

    /**
     * Injects fragment with the injector of the nearest HasSupportFragmentInjector: its parent
     * fragments, innermost first, then its activity, then the application. Call it from the
     * fragment's onAttach.
     *
     * @throws IllegalArgumentException when none of them is a HasSupportFragmentInjector
     */
    public static void inject(Fragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("fragment");
        }
        HasSupportFragmentInjector host = findHost(fragment);
        AndroidInjector<Fragment> injector = host.supportFragmentInjector();
        if (injector == null) {
            throw new NullPointerException(host.getClass().getName() + ".supportFragmentInjector() returned null");
        }
        injector.inject(fragment);
    }

    private static HasSupportFragmentInjector findHost(Fragment fragment) {
        Fragment parent = fragment.getParentFragment();
        while (parent != null) {
            if (parent instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) parent;
            }
            parent = parent.getParentFragment();
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof HasSupportFragmentInjector) {
            return (HasSupportFragmentInjector) activity;
        }
        if (activity != null) {
            Application application = activity.getApplication();
            if (application instanceof HasSupportFragmentInjector) {
                return (HasSupportFragmentInjector) application;
            }
        }
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }
}
