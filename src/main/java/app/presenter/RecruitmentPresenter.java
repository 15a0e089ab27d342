/*
 * Loads the data for the recruitment screen (an advert, a paged shop list, general and recruitment
 * categories) and runs a permission check. Each is one ForwardingQuery request whose reply string
 * goes to the VipView. Every method has the same shape: it passes a fixed service name plus the
 * caller's arguments, runs the call on RxJava's IO scheduler, observes on the Android main thread,
 * and forwards a non-null reply only while a view is attached. The presenter holds no state
 * besides the injected query, so overlapping calls are independent and their replies can arrive in
 * any order.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.VipView;
import query.forwarding.ForwardingQuery;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Recruitment presenter. Each request reports success through a different view method: showRecruitmentAdvert
 * for the advert, showShopList for the shop list, showCategory for categories, showZhaopinCategory for recruitment
 * categories and showPermission for permissions. Reusing one method for two requests would make their
 * responses indistinguishable. All failures share showFailed.
 */
public class RecruitmentPresenter extends BasePresenter<VipView> implements AbstractPresenter {

    public final String tag = "RecruitmentPresenter";
    /**
     * Also handed to the superclass constructor. Every method below issues its request through
     * this instance.
     */
    public ForwardingQuery api;

    /**
     * 初始化
     * @param api api
     */
    @Inject
    public RecruitmentPresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    /**
     * position is the only argument after the service name and is forwarded unchanged. A null or
     * empty value is not replaced with a default here.
     */
    public void getRecruitmentAdvert(String position){
        api.getRecruitmentAdvert("App.Advert.Zhaopin",position)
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
                            // The reply is passed on untouched. Extracting the advert from it is
                            // left to the view.
                            mView.showRecruitmentAdvert(s);
                        }
                        Logger.d("RecruitmentPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecruitmentPresenter%s",e.toString());
                    }

                    // Completion needs no handling, because all work happens per reply in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Arguments go out in the order address, page, pagesize, sortKey, condition, keywords. The
     * paging values are not checked, so a zero or negative page or pagesize reaches the service as
     * is. RecyclingPresenter.getRecyclingShopList differs: its condition is an int and it has no
     * keywords.
     */
    public void getShopList(String address, int page, int pagesize, int sortKey,String condition,String keywords){
        api.getRecruitmentShopList("App.Zhaopin.Shoplist",address,page,pagesize,sortKey,condition,keywords)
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
                            // Each page arrives as its own showShopList call. The presenter does
                            // not merge pages, so appending or replacing the list is up to the
                            // view.
                            mView.showShopList(s);
                        }
                        Logger.d("RecruitmentPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            // The failure text contains no page or sort information, so from this
                            // call alone the view cannot tell which page request failed.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecruitmentPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void getCategory(String condition){
        // This uses the same service name and argument as RecyclingPresenter.getCategory, and both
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
                            mView.showCategory(s);
                        }
                        Logger.d("RecruitmentPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecruitmentPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取招聘分类
     * @param condition condition
     * @param type type
     */
    public void getZhaopinCategory(String condition, int type){
        // type is sent alongside condition. The result goes to showZhaopinCategory, not showCategory, so it stays
        // separate from getCategory.
        api.getRecruitmentCategory("App.Zhaopin.Cate",condition,type)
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
                            mView.showZhaopinCategory(s);
                        }
                        Logger.d("RecruitmentPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecruitmentPresenter%s",e.toString());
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
        // The five values go to the common permission service in the order id, token, name, type,
        // condition. Here condition is an int, while the category requests take a String
        // condition.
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
                            // The reply is passed on unparsed, so deciding whether access was
                            // granted is left to showPermission.
                            mView.showPermission(s);
                        }
                        Logger.d("RecruitmentPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            // An error from the permission request arrives in the same showFailed
                            // as every other request, not in showPermission.
                            mView.showFailed(e.toString());
                        }
                        Logger.d("RecruitmentPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
