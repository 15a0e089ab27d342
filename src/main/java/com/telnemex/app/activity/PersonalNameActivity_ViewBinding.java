/*
 * Binds PersonalNameActivity's toolbar, close icon, save text and nickname field from the inflated
 * view, and nulls them on unbind.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.tencent.qcloud.tuicore.R;

public class PersonalNameActivity_ViewBinding implements Unbinder {
  public PersonalNameActivity target;

  @UiThread
  public PersonalNameActivity_ViewBinding(PersonalNameActivity target, View view) {
    this.target = target;
    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.mCloseImg = Utils.findRequiredViewAsType(view, R.id.close_img, "field 'mCloseImg'", ImageView.class);
    target.mPreservationTv = Utils.findRequiredViewAsType(view, R.id.preservation_tv, "field 'mPreservationTv'", TextView.class);
    target.mNicknameEt = Utils.findRequiredViewAsType(view, R.id.nickname_et, "field 'mNicknameEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalNameActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.mCloseImg = null;
    target.mPreservationTv = null;
    target.mNicknameEt = null;
  }
}
