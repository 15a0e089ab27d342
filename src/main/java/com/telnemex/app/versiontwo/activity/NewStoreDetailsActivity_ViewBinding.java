/*
 * Binds the views of the NewStoreDetailsActivity layout to fields on that activity and undoes it
 * on request. Construction runs one lookup per field against the source view and writes the found
 * view into target, using the id, a field description for error messages and, for most fields, the
 * expected class. unbind walks the same field list and sets each entry to null. It also clears its
 * own target reference, so it may be called at most once. The ids are taken from the app's R class
 * imported here.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnemex.app.R;
import com.telnemex.app.view.FlowViewGroup;

public class NewStoreDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; null afterwards, which the guard in unbind
   * checks.
   */
  public NewStoreDetailsActivity target;

  @UiThread
  public NewStoreDetailsActivity_ViewBinding(NewStoreDetailsActivity target, View source) {
    // Stored first so unbind can reach the activity. Views assigned before a failing lookup remain
    // on the activity, because nothing here rolls them back.
    this.target = target;

    // The toolbar view fields take whatever View is found, with no class check. All later lookups
    // cast and reject a view of the wrong type.
    target.whiteToolbarView = Utils.findRequiredView(source, R.id.white_toolbar_view, "field 'whiteToolbarView'");
    target.toolbarView = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbarView'");
    // The layout must hold the Material AppBarLayout class, or a subclass of it, under this id, or
    // this cast throws.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.titleStoreName = Utils.findRequiredViewAsType(source, R.id.title_store_name, "field 'titleStoreName'", TextView.class);
    target.titleBlackClose = Utils.findRequiredViewAsType(source, R.id.title_black_close, "field 'titleBlackClose'", ImageView.class);
    target.titleItem = Utils.findRequiredViewAsType(source, R.id.title_item, "field 'titleItem'", LinearLayout.class);
    target.storeAddressItem = Utils.findRequiredViewAsType(source, R.id.store_address_item, "field 'storeAddressItem'", LinearLayout.class);
    target.blackCollection = Utils.findRequiredViewAsType(source, R.id.black_collection, "field 'blackCollection'", ImageView.class);
    target.blackWarning = Utils.findRequiredViewAsType(source, R.id.black_warning, "field 'blackWarning'", ImageView.class);
    target.whiteRelativeLayout = Utils.findRequiredViewAsType(source, R.id.white_relative_layout, "field 'whiteRelativeLayout'", RelativeLayout.class);
    target.whiteImgItem = Utils.findRequiredViewAsType(source, R.id.white_img_item, "field 'whiteImgItem'", LinearLayout.class);
    target.whiteClose = Utils.findRequiredViewAsType(source, R.id.white_close, "field 'whiteClose'", ImageView.class);
    target.whiteCollection = Utils.findRequiredViewAsType(source, R.id.white_collection, "field 'whiteCollection'", ImageView.class);
    target.whiteWarning = Utils.findRequiredViewAsType(source, R.id.white_warning, "field 'whiteWarning'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
    target.linearImg = Utils.findRequiredViewAsType(source, R.id.linear_img, "field 'linearImg'", LinearLayout.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The check is against the app's FlowViewGroup class, so replacing that view in the layout
    // with a different class breaks binding at this line.
    target.flowViewGroup = Utils.findRequiredViewAsType(source, R.id.flow_view_group, "field 'flowViewGroup'", FlowViewGroup.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.store_address, "field 'storeAddress'", TextView.class);
    target.township = Utils.findRequiredViewAsType(source, R.id.township, "field 'township'", TextView.class);
    // The lookups are independent, so their order only matters for which missing id is reported
    // first when several are absent.
    target.consultingItem = Utils.findRequiredViewAsType(source, R.id.consulting_item, "field 'consultingItem'", LinearLayout.class);
    target.wechatItem = Utils.findRequiredViewAsType(source, R.id.wechat_item, "field 'wechatItem'", LinearLayout.class);
    target.phoneItem = Utils.findRequiredViewAsType(source, R.id.phone_item, "field 'phoneItem'", LinearLayout.class);
    target.onlinePaymentItem = Utils.findRequiredViewAsType(source, R.id.online_payment_item, "field 'onlinePaymentItem'", LinearLayout.class);
    target.vipItem = Utils.findRequiredViewAsType(source, R.id.vip_item, "field 'vipItem'", LinearLayout.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", LinearLayout.class);
    // After this final lookup, every field that unbind later nulls has a view assigned.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the method clear this.target before clearing the views. A second call
    // then sees null and throws rather than clearing again.
    NewStoreDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the activity's fields are nulled. The views are not detached, and anything registered
    // on them stays in place.
    target.whiteToolbarView = null;
    target.toolbarView = null;
    target.appBarLayout = null;
    target.linearTop = null;
    target.imgBg = null;
    target.titleStoreName = null;
    target.titleBlackClose = null;
    target.titleItem = null;
    target.storeAddressItem = null;
    target.blackCollection = null;
    target.blackWarning = null;
    target.whiteRelativeLayout = null;
    target.whiteImgItem = null;
    target.whiteClose = null;
    target.whiteCollection = null;
    target.whiteWarning = null;
    target.storeName = null;
    target.storeImg = null;
    target.linearImg = null;
    target.count = null;
    target.flowViewGroup = null;
    target.date = null;
    target.storeAddress = null;
    target.township = null;
    target.consultingItem = null;
    target.wechatItem = null;
    target.phoneItem = null;
    target.onlinePaymentItem = null;
    target.vipItem = null;
    target.linear = null;
    target.mTabLayout = null;
  }
}
