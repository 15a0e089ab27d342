/*
 * Deletes unclaimed stores with a single remote call and hands the raw string reply to
 * StoreUnclaimedView. The call is subscribed on the IO scheduler and observed on the main thread.
 * A failure is passed to showFailed, and every reply or error is also logged under TAG.
 */
package app.presenter.shop;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.shop.StoreUnclaimedView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//待领取门店 删除功能
public class StoreUnclaimedPresenter extends BasePresenter<StoreUnclaimedView> implements AbstractPresenter {
    public ForwardingQuery apiService;
    public final String TAG = "StoreUnclaimedPresenter";

    @Inject
    public StoreUnclaimedPresenter(ForwardingQuery apiService) {
        super(apiService);
        // apiService holds the same instance given to the base class, so both use one query
        // object.
        this.apiService = apiService;
    }
    //删除
    public void deleteAllUnclaimed(int uid, String token, String daili_store, int id){
        // A new subscription is made on every call, so repeated taps send repeated delete
        // requests.
        apiService.deleteUnclaimedStores("App.Daili.Delall2",uid,token,daili_store,id)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        // A null reply ends here silently, reaching neither the view nor the log.
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            mView.onDeleteAllResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            mView.showFailed(e.toString()+"");
                        }
                        // The log line is written after the view call, so errors are recorded even
                        // when no view is attached.
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
