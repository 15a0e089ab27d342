/*
 * Fetches two kinds of city list for a CodeView and hands each reply to the view as a raw string.
 * Both requests share one shape: the injected ForwardingQuery builds an observable, the work runs
 * on the RxJava IO scheduler, and the reply or error comes back on the Android main thread. A
 * success goes to a view method specific to that request, while any failure goes to the shared
 * showFailed, and both are logged under one tag. The two calls are independent, so a view that
 * fires both can receive the replies in either order.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.CodeView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AllCityPresenter extends BasePresenter<CodeView> implements AbstractPresenter {
  public final String tag = "AllCityPresenter";
  /**
   * Kept as well as passed to the base class; the load methods use this field.
   */
  public ForwardingQuery apiService;
  @Inject
  public AllCityPresenter(ForwardingQuery apiService) {
    super(apiService);
    this.apiService = apiService;
  }

  /**
   * Replies go to showCities. The trailing 1 is sent with every call.
   */
  public void loadCities(int provinceId) {
    apiService.getCityList("App.Region.Shi", provinceId,1)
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
            // mView may be unset when the reply arrives, so the view is called only when present;
            // the log line below is written either way.
            if (mView != null) {
              mView.showCities(s);
            }
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            if (mView != null) {
              mView.showFailed(e.toString());
            }
            Logger.d(tag + "%s",e.toString());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Replies go to showNormalCities rather than showCities, so the view can tell this list from loadCities.
   */
  public void loadNormalCities(int uid) {
    // uid is sent as given, with no check for zero or negative values.
    apiService.getNormalCityList("App.Common.Normalcity",uid)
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
              mView.showNormalCities(s);
            }
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            if (mView != null) {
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
