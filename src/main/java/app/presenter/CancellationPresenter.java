/*
 * Requests account cancellation for a LoginView through the injected ForwardingQuery and reports
 * the outcome to the view. A non-null reply goes to showCancelAccountSuccess and an error goes to
 * showFailed, and each is also logged under the class name.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.view.contract.LoginView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CancellationPresenter extends BasePresenter<LoginView> implements AbstractPresenter {
    public final String logTag="CancellationPresenter";
    public ForwardingQuery dataService;

    /**
     * Injected constructor: the ForwardingQuery goes to the base class and into the public
     * dataService field used by cancelAccount.
     */
    @Inject
    public CancellationPresenter(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }

    /**
     * 注销账户
     */
        public void cancelAccount(int userId,String token)
        {
            // Sends the service name with userId and token. The request runs on io, the reply arrives on
            // the main thread and goes to showCancelAccountSuccess.
            dataService.cancelAccount("App.User_User.Cancellation",userId,token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NotNull String s) {
                            // A null reply stops here, so the view gets neither success nor
                            // failure for it.
                            if (s == null) return;
                            // showCancelAccountSuccess receives the raw reply string, so the view
                            // must read it to learn whether the cancellation actually succeeded.
                            if (mView != null) mView.showCancelAccountSuccess(s);
                            Logger.d("CancellationPresenter%s", s);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            // Errors reach the view as e.toString(), the exception class name
                            // followed by its message.
                            if (mView != null) mView.showFailed(e.toString());
                            Logger.d("CancellationPresenter%s", e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

}
