/*
 * Checks a shop and looks up similar shops for a GoodsView, each through one ForwardingQuery call
 * with a fixed service name. Both requests run on the io scheduler and deliver on the Android main
 * thread. A non-null reply goes to its own callback, showInspectShopSuccess or showSimilarShops,
 * and is then logged. Errors from either call go to showFailed as the exception text.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.view.contract.GoodsView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreCollectionNamePresenter  extends BasePresenter<GoodsView> implements AbstractPresenter {
    public final String logTag = "StoreCollectionNamePresenter";
    public ForwardingQuery dataService;

    /**
     * Injected constructor: the same ForwardingQuery is given to the base class and kept in the
     * public dataService field.
     */
    @Inject
    public StoreCollectionNamePresenter(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }

    /**
     * 查验店铺
     */
    public void inspectShop(int userId,String token, int signid, String sign) {
        // signid is an int and sign is a String, and both follow userId and token in that order,
        // so swapping them would not compile but reordering same-typed strings would.
        dataService.inspectShop("App.Myshop.Inspect",userId, token, signid, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply returns early, and neither the view nor the log sees it.
                        if (s == null) return;
                        // The inspection reply goes to showInspectShopSuccess and the similar-shop list goes to
                        // showSimilarShops. Keep them distinct or the view cannot tell the replies apart.
                        if (mView != null) mView.showInspectShopSuccess(s);
                        Logger.d("StoreCollectionNamePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The view receives only e.toString(), with no sign of whether the
                        // inspection or the similar-shop lookup failed.
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("StoreCollectionNamePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取相似店铺列表
     */
    public void loadSimilarShops(int userId,String token, int code,String name,String lon,String lat) {
        // Here code is an int, unlike the String code in BusinessTransferPresenter. name, lon and
        // lat follow as strings, so their order must match getSimilarShops.
        dataService.getSimilarShops("App.Myshop.Similarsl",userId,token, code,name,lon,lat)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null similar-shop reply is dropped before the view is touched.
                        if (s == null) return;
                        if (mView != null) mView.showSimilarShops(s);
                        Logger.d("StoreCollectionNamePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("StoreCollectionNamePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
