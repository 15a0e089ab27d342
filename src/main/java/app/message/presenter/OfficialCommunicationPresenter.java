/*
 * Loads paged news links and notices for a RecordView, each method sending one ForwardingQuery
 * request that is started on the IO scheduler and observed on the Android main thread. Replies go
 * to showNewsUrl or showNotices, failures go to showFailed as the exception's toString(), and both
 * are logged after the prefix "OfficialCommunicationPresenter". The two methods share only the
 * repository field and the inherited mView, so they can run in any order or at the same time.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.RecordView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class OfficialCommunicationPresenter extends BasePresenter<RecordView> implements AbstractPresenter {

    public final String tag = "OfficialCommunicationPresenter";
    public ForwardingQuery repository;

    /**
     * The injected ForwardingQuery goes to BasePresenter and to the public repository field that
     * both load methods read at call time.
     */
    @Inject
    public OfficialCommunicationPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }


    /**
     * Argument order is page, token, pageSize, type, unlike the type-first methods elsewhere.
     * Page, pageSize and type are all int, so mixing them up still compiles and only shows up as a
     * wrong request. The reply goes to showNewsUrl.
     */
    public void loadNewsUrl(int page, String token, int pageSize, int type) {
        // The parameters reach requestNewsUrl in the order they arrive, page, token, pageSize,
        // type, right after the service name "App.News.Newsurl".
        repository.requestNewsUrl("App.News.Newsurl", page, token, pageSize, type)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply is dropped before the view or the log sees it.
                        if(s == null)
                            return;
                        // When no view is attached, mView is null and the reply is only logged.
                        if (mView != null) {
                            mView.showNewsUrl(s);
                        }
                        Logger.d("OfficialCommunicationPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The view gets e.toString(); an IOException with message "timeout"
                        // arrives as "java.io.IOException: timeout".
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("OfficialCommunicationPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * limit is passed last, after type and token, to "App.News.Notice". The reply goes to
     * showNotices.
     */
    public void loadNotices(int type, String token, int limit) {
        // Type and limit are both int, so passing them in swapped order compiles and only changes
        // what the server is asked for.
        repository.requestNotices("App.News.Notice", type, token, limit)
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
                            mView.showNotices(s);
                        }
                        Logger.d("OfficialCommunicationPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("OfficialCommunicationPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
