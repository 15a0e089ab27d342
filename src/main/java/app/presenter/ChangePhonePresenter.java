/*
 * Backs a phone-number change flow with three independent requests through the injected
 * ForwardingQuery: fetch a verification code, check a mobile number, and update the mobile number.
 * Each request subscribes on the IO scheduler and observes on the Android main thread. A non-null
 * reply goes to its own OrderView success callback, an error's text goes to showFailed, and both
 * are logged under tag. The presenter keeps no state between calls, so any order, such as checking
 * a number before updating it, is left to the caller.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.view.contract.OrderView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import query.forwarding.ForwardingQuery;

public class ChangePhonePresenter extends BasePresenter<OrderView> implements AbstractPresenter {
    /**
     * Prefix joined to a %s placeholder for every Logger.d call in this class.
     */
    public final String tag = "ChangePhonePresenter";

    /**
     * Shared by all three requests; it is the same instance that was passed to the superclass
     * constructor.
     */
    public ForwardingQuery api;

    /**
     * The ForwardingQuery is supplied by javax.inject constructor injection.
     */
    @Inject
    public ChangePhonePresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    //发送验证码
    public void sendVerifyCode(String mobile){
        // Here the code reply goes to showSendVerifyCodeSuccess, updateMobile uses showUpdateMobileSuccess and checkMobile uses
        // showCheckMobileSuccess. The view relies on that split to know which request answered.
        api.getVerifyCode("App.User_User.Vcode",mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable handed in here is not kept, and the callbacks below only
                    // react to results.
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null result ends the callback before the view or the log is touched.
                        if (result == null) return;
                        // A null mView means no view is attached; the reply is then only logged.
                        if (mView != null)
                            mView.showSendVerifyCodeSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    // The view gets throwable.toString(), which is the exception class name
                    // followed by its message when one is set.
                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
    //修改电话号码
    public void updateMobile(int type, String verify,String mobile, String code){
        // Four values follow the service name App.User_User.Uptmobile by position: type, verify,
        // mobile, code. Reordering them here changes what the server receives.
        api.updateMobile("App.User_User.Uptmobile", type, verify,mobile,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // Null results are dropped, as in sendVerifyCode.
                        if (result == null) return;
                        if (mView != null)
                            mView.showUpdateMobileSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // Every failure in this class goes to the single showFailed callback, so
                        // the view cannot tell from the callback which of the three requests
                        // failed.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Sends only the number, under App.User_User.Checkmobile, and reports to
     * showCheckMobileSuccess. No type or code is involved.
     */
    public void checkMobile(String mobile){
        api.checkMobile("App.User_User.Checkmobile",mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply is ignored without logging.
                        if (result == null) return;
                        if (mView != null)
                            mView.showCheckMobileSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // The error text reaches the view only when one is attached, and it is
                        // logged either way.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
}
