// Stand-in for RxPermissions 0.9.x's RxPermissions (com.tbruyelle.rxpermissions2, not served by Maven Central): only the members this app calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through the activity's own permission request, using a small
 * fragment without a view that receives the answer. Permissions already granted are reported at
 * once, the others when the user has answered.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission per name, in the order given (granted ones first when some must be
     * asked), then completes.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        final List<Permission> known = new ArrayList<>();
        final List<String> missing = new ArrayList<>();
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                known.add(new Permission(name, true));
            } else {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            return Observable.fromIterable(known);
        }
        RequestFragment fragment = requestFragment();
        ReplaySubject<Permission> answers = ReplaySubject.create();
        fragment.ask(missing.toArray(new String[0]), answers);
        return Observable.fromIterable(known).concatWith(answers);
    }

    private RequestFragment requestFragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment existing = fm.findFragmentByTag(TAG);
        if (existing instanceof RequestFragment) {
            return (RequestFragment) existing;
        }
        RequestFragment fragment = new RequestFragment();
        fm.beginTransaction().add(fragment, TAG).commitNow();
        return fragment;
    }

    /** Sends the request and turns the answer into Permission objects. */
    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;
        private ReplaySubject<Permission> pending;

        public RequestFragment() {
        }

        void ask(String[] names, ReplaySubject<Permission> answers) {
            if (pending != null) {
                pending.onComplete();
            }
            pending = answers;
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            super.onRequestPermissionsResult(requestCode, names, results);
            if (requestCode != REQUEST_CODE || pending == null) {
                return;
            }
            ReplaySubject<Permission> answers = pending;
            pending = null;
            for (int i = 0; i < names.length; i++) {
                boolean granted = i < results.length && results[i] == PackageManager.PERMISSION_GRANTED;
                answers.onNext(new Permission(names[i], granted));
            }
            answers.onComplete();
        }
    }
}
