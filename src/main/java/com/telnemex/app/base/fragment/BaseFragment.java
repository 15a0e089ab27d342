/*
 * Ties a fragment screen to an injected presenter: onAttach fills mPresenter, onCreateView hands
 * the fragment to it before the layout is built and init runs, and onDestroy detaches it. The view
 * callbacks are empty here for subclasses to fill, and show and startJiGuangActivity act through
 * the host activity.
 */
package com.telnemex.app.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnemex.app.base.activity.BaseActivity;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.view.AbstractView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Fragment twin of BaseActivity: the presenter is injected in onAttach and attached to this view
 * once the view exists.
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends AbstractSimpleFragment implements AbstractView {

    @Inject
    public T mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so mPresenter is set before onCreateView reads
        // it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Attaching before super.onCreateView gives the presenter its view before onViewCreated
        // runs init.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Detaching in onDestroy rather than onDestroyView keeps the presenter attached while
            // the view is rebuilt.
            mPresenter.detachView();
            mPresenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showDialog(String message) {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void reload() {
    }

    /**
     * Same as BaseActivity.show: the re-login dialog of the host activity.
     */
    public void show(final Class<? extends BaseActivity> activity) {
        // Also false when the fragment has no host, so the call then does nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity<?>) getActivity()).show(activity);
        }
    }

    /**
     * Passes flag = 0 and turns the transition animation off.
     */
    public void startJiGuangActivity(Class<? extends BaseActivity> activity) {
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("flag", 0);
        startActivity(intent);
        // Called after startActivity, overridePendingTransition(0, 0) shows that start with no
        // animation.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(0, 0);
        }
    }
}
