/*
 * Loads nearby stores for StoreNearbyStoreView: loadShops asks ForwardingQuery for the store list
 * and passes the raw string result to showNearbyStores, or the error text to showFailed. The view
 * is only called while mView is non-null, and each delivered result or error is also logged under
 * the class tag.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreNearbyStoreView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreNearbyStorePresenter extends BasePresenter<StoreNearbyStoreView> implements AbstractPresenter {

    private String tag = "StoreNearbyStorePresenter";
    /**
     * The same object that is passed to BasePresenter through super.
     */
    private ForwardingQuery repository;

    @Inject
    public StoreNearbyStorePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }


    /**
     * Requests the "App.Shop.Shoptype0" endpoint. The query runs on Schedulers.io(), and every
     * callback arrives on the Android main thread, so the view can be touched directly.
     */
    public void loadShops(int who, int page,String uniacid,String longitude) {
        repository.getNearbyStores("App.Shop.Shoptype0", who, page, uniacid,longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {


                    // The Disposable is not kept, so this presenter never cancels the request
                    // itself.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String result) {

                        // A null result is dropped without reaching the view or the log.
                        if(null == result){
                            return;
                        }
                        if (mView != null){
                            mView.showNearbyStores(result);

                        }

                        // The tag is part of the format string, so the logged line is the tag
                        // followed directly by the result.
                        Logger.d(tag + "%s" ,result);

                    }




                    @Override
                    public void onError(@NotNull Throwable t) {

                        if (mView != null){
                            // Errors reach the view as Throwable.toString, which carries the
                            // exception class name and its message.
                            mView.showFailed(t.toString());
                        }

                        Logger.d(tag + "%s" , t.toString());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
