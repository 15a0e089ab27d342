/*
 * Requests one shop's activities, filtered by city, status and a row count, and passes the raw
 * string result to a StoreActivityView. The call goes through ForwardingQuery with a fixed first
 * string, on the io scheduler, with callbacks on the Android main thread. Null payloads are
 * dropped. Results and errors reach the view only when mView is set, but both are always logged.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreActivityView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreActivityPresenter extends BasePresenter<StoreActivityView> implements AbstractPresenter {
    public final String tag = "StoreActivityPresenter";
    public ForwardingQuery repository;

    @Inject
    public StoreActivityPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadStoreActivities(int shopId, String city, int status, int rows) {
        // status and rows pass through unchanged, so their accepted ranges are up to the
        // repository and server.
        repository.getStoreActivities("App.Shop.Shoptype6", shopId, city, status, rows).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showStoreActivities(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView != null) {
                    // The view gets e.toString(), which includes the exception class name.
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
