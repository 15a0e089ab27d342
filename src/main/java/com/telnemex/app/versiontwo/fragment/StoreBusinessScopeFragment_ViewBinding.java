/*
 * Binds the single content TextView of StoreBusinessScopeFragment from the given root view and
 * clears it again on unbind.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yalantis.ucrop.R;

public class StoreBusinessScopeFragment_ViewBinding implements Unbinder {
    public StoreBusinessScopeFragment target;

    @UiThread
    public StoreBusinessScopeFragment_ViewBinding(StoreBusinessScopeFragment target, View source) {
        this.target = target;

        // Throws if the content id is absent or is not a TextView.
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreBusinessScopeFragment target = this.target;
        // unbind may run once; after that target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContent = null;
    }
}
