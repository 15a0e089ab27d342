/*
 * Binds PhotoActivity's toolbar, counter and close icon from a root view and nulls them on unbind.
 * The toolbar uses the untyped findRequiredView because its field is declared as a plain View.
 * unbind throws if it is called a second time.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard below relies on this.
   */
  public PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar_view'");
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.count = null;
    target.close_img = null;
  }
}
