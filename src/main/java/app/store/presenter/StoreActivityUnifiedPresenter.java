/*
 * Loads one page of unified store activities for a city and shows it on a
 * StoreActivityUnifiedView. Unlike the other presenters here, the repository call has no fixed
 * leading string, only city, page and pageSize. The work runs on the io scheduler and the
 * callbacks on the Android main thread. The callbacks do nothing when no view is attached.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreActivityUnifiedView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreActivityUnifiedPresenter extends BasePresenter<StoreActivityUnifiedView> implements AbstractPresenter {
    public final String tag = "StoreActivityUnifiedPresenter";
    public ForwardingQuery repository;

    @Inject
    public StoreActivityUnifiedPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadUnifiedActivities(String city, int page, int pageSize) {
        // page and pageSize are forwarded as given, so any numbering or size limits are set by the
        // repository.
        repository.getUnifiedActivities(city, page, pageSize).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (mView == null) {
                    return;
                }
                // Here an empty string counts as no result and is dropped. s is used directly, as
                // its @NotNull annotation states.
                if (s.equals("")) {
                    return;
                }
                mView.showUnifiedActivities(s);
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                if (mView == null) {
                    return;
                }
                // The view receives only the message, while the log records e.toString() with the
                // class name.
                mView.showFailed(e.getMessage());
                Logger.d(tag + "%s", e.toString());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
