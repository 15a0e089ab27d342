/*
 * Loads a user's collection list and sends collect requests for a ProfileView, both through the
 * injected ForwardingQuery. Each method runs its request on an io thread and delivers the result
 * on the Android main thread. When a view is attached, it forwards the raw reply string to it. No
 * subscription is kept, so calls may overlap and none is cancelled.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.ProfileView;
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
 * Presenter for collections on a ProfileView. List replies go to showCollectionList and collect replies go
 * to showCollectSuccess. Errors from both go to showFailed.
 */
public class CollectionPresenter extends BasePresenter<ProfileView> implements AbstractPresenter {
    public final String tag = "CollectionPresenter";
    public ForwardingQuery model;

    @Inject
    public CollectionPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }


    /**
     * Overlapping calls are not cancelled, so the replies for pages 2 and 3 may reach showCollectionList in
     * either order.
     */
    public void getCollectionList(int type, String token, int page,String keyword,String orderno) {
        // type, token, page, keyword and orderno are forwarded in this order with no checks. A
        // null or empty keyword goes through unchanged.
        model.getCollectionList("App.Collect.All",type,token,page,keyword,orderno)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Null replies stop here, so neither the view nor the log sees them.
                        if (s == null) {
                            return;
                        }
                        if (mView!=null){
                            mView.showCollectionList(s);
                        }
                        // Each page reply is logged in full after the view has been given it.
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
     * Sends userid, token and type as one collect request. Nothing here records whether the item
     * is already collected, so calling it twice sends two requests.
     */
    public void collect(int userid, String token, int type) {
        model.collect("App.Collect.Collect",userid,token,type)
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
                            mView.showCollectSuccess(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Both methods report errors through the same showFailed, so that call
                        // alone does not tell the view which request failed.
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
}
