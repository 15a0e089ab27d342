/*
 * Fetches life-service data for a SearchView: adverts, shop lists, a category list, a single
 * category and a permission check. Every public method makes one call on the injected
 * ForwardingQuery. The request runs on the RxJava IO scheduler, and the reply comes back on the
 * Android main thread. The reply string goes unparsed to the show method that matches the request,
 * on the view the base class holds as mView. Any failure goes to the shared showFailed with the
 * exception text, and both paths also log through Logger. Apart from the service and the view, the
 * methods share no state, so they can be called in any order and more than once.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.SearchView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * mView in every callback is inherited from BasePresenter and typed as SearchView. Each null check
 * on it skips only the view call and leaves the log line to run.
 */
public class LifeServicePresenter extends BasePresenter<SearchView> implements AbstractPresenter {
    public final String tag = "LifeServicePresenter";
    /**
     * This is the same ForwardingQuery the constructor passes to the base class. It is public and
     * not final, and each request uses whatever object the field holds when the load method is
     * called.
     */
    public ForwardingQuery service;

    /**
     * The dependency injector supplies the ForwardingQuery. The base class receives it first, and
     * then this presenter keeps its own reference.
     */
    @Inject
    public LifeServicePresenter(ForwardingQuery forwardingQuery) {
        super(forwardingQuery);
        this.service = forwardingQuery;
    }

    /**
     * Starts the request and returns at once, without waiting for the network. A non-null reply
     * later reaches showServiceAdvert, and a failure reaches showFailed.
     */
    public void loadServiceAdvert(String code) {
        // subscribeOn moves the request off the caller's thread onto the IO pool. observeOn brings
        // each callback back to the main thread, so the view calls below run where Android allows
        // UI updates.
        service.getServiceAdvert("App.Advert.Fuwu",code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    // The Disposable is not stored, so nothing in this presenter cancels a request
                    // once it has started.
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        // Only null returns early, and then neither the view nor the log sees the
                        // reply. Any other string goes on to both.
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showServiceAdvert(data);
                        }

                        // The raw reply is logged after the view call, behind the class name as
                        // leading text.
                        Logger.d("LifeServicePresenter%s", data);
                    }

                    // Per the Observer contract, neither onNext nor onComplete follows an error on
                    // this subscription.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("LifeServicePresenter%s", e.toString());
                    }

                    // Completion needs no action, because each reply was already handled in
                    // onNext.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * After the fixed string, the five parameters reach the service in the order they arrive. page
     * is passed through unchanged, so the caller decides how pages are numbered.
     */
    public void loadShopList(String shopId, int status, int level, int cateId, int page) {
        service.getServiceShopList("App.Fuwu.Shoplist",shopId, status, level, cateId,page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showShopList(data);
                        }

                        Logger.d("LifeServicePresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("LifeServicePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the list for a code and reports through the plural showServiceCategories.
     * loadServiceCategory below reports through the singular showServiceCategory, so the view can
     * keep the two results apart.
     */
    public void loadServiceCategories(String code) {
        service.getServiceCategories("App.Cate.Jie",code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showServiceCategories(data);
                        }

                        Logger.d("LifeServicePresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("LifeServicePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends category as the third argument, after the fixed string and code. The reply text goes
     * to showServiceCategory.
     */
    public void loadServiceCategory(String code,int category) {
        service.getServiceCategory("App.Fuwu.Cate",code,category)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showServiceCategory(data);
                        }

                        Logger.d("LifeServicePresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("LifeServicePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * This sends a request and reports the answer through showPermission. It returns nothing to the
     * caller.
     */
    public void checkPermission(int cateId, String token, String per, int status, int level) {
        // Only an error signal from the Observable reaches showFailed. Every non-null reply,
        // whatever it says, goes to showPermission, and the view interprets it.
        service.checkPermission("App.Common.Quanxian",cateId, token, per, status, level)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showPermission(data);
                        }

                        Logger.d("LifeServicePresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("LifeServicePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
