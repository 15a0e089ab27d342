/*
 * Drives a password-change screen by sending two independent requests through the injected
 * ForwardingQuery: one asks for a verification code for a mobile number, the other sets a new
 * password. Both requests are built the same way, and each reply is routed to the MessageView: a
 * non-null result goes to that request's success callback, and an error's text goes to showFailed.
 * Both outcomes are also logged under tag. No state is kept between calls, so nothing here makes
 * sure a code is fetched before changePassword runs.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.view.contract.MessageView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import query.forwarding.ForwardingQuery;

public class ChangePasswordPresenter extends BasePresenter<MessageView> implements AbstractPresenter {

    /**
     * Prefix for every log line this presenter writes. Logger.d gets the tag joined to a %s
     * placeholder, which the result or error text fills.
     */
    public final String tag = "ChangePasswordPresenter";

    /**
     * Every request below goes through this field, which holds the same ForwardingQuery that was
     * handed to the superclass constructor.
     */
    public ForwardingQuery api;

    /**
     * Constructor injection: the javax.inject container supplies the ForwardingQuery when it
     * builds the presenter.
     */
    @Inject
    public ChangePasswordPresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    /**
     * Asks for a code for mobile under the fixed service name App.User_User.Vcode. The call
     * returns at once, and the reply arrives later through the observer.
     */
    public void sendVerifyCode(String mobile){
        // The request is subscribed on Schedulers.io(), and observeOn moves every callback to the
        // Android main thread, so the view can be touched directly.
        api.getVerifyCode("App.User_User.Vcode",mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null result stops here, so neither the view nor the log sees it.
                        if (result == null) return;
                        // When no view is attached, mView is null and the reply is only logged.
                        if (mView != null)
                            mView.showSendVerifyCodeSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    // throwable.toString() gives the exception's class name, followed by its
                    // message when there is one; that whole string is what the view shows.
                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
    /**
     * The view tells the two replies apart only by callback: the code reply goes to showSendVerifyCodeSuccess, this
     * one to showChangePasswordSuccess.
     */
    public void changePassword(int type, String password, String new_ps, String code){
        // The four values follow the service name App.User_User.Setpassword by position, so their
        // order must match setPassword's parameters exactly.
        api.setPassword("App.User_User.Setpassword", type, password, new_ps,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // Same rule as in sendVerifyCode: a null result reaches neither the view
                        // nor the log.
                        if (result == null) return;
                        if (mView != null)
                            mView.showChangePasswordSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
}
