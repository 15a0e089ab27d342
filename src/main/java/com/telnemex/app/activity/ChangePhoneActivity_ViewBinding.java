/*
 * Binder that fills the six @BindView fields of ChangePhoneActivity from a root view and clears
 * them in unbind. Each lookup is by id with a required type, and unbind is allowed only once.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telnemex.app.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
    /**
     * Not null while the binding is active; unbind sets it to null, and that is how a repeated
     * call is detected.
     */
    public ChangePhoneActivity target;


    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing from source or the view has another class, and
        // the quoted field name appears in the error.
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.change_phone_toolbar, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source,
                R.id.change_phone_close_img, "field 'mCloseImg'", ImageView.class);
        target.mPhoneEditText = Utils.findRequiredViewAsType(source,
                R.id.change_phone_phone_editText, "field 'mPhoneEditText'", EditText.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source,
                R.id.change_phone_code_editText, "field 'mCodeEditText'", EditText.class);
        target.mGetCodeTv = Utils.findRequiredViewAsType(source,
                R.id.change_phone_get_code_tv, "field 'mGetCodeTv'", TextView.class);
        target.mDetermineTv = Utils.findRequiredViewAsType(source,
                R.id.change_phone_determine, "field 'mDetermineTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local before nulling this.target lets the fields be cleared while any
        // later unbind call throws IllegalStateException.
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After these lines the activity keeps no references to its views.
        target.toolbar = null;
        target.mCloseImg = null;
        target.mPhoneEditText = null;
        target.mCodeEditText = null;
        target.mGetCodeTv = null;
        target.mDetermineTv = null;
    }
}
