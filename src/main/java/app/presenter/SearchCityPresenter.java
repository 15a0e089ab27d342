/*
 * Looks up areas matching a keyword through the injected ForwardingQuery and reports them to a
 * WithdrawView. The request runs on the RxJava io scheduler and its result is delivered on the
 * Android main thread. A non-null result goes to showSearchCitySuccess, an error goes to
 * showFailed, and both are logged under the tag.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.WithdrawView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SearchCityPresenter extends BasePresenter<WithdrawView> implements AbstractPresenter {
    @Inject
    public SearchCityPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    public void searchCity(String keyword) {
        // Each call starts a new request. Calling again before the first finishes can deliver two
        // results, each arriving when its own request completes.
        model.getAreaList("App.Index.Arealist", keyword).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {
            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) return;
                // Without an attached view, the result is only logged.
                if (mView != null) {
                    mView.showSearchCitySuccess(s);
                }
                Logger.d(tag+"%s", s);

            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView != null) {
                    mView.showFailed(e.toString());
                }
                Logger.d(tag+"%s", e.toString());

            }

            @Override
            public void onComplete() {
            }
        });
    }

    public ForwardingQuery model;
    public final String tag="SearchCityPresenter";
}
