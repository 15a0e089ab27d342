/*
 * Fetches a shop poster through the injected ForwardingQuery repository and hands the reply string
 * to the view. The request runs on RxJava's IO scheduler and the callbacks run on the Android main
 * thread, so the view is only touched from the UI thread. A reply goes to showLoadShop and an
 * error's text goes to showFailed, and both are logged under the tag.
 */
package app.presenter.shop;

import app.view.shop.CollectCodeView;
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

public class CollectCodePresenter extends BasePresenter<CollectCodeView> implements AbstractPresenter {

    public final String tag = "CollectCodePresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection passes the same repository to the base class and also keeps it in the
     * public field that loadShop uses.
     */
    @Inject
    public CollectCodePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 请求店铺海报（App.Aahaibao.Shop），结果交给视图
     */
    public void loadShop(int uid,String flag){
        repository.getShopPoster("App.Aahaibao.Shop",uid,flag)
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
                        mView.showLoadShop(s);

                        Logger.d(tag + "%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // e.toString() gives the exception class and its message, for example
                        // "java.net.SocketTimeoutException: timeout".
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
