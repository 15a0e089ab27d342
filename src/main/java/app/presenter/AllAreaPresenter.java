/*
 * Loads region data for a CartView. loadDistricts and loadCommonData each start one repository
 * request and hand the raw response string, or the error text, to the view. Both run the request
 * on the io scheduler and report on the Android main thread, and both check mView for null first.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.CartView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Serves CartView. loadDistricts answers through showDistricts and loadCommonData through showCommonData, so
 * the view tells them apart by callback.
 */
public class AllAreaPresenter extends BasePresenter<CartView> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "AllAreaPresenter";

    /**
     * The injected ForwardingQuery is passed to BasePresenter and also kept in repository for the
     * request methods.
     */
    @Inject
    public AllAreaPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 加载下级地址列表
     *
     */
    public void loadDistricts(int id) {

        // The third argument is the constant 1 on every call; only id varies.
        repository.getDistricts("App.Region.Qu",id,1)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null item stops here, so neither the view nor the log sees it.
                        if (s == null) return;

                        if (mView != null) {
                            mView.showDistricts(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Failures from both methods share showFailed, so the message text, a
                        // toString such as "java.io.IOException: ...", is the view's only clue to
                        // which request failed.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }

    /**
     * 根据一级获取地址列表
     *
     */
    public void loadCommonData(int id) {

        // Same call as AddressPresenter.loadCommonData, but here the result goes to showCommonData
        // instead of showDistricts.
        repository.getCommonData("App.Common.Normal",id)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;

                        if (mView != null) {
                            mView.showCommonData(s);
                        }

                        // Logging comes after the view call, so an exception thrown by
                        // showCommonData skips it.
                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    // Nothing to do on completion; the single result was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }


                });

    }

}
