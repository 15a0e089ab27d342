/*
 * Drives the store dynamic-post screen: it loads a filtered, paged list and a menu, hides or
 * deletes a single post, and records a view. Each method starts its own ForwardingQuery request on
 * the IO scheduler, observes it on the main thread, and passes the raw string reply to a
 * DynamicView callback belonging to that request. All failures share showFailed. Requests are
 * independent subscriptions, so calling hideDynamic and then loadDynamicList does not fix the
 * order of their replies, and the reload may arrive first.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.store.view.DynamicView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//门店动态列表
public class DynamicPresenter extends BasePresenter<DynamicView> implements AbstractPresenter {
    public ForwardingQuery apiService;
    public final String TAG = "DynamicPresenter";

    @Inject
    public DynamicPresenter(ForwardingQuery apiService) {
        super(apiService);
        this.apiService = apiService;
    }
    /**
     * page and pageNum are not range-checked here, so a zero or negative value reaches the server
     * unchanged.
     */
    public void loadDynamicList(int uid, String token, String keyword, int page,
                                int pageNum, String group, String group1, int upuid, int sign,
                                int status){
        // The arguments keep the exact parameter order. Swapping group with group1, or upuid with
        // sign, would still compile because the types match, so keep the positions aligned with
        // getDynamicList.
        apiService.getDynamicList("App.Azdongtai.Dongtailist",uid,token,keyword,page,pageNum,
                group,group1,upuid, sign,status)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        // A null reply is dropped before the view or the log sees it.
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            mView.onDynamicListResult(data);
                        }
                        // Logged after the view is updated, so a list reply is logged whether or
                        // not a view is attached.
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

    //菜单列表/App.Aaindex.Menulist
    public void loadMenuList(String token, int uid, String keyword, String menuid, String utype){
        // token comes before uid here, the opposite of the other calls in this class. The last
        // argument is fixed at 1 on every call and cannot be set by callers.
        apiService.getMenuList("App.Aaindex.Menulist",token,uid,keyword,menuid,utype,1)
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
                            // Menu replies use their own callback, so they do not mix with list
                            // replies in onDynamicListResult.
                            mView.onMenuListResult(data);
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

    //隐藏动态/App.Aadongtai.Yincang
    public void hideDynamic(int uid, String token, int id){
        // Hiding and deleting take the same uid, token and id and differ only in operation name
        // and callback, so the view can react to each one separately.
        apiService.hideDynamic("App.Aadongtai.Yincang",uid,token,id)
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
                            // The view only receives the reply text; refreshing the list
                            // afterwards is left to the view.
                            mView.onHideDynamicResult(data);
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

    //删除动态/App.Aadongtai.Dtdel
    public void deleteDynamic(int uid, String token, int id){
        // Each call sends a new delete request, and nothing here stops a second delete of the same
        // id.
        apiService.deleteDynamic("App.Aadongtai.Dtdel",uid,token,id)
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
                            // Delete replies arrive through their own callback, apart from hide
                            // replies.
                            mView.onDeleteDynamicResult(data);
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

    //记录动态浏览/App.Aadongtai.Liulan
    public void recordDynamicView(int uid){
        // Only uid is sent, with no token or post id.
        apiService.recordDynamicView("App.Aadongtai.Liulan",uid)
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
                            // A result callback is still made, even though recording a view
                            // produces no list data.
                            mView.onRecordViewResult(data);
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
