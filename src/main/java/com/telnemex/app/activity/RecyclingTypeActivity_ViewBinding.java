package com.telnemex.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import b.c.a_2;

import butterknife.Unbinder;

import com.luck.picture.lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class RecyclingTypeActivity_ViewBinding implements Unbinder {
  public RecyclingTypeActivity target;

  @UiThread
  public RecyclingTypeActivity_ViewBinding(RecyclingTypeActivity target, View source) {
    this.target = target;

    target.toolbar_view = a_2.b(source, 2131297906, "field 'toolbar_view'");
    target.mCloseImg = a_2.c(source, 2131296584, "field 'mCloseImg'", ImageView.class);
    target.mReleaseActivity = a_2.c(source, 2131297510, "field 'mReleaseActivity'", ImageView.class);
    target.linear = a_2.c(source, R.id.linear, "field 'linear'", LinearLayout.class);
    target.mBanner = a_2.c(source, 2131296431, "field 'mBanner'", Banner.class);
    target.mSmartRefreshLayout = a_2.c(source, 2131297285, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = a_2.c(source, 2131297500, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecyclingTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_view = null;
    target.mCloseImg = null;
    target.mReleaseActivity = null;
    target.linear = null;
    target.mBanner = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
