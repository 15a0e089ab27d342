/*
 * Puts the views of the MoreActivity layout into that activity's fields, and later clears them.
 * The constructor looks up each id under the given source view and assigns the result to the
 * matching field of target. unbind sets each of those same fields back to null. unbind may succeed
 * only once per binding: it nulls its own target first, so a second call finds nothing and throws.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnemex.app.R;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and a successful unbind; null is what marks this binding as
   * already cleared.
   */
  public MoreActivity target;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target, View source) {
    this.target = target;

    // A lookup throws an exception naming the quoted field when the id is missing under source or
    // the view is not of the requested class, so a layout mismatch fails here at bind time rather
    // than as a later null.
    target.close_img = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'close_img'", ImageView.class);
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.memTime = Utils.findRequiredViewAsType(source, R.id.mem_time, "field 'memTime'", TextView.class);
    target.mProfileVipImg = Utils.findRequiredViewAsType(source, R.id.profile_vip_img, "field 'mProfileVipImg'", ImageView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.settlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'settlement'", TextView.class);
    target.withdrawal = Utils.findRequiredViewAsType(source, R.id.withdrawal, "field 'withdrawal'", TextView.class);
    target.detailed_item = Utils.findRequiredViewAsType(source, R.id.detailed_item, "field 'detailed_item'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.close_img = null;
    target.toolbar_view = null;
    target.avatar = null;
    target.name = null;
    target.memTime = null;
    target.mProfileVipImg = null;
    target.balance = null;
    target.settlement = null;
    target.withdrawal = null;
    target.detailed_item = null;
    target.recyclerView = null;
  }
}
