/*
 * Binds each view field of PersonalActivity from the inflated view when constructed, and clears
 * the fields again on unbind.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuicore.R;

public class PersonalActivity_ViewBinding implements Unbinder {
  public PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View view) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // message names the field in quotes.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(view, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mHeadPortraitItem = Utils.findRequiredViewAsType(view, R.id.head_portrait_item, "field 'mHeadPortraitItem'", RelativeLayout.class);
    target.mHeadPortraitImg = Utils.findRequiredViewAsType(view, R.id.head_portrait_img, "field 'mHeadPortraitImg'", ImageView.class);
    target.mAccountTv = Utils.findRequiredViewAsType(view, R.id.account_tv, "field 'mAccountTv'", TextView.class);
    target.mPhoneTv = Utils.findRequiredViewAsType(view, R.id.phone_tv, "field 'mPhoneTv'", TextView.class);
    target.mNicknameItem = Utils.findRequiredViewAsType(view, R.id.nickname_item, "field 'mNicknameItem'", RelativeLayout.class);
    target.mNicknameTv = Utils.findRequiredViewAsType(view, R.id.nickname_tv, "field 'mNicknameTv'", TextView.class);
    target.mWeixinItem = Utils.findRequiredViewAsType(view, R.id.weixin_item, "field 'mWeixinItem'", RelativeLayout.class);
    target.mWeixinTv = Utils.findRequiredViewAsType(view, R.id.weixin_tv, "field 'mWeixinTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // Unbinding works only once; a second call finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields are nulled, so any later unbind call fails at the check
    // above.
    this.target = null;

    target.toolbar = null;
    target.mCloseImg = null;
    target.mHeadPortraitItem = null;
    target.mHeadPortraitImg = null;
    target.mAccountTv = null;
    target.mPhoneTv = null;
    target.mNicknameItem = null;
    target.mNicknameTv = null;
    target.mWeixinItem = null;
    target.mWeixinTv = null;
  }
}
