/*
 * Sends two requests through the repository. loadAgentList calls agentDelAll and passes its reply
 * to showAgentList. reviewStoreEntry calls reviewStore with a shop id, status and reason, and
 * passes its reply to showReviewSuccess. Both carry the caller's uid, token and page, run on the
 * IO scheduler and report back on the Android main thread. Errors from either request go to the
 * same showFailed callback and to the log.
 */
package app.presenter.shop;

import app.view.shop.StoreEntryExamineView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;

public class StoreEntryExaminePresenter extends BasePresenter<StoreEntryExamineView> implements AbstractPresenter {

    public final String tag = "StoreEntryExaminePresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection gives the same repository to the base class and to the public field
     * that both methods call.
     */
    @Inject
    public StoreEntryExaminePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 请求 App.Daili.Delall 接口
     * @param uid 用户ID
     * @param token 令牌
     * @param page 页码
     * @param type 类型
     */
    public void loadAgentList(int uid,String token,String page,int type) {
        // Whatever agentDelAll returns is shown as the list, without parsing. Here page is a
        // String and is passed exactly as given.
        repository.agentDelAll("App.Daili.Delall",uid,token,page,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s==null) return;
                        if (mView!=null)
                            mView.showAgentList(s);

                        // Only the reply is logged; the token parameter does not appear in this
                        // log line.
                        Logger.d(tag + "%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null)
                            mView.showFailed(e.toString());

                        Logger.d(tag + "%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
 /**
    * 店铺入驻审核
    * @param uid 用户ID
    * @param token 令牌
    * @param page 页码
    * @param shopId 店铺ID
    * @param status 状态
    * @param reason 原因
    */
    public void reviewStoreEntry(int uid,String token,String page,int shopId,int status,String reason){
        // Arguments keep the repository's order: uid, token, page, shopId, status, reason. shopId
        // and status are both ints, so a swapped pair still compiles. A null reason is forwarded
        // as is.
        repository.reviewStore("App.Daili.Shenhe",uid,token,page,shopId,status,reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s==null) return;
                        if (mView!=null)
                            mView.showReviewSuccess(s);

                        Logger.d(tag + "%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null)
                            mView.showFailed(e.toString());

                        Logger.d(tag + "%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
