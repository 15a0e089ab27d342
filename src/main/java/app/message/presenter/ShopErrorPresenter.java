/*
 * Sends shop feedback for the AvatarView screen through the injected ForwardingQuery and reports
 * the outcome to that view. addFeedback runs the request on the io scheduler, then delivers the
 * string response or the error on the main thread. The view is told only if one is currently set,
 * and each outcome is also logged.
 */
package app.message.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import e.q.a.ui.view.AvatarView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ShopErrorPresenter extends BasePresenter<AvatarView> implements AbstractPresenter {

    /**
     * The simple class name, ShopErrorPresenter, which is prefixed to each log format string.
     */
    public final String tag = ShopErrorPresenter.class.getSimpleName();
    public ForwardingQuery model;

    @Inject
    public ShopErrorPresenter(ForwardingQuery model) {
        super(model);
        // The same instance is passed to super and kept here, so calls use the ForwardingQuery
        // type directly.
        this.model = model;
    }

    /**
     * Sends the feedback fields as an "App.Shop.Addfankui" request. Callbacks run on the main
     * thread: the response text goes to showAddFeedbackSuccess and a failure goes to showFailed.
     */
    public void addFeedback(int imagenum, int type, String image, int img1, String content) {
        model.addShopFeedback(
                "App.Shop.Addfankui",
                imagenum,
                type,
                image,
                img1,
                content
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
                        // A null mView means no view is set, and the response is then only logged.
                        if (mView != null) {
                            mView.showAddFeedbackSuccess(data);
                        }
                        Logger.d(tag + "%s", data);
                    }

                    @Override
                    public void onError(@NotNull Throwable throwable) {
                        if (mView != null) {
                            // The view gets the error's toString, which is the class name plus the
                            // message.
                            mView.showFailed(throwable.toString());
                        }
                        Logger.d(tag + "%s", throwable.toString());
                    }

                });
    }
}
