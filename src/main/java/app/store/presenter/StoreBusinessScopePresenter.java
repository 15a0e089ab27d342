/*
 * Fetches one shop's business scope by id and passes the raw string result to a
 * StoreBusinessScopeView. The request uses ForwardingQuery with a fixed first string, runs on the
 * io scheduler and returns on the Android main thread. A null payload is ignored. Otherwise the
 * result or error goes to the view when mView is set, and is logged either way.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreBusinessScopeView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreBusinessScopePresenter extends BasePresenter<StoreBusinessScopeView> implements AbstractPresenter {
    public final String tag = "StoreBusinessScopePresenter";
    public ForwardingQuery repository;

    @Inject
    public StoreBusinessScopePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadBusinessScope(int shopId) {
        // shopId is the only caller input, and its value is not checked here.
        repository.getBusinessScope("App.Shop.Shoptype2", shopId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showBusinessScope(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Failures use the same showFailed as other screens, with the text from
                // e.toString().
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
