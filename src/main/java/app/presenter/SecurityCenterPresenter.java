/*
 * Saves profile changes for a BindView2. saveProfile starts one update request, and its Observer
 * routes the single response string to the view's success callback or the error text to
 * showFailed.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.BindView2;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Keeps no per-request state, so overlapping saveProfile calls each report to the view separately.
 */
public class SecurityCenterPresenter extends BasePresenter<BindView2> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "SecurityCenterPresenter";

    @Inject
    public SecurityCenterPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 保存修改信息
     *
     */
    public void saveProfile(int loadTag,String info) {

        // loadTag and info go out unchanged. Only errors that the stream signals reach showFailed;
        // any response string, whatever it reports, goes to showSaveProfileSuccess.
        repository.updateProfile("App.User_User.Profile",loadTag,info)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null item is dropped without touching the view.
                        if (s == null) return;

                        // Only a non-null mView gets showSaveProfileSuccess; the response is
                        // logged either way.
                        if (mView != null) {
                            mView.showSaveProfileSuccess(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Stream errors arrive here as e.toString(), for example
                        // "java.net.UnknownHostException: ...".
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    // Left empty because completion carries no data once onNext has run.
                    @Override
                    public void onComplete() {

                    }


                });

    }

}
