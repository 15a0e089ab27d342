/*
 * Adds a loading dialog and an error view with a retry link to injected fragments. initLoading
 * runs on the inflated layout before init and builds the error view. After that, showDialog
 * returns the screen to the normal view, showError swaps to the error view and closes the dialog,
 * and the retry text calls reload.
 */
package com.telnemex.app.base.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnemex.app.R;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.view.LoadingDialog;

/**
 * Fragment twin of BaseLoadingActivity: the layout must hold a view with id mNormalView; the error
 * layout is inflated into its parent and swapped with it by visibility.
 */
public abstract class BaseLoadingFragment<T extends BasePresenter> extends BaseFragment<T> {

    private static final int NORMAL_STATE = 0;
    public static final int ERROR_STATE = 2;

    /**
     * Only NORMAL_STATE and ERROR_STATE are ever assigned; showError reads it to skip a repeat
     * call.
     */
    private int currentState = NORMAL_STATE;
    private LoadingDialog loadingDialog;
    private View mNormalView;
    private View mErrorView;

    @Override
    public void initLoading(View view) {
        mNormalView = view.findViewById(R.id.mNormalView);
        if (mNormalView == null)
            throw new IllegalStateException("The subclass of " +
                    "BaseFragment must contain a View named 'mNormalView'.");
        if (!(mNormalView.getParent() instanceof ViewGroup))
            throw new IllegalStateException("mNormalView's ParentView should be a ViewGroup.");
        ViewGroup parent = (ViewGroup) mNormalView.getParent();
        // With a parent given, View.inflate attaches loading_fail to it and returns the parent, so
        // error_group is looked up there, beside mNormalView.
        mErrorView = View.inflate(getContext(), R.layout.loading_fail, parent).findViewById(R.id.error_group);
        TextView textView = mErrorView.findViewById(R.id.loading_tv_reload);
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
        // The dialog is closed before super.onDestroy detaches the presenter.
        dismissDialog();
        super.onDestroy();
    }

    /** The screen height left below the anchor, for a popup dropped down from it. */
    protected int heightBelow(View anchor) {
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Screen height minus the anchor's top y and its height, e.g. 1920 - 400 - 100 = 1420
        // pixels.
        return getResources().getDisplayMetrics().heightPixels - location[1] - anchor.getHeight();
    }

    @Override
    public void showDialog(String message) {
        // A dialog that is no longer showing is replaced by a new one; one still up only gets the
        // new message.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getContext());
            loadingDialog.setMessage(message);
            loadingDialog.show();
        } else {
            loadingDialog.setMessage(message);
        }
        // Showing the dialog also leaves the error state, so a retry hides the error view while
        // loading.
        currentState = NORMAL_STATE;
        mNormalView.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Clearing the field lets the next showDialog build a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void showError() {
        if (currentState == ERROR_STATE)
            return;
        currentState = ERROR_STATE;
        mNormalView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        dismissDialog();
    }
}
