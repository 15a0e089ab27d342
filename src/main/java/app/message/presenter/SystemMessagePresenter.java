/*
 * Loads paged news information and news links for a ResultView through the injected
 * ForwardingQuery, starting the repository work on the IO scheduler and running every callback on
 * the Android main thread. Each method sends one request per call and passes the reply string to
 * one ResultView method, or the failure text to showFailed. Both are logged after the prefix
 * "SystemMessagePresenter". No state besides the repository field and the inherited mView is
 * shared, so the two methods do not depend on call order.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.ResultView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SystemMessagePresenter extends BasePresenter<ResultView> implements AbstractPresenter {

    public final String tag = "SystemMessagePresenter";
    public ForwardingQuery repository;

    /**
     * One ForwardingQuery instance is given to BasePresenter and kept in the public repository
     * field read by both load methods.
     */
    @Inject
    public SystemMessagePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * Paged request to "App.News.Zixun" with page, token and pageSize in that order. The reply
     * goes to showMessages.
     */
    public void loadMessages(int page, String token, int pageSize) {
        // requestNewsInformation gets three arguments after the service name and no type, unlike
        // loadNewsUrl below. Page and pageSize are both int, so swapping them compiles and only
        // changes the page requested.
        repository.requestNewsInformation("App.News.Zixun", page, token, pageSize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Returning on null keeps showMessages and the log from receiving it.
                        if(s == null)
                            return;
                        if (mView != null) {
                            mView.showMessages(s);
                        }
                        Logger.d("SystemMessagePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // e.toString() is the class name plus ": message" when a message exists,
                        // for example "java.io.IOException: timeout".
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("SystemMessagePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request and argument order as OfficialCommunicationPresenter.loadNewsUrl, but the reply
     * goes to this presenter's ResultView rather than a RecordView.
     */
    public void loadNewsUrl(int page, String token, int pageSize, int type) {
        // Each call sends a new request; two calls in a row can deliver their replies to
        // showNewsUrl in either order.
        repository.requestNewsUrl("App.News.Newsurl", page, token, pageSize, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if(s == null)
                            return;
                        if (mView != null) {
                            // mView is null when no ResultView is attached; the reply is then
                            // logged but not shown.
                            mView.showNewsUrl(s);
                        }
                        Logger.d("SystemMessagePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("SystemMessagePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
