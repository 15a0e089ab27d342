/*
 * Connects the bound view fields of FreeChargeSearchActivity to the views under a given layout
 * root, and sets them back to null on unbind.
 */
package com.telnemex.app.versiontwo.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.view.FlowViewGroup;

@SuppressWarnings("ALL")
public class FreeChargeSearchActivity_ViewBinding implements Unbinder {
  private FreeChargeSearchActivity target;

  /**
   * Looks up each field by its id under source. The findRequired calls throw when a view is
   * missing, or, for the typed calls, when it is of another class, and the message names the
   * field. Meant to run on the UI thread once the layout exists.
   */
  @UiThread
  public FreeChargeSearchActivity_ViewBinding(FreeChargeSearchActivity target, View source) {
    this.target = target;

    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    target.mSearchBackImg = Utils.findRequiredViewAsType(source, R.id.search_back_img, "field 'mSearchBackImg'", ImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", EditText.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mCleanSearchImg = Utils.findRequiredViewAsType(source, R.id.clean_search_img, "field 'mCleanSearchImg'", ImageView.class);
    target.mClearContent = Utils.findRequiredViewAsType(source, R.id.clear_content, "field 'mClearContent'", ImageView.class);
    target.mHistoricalSearch = Utils.findRequiredViewAsType(source, R.id.historical_search, "field 'mHistoricalSearch'", FlowViewGroup.class);
    target.mGuessSearchItem = Utils.findRequiredViewAsType(source, R.id.guess_search_item, "field 'mGuessSearchItem'", RelativeLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException.
   * Every view field is then set to null so the activity no longer refers to its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeChargeSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mSearchBackImg = null;
    target.mSearchEt = null;
    target.mSearchTv = null;
    target.mCleanSearchImg = null;
    target.mClearContent = null;
    target.mHistoricalSearch = null;
    target.mGuessSearchItem = null;
  }
}
