/*
 * Loads store vouchers for StoreVoucherView: loadVouchers asks ForwardingQuery for one page for
 * who and forwards the raw string to showVouchers, or the error text to showFailed. Both paths
 * skip the view when mView is null, and results and errors are logged under the class tag.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.store.view.StoreVoucherView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class StoreVoucherPresenter extends BasePresenter<StoreVoucherView> implements AbstractPresenter {

    /**
     * Kept alongside the copy passed to super so the request method can call it directly.
     */
    private ForwardingQuery repository;

    private final String tag = "StoreVoucherPresenter";



    @Inject
    public StoreVoucherPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository=repository;

    }

    /**
     * Requests the "App.Shop.Shoptype3" endpoint for the given who and page. Work runs on
     * Schedulers.io() and callbacks run on the main thread.
     */
    public void loadVouchers(int who,int page) {
        repository.getStoreVouchers("App.Shop.Shoptype3", who, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {


                    // The Disposable is ignored, so nothing here cancels the request.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String result) {
                        // A null result is dropped before the view call and the log.
                        if(null == result){
                            return;
                        }
                        if (mView != null){
                            mView.showVouchers(result);

                        }
                        Logger.d(tag + "%s", result);
                    }



                    @Override
                    public void onError(@NotNull Throwable t) {

                        // showFailed receives Throwable.toString, which holds the exception class
                        // name and message.
                        if (mView != null){
                            mView.showFailed(t.toString());
                        }

                        Logger.d(tag + "%s", t.toString());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }






}
