/*
 * Connects twelve view fields of MessageFragment to an inflated hierarchy and clears them again.
 * The constructor resolves each id against source with its expected view class, and unbind nulls
 * the same twelve fields after marking the binding released.
 */
package com.telnemex.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.telnemex.app.utils.ViewBindingUtils;

import butterknife.R;
import butterknife.Unbinder;

public class MessageFragment_ViewBinding implements Unbinder {

  /**
   * Kept until unbind, then set to null. That null is what makes a repeated unbind throw.
   */
  public MessageFragment target;

  /**
   * Ids written without a prefix resolve through the imported butterknife.R. The three category
   * label ids resolve through the tuiconversation R class. Both sets must name views that exist in
   * fragment_message.
   */
  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // Here the toolbar id is expected to be a LinearLayout, matching the field type declared in
    // MessageFragment.
    target.toolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.title = ViewBindingUtils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mNotLoginTips = ViewBindingUtils.findRequiredViewAsType(source, R.id.not_login_tips, "field 'mNotLoginTips'", LinearLayout.class);
    target.mLoginTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.login_tv, "field 'mLoginTv'", TextView.class);
    target.mCardView = ViewBindingUtils.findRequiredViewAsType(source, R.id.cardView, "field 'mCardView'", CardView.class);
    // normal_view is bound as a FrameLayout here, which is the container that MessageFragment
    // fills through addFragment.
    target.mFrameLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.normal_view, "field 'mFrameLayout'", FrameLayout.class);
    target.mPreferentialInformationItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.preferential_information_item, "field 'mPreferentialInformationItem'", LinearLayout.class);
    target.mPreferentialInformationTv = ViewBindingUtils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuiconversation.R.id.preferential_information_tv, "field 'mPreferentialInformationTv'", TextView.class);
    target.mOfficialCommunicationItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.official_communication_item, "field 'mOfficialCommunicationItem'", LinearLayout.class);
    target.mOfficialCommunicationTv = ViewBindingUtils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuiconversation.R.id.official_communication_tv, "field 'mOfficialCommunicationTv'", TextView.class);
    target.mSystemMessageItem = ViewBindingUtils.findRequiredViewAsType(source, R.id.system_message_item, "field 'mSystemMessageItem'", LinearLayout.class);
    target.mSystemMessageTv = ViewBindingUtils.findRequiredViewAsType(source, com.tencent.qcloud.tuikit.tuiconversation.R.id.system_message_tv, "field 'mSystemMessageTv'", TextView.class);
  }

  /**
   * The binding reference is cleared first, so a second call fails fast with IllegalStateException
   * and never reaches the field clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;

    // Clears the same twelve fields the constructor set. A field added to the constructor but left
    // out here would keep its view alive after unbind.
    target.toolbar = null;
    target.title = null;
    target.mNotLoginTips = null;
    target.mLoginTv = null;
    target.mCardView = null;
    target.mFrameLayout = null;
    target.mPreferentialInformationItem = null;
    target.mPreferentialInformationTv = null;
    target.mOfficialCommunicationItem = null;
    target.mOfficialCommunicationTv = null;
    target.mSystemMessageItem = null;
    target.mSystemMessageTv = null;
  }
}
