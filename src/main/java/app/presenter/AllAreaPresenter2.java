/*
 * Requests one street list for a city id through the injected ForwardingQuery and passes the raw
 * reply string to an EditView. The request runs on the RxJava IO scheduler, and its result or
 * error is delivered on the Android main thread. The view is called only when it is set, and both
 * outcomes are logged.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.EditView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AllAreaPresenter2 extends BasePresenter<EditView> implements AbstractPresenter {
  /**
   * Log lines carry AllAreaPresenter, without the 2, joined straight to the reply with no
   * separator.
   */
  public final String tag = "AllAreaPresenter";
  public ForwardingQuery apiService;
  @Inject
  public AllAreaPresenter2(ForwardingQuery apiService) {
    super(apiService);
    this.apiService = apiService;
  }

  /**
   * Replies go to showStreetList.
   */
  public void getStreetList(int cityId) {
    apiService.getAreaList("App.Region.Jie",cityId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {
          @Override
          public void onSubscribe(@NotNull Disposable d) {

          }

          @Override
          public void onNext(@NotNull String s) {
            if (s == null) {
              return;
            }
            if (mView != null) {
              mView.showStreetList(s);
            }
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            if (mView != null) {
              // Throwable.toString gives the exception class name, plus its message when there is
              // one, so the view receives text rather than the Throwable.
              mView.showFailed(e.toString());
            }
            Logger.d(tag + "%s",e.toString());
          }

          @Override
          public void onComplete() {

          }
        });
  }
}
