/*
 * Sends five kinds of request through the injected ForwardingQuery on behalf of a StatusView: an
 * index shop list, a Jiguang login, a menu list, a normal list chosen by type, and a shop's
 * detail. Every method subscribes on the RxJava io scheduler and observes on the Android main
 * thread, so the view callbacks run on the main thread. A non-null string result goes to the view
 * method for that request, and an error goes to showFailed. Both are written to the log under the
 * tag. The methods depend only on model and the inherited mView and need no call order.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.StatusView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class HomePresenter extends BasePresenter<StatusView> implements AbstractPresenter {
    /**
     * Constructor injection supplies the query object, which goes to the base class and is also
     * stored in model.
     */
    @Inject
    public HomePresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    public void loadIndexShopList(String access_token, int cate, String prefix, String keyword, int twice, int site, int high) {
        // cate, twice, site and high are ints, while prefix and keyword are strings. Because
        // arguments are positional, swapping prefix and keyword would still compile.
        model.getIndexShopList("App.Index.Shoplist", access_token, cate, prefix, keyword, twice, site, high).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                // A null result ends the callback without showing or logging anything.
                if (s == null) return;
                if (mView != null) {
                    mView.showIndexShopList(s);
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

    public void loginWithJiguang(String access_token, String username) {
        // Besides access_token and username, the fixed fourth argument "131081" is always sent,
        // and callers cannot change it.
        model.jiguangLogin("App.User_User.Jiguanglogin", access_token, username, "131081").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    // Success goes through showLoginWithJiguangSuccess. An error in the stream
                    // reaches the view only through showFailed.
                    mView.showLoginWithJiguangSuccess(s);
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

    public void loadMenuList(String access_token, String is_all, String is_update) {
        // is_all and is_update are passed on as strings, exactly as given, with no conversion or
        // checking.
        model.getMenuList("App.Index.Menulist", access_token, is_all, is_update).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showMenuList(s);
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

    public void loadNormalList(int type) {
        // Takes no access_token, so only the type number follows the method string.
        model.getNormal("App.Common.Normal", type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showNormalList(s);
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

    public void loadShopDetail(int shop_id, String access_token) {
        // Unlike the other methods, shop_id comes before access_token, both in this method's
        // signature and in the getShopDetail call.
        model.getShopDetail("App.Myshop.Detailed", shop_id, access_token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                if (mView != null) {
                    mView.showShopDetail(s);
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
     * Log prefix, so a menu list result "m" is logged as HomePresenterm.
     */
    public final String tag = "HomePresenter";
}
