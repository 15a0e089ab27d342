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

/**
 * Fills ChangePhoneActivity's view fields from the root view. A missing id or a wrong view type
 * throws, naming the field.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
    public ChangePhoneActivity target;


    @UiThread
    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        this.target = target;


        target.toolbar = Utils.findRequiredViewAsType(source,
                2131296541, "field 'toolbar'", LinearLayout.class);
        target.mCloseImg = Utils.findRequiredViewAsType(source,
                2131296536, "field 'mCloseImg'", ImageView.class);
        target.mPhoneEditText = Utils.findRequiredViewAsType(source,
                2131296540, "field 'mPhoneEditText'", EditText.class);
        target.mCodeEditText = Utils.findRequiredViewAsType(source,
                2131296537, "field 'mCodeEditText'", EditText.class);
        target.mGetCodeTv = Utils.findRequiredViewAsType(source,
                2131296539, "field 'mGetCodeTv'", TextView.class);
        target.mDetermineTv = Utils.findRequiredViewAsType(source,
                2131296538, "field 'mDetermineTv'", TextView.class);
    }

    /**
     * Releases all view references. Calling it twice throws, because target is cleared first.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.mCloseImg = null;
        target.mPhoneEditText = null;
        target.mCodeEditText = null;
        target.mGetCodeTv = null;
        target.mDetermineTv = null;
    }
}
