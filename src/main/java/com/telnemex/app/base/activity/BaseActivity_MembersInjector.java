/*
 * Fills the two @Inject fields of BaseActivity. It keeps one source object for the presenter and
 * one for the fragment dispatcher, and injectMembers calls get() on each and stores the results
 * through the static setters. The loading activity's injector reuses these static setters.
 */
package com.telnemex.app.base.activity;

import androidx.fragment.app.Fragment;

import com.telnemex.app.base.presenter.AbstractPresenter;

import f.a_2;
import f.b.d_2;

public final class BaseActivity_MembersInjector<T extends AbstractPresenter> implements a_2<BaseActivity<T>> {
    private final h.a.a_2<T> mPresenterProvider;
	private final h.a.a_2<d_2<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

	public BaseActivity_MembersInjector(
			h.a.a_2<T> mPresenterProvider,
			h.a.a_2<d_2<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
	}

	/**
	 * Static factory; the second argument becomes the dispatcher source.
	 */
	public static <T extends AbstractPresenter> a_2<BaseActivity<T>> create(
			h.a.a_2<T> mPresenterProvider,
			h.a.a_2<d_2<Fragment>> supertypeInjector) {
		return new BaseActivity_MembersInjector<>(mPresenterProvider, supertypeInjector);
	}

	public void injectMembers(BaseActivity<T> instance) {
		// The presenter is set first, then the dispatcher. get() is called again on every
		// injection.
		BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
		BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance,
				mFragmentDispatchingAndroidInjectorProvider.get());
	}

	public static <T extends AbstractPresenter> void injectMFragmentDispatchingAndroidInjector(
			BaseActivity<T> instance,
			d_2<Fragment> mFragmentDispatchingAndroidInjector) {
		instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
	}

    public static <T extends AbstractPresenter> void injectMPresenter(
        BaseActivity<T> instance,
        T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
