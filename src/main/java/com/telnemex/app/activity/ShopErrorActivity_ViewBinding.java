/*
 * Binds ShopErrorActivity's toolbar, close button and four tab labels from the layout under
 * source, and clears them again in unbind. The activity's click and styling code dereferences
 * these fields, so they hold views only between construction and unbind.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telnemex.app.R;

public class ShopErrorActivity_ViewBinding implements Unbinder {
  public ShopErrorActivity target;

  @UiThread
  public ShopErrorActivity_ViewBinding(ShopErrorActivity target, View source) {
    // Stored so that unbind can reach the same activity; after unbind it is null.
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mErroeName = Utils.findRequiredViewAsType(source, R.id.erroe_name, "field 'mErroeName'", TextView.class);
    target.mErroePhone = Utils.findRequiredViewAsType(source, R.id.erroe_phone, "field 'mErroePhone'", TextView.class);
    target.mErroeAddress = Utils.findRequiredViewAsType(source, R.id.erroe_address, "field 'mErroeAddress'", TextView.class);
    target.mErroeLease = Utils.findRequiredViewAsType(source, R.id.erroe_lease, "field 'mErroeLease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopErrorActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mErroeName = null;
    target.mErroePhone = null;
    target.mErroeAddress = null;
    target.mErroeLease = null;
  }
}
