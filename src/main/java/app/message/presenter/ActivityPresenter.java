/*
 * Fetches three kinds of string result through the injected ForwardingQuery (Jie categories by
 * keyword, Dianqing categories, and a Dianqing shop list) and hands each one to a NoticeView.
 * Every load method works the same way: it subscribes on the RxJava io scheduler, observes on the
 * Android main thread, sends a result to the view method for that request, and sends any error to
 * showFailed. The methods share only the model field and the inherited mView. They need no call
 * order, and each call starts its own request.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.NoticeView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ActivityPresenter extends BasePresenter<NoticeView> implements AbstractPresenter {
    /**
     * Built by constructor injection. The same query object goes to the base class and is also
     * kept in model for the load methods below.
     */
    @Inject
    public ActivityPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    public void loadJieCategories(String keyword) {
        // Each load method passes a fixed method string as the first argument, followed by its own
        // parameters unchanged.
        model.getJieCategories("App.Cate.Jie", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                // A null result is dropped here, so it reaches neither the view nor the log.
                if (s == null) return;
                // mView is null when no view is attached. The result is then only logged and not
                // shown.
                if (mView != null) {
                    mView.showJieCategories(s);
                }
                // The pattern is the tag followed directly by %s, so a result "ok" is logged as
                // ActivityContractok with no separator.
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Failures reach the view as e.toString(), which is the exception class name plus
                // its message when it has one.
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

    public void loadCategories(String access_token) {
        model.getDianqingCategories("App.Dianqing.Cate", access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showCategories(s);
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

    public void loadShopList(String access_token, int type, int site, int radius, int cate, int province) {
        // The six parameters follow the method string positionally. The five ints can be swapped
        // without a compile error, so their order must match getDianqingShopList.
        model.getDianqingShopList("App.Dianqing.Shoplist", access_token, type, site, radius,cate,province).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    // Shop list results go to showShopList, not showCategories, so the view can tell
                    // the two responses apart.
                    mView.showShopList(s);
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

    /**
     * Prefix for every log line this presenter writes.
     */
    public final String tag = "ActivityContract";
}
