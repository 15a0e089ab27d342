package com.telnemex.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills ChangePasswordActivity's view fields from the given root view. Each id must resolve to a
 * view of the stated type, or findRequiredViewAsType throws with the quoted field name in its
 * message.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
    public ChangePasswordActivity target;


    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source,
                2131296535, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source,
                2131296528, "field 'mCloseImg'", ImageView.class);
        target.mPhoneImg = Utils.findRequiredViewAsType(source,
                2131296533, "field 'mPhoneImg'", TextView.class);
        target.mNewPasswordEditText = Utils.findRequiredViewAsType(source,
                2131296532, "field 'mNewPasswordEditText'", EditText.class);
        target.mRePasswordEditText = Utils.findRequiredViewAsType(source,
                2131296534, "field 'mRePasswordEditText'", EditText.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source,
                2131296529, "field 'mCodeEditText'", EditText.class);
        target.mConfirm = Utils.findRequiredViewAsType(source,
                2131296530, "field 'mConfirm'", Button.class);
        target.mGetCodeTv = Utils.findRequiredViewAsType(source,
                2131296531, "field 'mGetCodeTv'", TextView.class);
    }

    /**
     * Drops every view reference held by the activity. A second call throws, because target is
     * already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mCloseImg = null;
        target.mPhoneImg = null;
        target.mNewPasswordEditText = null;
        target.mRePasswordEditText = null;
        target.mCodeEditText = null;
        target.mConfirm = null;
        target.mGetCodeTv = null;
    }
}
