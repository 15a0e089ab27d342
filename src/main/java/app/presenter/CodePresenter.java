/*
 * Sends login-related requests for a PhotoView2 screen through the injected ForwardingQuery and
 * hands each string reply to the view. Each public method builds one request, runs it on an RxJava
 * io thread and switches back to the Android main thread. It then calls one view method on
 * success, or showFailed with the error text on failure. The only state is the model and the
 * inherited mView. Calls can come in any order and several can run at once, because no
 * subscription is stored.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.PhotoView2;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CodePresenter extends BasePresenter<PhotoView2> implements AbstractPresenter {
    public final String tag = "CodePresenter";
    public ForwardingQuery model;

    @Inject
    public CodePresenter(ForwardingQuery model) {
        // The same model is passed to BasePresenter and also kept in the typed public field that
        // every request method here calls.
        super(model);
        this.model = model;
    }

    /**
     * The reply string goes to showSendVerificationCodeSuccess as received. Nothing is cancelled or deduplicated, so
     * repeated taps send repeated requests.
     */
    public void sendVerificationCode(String tel) {
        // The first argument is the service name. subscribeOn moves the network call off the
        // caller's thread, and observeOn brings every callback back to the main thread, so the
        // view methods below may touch UI.
        model.getVerificationCode("App.User_User.Vcode",tel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull  Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String investCnData) {
                        // A null reply returns before the view is called and before anything is
                        // logged.
                        if (investCnData == null) {
                            return;
                        }
                        // When no view is attached, the reply is not shown but is still logged
                        // below.
                        if (mView!=null)
                            mView.showSendVerificationCodeSuccess(investCnData);
                        // The tag is joined straight onto the %s placeholder, with no separator
                        // between tag and reply.
                        Logger.d(tag + "%s", investCnData);

                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Only e.toString() reaches the view: the exception class name and its
                        // message, without the stack trace.
                        if (mView!=null)
                            mView.showFailed(e.toString());
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * Sends the phone number, the code and both id strings in one request. The model receives them
     * unchecked, so empty openid or unionid values are forwarded too. The reply goes unparsed to
     * showCodeLoginSuccess.
     */
    public void loginByCode(String tel, String code, String openid, String unionid) {
        model.codeLogin("App.User_User.Codelogin",tel,code,openid,unionid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so the login request runs to its end even if the
                    // screen goes away. Only the mView check stops the reply from reaching a
                    // missing view.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) {
                            return;
                        }
                        if (mView!=null){
                            mView.showCodeLoginSuccess(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests a user sig for userid and token and passes the reply string to
     * showGetUserSigSuccess.
     */
    public void getUserSig(int userid, String token) {
        model.getUserSig("App.Aatxim.Getusersig",userid,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) {
                            return;
                        }
                        if (mView!=null){
                            mView.showGetUserSigSuccess(s);
                        }
                        // Unlike the other replies in this class, the sig itself is not written to
                        // the log, only a fixed message.
                        Logger.d(tag + "%s", "user sig received");
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
