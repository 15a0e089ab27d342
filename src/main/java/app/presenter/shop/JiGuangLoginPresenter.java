/*
 * Logs in with a mobile number, password and regid through the repository. The raw reply goes to
 * showLoginSuccess, and an error's text goes to showFailed. The network call runs on the IO
 * scheduler and the results come back on the Android main thread. The presenter keeps nothing from
 * the reply; the view receives it as is.
 */
package app.presenter.shop;

import app.view.shop.JiGuangLoginView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;

public class JiGuangLoginPresenter extends BasePresenter<JiGuangLoginView> implements AbstractPresenter {

    public final String tag = "JiGuangLoginPresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection hands the same repository to the base class and to the public field
     * that loginWithJiGuang uses.
     */
    @Inject
    public JiGuangLoginPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 极光登录
     * @param mobile 手机号
     * @param password 密码
     * @param regid 注册ID
     */
    public void loginWithJiGuang(String mobile,String password,String regid){
        // The three strings reach the repository untouched, with no trimming or empty check here,
        // so an empty mobile number still triggers a request.
        repository.jiGuangLogin("App.User_User.Jiguanglogin",mobile,password,regid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s==null) return;
                        if (mView!=null)
                        mView.showLoginSuccess(s);

                        Logger.d(tag + "%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null)
                        mView.showFailed(e.toString());

                        Logger.d(tag + "%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
