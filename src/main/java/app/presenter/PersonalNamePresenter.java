/*
 * Sends a name change for the user through ForwardingQuery and reports the outcome to a UserView.
 * It uses the same updateUser service and argument order as PersonaPresenter2.updateUser, but
 * reports success through showUpdateNameSuccess. The request runs on RxJava's IO scheduler, and
 * its callbacks run on the Android main thread.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.UserView;
import query.forwarding.ForwardingQuery;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * PersonalNamePresenter
 *
 */
public class PersonalNamePresenter extends BasePresenter<UserView> implements AbstractPresenter {
    public final String tag = "PersonalNamePresenter";
    public ForwardingQuery api;

    /**
     * 初始化
     * @param api api
     */
    @Inject
    public PersonalNamePresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }
    /**
     * The whole profile record is sent, not just the nickname. The caller supplies sex, birthday,
     * age and signature along with the new nickname, and all of them go out unchanged.
     */
    public void updateName(int uid,String nickname,String sex,String birthday,int age,String signature){
        api.updateUser("App.User_User.Upt",uid,nickname,sex,birthday,age,signature)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            mView.showUpdateNameSuccess(s);
                        }
                        Logger.d("PersonalNamePresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PersonalNamePresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
