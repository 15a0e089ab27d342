/*
 * Loads shop, menu, service, profile, poster, welfare and advert data for a BannerView, and sets
 * the default shop, each method wrapping one ForwardingQuery call with a fixed service name. The
 * methods differ only in the repository call, the arguments they forward and the BannerView method
 * that receives the reply; the subscription chain and the Observer body have the same shape in
 * every one. They share the repository field and the inherited mView and hold no other state, so
 * they can be called in any order and each call sends its own request. Successful replies and
 * errors are both logged after the literal prefix "MyPresenter".
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.BannerView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for BannerView. Every load method follows one pattern: a repository request,
 * subscribed on the scheduler from io.reactivex.schedulers.Schedulers.io() and observed on the main thread. Success goes to
 * a single view method, and any error goes to showFailed as the exception's toString().
 */
public class MyPresenter extends BasePresenter<BannerView> implements AbstractPresenter {

    public final String tag = "MyPresenter";
    public ForwardingQuery repository;

    /**
     * Injected with one ForwardingQuery that both BasePresenter and the public repository field
     * receive. The load methods read the field at call time, so a replaced repository is used from
     * the next call on.
     */
    @Inject
    public MyPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }


    /**
     * Sets the default shop through "App.Myshop.Setmoren". shop_id is passed unchanged after the
     * token, and the server reply is shown through showSetDefaultAddressSuccess.
     */
    public void setDefaultAddress(int type, String token, int shop_id) {
        // The arguments are forwarded in the order type, token, shop_id. A request is sent on
        // every call, so two quick calls send two set-default requests, and each reply reaches
        // showSetDefaultAddressSuccess separately.
        repository.requestSetDefaultShop("App.Myshop.Setmoren", type, token, shop_id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply ends the callback before the view or the log is touched.
                        if(s == null)
                            return;
                        // mView may be null when no BannerView is attached; the reply is then only
                        // logged, and nothing stores it for a view attached later.
                        if (mView != null) {
                            mView.showSetDefaultAddressSuccess(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The error text is e.toString(), which appends ": message" only when the
                        // message is not null; a SocketTimeoutException with no message shows as
                        // just "java.net.SocketTimeoutException".
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shop data from "App.Myshop.Data" goes to showMyStores.
     */
    public void loadMyStores(int type, String token) {
        // Only type and token are forwarded. The shop data reply is logged after showMyStores has
        // run, so an exception thrown by the view method skips the log line.
        repository.requestShopData("App.Myshop.Data", type, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showMyStores(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the menu from "App.Common.Menu", forwarding type, action and token in that order.
     * Action and token are both String, so swapping them still compiles and only changes the
     * request. The reply goes to showMenu.
     */
    public void loadMenu(int type, String action, String token) {
        repository.requestMenu("App.Common.Menu", type, action, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showMenu(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            // showFailed is shared by every load method and receives only the
                            // exception text, so the view can tell which request failed only if
                            // that text says so.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs only a token. The reply from "App.Service.Getservice2" goes to showService.
     */
    public void loadService(String token) {
        // The repository call takes just the service name and the token, so no type value takes
        // part in this request.
        repository.requestService("App.Service.Getservice2", token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showService(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses requestUserInfo, the same repository call HomePresenter2 uses for member info. Only the
     * service name "App.User_User.Profile" differs, and the result goes to showProfile.
     */
    public void loadProfile(int type, String token) {
        // Because this call shares requestUserInfo with HomePresenter2.fetchMemberInfo, a change
        // to that repository method's parameters has to be made in both places together.
        repository.requestUserInfo("App.User_User.Profile", type, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showProfile(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Poster member data from "App.Aahaibao.Member" goes to showPosterMember.
     */
    public void loadPosterMember(int type, String token) {
        // Type and token are forwarded after "App.Aahaibao.Member" in the same order as most
        // methods here, and the reply is logged after showPosterMember runs.
        repository.requestPosterMember("App.Aahaibao.Member", type, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showPosterMember(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Token-only request to "App.Advert.Welfare". The result goes to showWelfare.
     */
    public void loadWelfare(String token) {
        // Like loadService, only the token follows the service name here.
        repository.requestWelfare("App.Advert.Welfare", token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showWelfare(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no token. Key, type and id are forwarded as given, in that order, to
     * "App.Advert.Member", and the result goes to showAdvertMember.
     */
    public void loadAdvertMember(String key, int type, String id) {
        // Key comes first here, where most methods start with type. Type is the only int, so an
        // int in a String slot fails to compile, but swapping key and id compiles and only alters
        // the request.
        repository.requestAdvertMember("App.Advert.Member", key, type, id)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showAdvertMember(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shop details from "App.Myshop.Detailed" go to showShopDetail.
     */
    public void loadShopDetail(int type, String token) {
        // Type and token are forwarded unchanged. Each non-null reply goes to showShopDetail, and
        // any error goes to showFailed as its toString() text.
        repository.requestShopDetail("App.Myshop.Detailed", type, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showShopDetail(s);
                        }
                        Logger.d("MyPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("MyPresenter%s", e.toString());
                    }

                    // A finished stream triggers no view call, so showShopDetail is the only
                    // success signal.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
