/*
 * Fetches transfer-shop data for a HomeView: the shop list, general and transfer categories, user
 * permissions, a transfer advert and the transfer range. Every load method follows one pattern: it
 * calls a ForwardingQuery method with a fixed service name first, subscribes on the io scheduler
 * and observes on the Android main thread. A non-null string reply goes to that method's own
 * HomeView callback and is logged under the class name. Errors from all six calls go to the shared
 * showFailed callback, so that callback alone does not tell the view which request failed.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.view.contract.HomeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BusinessTransferPresenter extends BasePresenter<HomeView> implements AbstractPresenter {
    public final String logTag = "BusinessTransferPresenter";
    public ForwardingQuery dataService;

    /**
     * Injected constructor that stores the ForwardingQuery both in the base class and in the
     * public dataService field each load method uses.
     */
    @Inject
    public BusinessTransferPresenter(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }

    /**
     * 转让店铺列表
     */
    public void loadTransferShops(String code,int page,int streetId, int fenleiId,int price) {
        // Unlike the other presenters, code is a String here and page and streetId are ints. They are forwarded
        // in the order given, together with fenleiId and price. The reply goes to showTransferShops.
        dataService.getTransferShops("App.Zhuanrang.Shoplist",code,page,streetId, fenleiId,price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply returns early, so neither showTransferShops nor the log
                        // sees it. An empty string is still passed on.
                        if (s == null) return;
                        // The reply string is handed over raw, so the view parses the shop list.
                        // For example, loadTransferShops("c", 2, 5, 0, 0) forwards exactly c, 2,
                        // 5, 0, 0 after the service name.
                        if (mView != null) mView.showTransferShops(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Any error signalled by the shop-list observable ends up here, and the
                        // view sees only the exception's toString text.
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取分类列表
     */
    public void loadCategories(String code) {
        // Only the String code is sent with the service name. The reply goes to showCategories.
        dataService.getCategories("App.Cate.Jie",code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Same null guard as the other loads: a null reply skips both the view and
                        // the log.
                        if (s == null) return;
                        // General categories have their own callback, separate from
                        // showTransferCategories, so the view can route the two category lists
                        // differently.
                        if (mView != null) mView.showCategories(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取转让分类
     */
    public void loadTransferCategories(String code, int type) {
        // Sends code and type. The reply goes to showTransferCategories.
        dataService.getTransferCategories("App.Zhuanrang.Cate", code,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null transfer-category reply is dropped before the view is touched.
                        if (s == null) return;
                        // The type argument only changes what is requested. Every reply, whatever
                        // the type, lands in this one callback, so the view must track which type
                        // it asked for.
                        if (mView != null) mView.showTransferCategories(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s",  e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 用户权限
     */
    public void loadPermissions(int userId, String token, String code,int type,int targetId) {
        // Permission lookup for a type and targetId. The reply goes to showPermissions.
        dataService.getPermissions("App.Common.Quanxian",userId,token,code,type,targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null permission reply is ignored, so the view gets neither a result
                        // nor a failure for it.
                        if (s == null) return;
                        // The permission reply is passed through unchanged, and showPermissions
                        // decides what it means for the given type and targetId.
                        if (mView != null) mView.showPermissions(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s",  e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取转让广告
     */
    public void loadTransferAdvert(String code) {
        // The advert reply goes to showTransferAdvert.
        dataService.getTransferAdvert("App.Advert.Zhuanrang",code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null advert reply returns here without calling the view.
                        if (s == null) return;
                        // The advert string goes to the view unparsed, and the log line below
                        // records the same text.
                        if (mView != null) mView.showTransferAdvert(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取转让范围
     */
    public void loadTransferRange() {
        // Takes no caller arguments, so only the service name is sent. The reply goes to
        // showTransferRange.
        dataService.getTransferRange("App.Zhuanrang.Range")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null range reply is dropped, as in the other loads.
                        if (s == null) return;
                        // The range reply has no caller input behind it, so repeated calls ask for
                        // the same data.
                        if (mView != null) mView.showTransferRange(s);
                        Logger.d("BusinessTransferPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Failures share showFailed with the other five loads and carry only the
                        // exception text.
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("BusinessTransferPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
