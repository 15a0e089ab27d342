/*
 * Fetches store types for a ChatView, running the request on the io scheduler and reporting on the
 * Android main thread. Each loadStoreTypes call makes one request and passes on either the raw
 * response or the error text.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.ChatView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Loads store types for ChatView and passes the raw response to showStoreTypes.
 */
public class SelectStoreTypePresenter extends BasePresenter<ChatView> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "SelectStoreTypePresenter";

    /**
     * Injected constructor; the ForwardingQuery goes to BasePresenter and is also kept in
     * repository.
     */
    @Inject
    public SelectStoreTypePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 获取店铺类型
     *
     */
    public void loadStoreTypes(int map) {

        // map is forwarded unchanged as the second argument of getStoreTypes, after the fixed
        // method string.
        repository.getStoreTypes("App.Cate.Alls",map)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Null items stop here before reaching the view or the log.
                        if (s == null) return;

                        if (mView != null) {
                            mView.showStoreTypes(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The failure text comes from e.toString() and goes to the shared
                        // showFailed callback only when mView is set.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    // onComplete is empty because the response arrives through onNext.
                    @Override
                    public void onComplete() {

                    }


                });

    }

}
