/*
 * Submits a label and loads the label list for a user, each through one ForwardingQuery call keyed
 * by uid and token. Both methods run the request on the RxJava IO scheduler and deliver on the
 * Android main thread. They pass a non-null reply to the view and an error's toString() to
 * showFailed, and log with the class-name tag. Neither method triggers the other, so a caller
 * wanting a fresh list after submitting must call loadLabels itself.
 */
package app.presenter;

import app.view.contract.ReviewView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Presenter whose results go to a ReviewView. submitLabel delivers to showSubmitLabelSuccess and loadLabels to
 * showLabels, so the view can tell a submit result from a list result.
 */
public class LabelManagementPresenter extends BasePresenter<ReviewView> implements AbstractPresenter {

    /**
     * Log prefix, joined with no separator: a reply "1" is logged as "LabelManagementPresenter1".
     */
    public final String tag = "LabelManagementPresenter";

    public ForwardingQuery model;

    @Inject
    public LabelManagementPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }

    /**
     *  提交标签
     * @param uid 用户id
     * @param token token
     * @param label 标签
     */
    public void submitLabel(int uid, String token, String label) {
        // label is sent as one String; nothing here trims or checks it before the model call.
        model.submitLabel("App.Label.Submit", uid, token, label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored, so the request cannot be reached from this
                    // presenter once started.
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {

                        // A null reply skips both the view call and the log.
                        if (s == null)
                            return;

                        if (mView != null) {
                            mView.showSubmitLabelSuccess(s);
                        }

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Both methods report failure through the same showFailed, so the view
                        // cannot tell which request failed from this call alone.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**   标签列表
     * @param uid 用户id
     * @param token token
     */
    public void loadLabels(int uid, String token) {
        // Uses the same uid and token pair as submitLabel; no label argument is sent.
        model.getLabels("App.Label.All", uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {

                        if (s == null)
                            return;

                        if (mView != null) {
                            mView.showLabels(s);
                        }

                        // The full list reply is logged, whether or not a view is attached.
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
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
