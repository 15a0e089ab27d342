/*
 * Loads four results for an AlertView through the injected ForwardingQuery: Jie categories by
 * keyword, all categories, navigation categories, and a filtered Az shop list. Each method builds
 * one request from a fixed method string plus its arguments and runs it on the RxJava io
 * scheduler. On the Android main thread, a non-null result goes to the matching show method and an
 * error goes to showFailed. Both outcomes are also logged under the tag. Only model and the
 * inherited mView are shared, and the methods can be called in any order, each starting a separate
 * request.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.AlertView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ClassificationPresenter extends BasePresenter<AlertView> implements AbstractPresenter {
    /**
     * Injected constructor. model is assigned right after super, so it is set before any load
     * method can be called on the object.
     */
    @Inject
    public ClassificationPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    public void loadJieCategories(String keyword) {
        // The Disposable passed to onSubscribe is not kept, so this presenter holds no handle to
        // the running request.
        model.getJieCategories("App.Cate.Jie", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                // Null results stop here, so neither the view nor the log sees them.
                if (s == null) return;
                // With no attached view, the result is still logged below and only the display is
                // skipped.
                if (mView != null) {
                    mView.showJieCategories(s);
                }
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                // The failure text is e.toString(), which is the exception class name plus its
                // message when there is one.
                if (mView != null) {
                    mView.showFailed(e.toString());
                }
                Logger.d(tag+"%s", e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadAllCategories(String access_token) {
        model.getAllCategories("App.Cate.All", access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showAllCategories(s);
                }
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView != null) {
                    mView.showFailed(e.toString());
                }
                Logger.d(tag+"%s", e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadFilteredShopList(String access_token, int table_cate, String cate, String prefix, int twice, int site, int high, String key) {
        // All eight arguments are forwarded positionally after "App.Azshop.Shoplist". table_cate,
        // twice, site and high are ints, while cate, prefix and key are strings, so swapping two
        // of the same type still compiles but sends the values in the wrong places.
        model.getAzShopList("App.Azshop.Shoplist", access_token, table_cate, cate, prefix, twice, site, high, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showFilteredShopList(s);
                }
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView != null) {
                    mView.showFailed(e.toString());
                }
                Logger.d(tag+"%s", e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void loadNavCategories(String access_token) {
        // Navigation categories use the "App.Cate.Daohang" method string and reach the view
        // through showNavCategories.
        model.getNavCategories("App.Cate.Daohang", access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showNavCategories(s);
                }
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView != null) {
                    mView.showFailed(e.toString());
                }
                Logger.d(tag+"%s", e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public ForwardingQuery model;
    /**
     * Log prefix written exactly as spelled, so an all-categories result "x" is logged as
     * ClassIficationPresenterx.
     */
    public final String tag = "ClassIficationPresenter";
}
