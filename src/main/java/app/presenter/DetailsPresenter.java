/*
 * Sends shop-related requests through a ForwardingQuery and hands each reply string, unparsed, to
 * the attached QueryView. Every public method follows the same path. It calls one model method
 * with a fixed operation string and the caller's arguments, subscribes on the RxJava IO scheduler
 * and observes on the Android main thread. It then passes a non-null reply to one view method, or
 * an error's toString() to showFailed. The only state the methods share is the model and the
 * inherited mView, so they can be called in any order, and each call subscribes anew.
 */
package app.presenter;

import app.view.contract.QueryView;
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

public class DetailsPresenter extends BasePresenter<QueryView> implements AbstractPresenter {

    /**
     * Assigned once, in the constructor. The same instance is also passed to the BasePresenter
     * constructor, and every request method below calls through this field.
     */
    public ForwardingQuery model;

    /**
     * Log prefix. Logger.d gets tag + "%s" as its format, so a reply "ok" is logged as
     * "DetailsPresenterok", with no separator.
     */
    public final String tag = "DetailsPresenter";

    /**
     * Injected constructor. It only stores the model; the callbacks below cope with mView being
     * null.
     */
    @Inject
    public DetailsPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    // 获取用户sig签名
    public void fetchUserSig(int uid, String token) {
        // The fixed string goes first, then uid and token. subscribeOn(io) moves the work off the
        // caller's thread, and observeOn(mainThread) makes every callback below run on the Android
        // main thread, so the view can be touched directly.
        model.getUserSig("App.Aatxim.Getusersig", uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so this presenter holds no handle to the request
                    // once it has subscribed.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Returning here skips both the view call and the log line, so a null item
                        // produces no output at all.
                        if (s == null)
                            return;
                        // mView comes from BasePresenter and may be null when no view is attached.
                        // The result is then dropped for the view, while the log line below still
                        // runs.
                        if (mView != null) {
                            mView.showGetUserSigSuccess(s);
                        }

                        // 签名是登录凭证，不写入日志
                        Logger.d(tag + "%s", "user sig received");
                    }

                    // A failure anywhere in the chain lands here and ends the stream, so neither
                    // onNext nor onComplete follows. e.toString() gives the exception class name
                    // plus its message.
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        // Logged whether or not a view is attached.
                        Logger.d(tag + "%s", e.toString());
                    }

                    // Nothing happens on completion; the view learns of success only through
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }



    /**
     * 加载店铺详情
     * @param sign 私钥
     * @param shop_id 店铺id
     */
    public void loadShopDetailed(int shop_id, String sign) {
        // shop_id is passed before sign, following this method's parameter order. The fixed string
        // selects the model call's operation.
        model.getShopDetailed("App.Myshop.Detailed", shop_id, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null)
                            return;

                        if (mView != null) {
                            // The reply string is passed on unchanged; this presenter does no
                            // parsing.
                            mView.showShopDetailed(s);
                        }

                        // Unlike fetchUserSig, the full reply text is written to the log.
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Every request in this class reports failure through the same showFailed,
                        // so the view cannot tell from this call which request failed.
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
     * 收藏店铺
     * @param uid 用户id
     * @param token token
     * @param shopId 店铺id
     */
    public void toggleCollect(int uid, String token, int shopId) {
        // The returned text is passed to showToggleCollectSuccess unparsed.
        model.collect("App.Collect.Collect", uid, token, shopId)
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
                            // No collect state is kept in the presenter. Each call sends the same
                            // request with uid, token and shopId, and the reply alone tells the
                            // view the outcome.
                            mView.showToggleCollectSuccess(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        // The error text is logged after the view has been told, under the same
                        // tag prefix.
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
    public void loadAdvert(String sign) {
        // Only sign is sent, with no user or shop id, so every caller gets the same request apart
        // from sign.
        model.getAdvertShopData("App.Advert.Shopdata", sign)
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
                            // The advert reply goes to showAdvert, separate from the shop list and
                            // shop data callbacks.
                            mView.showAdvert(s);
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
     * 加载店铺列表
     * @param sign 私钥
     * @param user_id 用户id
     * @param distance 距离
     * @param city 城市
     * @param district 地区
     * @param page 页面
     * @param cate_id 分类id
     */
    public void loadShopList(String sign, int user_id, String distance, String city, int district, int page, int cate_id) {
        // All seven arguments follow the operation string in the order they arrive. page is
        // forwarded as given, so the caller decides which page to ask for next.
        model.getShopList("App.Index.Shoplist", sign, user_id, distance, city, district, page, cate_id)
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
                            // Each reply replaces nothing here; the presenter keeps no list
                            // between pages, so any accumulation is done by the view.
                            mView.showShopList(s);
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
     * 加载店铺数据
     * @param page 页面信息
     * @param aduser_id 用户id
     * @param sign 私钥
     * @param cate_id 分类id
     * @param shop_id 店铺id
     * @param type 类型
     */
    public void loadShopData(String page, int aduser_id, String sign, String cate_id, int shop_id, String type) {
        // page and cate_id are Strings here, while loadShopList takes them as ints. They are
        // forwarded without conversion.
        model.getShopData("App.Shop.Shopdata", page, aduser_id, sign, cate_id, shop_id, type)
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
                            // Shop data goes to showShopData. A detached view skips this step, but
                            // the reply is still logged.
                            mView.showShopData(s);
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

                    // Completion is ignored here too, as in the other methods.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
