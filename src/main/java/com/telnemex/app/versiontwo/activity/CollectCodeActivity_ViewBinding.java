/*
 * Binds CollectCodeActivity's four annotated view fields to views found in the source layout, and
 * clears them again on unbind.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telnemex.app.R;

public class CollectCodeActivity_ViewBinding implements Unbinder {
  public CollectCodeActivity target;

  @UiThread
  public CollectCodeActivity_ViewBinding(CollectCodeActivity target, View source) {
    this.target = target;

    // Butterknife's findRequired helpers throw if the id is absent or has the wrong type, naming
    // the field in the message.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mCloseImg = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mCodeImg = Utils.findRequiredViewAsType(source, R.id.code_img, "field 'mCodeImg'", ImageView.class);
    target.mSave = Utils.findRequiredViewAsType(source, R.id.save, "field 'mSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectCodeActivity target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mCodeImg = null;
    target.mSave = null;
  }
}
