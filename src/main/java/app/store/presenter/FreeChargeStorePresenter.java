/*
 * Fetches two string payloads for a free-charge store screen, the store list and its categories,
 * and passes each one to the attached FreeChargeStoreView. Both methods follow the same path. They
 * call the injected ForwardingQuery with a fixed string as the first argument, run the request on
 * RxJava's io scheduler and receive the callbacks on the Android main thread. Each result goes to
 * a show method, and each error goes to showFailed. The view in mView may be null, so every
 * callback checks it before use, and logging happens either way.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.FreeChargeStoreView;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class FreeChargeStorePresenter extends BasePresenter<FreeChargeStoreView> implements AbstractPresenter {
    /**
     * Prefix joined to a "%s" placeholder in every Logger.d call below, with the payload or error
     * text as the argument.
     */
    public final String tag = "FreeChargeStorePresenter";
    public ForwardingQuery repository;

    @Inject
    public FreeChargeStorePresenter(ForwardingQuery repository) {
        // The same ForwardingQuery goes to BasePresenter and is also kept in repository, which the
        // load methods call.
        super(repository);
        this.repository = repository;
    }

    /**
     * All caller arguments are forwarded in order and unchanged after the fixed first string.
     * Nothing here checks paging, coordinates or the time range.
     */
    public void loadStoreList(int rows, String name, String lat, String lng, int page, int cate_id, int pid, int is_orders, int is_suo, int cid, String btime, String etime, String event) {
        repository.getFreeChargeStoreList("App.Aymdc.Lb", rows, name, lat, lng, page, cate_id, pid,
                is_orders, is_suo, cid, btime, etime, event).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                // A null payload ends the callback early, so neither the view nor the log sees it.
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showStoreList(s);
                }
                Logger.d(tag + "%s", s);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                // The error text is e.toString(), so the view receives the exception class name
                // followed by its message.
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

    public void loadCategories(String city, int cid) {
        // Uses the same threading and callback pattern as loadStoreList, but the result goes to
        // showCategories instead.
        repository.getStoreCategories("App.Aymdc.Ercate", city, cid).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@NotNull Disposable d) {

            }

            @Override
            public void onNext(@NotNull String s) {
                if (s == null) {
                    return;
                }

                if (mView != null) {
                    mView.showCategories(s);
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
