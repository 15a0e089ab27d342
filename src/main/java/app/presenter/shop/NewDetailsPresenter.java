/*
 * Offers three independent requests through the injected repository: collecting an item, loading
 * shop data and fetching a UserSig. Every method follows the same pattern: subscribe on RxJava's
 * IO scheduler, observe on the Android main thread, pass a non-null reply to its own view callback
 * and send any error to showFailed. Replies are handed over as raw strings, so parsing happens in
 * the view. Nothing serialises the three calls, so callbacks from overlapping requests can arrive
 * in any order.
 */
package app.presenter.shop;

import app.view.shop.NewDetailsView;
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

public class NewDetailsPresenter extends BasePresenter<NewDetailsView> implements AbstractPresenter {

    public final String tag = "NewDetailsPresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection shares one repository between the base class and the public field that
     * the three methods call.
     */
    @Inject
    public NewDetailsPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 收藏
     * @param userId 用户ID
     * @param status 状态
     * @param shopId 店铺ID
     */
    public void collectItem(int userId,String status,int shopId){
        // status is sent as a string, and userId and shopId as ints, in the order the repository
        // method takes them after the fixed method name.
        repository.collect("App.Collect.Collect",userId,status,shopId)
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
                            mView.showCollectSuccess(s);

                        Logger.d(tag + "%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The same showFailed callback receives errors from all three requests, so
                        // the view cannot tell from the call alone which request failed.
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
     * 店铺数据
     * @param id 用户ID
     * @param type 类型
     * @param keyword 关键字
     * @param region 地区
     * @param page 页码
     * @param orderBy 排序
     */
    public void loadShopData(String id,int type,String keyword,String region,int page,String orderBy){
        // id is a String here, while the user ids elsewhere in this class are ints. page and
        // orderBy pass through unchanged, so paging depends entirely on the caller supplying the
        // next page number.
        repository.getShopData("App.Shop.Shopdata",id,type,keyword,region,page,orderBy)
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
                            mView.showShopData(s);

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
     * 获取UserSig
     * @param userId 用户ID
     * @param userName 用户名
     */
    public void fetchUserSig(int userId,String userName) {
        // Same request as in CouponDetailPresenter, but the result goes to this presenter's view,
        // and the reply body is again kept out of the log.
        repository.getUserSig("App.Aatxim.Getusersig",userId,userName)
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
                            mView.showGetUserSigSuccess(s);

                        // UserSig 是登录凭证，不写入日志
                        Logger.d(tag + "%s","user sig received");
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
