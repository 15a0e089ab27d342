/*
 * Sends the phone-and-password login request and the follow-up user-signature request through the
 * injected ForwardingQuery, and passes each reply string to the TicketView. Both methods run the
 * call on RxJava's IO scheduler and deliver its result on the Android main thread. A success goes
 * to a view method specific to that request, and any failure goes to showFailed as the throwable's
 * toString text. The presenter keeps no state between the two calls, so the caller supplies the id
 * and token for getUserSig.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.TicketView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 密码登录
 *
 */
public class PasswordLoginPresenter extends BasePresenter<TicketView> implements AbstractPresenter {

    public final String tag = "PasswordLoginPresenter";

    public ForwardingQuery api;

    /**
     * 初始化
     * @param api api
     */
    @Inject
    public PasswordLoginPresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    /**
     * 登录
     * @param phone 账号
     * @param pwd 密码
     */
    public void login(String phone,String pwd){
        // The first argument names the remote service. phone and pwd are forwarded exactly as
        // given, with no trimming or empty check, so blank fields still produce a request.
        api.login("App.User_User.Login",phone,pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        // mView can be null if no view is attached when the reply arrives on the
                        // main thread. In that case the reply is dropped from the UI but is still
                        // logged.
                        if (mView != null){
                            mView.showLoginSuccess(s);
                        }
                        Logger.d("PasswordLoginPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            // The view receives e.toString(), which puts the exception class name
                            // before its message, rather than a server-side error text.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PasswordLoginPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取用户签名
     * @param id id
     * @param token token
     */
    public void getUserSig(int id, String token){
        // id and token are forwarded unchanged. Nothing from an earlier login call is stored here
        // or reused.
        api.getUserSig("App.Aatxim.Getusersig",id,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            mView.showGetUserSigSuccess(s);
                        }
                        // the signature is a credential and is not written to the log
                        Logger.d("PasswordLoginPresenter%s"," user sig received");
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PasswordLoginPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
