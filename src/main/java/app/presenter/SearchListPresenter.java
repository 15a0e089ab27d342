/*
 * Runs a shop search for an AddressView and passes the raw response string to
 * showSearchShopsSuccess, or the error text to showFailed.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.AddressView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Holds no search state between calls; every searchShops call is a fresh, independent request.
 */
public class SearchListPresenter extends BasePresenter<AddressView> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "SearchListPresenter";

    @Inject
    public SearchListPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 搜索店铺
     */
    public void searchShops(String catid,int mode, String area, String lng, String lat, int fenleiId) {
        // All six arguments follow the fixed method string unchanged, in the order catid, mode,
        // area, lng, lat, fenleiId. The coordinates stay strings, so their format is whatever the
        // caller built.
        repository.getShopList("App.Cate.Shoplist",catid,mode,area,lng,lat,fenleiId)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;

                        // When mView is null the response is only logged.
                        if (mView != null) {
                            mView.showSearchShopsSuccess(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Errors reach the view as e.toString(), which gives the exception's class
                        // name and message.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

}
