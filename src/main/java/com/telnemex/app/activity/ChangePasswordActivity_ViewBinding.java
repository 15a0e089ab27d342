/*
 * ButterKnife binder that fills the @BindView fields of ChangePasswordActivity from a root view
 * and clears them again later. The constructor looks up each of the eight views by id and checks
 * its type. unbind nulls the same fields and may run only once.
 */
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
import com.telnemex.app.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets this to null, and that marks the binding as
     * cleared.
     */
    public ChangePasswordActivity target;


    @UiThread
    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;


        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class, and the quoted field name appears in that error.
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.change_password_toolbar, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source,
                R.id.change_password_close_img, "field 'mCloseImg'", ImageView.class);
        target.mPhoneImg = Utils.findRequiredViewAsType(source,
                R.id.change_password_phone_tv, "field 'mPhoneImg'", TextView.class);
        target.mNewPasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.change_password_new_password_editText, "field 'mNewPasswordEditText'", EditText.class);
        target.mRePasswordEditText = Utils.findRequiredViewAsType(source,
                R.id.change_password_repassword_editText, "field 'mRePasswordEditText'", EditText.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source,
                R.id.change_password_code_editText, "field 'mCodeEditText'", EditText.class);
        target.mConfirm = Utils.findRequiredViewAsType(source,
                R.id.change_password_confirm, "field 'mConfirm'", Button.class);
        target.mGetCodeTv = Utils.findRequiredViewAsType(source,
                R.id.change_password_get_code_tv, "field 'mGetCodeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling this.target first means a second unbind call fails with
        // IllegalStateException instead of clearing the fields twice.
        ChangePasswordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Afterwards the activity holds no view references, so any later use of these fields meets
        // null.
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
