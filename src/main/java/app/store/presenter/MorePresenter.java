/*
 * Looks up one shop's information by id and city and delivers the raw string to a MoreView. The
 * request runs on RxJava's io scheduler and the results arrive on the Android main thread. A null
 * payload is dropped, and the view is used only when mView is not null. Errors go to showFailed as
 * e.toString().
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.MoreView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class MorePresenter extends BasePresenter<MoreView> implements AbstractPresenter {
    public final String tag = "MorePresenter";
    public ForwardingQuery repository;

    @Inject
    public MorePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadShopInfo(int shopId, String city) {
        // The fixed first string and the two caller values are the whole request, and the result
        // is delivered once through onNext.
        repository.getShopInfo("App.Aashop.Info2", shopId, city).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showShopInfo(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // The failure is shown only when a view is attached, but it is logged in every
                // case.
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
