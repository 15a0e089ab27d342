/*
 * Binds the password-login screen's nine views by resource id into PasswordLoginActivity's
 * @BindView fields, and clears them in unbind(). The constructor runs on the UI thread; unbind()
 * may be called only once.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuikit.tuichat.R;

public class PasswordLoginActivity_ViewBinding implements Unbinder {
    public PasswordLoginActivity target;

    @UiThread
    public PasswordLoginActivity_ViewBinding(PasswordLoginActivity target, View source) {
        this.target = target;

        // Every view is required: a missing id or a view of another class fails the binding with
        // the field name in the message. So init() and setOnClickListener() can use these fields
        // without null checks.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", LinearLayout.class);
        target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
        target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEditText'", EditText.class);
        target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordEditText'", EditText.class);
        target.mTipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'mTipsTv'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'mTips'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.mCodeLogin = Utils.findRequiredViewAsType(source, R.id.code_login, "field 'mCodeLogin'", TextView.class);
        target.mLogin = Utils.findRequiredViewAsType(source, R.id.login, "field 'mLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PasswordLoginActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the binder's reference first means it no longer holds the activity.
        this.target = null;

        // After this point each view field on the activity reads null, so later callbacks must not
        // touch them.
        target.mToolbar = null;
        target.mClose = null;
        target.mPhoneEditText = null;
        target.mPasswordEditText = null;
        target.mTipsTv = null;
        target.mTips = null;
        target.mCheckBox = null;
        target.mCodeLogin = null;
        target.mLogin = null;
    }
}
