/*
 * Loads the recycling screen's data (an advert, a paged shop list, general and recycling
 * categories) and runs a permission check. Each is sent through the injected ForwardingQuery, and
 * the reply string goes to a WalletView. Each method names its remote service with a fixed first
 * argument, makes the network call on RxJava's IO scheduler and delivers results on the Android
 * main thread, so the view is called only from the UI thread. Nothing is cached between calls, and
 * every method call issues a fresh request.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.WalletView;
import query.forwarding.ForwardingQuery;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Recycling presenter. It follows the same pattern as RecruitmentPresenter: showRecyclingAdvert for the
 * advert, showRecyclingShopList for the shop list, showCategory for categories, showRecyclingCategory for recycling categories
 * and showPermission for permissions. Every failure goes to showFailed, which cannot tell the requests
 * apart.
 */
public class RecyclingPresenter extends BasePresenter<WalletView> implements AbstractPresenter {

    public final String tag = "RecyclingPresenter";
    /**
     * Also handed to the superclass constructor. All five requests go through this field.
     */
    public ForwardingQuery api;

    /**
     * 初始化
     * @param api api
     */
    @Inject
    public RecyclingPresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    /**
     * position is forwarded unchanged as the only request argument. No default is applied for a
     * null or empty value.
     */
    public void getRecyclingAdvert(String position){
        api.getRecyclingAdvert("App.Advert.Huishou",position)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            mView.showRecyclingAdvert(s);
                        }
                        Logger.d("RecyclingPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecyclingPresenter%s",e.toString());
                    }

                    // Nothing remains to do on completion, since replies are handled in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * condition is an int here, while the recruitment shop list takes a String condition plus
     * keywords. address, page, pagesize and sortKey are passed through without range checks.
     */
    public void getRecyclingShopList(String address, int page, int pagesize, int sortKey,int condition){
        api.getRecyclingShopList("App.Huishou.Shoplist",address,page,pagesize,sortKey,condition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            // Every page is delivered separately to showRecyclingShopList.
                            // Accumulating pages into one list is the view's job.
                            mView.showRecyclingShopList(s);
                        }
                        Logger.d("RecyclingPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            // The error text carries no request parameters, so a failed page load
                            // looks the same as any other failure.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecyclingPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCategory(String condition){
        // This is the same service name and argument as RecruitmentPresenter.getCategory, and both
        // report to showCategory.
        api.getCategory("App.Cate.Jie",condition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            // RecruitmentPresenter also calls showCategory, but on a VipView. Here
                            // the reply goes to the WalletView bound to this presenter.
                            mView.showCategory(s);
                        }
                        Logger.d("RecyclingPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecyclingPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取回收分类
     * @param condition condition
     * @param type type
     */
    public void getRecyclingCategory(String condition, int type){
        // type is sent alongside condition. The result goes to showRecyclingCategory, which keeps it separate
        // from getCategory's showCategory.
        api.getRecyclingCategory("App.Huishou.Cate",condition,type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            // The reply from the recycling-specific category service is forwarded
                            // unparsed, just as getCategory's reply is.
                            mView.showRecyclingCategory(s);
                        }
                        Logger.d("RecyclingPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecyclingPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 检查权限
     * @param id id
     * @param token token
     * @param name name
     * @param type type
     * @param condition condition
     */
    public void checkPermission(int id, String token, String name, int type, int condition){
        // Same service name, arguments and order as RecruitmentPresenter.checkPermission. Only the
        // receiving view type differs.
        api.checkPermission("App.Common.Quanxian",id,token,name,type,condition)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            // Whether access is granted is decided by the view from the raw reply.
                            // This presenter does not inspect it.
                            mView.showPermission(s);
                        }
                        Logger.d("RecyclingPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            // A permission error is not reported through showPermission. It
                            // arrives in the shared showFailed.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecyclingPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }



}
