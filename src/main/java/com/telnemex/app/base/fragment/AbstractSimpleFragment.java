package com.telnemex.app.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates getFragmtLayout, binds the views, then runs initLoading, init and
 * setOnClickListener in that order, as AbstractSimpleActivity does for activities.
 */
public abstract class AbstractSimpleFragment extends Fragment {

    private Unbinder unBinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getFragmtLayout(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initLoading(view);
        init();
        setOnClickListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
    }

    public abstract int getFragmtLayout();

    /**
     * Empty hook, overridden by BaseLoadingFragment; runs on the inflated view before init.
     */
    public void initLoading(View view) {
    }

    public abstract void init();

    public abstract void setOnClickListener();

    /**
     * 添加子fragment: a fragment already under the tag is shown again, otherwise a new one is
     * added; every other child is hidden.
     */
    public void addFragment(Class<? extends AbstractSimpleFragment> fragmentClass, int containerId, String tag) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);
        if (fragment == null) {
            try {
                fragment = fragmentClass.newInstance();
            } catch (IllegalAccessException | java.lang.InstantiationException e) {
                e.printStackTrace();
                return;
            }
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        for (Fragment other : manager.getFragments()) {
            if (other != fragment) {
                transaction.hide(other);
            }
        }
        transaction.commitAllowingStateLoss();
    }
}
