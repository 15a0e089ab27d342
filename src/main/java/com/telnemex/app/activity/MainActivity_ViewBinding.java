/*
 * Attaches sixteen views of MainActivity to its fields: an item layout, an icon and a label for
 * each of five bottom tabs (home, classification, free charge, message, my), plus the conversation
 * unread counter. unbind later detaches them. The constructor asks ViewBindingUtils for each view
 * by resource id and expected class. unbind nulls the same fields and the binding's own reference,
 * so it can succeed only once per binding.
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

import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.telnemex.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // Stored before the lookups so unbind can reach the same activity. The source view itself is
    // not kept.
    this.target = target;

    // Each call passes the id, a "field 'name'" text naming the target field, and the class that
    // field holds.
    target.mTabHomeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_home_item, "field 'mTabHomeItem'", RelativeLayout.class);
    target.mTabHomeIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_home_icon, "field 'mTabHomeIcon'", ImageView.class);
    target.mTabHomeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_home_tv, "field 'mTabHomeTv'", TextView.class);
    target.mTabClassificationItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_classification_item, "field 'mTabClassificationItem'", RelativeLayout.class);
    target.mTabClassificationIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_classification_icon, "field 'mTabClassificationIcon'", ImageView.class);
    target.mTabClassificationTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_classification_tv, "field 'mTabClassificationTv'", TextView.class);
    target.mTabFreeChargeItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_free_charge_item, "field 'mTabFreeChargeItem'", RelativeLayout.class);
    target.mTabFreeChargeIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_free_charge_icon, "field 'mTabFreeChargeIcon'", ImageView.class);
    target.mTabFreeChargeTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_free_charge_tv, "field 'mTabFreeChargeTv'", TextView.class);
    target.mTabMessageItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_message_item, "field 'mTabMessageItem'", RelativeLayout.class);
    target.mTabMessageIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_message_icon, "field 'mTabMessageIcon'", ImageView.class);
    target.mTabMessageTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_message_tv, "field 'mTabMessageTv'", TextView.class);
    // The unread badge is the one view here whose type, UnreadCountTextView, is not a platform
    // widget.
    target.mTotalUnread = ViewBindingUtils.findRequiredViewAsType(source, R.id.conversation_total_unread, "field 'mTotalUnread'", UnreadCountTextView.class);
    target.mTabMyItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_my_item, "field 'mTabMyItem'", RelativeLayout.class);
    target.mTabMyIcon = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_my_icon, "field 'mTabMyIcon'", ImageView.class);
    target.mTabMyTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.tab_my_tv, "field 'mTabMyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its reference, while the local copy is still
    // used for the nulling below.
    this.target = null;

    target.mTabHomeItem = null;
    target.mTabHomeIcon = null;
    target.mTabHomeTv = null;
    target.mTabClassificationItem = null;
    target.mTabClassificationIcon = null;
    target.mTabClassificationTv = null;
    target.mTabFreeChargeItem = null;
    target.mTabFreeChargeIcon = null;
    target.mTabFreeChargeTv = null;
    target.mTabMessageItem = null;
    target.mTabMessageIcon = null;
    target.mTabMessageTv = null;
    target.mTotalUnread = null;
    target.mTabMyItem = null;
    target.mTabMyIcon = null;
    target.mTabMyTv = null;
  }
}
