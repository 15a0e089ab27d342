// Stand-in for dagger-android-support 2.23.x's HasSupportFragmentInjector (the served one is built on the pre-AndroidX support Fragment): only the members this app calls.
package dagger.android.support;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;

/** Implemented by an activity (or fragment, or application) that injects the AndroidX fragments it hosts. */
public interface HasSupportFragmentInjector {

    AndroidInjector<Fragment> supportFragmentInjector();
}
