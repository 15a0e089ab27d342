/*
 * Loads main-screen data for a ServiceView: H5, SE and general edition info, member details, news
 * pages and a user signature. It also sends a registration id through the same query object. Each
 * method builds one ForwardingQuery call and runs it on the RxJava IO scheduler. The reply is
 * delivered on the Android main thread to a show method named for that request, and errors from
 * any method go to showFailed. Replies are logged in full, except in getUserSig, which logs a
 * fixed text instead. No request reads the result of another, so the view may trigger them in any
 * order.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.ServiceView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * mView in every callback is inherited from BasePresenter and typed as ServiceView. That view type
 * must declare each show method called here, as well as showFailed.
 */
public class MainPresenter extends BasePresenter<ServiceView> implements AbstractPresenter {
    public final String tag = "MainPresenter";
    /**
     * The field is public and not final, so other code can read or replace it. Each request uses
     * the object the field holds when the method runs.
     */
    public ForwardingQuery service;

    @Inject
    public MainPresenter(ForwardingQuery forwardingQuery) {
        // The base class receives the same object, so it and this presenter share one query
        // instance.
        super(forwardingQuery);
        this.service = forwardingQuery;
    }

    /**
     * Takes no arguments, so the request carries only its fixed string.
     */
    public void loadH5Edition() {
        // This method and loadSeEdition report through different methods, showH5Edition and showSeEdition, so
        // the view can tell the two results apart.
        service.getH5Edition("App.Edition.Geth5")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    // As in every observer in this class, the Disposable is dropped. Nothing here
                    // cancels a started request, so it runs until it completes or fails.
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        // A null reply returns before both the view call and the log.
                        if (data == null) {
                            return;
                        }
                        // The main-thread delivery set up by observeOn is what lets showH5Edition
                        // touch the UI. Without it, the view would be called from an IO thread.
                        if (mView != null) {
                            mView.showH5Edition(data);
                        }

                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        // The error text is logged whether or not a view was there to receive it.
                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * uid and token are passed on as given, after the fixed string, in parameter order.
     */
    public void getMember(int uid, String token) {
        // The member result is routed to showMember, not showNews or showEditionInfo. Views must handle
        // it there.
        service.getMember("App.Aatxim.Getmember",uid, token)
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
                            mView.showMember(data);
                        }

                        // The full member reply is logged after the view call.
                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The trailing 1 is a constant sent with every call, after the caller's uid, token and regId,
     * and no caller can change it.
     */
    public void setRegistrationId(int uid, String token, String regId) {
        service.setRegistrationId("App.Common.Setregistionid",uid, token, regId, 1)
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
                            // Any non-null reply counts as success here, because no reply content
                            // is checked. Only an error signal from the request reaches showFailed
                            // instead.
                            mView.showSetRegistrationIdSuccess(data);
                        }

                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * page and cate pass through unchanged, so paging starts wherever the caller's numbering
     * starts. Each loadNews call makes its own request, and its reply arrives through showNews.
     */
    public void loadNews(int page, String cate) {
        service.getNews("App.News.Newall",page, cate)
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
                            mView.showNews(data);
                        }

                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * type is sent before cate, in the same order as the parameters.
     */
    public void loadEditionInfo(int type, String cate) {
        // The edition info result goes to showEditionInfo. The two other edition loaders use showH5Edition
        // and showSeEdition.
        service.getEdition("App.Edition.Getedition",type, cate)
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
                            mView.showEditionInfo(data);
                        }

                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends the same request as UserPresenter.getUserSig with the same fixed string. Here the
     * reply goes to a ServiceView instead of a TaskView.
     */
    public void getUserSig(int uid, String token) {
        service.getUserSig("App.Aatxim.Getusersig",uid, token)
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
                            mView.showGetUserSigSuccess(data);
                        }

                        // the response carries a login signature, so it is not written to the log
                        Logger.d("MainPresenter%s", "user sig received");
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        // The error text is still logged in full, unlike the successful reply.
                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Parameterless like loadH5Edition, and only the fixed string differs between the two
     * requests.
     */
    public void loadSeEdition() {
        service.getSeEdition("App.Edition.Getse")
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
                            mView.showSeEdition(data);
                        }

                        // The SE edition reply is logged in full after the view call.
                        Logger.d("MainPresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
