/*
 * Deletes settled stores through one remote call and reports the raw string reply to
 * StoreSettledView. The request runs on the IO scheduler and its result arrives on the main
 * thread. Errors go to showFailed, and both outcomes are logged with TAG as prefix.
 */
package app.presenter.shop;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.shop.StoreSettledView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//已入驻门店 删除功能
public class StoreSettledPresenter extends BasePresenter<StoreSettledView> implements AbstractPresenter {
    public ForwardingQuery apiService;
    public final String TAG = "StoreSettledPresenter";

    @Inject
    public StoreSettledPresenter(ForwardingQuery apiService) {
        // The base presenter and this class share the one injected ForwardingQuery.
        super(apiService);
        this.apiService = apiService;
    }
    //删除
    public void deleteAllSettled(int uid, String token, String daili_store, int id){
        // Only this fixed operation name and the query method differ from the delete calls of the
        // unclaimed and modify presenters; uid, token, daili_store and id pass through unchanged.
        apiService.deleteSettledStores("App.Daili.Delall3",uid,token,daili_store,id)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            // The view gets the reply text as is; no parsing or success check
                            // happens in this class.
                            mView.onDeleteAllResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            // The view receives the exception's toString text, usually its class
                            // name followed by its message.
                            mView.showFailed(e.toString()+"");
                        }
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

}
