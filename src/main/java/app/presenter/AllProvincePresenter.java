/*
 * Loads province lists for a CouponView: one request takes no caller input and the other is keyed
 * by a user id. Each request is built by the injected ForwardingQuery, run on the RxJava IO
 * scheduler and observed on the Android main thread, so the view methods run on the UI thread.
 * Replies pass to the view as raw strings without parsing, errors go to showFailed as the
 * exception's text, and every outcome is logged with this class's tag.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.CouponView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class AllProvincePresenter extends BasePresenter<CouponView> implements AbstractPresenter {
  public final String tag = "AllProvincePresenter";
  public ForwardingQuery apiService;
  @Inject
  public AllProvincePresenter(ForwardingQuery apiService) {
    super(apiService);
    this.apiService = apiService;
  }

  /**
   * Replies go to showProvinces. The 1 is sent with every call.
   */
  public void loadProvinces() {
    // Nothing from the caller reaches this request, so repeated calls send identical parameters.
    apiService.getProvinceList("App.Region.Sheng",1)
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
              mView.showProvinces(s);
            }
            // The tag is concatenated directly in front of the %s placeholder, so the format
            // string here is AllProvincePresenter%s.
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            if (mView != null) {
              mView.showFailed(e.toString());
            }
            Logger.d(tag + "%s",e.toString());
          }

          // Nothing is done on completion; the reply has already reached the view in onNext.
          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Replies go to showNormalProvinces, separating them from loadProvinces on the same view.
   */
  public void loadNormalProvinces(int uid) {
    apiService.getNormalProvinceList("App.Common.Normalprovince",uid)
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
              mView.showNormalProvinces(s);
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
