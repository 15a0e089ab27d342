/*
 * Fetches address data for an AvatarView. Each public method starts one repository request with a
 * fixed method string plus the caller's arguments, and an anonymous Observer forwards the single
 * response string or the error to the view. Nothing is parsed here, so the view receives raw text.
 * The methods can be called in any order, and each call starts a new, independent subscription.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.AvatarView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Serves AvatarView through three callbacks: loadCityList uses showCityList, switchCity uses showSwitchCitySuccess
 * and loadCommonData uses showCommonData. All three carry the raw response string, so the callback is
 * what identifies the request.
 */
public class AddressPresenter extends BasePresenter<AvatarView> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "AddressPresenter";

    /**
     * Injected constructor; the same ForwardingQuery goes to BasePresenter and to the repository
     * field that the methods below use.
     */
    @Inject
    public AddressPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 地址选择城市列表
     *
     */
    public void loadCityList() {

        // Subscribes on the scheduler from Schedulers.io() and delivers onNext and onError on the one from
        // io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), so view calls happen there.
        repository.getCityList("App.Index.Citylist")
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null item is dropped here before it can reach the view or the log.
                        if (s == null) return;

                        // The null check lets a response that arrives while mView is null be
                        // logged without touching the view.
                        if (mView != null) {
                            mView.showCityList(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Every failure, of whatever type, goes to the shared showFailed callback
                        // as e.toString(), e.g. "java.net.SocketTimeoutException: timeout", so the
                        // view cannot tell which of the three requests failed.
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
     * 地址选择切换城市
     *
     */
    public void switchCity(String province, String city, String region) {

        // province, city and region reach the repository unchanged and in that order, with no
        // checks, so null or empty values are passed through as they are.
        repository.switchCity("App.Index.Switch",province,city,region)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored; the only link between this request and the
                    // view is the mView null check in onNext and onError.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;

                        if (mView != null) {
                            mView.showSwitchCitySuccess(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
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
     * 常用地址列表
     *
     */
    public void loadCommonData(int loadtag) {

        // loadtag is forwarded unchanged as the second argument of getCommonData.
        repository.getCommonData("App.Common.Normal",loadtag)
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

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    // onComplete does nothing because the response has already reached the view in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }


                });

    }


}
