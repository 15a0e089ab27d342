/*
 * Loads system messages and news URLs for the RosterView screen through the injected
 * ForwardingQuery. Both loaders send uid and token with a fixed API method name, run the request
 * on the io scheduler and hand the string result to the main thread. Success goes to a view method
 * specific to each loader, and failure goes to the shared showFailed. Each outcome is logged, and
 * when no view is set the results are only logged.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import e.q.a.ui.view.RosterView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SystemMessagePresenter2 extends BasePresenter<RosterView> implements AbstractPresenter {

    /**
     * A fixed literal without the trailing 2 of the class name, so log lines from this presenter
     * read SystemMessagePresenter.
     */
    public final String tag = "SystemMessagePresenter";
    public ForwardingQuery model;

    @Inject
    public SystemMessagePresenter2(ForwardingQuery model) {
        super(model);
        // The same instance the base presenter receives, and the loaders below call it directly.
        this.model = model;
    }

    /**
     * Requests one page of system messages as "App.News.System" with the user's uid and token. The
     * result goes to showSystemMessages on the main thread and failures go to showFailed.
     */
    public void loadSystemMessages(int uid, String token, int page) {
        // The page is passed through as given. This presenter keeps no page counter, so callers
        // track which page to ask for next.
        model.getSystemNews(
                "App.News.System",
                uid,
                token,
                page
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    // There is no completion handling, so the view hears only from onNext and
                    // onError.
                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        // Returning early on null skips both the view callback and the log line.
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showSystemMessages(data);
                        }
                        Logger.d(tag + "%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        if (mView != null) {
                            mView.showFailed(throwable.toString());
                        }
                        // Logged whether or not a view received the error.
                        Logger.d(tag + "%s", throwable.toString());
                    }
                });
    }

    /**
     * Requests a news URL for the given type and id as "App.News.Newsurl". Success goes to
     * showNewsUrl rather than showSystemMessages, and failures share showFailed with loadSystemMessages.
     */
    public void loadNewsUrl(int uid, String token, int type, int id) {
        // Type and id go out unchanged after uid and token. Each call subscribes afresh, so
        // repeated calls each send a new request.
        model.getNewsUrl(
                "App.News.Newsurl",
                uid,
                token,
                type,
                id
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(@NotNull String data) {
                        if (data == null) {
                            return;
                        }
                        if (mView != null) {
                            mView.showNewsUrl(data);
                        }
                        Logger.d(tag + "%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        if (mView != null) {
                            mView.showFailed(throwable.toString());
                        }
                        Logger.d(tag + "%s", throwable.toString());
                    }

                });
    }
}
