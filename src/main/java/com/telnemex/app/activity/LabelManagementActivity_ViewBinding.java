/*
 * Binds the label screen's toolbar spacer, close button, confirm bar, count text, confirm button
 * and label grid into the fields of a LabelManagementActivity, and nulls them in unbind. Calling
 * unbind a second time throws IllegalStateException, because target is cleared first.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.Unbinder;

import com.telnemex.app.R;
import com.telnemex.app.view.MyGridView;

public class LabelManagementActivity_ViewBinding implements Unbinder {
    public LabelManagementActivity target;

    @UiThread
    public LabelManagementActivity_ViewBinding(LabelManagementActivity target, View source) {
        this.target = target;

        // toolbar_view is the only field looked up without a type.
        target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
        target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.closeImg, "field 'close'", ImageView.class);
        target.mConfirmItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.confirmItem, "field 'mConfirmItem'", RelativeLayout.class);
        target.mNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.num, "field 'mNum'", TextView.class);
        target.mConfirm = ViewBindingUtils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", TextView.class);
        // The grid is looked up under R.id.smartRefreshLayout and must be a MyGridView in this
        // layout for the typed lookup to assign mMyGridView.
        target.mMyGridView = ViewBindingUtils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mMyGridView'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LabelManagementActivity target = this.target;
        // Reading and clearing target before the fields is what makes a repeated unbind fail right
        // away.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_view = null;
        target.close = null;
        target.mConfirmItem = null;
        target.mNum = null;
        target.mConfirm = null;
        target.mMyGridView = null;
    }
}
