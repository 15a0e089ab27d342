/*
 * Runs user requests for a TaskView: looking up open info from a kouling string, fetching a user
 * signature, and a one-click login from an id and a phone number. Each method sends one
 * ForwardingQuery request on the RxJava IO scheduler. On the Android main thread, it passes a
 * non-null reply to the show method for that request, or the exception text to showFailed. Log
 * lines begin with the same text the tag field holds. The signature reply alone is kept out of the
 * log.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.TaskView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * TaskView is the view type, and the inherited mView receives every result. The null checks skip
 * the view call whenever mView is null.
 */
public class UserPresenter extends BasePresenter<TaskView> implements AbstractPresenter {
    public final String tag = "MainPresenter";
    public ForwardingQuery service;

    @Inject
    public UserPresenter(ForwardingQuery forwardingQuery) {
        super(forwardingQuery);
        // The constructor stores the same object the base class received, and all three requests
        // go through it.
        this.service = forwardingQuery;
    }

    /**
     * kouling is forwarded as given. The reply reaches showOpenInfo, so this method, the service
     * call getKouling and the view callback all have different names.
     */
    public void getOpenInfo(String kouling) {
        service.getKouling("App.Common.Kouling",kouling)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    // The Disposable is not stored, so a started request cannot be cancelled from
                    // this class.
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showOpenInfo(data);
                        }

                        // The open info reply is logged in full.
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
     * Matches MainPresenter.getUserSig in its request and its logging, but reports to a TaskView.
     */
    public void getUserSig(int userId, String token) {
        service.getUserSig("App.Aatxim.Getusersig",userId, token)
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

                        // Errors are logged in full, even though the successful reply is not.
                        Logger.d("MainPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * The fixed string "131081" is sent as the last argument on every call, after the caller's id
     * and phone.
     */
    public void oneClickLogin(String id, String phone) {
        service.jiguangLogin("App.User_User.Jiguanglogin",id, phone, "131081")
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
                            // A non-null reply is reported as a success whatever it contains. Only
                            // an error signal from the request reaches showFailed.
                            mView.showOneClickLoginSuccess(data);
                        }

                        // Unlike the signature reply, the full login reply is written to the log.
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
