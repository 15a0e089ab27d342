/*
 * Wires the fragment's six view fields to views found by resource id in its inflated layout, and
 * clears them again on unbind. The constructor must run on the UI thread after the layout exists.
 * If an id is missing or the view has the wrong type, the lookup throws an exception whose message
 * names the field.
 */
package com.telnemex.app.versiontwo.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.telnemex.app.R;

public class MessageListFragment_ViewBinding implements Unbinder {
  public MessageListFragment target;

  @UiThread
  public MessageListFragment_ViewBinding(MessageListFragment target, View source) {
    this.target = target;

    // view is bound as a plain View with no type check, while every other field is cast to its
    // declared class.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mAllReadItem = Utils.findRequiredViewAsType(source, R.id.all_read_item, "field 'mAllReadItem'", LinearLayout.class);
    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    // mNotLoginTips takes the view whose id is normal_view, so the field name and the id differ.
    target.mNotLoginTips = Utils.findRequiredViewAsType(source, R.id.normal_view, "field 'mNotLoginTips'", LinearLayout.class);
    target.mLoginTv = Utils.findRequiredViewAsType(source, R.id.login_tv, "field 'mLoginTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MessageListFragment target = this.target;
    // The first unbind sets target to null, so a second call lands here and throws; each binding
    // can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.title = null;
    target.mAllReadItem = null;
    target.mConversationLayout = null;
    target.mNotLoginTips = null;
    target.mLoginTv = null;
  }
}
