package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.c.a_2;

import butterknife.Unbinder;

import com.telnemex.app.R;

public class PhotoActivity_ViewBinding implements Unbinder {
  public PhotoActivity target;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    target.toolbar_view = a_2.b(source, R.id.toolbar, "field 'toolbar_view'");
    target.count = a_2.c(source, R.id.count, "field 'count'", TextView.class);
    target.close_img = a_2.c(source, R.id.close_img, "field 'close_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind throws. The fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.count = null;
    target.close_img = null;
  }
}
