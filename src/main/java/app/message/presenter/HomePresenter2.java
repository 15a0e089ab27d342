/*
 * Fetches member info, a user signature and two news feeds for an attached GuideView, each through
 * one call on the injected ForwardingQuery with a fixed service name plus the caller's type and
 * token. Each fetch method builds its own chain and its own anonymous Observer, and the only state
 * they share is the repository field and the inherited mView. A reply string goes to one GuideView
 * method, and an error goes to showFailed as the Throwable's toString(). The methods do not call
 * each other and need no order; calling one twice sends two independent requests whose replies
 * reach the view as each finishes.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import e.q.a.ui.view.GuideView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter for GuideView. Each fetch method sends one repository request, subscribes on the
 * scheduler returned by io.reactivex.schedulers.Schedulers.io() and observes on the Android main thread, so view methods
 * are called only from the main thread.
 */
public class HomePresenter2 extends BasePresenter<GuideView> implements AbstractPresenter {

    public final String tag = "HomePresenter";
    public ForwardingQuery repository;

    /**
     * The same ForwardingQuery instance is handed to BasePresenter and stored in the public
     * repository field. Every fetch method reads that field when it is called, so assigning a
     * different repository later changes where subsequent requests go.
     */
    @Inject
    public HomePresenter2(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }


    /**
     * Requests member info from "App.Aatxim.Getmember" and passes the raw response string to
     * showMemberInfo.
     */
    public void fetchMemberInfo(int type, String token) {
        // subscribeOn picks the thread on which the repository request starts, and observeOn moves
        // every Observer callback to the main thread; without observeOn, showMemberInfo and
        // showFailed would run on an IO thread.
        repository.requestUserInfo("App.Aatxim.Getmember", type, token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not kept, so this presenter has no handle to cancel the
                    // request; a reply that arrives after the view is gone is handled by the mView
                    // checks below.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Returning on a null string keeps showMemberInfo and the log from ever
                        // receiving null.
                        if(s == null)
                            return;
                        // mView comes from BasePresenter and can be null when no view is attached;
                        // the reply is then dropped for the view but still logged on the next
                        // line.
                        if (mView != null) {
                            mView.showMemberInfo(s);
                        }
                        Logger.d("HomePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // e.toString() gives the exception's class name, followed by ": " and its
                        // message if it has one, so an IOException with message "timeout" is shown
                        // as "java.io.IOException: timeout".
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("HomePresenter%s", e.toString());
                    }

                    // A normal end of the stream does nothing, so the view learns of success only
                    // through onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Requests the user signature from "App.Aatxim.Getusersig" with the same type and token
     * arguments as fetchMemberInfo, and hands each non-null reply to showGetUserSigSuccess.
     */
    public void fetchUserSig(int type, String token) {
        repository.requestUserSig("App.Aatxim.Getusersig", type, token)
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
                        // Unlike the other fetch methods, a successful signature reply is not
                        // written to the log; only a failure reaches Logger.
                        if (mView != null) {
                            mView.showGetUserSigSuccess(s);
                        }
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("HomePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Title data from "App.News.Qbyd" goes to showNews.
     */
    public void fetchNews(int type, String token) {
        // fetchNewsList below takes the same arguments but calls requestAllNews and reports to
        // showNewsList, so the two requests run independently and never fill each other's view
        // method.
        repository.requestNewsQbyd("App.News.Qbyd", type, token)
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
                            mView.showNews(s);
                        }
                        Logger.d("HomePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("HomePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The full news list from "App.News.Newall" goes to showNewsList.
     */
    public void fetchNewsList(int type, String token) {
        repository.requestAllNews("App.News.Newall", type, token)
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
                            mView.showNewsList(s);
                        }
                        Logger.d("HomePresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }
                        Logger.d("HomePresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
