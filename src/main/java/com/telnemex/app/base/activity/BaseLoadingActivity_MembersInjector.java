/*
 * Injects a BaseLoadingActivity. injectMembers first sets BaseActivity's presenter and dispatcher
 * fields through that class's static setters, then sets this class's fields of the same names.
 * get() is called on each source twice, once per field, so each field gets whatever its own call
 * returns.
 */
package com.telnemex.app.base.activity;

import androidx.fragment.app.Fragment;

import com.telnemex.app.base.presenter.BasePresenter;

import f.a_2;
import f.b.d_2;

public final class BaseLoadingActivity_MembersInjector<T extends BasePresenter> implements a_2<BaseLoadingActivity<T>> {
    private final h.a.a_2<T> mPresenterProvider;
	private final h.a.a_2<d_2<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

	public BaseLoadingActivity_MembersInjector(
			h.a.a_2<T> mPresenterProvider,
			h.a.a_2<d_2<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
	}

	/**
	 * Static factory; the second argument becomes the dispatcher source.
	 */
	public static <T extends BasePresenter> a_2<BaseLoadingActivity<T>> create(
			h.a.a_2<T> mPresenterProvider,
			h.a.a_2<d_2<Fragment>> supertypeInjector) {
		return new BaseLoadingActivity_MembersInjector<>(mPresenterProvider, supertypeInjector);
	}

	public void injectMembers(BaseLoadingActivity<T> instance) {
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
				mFragmentDispatchingAndroidInjectorProvider.get());
		instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjectorProvider.get();
		instance.mPresenter = mPresenterProvider.get();
	}

	/**
	 * These setters write only this class's own fields and leave the fields in BaseActivity
	 * unchanged.
	 */
	public static <T extends BasePresenter> void injectMFragmentDispatchingAndroidInjector(
			BaseLoadingActivity<T> instance,
			d_2<Fragment> mFragmentDispatchingAndroidInjector) {
		instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
	}

    public static <T extends BasePresenter> void injectMPresenter(
        BaseLoadingActivity<T> instance,
        T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
