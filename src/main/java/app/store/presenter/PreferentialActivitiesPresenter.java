/*
 * Loads a list of preferential activities and a set of hidden activities and shows them on a
 * PreferentialActivitiesView. Both methods call ForwardingQuery with a fixed first string, run it
 * on the io scheduler and handle the results on the Android main thread. Unlike the sibling
 * presenters, the callbacks here check mView before anything else. Without a view they return at
 * once, so nothing is logged either. Errors are passed on as e.getMessage().
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.PreferentialActivitiesView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class PreferentialActivitiesPresenter extends BasePresenter<PreferentialActivitiesView> implements AbstractPresenter {

    /**
     * Unlike the other presenters' tags this one is not final, so code holding the presenter can
     * change the log prefix.
     */
    public String tag = "PreferentialActivitiesPresenter";
    public ForwardingQuery repository;

    @Inject
    public PreferentialActivitiesPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * city, lat, lng, cid, rows and keyword are forwarded in that order after the fixed first
     * string.
     */
    public void loadPreferentialActivities(String city, String lat,String lng,int cid, int rows, String keyword) {
        repository.getActivityList("App.Aaindex.Hdlist", city,lat,lng,cid, rows, keyword).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                // This view check comes first, so a payload that arrives with no view is neither
                // shown nor logged.
                if (mView == null){
                    return;
                }
                if (s == null) {
                    return;
                }
                mView.showActivityList(s);
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView == null){
                    return;
                }
                // getMessage() can be null for exceptions created without a message, and that null
                // is what showFailed and the log receive.
                mView.showFailed(e.getMessage());
                Logger.d(tag + "%s", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void sendFeedback(int shopId, String city, int cid, int rows) {
        // Despite the method name, this requests hidden activities and shows the result through
        // showHiddenActivities.
        repository.getHiddenActivities("App.Aaindex.Yincang", shopId,city,cid,rows).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (mView == null){
                    return;
                }
                if (s == null) {
                    return;
                }
                mView.showHiddenActivities(s);
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView == null){
                    return;
                }
                mView.showFailed(e.getMessage());
                Logger.d(tag + "%s", e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
