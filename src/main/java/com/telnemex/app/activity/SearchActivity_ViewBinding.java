/*
 * Binds and releases the view fields of SearchActivity. The constructor looks up eleven views in
 * the given source by id and assigns them to the activity's public fields, and unbind sets the
 * same fields to null. The constructor must run before activity code uses those fields, and unbind
 * may run only once.
 */
package com.telnemex.app.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telnemex.app.R;
import com.telnemex.app.view.FlowViewGroup;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  public SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, with the field name in the message, so
    // a layout lacking any of these ids fails when binding rather than later.
    target.toolbar_view = Utils.findRequiredView(source, R.id.toolbar_view, "field 'toolbar_view'");
    // The ids used here for the back button, input, list and clean button are search_back,
    // et_search, recyclerView and clean.
    target.mSearchBackImg = Utils.findRequiredViewAsType(source, R.id.search_back, "field 'mSearchBackImg'", ImageView.class);
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEt'", EditText.class);
    target.mSearchRecordsItem = Utils.findRequiredViewAsType(source, R.id.search_records_item, "field 'mSearchRecordsItem'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSearchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    target.mCleanSearchImg = Utils.findRequiredViewAsType(source, R.id.clean, "field 'mCleanSearchImg'", ImageView.class);
    target.mClearContent = Utils.findRequiredViewAsType(source, R.id.clear_content, "field 'mClearContent'", ImageView.class);
    target.mHistoricalSearch = Utils.findRequiredViewAsType(source, R.id.historical_search, "field 'mHistoricalSearch'", FlowViewGroup.class);
    target.mGuessSearchItem = Utils.findRequiredViewAsType(source, R.id.guess_search_item, "field 'mGuessSearchItem'", RelativeLayout.class);
    target.mGuessSearch = Utils.findRequiredViewAsType(source, R.id.guess_search, "field 'mGuessSearch'", FlowViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second call finds target null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null.
    target.toolbar_view = null;
    target.mSearchBackImg = null;
    target.mSearchEt = null;
    target.mSearchRecordsItem = null;
    target.mRecyclerView = null;
    target.mSearchTv = null;
    target.mCleanSearchImg = null;
    target.mClearContent = null;
    target.mHistoricalSearch = null;
    target.mGuessSearchItem = null;
    target.mGuessSearch = null;
  }
}
