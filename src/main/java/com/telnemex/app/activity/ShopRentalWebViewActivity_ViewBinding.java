/*
 * Binds the single WebView of ShopRentalWebViewActivity, looked up under the id webView and stored
 * in mWebview, and releases it in unbind, which throws if called a second time.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.telnemex.app.R;

public class ShopRentalWebViewActivity_ViewBinding implements Unbinder {
  public ShopRentalWebViewActivity target;

  @UiThread
  public ShopRentalWebViewActivity_ViewBinding(ShopRentalWebViewActivity target, View source) {
    this.target = target;

    // Throws if source has no WebView with that id.
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRentalWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
