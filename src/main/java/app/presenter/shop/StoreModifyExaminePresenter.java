/*
 * Sends two store-edit actions to the remote API, a bulk delete and a review decision, and passes
 * each raw string reply to the attached StoreModifyExamineView. Each method builds a
 * ForwardingQuery call, subscribes on the RxJava IO scheduler and observes on the Android main
 * thread, so the view callbacks run where the UI can be touched. Errors go to the view's
 * showFailed, and each reply or error is also written to the log under TAG.
 */
package app.presenter.shop;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.shop.StoreModifyExamineView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//门店修改列表-审核，删除
public class StoreModifyExaminePresenter extends BasePresenter<StoreModifyExamineView> implements AbstractPresenter {
    /**
     * Log prefix; Logger.d joins it directly to the payload through the "%s" format, so a reply
     * "{...}" logs as "StoreModifyExaminePresenter{...}".
     */
    public final String TAG = "StoreModifyExaminePresenter";
    public ForwardingQuery apiService;

    @Inject
    public StoreModifyExaminePresenter(ForwardingQuery apiService) {
        // The base class receives the same injected query object; this class keeps its own
        // reference in apiService for the request methods below.
        super(apiService);
        this.apiService = apiService;
    }

    //审核删除
    public void deleteAllExamine(int uid, String token, String daili_store, int id){
        // The fixed first argument names the remote operation and the rest pass through unchanged;
        // each call starts a new, independent request.
        apiService.deleteExamineStores("App.Daili.Delall1", uid, token, daili_store, id)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        // A null reply is dropped here, so neither the view nor the log sees it.
                        if (null==data){
                            return;
                        }
                        // With no view attached, the reply is still logged but shown nowhere.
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
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    //审核
    public void reviewStore(int uid, String token, String daili_store, int status,int failid,String failmsg){
        // status, failid and failmsg are forwarded as given; nothing here checks that they agree
        // with each other.
        apiService.reviewStore("App.Daili.Shenhe1",uid,token,daili_store,status,failid,failmsg)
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
                            mView.onReviewResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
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
