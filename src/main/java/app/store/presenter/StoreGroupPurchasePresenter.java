/*
 * Loads one shop's group-purchase data for a given user and passes the raw string result to a
 * StoreGroupPurchaseView. The repository call takes a fixed first string plus shopId and uid. It
 * runs on RxJava's io scheduler and delivers the results on the Android main thread. Null payloads
 * are dropped, the view is updated only when mView is set, and results and errors are always
 * logged.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreGroupPurchaseView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreGroupPurchasePresenter extends BasePresenter<StoreGroupPurchaseView> implements AbstractPresenter {
    public final String tag = "StoreGroupPurchasePresenter";
    public ForwardingQuery repository;

    @Inject
    public StoreGroupPurchasePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadGroupPurchase(int shopId, int uid) {
        // uid goes into the request along with shopId, so the same shop can return a different
        // payload for each user.
        repository.getGroupPurchase("App.Shop.Shoptype7", shopId, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showGroupPurchase(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // The error reaches the view as e.toString(), with the exception class name and
                // message.
                if (mView != null) {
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
