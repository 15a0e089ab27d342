/*
 * Feeds the version-two home screen with two independent requests through ForwardingQuery:
 * loadCommon fetches common data for who, and loadEditionIp fetches an edition IP value. Each runs
 * on Schedulers.io, delivers on the main thread and passes the raw string to its own view method.
 * Errors from either request go to the same showFailed, so the view cannot tell from the method
 * alone which call failed. Results and errors are logged under the class tag.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.VersionTwoHomeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class VersionTwoHomePresenter extends BasePresenter<VersionTwoHomeView> implements AbstractPresenter {

    private ForwardingQuery repository;

    private final String tag = "VersionTwoHomePresenter";

    @Inject
    public VersionTwoHomePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository=repository;

    }

    /**
     * Requests the "App.Common.Normal" endpoint for who; a null result is dropped before the view
     * call and the log.
     */
    public void loadCommon(int who) {
        repository.getCommonData("App.Common.Normal",who)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<String>() {


                // The Disposable is not stored, so the request is not cancelled from here.
                @Override
                public void onSubscribe(@NotNull Disposable d) {
                }

                @Override
                public void onNext(@NotNull String result) {

                    if(null == result){
                        return;
                    }

                    if (mView != null){
                        mView.showCommonData(result);

                    }

                    Logger.d(tag + "%s", result);

                }


                @Override
                public void onError(@NotNull Throwable t) {

                    if (mView != null){
                        mView.showFailed(t.toString());
                    }

                    Logger.d(tag + "%s", t.toString());

                }

                @Override
                public void onComplete() {
                }
            });
    }



    /**
     * Requests "App.Edition.Getip" with no other parameters. No order with loadCommon is enforced,
     * so the two results can arrive in either order.
     */
    public void loadEditionIp(){

        repository.getEditionIp("App.Edition.Getip")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String result) {
                        if(null == result){
                            return;
                        }
                        if (mView != null){
                            mView.showEditionIp(result);
                        }
                        Logger.d(tag + "%s", result);
                    }
                    @Override
                    public void onError(@NotNull Throwable t) {
                        // Uses the same showFailed as loadCommon, carrying Throwable.toString.
                        if (mView != null){
                            mView.showFailed(t.toString());
                        }

                        Logger.d(tag + "%s", t.toString());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


}
