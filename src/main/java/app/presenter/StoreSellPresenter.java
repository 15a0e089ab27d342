/*
 * Fetches categories, sub-categories, a shop list, a range and an advert for a PayView through the
 * injected ForwardingQuery. Each method starts one request on an io thread and observes on the
 * Android main thread. On success it passes the raw reply to its own view method and then logs it.
 * No state beyond the model and the inherited mView is kept, and the methods need no set call
 * order.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.PayView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for the store-sell screen. Five requests share one PayView, so each reports success
 * through a different method: showCategories, showSubCategories, showShopList, showRange and showAdvert. If two calls
 * used the same method, their replies could not be told apart. All errors go to showFailed.
 */
public class StoreSellPresenter extends BasePresenter<PayView> implements AbstractPresenter {
    public final String tag = "StoreSellPresenter";
    public ForwardingQuery model;

    @Inject
    public StoreSellPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }


    /**
     * jie is the only argument sent besides the service name.
     */
    public void getCategories(String jie) {
        model.getCategories("App.Cate.Jie",jie)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is ignored, so a started request is never stopped here. A
                    // late reply is kept from the view only by the mView check.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply is dropped before the view call and before logging.
                        if (s == null) {
                            return;
                        }
                        if (mView!=null){
                            mView.showCategories(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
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
     * floor is passed as an int with no range check, and the reply string goes to
     * showSubCategories.
     */
    public void getSubCategories(String token, int floor) {
        model.getSubCategories("App.Chushou.Cate",token,floor)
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
                        if (mView!=null){
                            mView.showSubCategories(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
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
     * A newer request does not cancel an older one, so results for cateid 3 and then cateid 5 may
     * reach showShopList in either order. page and pagesize are passed through with no bounds check.
     */
    public void getShopList(String token,int cateid,int page,int pagesize,int orderno) {
        // Parameters are forwarded in the order token, cateid, page, pagesize, orderno. page and
        // pagesize are adjacent ints, so swapping them would still compile.
        model.getShopList("App.Chushou.Shoplist",token,cateid,page,pagesize,orderno)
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
                        if (mView!=null){
                            // Shown only while a view is attached. A reply that arrives after the
                            // view is gone is logged but not displayed.
                            mView.showShopList(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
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
     * Takes no arguments besides the service name. The reply goes to showRange.
     */
    public void getRange() {
        // Every callback below runs on the main thread because of observeOn, which is what lets
        // showRange update UI directly.
        model.getRange("App.Chushou.Range")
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
                        if (mView!=null){
                            mView.showRange(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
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
     * position_id is handed to the model unchanged and sent with the advert service name. The
     * reply goes to showAdvert.
     */
    public void getAdvert(String position_id) {
        model.getAdvert("App.Advert.Chushou",position_id)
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
                        if (mView!=null){
                            mView.showAdvert(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // e.toString() gives the exception class name followed by its message, and
                        // that whole text is what the view shows.
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        // The error is logged after the view is told, with the same tag-plus-%s
                        // format used for success replies.
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
