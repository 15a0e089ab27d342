/*
 * Lists a shop's dynamic posts and deletes a single post, reporting each outcome to a
 * StoreDynamicView. Both methods use the same pipeline: a ForwardingQuery call with a fixed first
 * string, the io scheduler for the work and the Android main thread for the callbacks. A
 * successful load goes to showDynamics and a successful delete to onDynamicDeleted. Failures from
 * either method go to the same showFailed. Each step checks mView for null and logs under the
 * presenter's tag.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreDynamicView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreDynamicPresenter extends BasePresenter<StoreDynamicView> implements AbstractPresenter {
    public final String tag = "StoreDynamicPresenter";
    public ForwardingQuery repository;

    @Inject
    public StoreDynamicPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    public void loadDynamics(int shopId, String city, int status, int rows) {
        // Same argument shape as the store-activity request, with shopId, city, status and rows,
        // but a different fixed string.
        repository.getStoreDynamics("App.Shop.Shoptype1", shopId, city, status, rows).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showDynamics(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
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

    public void deleteDynamic(int did, String city, int uid) {
        // did, city and uid are forwarded as given. The server reply is passed to the view as a
        // string and is not read here.
        repository.deleteDynamic("App.Aadongtai.Dtdel", did, city, uid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    // This callback does not refresh the list, so the view must reload by calling
                    // loadDynamics if it wants an updated list.
                    mView.onDynamicDeleted(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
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
