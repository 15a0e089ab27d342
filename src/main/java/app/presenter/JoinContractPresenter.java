/*
 * Loads areas, Jiameng categories, Jiameng shop lists and a Jiameng advert, and sends a permission
 * update. Each goes through one ForwardingQuery call, and its reply string goes to a RefundView.
 * Every method subscribes on the RxJava IO scheduler and observes on the Android main thread. It
 * passes a non-null reply to its own view method and any error's toString() to showFailed, and
 * logs both with the JoinContract tag. The methods share only the model and the inherited mView,
 * can be called in any order, and each call subscribes anew.
 */
package app.presenter;

import app.view.contract.RefundView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class JoinContractPresenter extends BasePresenter<RefundView>
        implements AbstractPresenter {

    /**
     * Log prefix. tag + "%s" puts the text directly after it, so a reply "[]" is logged as
     * "JoinContract[]".
     */
    public final String tag = "JoinContract";

    /**
     * Set once in the constructor. The same instance also goes to the BasePresenter constructor.
     */
    public ForwardingQuery model;

    @Inject
    public JoinContractPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    /**
     * 获取地址信息
     * @param type 城市名
     * @param city_id 地区名
     * @param district_id 区/县
     */
    public void loadAreas(String type, String city_id, String district_id) {
        // All three selectors are Strings and are forwarded unchanged, in the order type, city_id,
        // district_id, after the operation string.
        model.getArea("App.Index.Getarea", type, city_id, district_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is discarded, so this presenter keeps no handle on the
                    // request.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply returns early, so neither the view call nor the log runs.
                        if (s == null) {
                            return;
                        }


                        // Areas go to showAreas. When mView is null the display is skipped, but
                        // the reply is still logged below.
                        if (mView != null) {
                            mView.showAreas(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // A failure ends this request's stream, so no onNext follows. The view
                        // gets the exception's toString(), which is its class name plus message.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取分类列表
     * @param sign 私钥
     * @param user_id 用户id
     */
    public void loadJiamengCategories(String sign, int user_id) {
        // The categories result goes to showJiamengCategories, which no other request in this presenter uses.
        model.getJoinCategories("App.Jiameng.Cate", sign, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) {
                            return;
                        }

                        if (mView != null) {
                            // Category replies reach the view through their own method, so they
                            // cannot be confused with the shop list replies below.
                            mView.showJiamengCategories(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取可申请加盟的店铺列表
     * @param distance 地址
     * @param page 页码
     * @param cate_id 分类id
     * @param user_id 用户id
     */
    public void loadJiamengShopList(String distance, int page, int cate_id, int user_id) {
        // No sign is sent here, unlike loadJiamengCategories. distance stays a String, while page,
        // cate_id and user_id go as ints.
        model.getJoinShopList("App.Jiameng.Shoplist", distance, page, cate_id, user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) {
                            return;
                        }

                        if (mView != null) {
                            // The presenter holds no earlier pages; each reply is handed over on
                            // its own.
                            mView.showJiamengShopList(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 加载广告信息
     * @param sign 私钥
     */
    public void loadAdvertJiameng(String sign) {
        // Only sign is sent, and the result goes to showAdvertJiameng.
        model.getJoinAdvert("App.Advert.Jiameng", sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {

                        if (s == null) {
                            return;
                        }

                        if (mView != null) {
                            // The advert reply is kept apart from loadAdvert's showAdvert in the
                            // other presenter by going to showAdvertJiameng.
                            mView.showAdvertJiameng(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 更新权限
     * @param uid 用户id
     * @param shopId 店铺id
     * @param sign 私钥
     * @param operate 操作方式
     * @param platform 平台
     */
    public void updatePermission(int uid, String shopId, String sign, int operate, int platform) {
        // shopId is a String while uid, operate and platform are ints, and all are forwarded
        // unchanged. No values of operate or platform are checked here, so whatever the caller
        // passes reaches the model.
        model.getPermission("App.Common.Quanxian", uid, shopId, sign, operate, platform)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) {
                            return;
                        }

                        if (mView != null) {
                            // Reaching this call means only that a non-null reply arrived. Whether
                            // the permission actually changed is left to the view reading s.
                            mView.showUpdatePermissionSuccess(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            // This shares showFailed with every other request in the class.
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
