/*
 * Loads the location screen's menu list and a dynamic menu, and hands both to a LocateStoreView.
 * Each method calls ForwardingQuery with a fixed first string, subscribes on the io scheduler and
 * observes on the Android main thread. Only then do the callbacks touch mView. Successful payloads
 * go to a method-specific show call and failures go to the shared showFailed. Both paths are
 * logged with the presenter's tag.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.LocateStoreView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class LocateStorePresenter extends BasePresenter<LocateStoreView> implements AbstractPresenter {
    public final String tag = "LocateStorePresenter";
    public ForwardingQuery repository;

    @Inject
    public LocateStorePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * After codingOut the call appends a constant 1 of its own, so callers cannot change that last
     * argument.
     */
    public void loadMenuList(String cityName, int is_zx, String lat, String lng, String codingOut) {
        repository.getMenuList("App.Aaindex.Menulist", cityName, is_zx, lat, lng, codingOut,1).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                // A null payload returns before the view or logger is reached.
                if (s == null) {
                    return;
                }

                // mView may be null, so the list is delivered only while a view is present, but it
                // is still logged.
                if (mView != null) {
                    mView.showMenuList(s);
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

    /**
     * The token is passed straight to the repository together with the coordinates and city.
     * Nothing here reads or checks it.
     */
    public void loadDynamicMenu(int is_dtcate, String token, String lat, String lng, String city) {
        repository.getDynamicMenu("App.Aadongtai.Menu", is_dtcate, token, lat, lng, city).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showDynamicMenu(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // Both load methods report failures through the same showFailed, so the view gets
                // only the error text, not which request failed.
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
