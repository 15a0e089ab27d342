/*
 * Loads Kaiye data for a SettingView: a category list by code and a paged shop list. Both methods
 * send one request through the injected ForwardingQuery on the RxJava IO scheduler. The non-null
 * reply string is handed, on the Android main thread, to a matching show method and then logged.
 * Request errors go to showFailed with the exception text. The two methods share only the service
 * and the inherited view, so they may run in either order.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.SettingView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * mView comes from BasePresenter typed as SettingView, so that view type must offer
 * showKaiyeCategories, showKaiyeShopList and showFailed.
 */
public class NewStorePresenter extends BasePresenter<SettingView> implements AbstractPresenter {
    public final String tag = "NewStorePresenter";
    public ForwardingQuery service;

    @Inject
    public NewStorePresenter(ForwardingQuery forwardingQuery) {
        super(forwardingQuery);
        // The base class and this presenter keep the same query object.
        this.service = forwardingQuery;
    }

    /**
     * code is the only value sent besides the fixed string, and the reply goes to
     * showKaiyeCategories.
     */
    public void loadKaiyeCategories(String code) {
        service.getKaiyeCategories("App.Kaiye.Cate",code)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        // Only null stops here. Any other reply reaches the view when mView is
                        // set, and is logged either way.
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showKaiyeCategories(data);
                        }

                        Logger.d("NewStorePresenter%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("NewStorePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * shopId and areaId are strings, while cateId and page are ints. All four go to the service in
     * parameter order after the fixed string, and page is not adjusted.
     */
    public void loadKaiyeShopList(String shopId, int cateId, String areaId, int page) {
        service.getKaiyeShopList("App.Kaiye.Shoplist",shopId, cateId, areaId, page)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

                .subscribe(new io.reactivex.Observer<String>() {

                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showKaiyeShopList(data);
                        }

                        Logger.d("NewStorePresenter%s", data);
                    }

                    // Any failure in the request chain ends here, and no further reply follows on
                    // this subscription.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d("NewStorePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
