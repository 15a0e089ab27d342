/*
 * Extends the injected base activity with a loading dialog and an error page. initLoading requires
 * a view with id mNormalView whose parent is a ViewGroup, inflates the failure layout into that
 * parent, and wires its reload text to reload(). currentState tracks whether the normal view or
 * the error view is visible: showDialog returns to the normal view, and showError swaps to the
 * error view and closes the dialog. onDestroy detaches the presenter and closes the dialog before
 * the parent teardown.
 */
package com.telnemex.app.base.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telnemex.app.R;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.view.LoadingDialog;

import javax.inject.Inject;

public abstract class BaseLoadingActivity<T extends BasePresenter> extends BaseActivity<T> {

	/**
	 * 主状态
	 */
	private static final int NORMAL_STATE = 0;

	/**
	 * 加载状态
	 */
	private static final int LOADING_STATE = 1;

	/**
	 * 异常状态
	 */
	public static final int ERROR_STATE = 2;

	/**
	 * 当前状态
	 */
	private int currentState = NORMAL_STATE;
	/**
	 * Set while a dialog is shown; dismissDialog resets it to null.
	 */
	private LoadingDialog loadingDialog;

	/**
	 * This class declares its own mPresenter and dispatcher fields, and the methods here use
	 * these. Its injector fills both these fields and the ones in BaseActivity.
	 */
	@Inject
	public T mPresenter;
	@Inject
	public dagger.android.DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector;

	/**
	 * 正常的布局
	 */
	private ViewGroup mNormalView;

	/**
	 * 加载异常的布局
	 */
	private View mErrorView;

	@Override
	public void initLoading() {
		// Called by the parent's onCreate after binding and before init, so the layout must
		// already contain mNormalView; otherwise this throws IllegalStateException.
		mNormalView = findViewById(R.id.mNormalView);
		if (mNormalView == null)
			throw new IllegalStateException("The subclass of " +
					"BaseActivity must contain a View named 'mNormalView'.");
		if (!(mNormalView.getParent() instanceof ViewGroup))
			throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
		ViewGroup filed = (ViewGroup) mNormalView.getParent();
		// Inflating with the parent as root attaches the failure layout to it and returns that
		// parent, so error_group is looked up inside it.
		mErrorView = View.inflate(this, R.layout.loading_fail, filed).findViewById(R.id.error_group);
		TextView textView = (TextView) mErrorView.findViewById(R.id.loading_tv_reload);
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reload();
			}
		});
		mErrorView.setVisibility(View.GONE);
		mNormalView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onDestroy() {
		// Detaching happens before super.onDestroy, which unbinds the views and removes this
		// activity from the collector.
		if (null != mPresenter) {
			mPresenter.detachView();
			mPresenter = null;
		}
		dismissDialog();
		super.onDestroy();
	}

	@Override
	public void onViewCreated(Bundle savedInstanceState) {
		if (null != mPresenter) {
			mPresenter.attachView(this);
		}
	}

	@Override
	public dagger.android.AndroidInjector<Fragment> supportFragmentInjector() {
		return mFragmentDispatchingAndroidInjector;
	}

	@Override
	public void showDialog(String message) {
		// A new dialog is created only when none is showing; otherwise only the message changes,
		// so repeated calls do not stack dialogs.
		if (loadingDialog == null || !loadingDialog.isShowing()){
			loadingDialog = new LoadingDialog(this);
			loadingDialog.setMessage(message);
			loadingDialog.show();
		}else {
			loadingDialog.setMessage(message);
		}
		// Showing the loading dialog also brings the normal view back from the error state.
		mNormalView.setVisibility(View.VISIBLE);
		mErrorView.setVisibility(View.GONE);
		currentState = NORMAL_STATE;
	}

	@Override
	public void dismissDialog() {
		if (loadingDialog != null && loadingDialog.isShowing()){
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	@Override
	public void showError() {
		// Repeated errors are ignored. For example, from NORMAL_STATE the normal view is hidden,
		// the state becomes ERROR_STATE and the error view shows; a second call returns at once.
		if (currentState == ERROR_STATE)
			return;
		hideCurrentView();
		currentState = ERROR_STATE;
		mErrorView.setVisibility(View.VISIBLE);
		dismissDialog();
	}

	/**
	 * 隐藏当前显示的View
	 */
	private void hideCurrentView() {
		// Only NORMAL_STATE and ERROR_STATE have views; any other value hides nothing.
		switch (currentState) {
			case NORMAL_STATE:
				mNormalView.setVisibility(View.GONE);
				break;
			case ERROR_STATE:
				mErrorView.setVisibility(View.GONE);
				break;
		}
	}
}
