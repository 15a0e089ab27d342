/*
 * Loads shop listings for a store-entry screen and submits an inspection request, all through the
 * injected ForwardingQuery. loadNearby and loadSimilar send the same type, key, price and two
 * address strings, and loadSimilar adds a category. submitInspection sends type, key, price and an
 * image string. Each request subscribes on the IO scheduler and observes on the main thread. A
 * non-null reply goes to its MenuView callback, an error's text goes to showFailed, and both are
 * logged under tag.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.view.contract.MenuView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import query.forwarding.ForwardingQuery;

public class StoreEntryNamePresenter extends BasePresenter<MenuView> implements AbstractPresenter {
    /**
     * Prefix joined to a %s placeholder in each Logger.d call below.
     */
    public final String tag = "StoreEntryNamePresenter";

    /**
     * Used by all three requests; it is the same instance given to the superclass constructor.
     */
    public ForwardingQuery api;

    /**
     * javax.inject supplies the ForwardingQuery through this constructor.
     */
    @Inject
    public StoreEntryNamePresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }
    /**
     * The reply goes to showNearby, loadSimilar uses showSimilar and submitInspection uses showSubmitInspectionSuccess,
     * which is how the view tells the three apart. address and addres_s are passed on in that
     * order.
     */
    public void loadNearby(int type, String key, int price, String address, String addres_s) {
        // The five values follow App.Myshop.Nearby by position, so type, key, price, address and
        // addres_s must keep this order.
        api.getNearbyShops("App.Myshop.Nearby", type,key,price,address,addres_s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply stops here, reaching neither the view nor the log.
                        if (result == null) return;
                        // mView is null when no view is attached; the result is then only logged.
                        if (mView != null)
                            mView.showNearby(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // throwable.toString() gives the exception class name plus its message
                        // when present.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * image is a plain String forwarded after App.Myshop.Inspect together with type, key and
     * price; this presenter uploads no file for it.
     */
    public void submitInspection(int type, String key, int price, String image) {
        api.inspectShop("App.Myshop.Inspect", type,key,price,image)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // Null results are dropped without logging.
                        if (result == null) return;
                        if (mView != null)
                            mView.showSubmitInspectionSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // Inspection failures share showFailed with both listing loads, so the
                        // view cannot tell from the callback which request failed.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Takes loadNearby's five arguments in the same order and adds category last; all six go to
     * App.Myshop.Similar.
     */
    public void loadSimilar(int type, String key, int price, String address, String addres_s, String category) {
        api.getSimilarShops("App.Myshop.Similar", type,key,price,address,addres_s,category)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply is ignored here too.
                        if (result == null) return;
                        if (mView != null)
                            mView.showSimilar(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // Errors reach the view only when one is attached and are logged in every
                        // case.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
}
