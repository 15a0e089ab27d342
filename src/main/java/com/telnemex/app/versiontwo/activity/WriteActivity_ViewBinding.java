/*
 * Binds WriteActivity's seven header and preview views. The constructor finds each one by id in
 * the given root view and assigns it to the activity's field. unbind nulls the same seven fields
 * and throws IllegalStateException if the bindings were already cleared.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.R;
import butterknife.Unbinder;

import com.king.zxing.ViewfinderView;

public class WriteActivity_ViewBinding implements Unbinder {
  public WriteActivity target;

  @UiThread
  public WriteActivity_ViewBinding(WriteActivity target, View source) {
    this.target = target;

    // The toolbar field is filled from the toolbar id and kept as a plain View; the other six pass
    // their widget class for the cast.
    target.toolbar_view = ViewBindingUtils.findRequiredView(source, R.id.toolbar, "field 'toolbar_view'");
    target.close = ViewBindingUtils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.title = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.record = ViewBindingUtils.findRequiredViewAsType(source, R.id.record, "field 'record'", TextView.class);
    target.mSurfaceView = ViewBindingUtils.findRequiredViewAsType(source, R.id.sv_preview, "field 'mSurfaceView'", SurfaceView.class);
    target.mViewfinderView = ViewBindingUtils.findRequiredViewAsType(source, R.id.vfv, "field 'mViewfinderView'", ViewfinderView.class);
    target.mWriteManualitem = ViewBindingUtils.findRequiredViewAsType(source, R.id.write_manual_item, "field 'mWriteManualitem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.toolbar_view = null;
    target.close = null;
    target.title = null;
    target.record = null;
    target.mSurfaceView = null;
    target.mViewfinderView = null;
    target.mWriteManualitem = null;
  }
}
