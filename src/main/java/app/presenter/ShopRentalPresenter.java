/*
 * Runs six independent requests for a CommentView, each through the injected ForwardingQuery with
 * its own fixed first string followed by the caller's arguments. Every request subscribes on the
 * RxJava IO scheduler and is observed on the Android main thread, so the view methods are called
 * on the UI thread. A reply goes unparsed to the view method matched to its request. Any error
 * becomes text for the shared showFailed, so the view cannot tell from that callback alone which
 * request failed. No state is kept between calls, so they can be issued in any order or at the
 * same time.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.CommentView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class ShopRentalPresenter extends BasePresenter<CommentView> implements AbstractPresenter {
  /**
   * Prefixed with no separator to every logged reply and error.
   */
  public final String tag = "ShopRentalPresenter";
  /**
   * Stored so the load methods can reach it; the same instance also goes to the base class.
   */
  public ForwardingQuery apiService;

  @Inject
  public ShopRentalPresenter(ForwardingQuery apiService) {
    super(apiService);
    this.apiService = apiService;
  }

  /**
   * Replies go to showCate.
   */
  public void loadCate(String pid) {
    // pid is forwarded as a String with no check, so an empty value still goes out.
    apiService.getCateAreaList("App.Cate.Jie",pid)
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
              // The view is only called when it is attached; otherwise the reply is just logged.
              mView.showCate(s);
            }
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            // e.toString gives the exception class name and, when present, its message, so the
            // view receives text rather than the Throwable.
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
   * Replies go to showCate2. pid and ver are sent unchanged.
   */
  public void loadCate2(String pid,int ver) {
    // pid stays a String and ver an int, matching the parameter types getRentalCate2 is called
    // with.
    apiService.getRentalCate2("App.Chuzu.Cate2",pid,ver)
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
              mView.showCate2(s);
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
   * Replies go to showShopList. All six arguments are forwarded in this order after the fixed first
   * string, so the order must match getRentalShopList.
   */
  public void loadShopList(String sell_or_rent, int pg, int ordby, int area_id, int agent, int ver) {
    // The int arguments are not range-checked here, so a zero or negative pg or area_id is sent as
    // is.
    apiService.getRentalShopList("App.Chuzu.Shoplist",sell_or_rent,pg,ordby,area_id,agent,ver)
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
            // A new page is not merged with earlier ones here; each reply goes to showShopList on
            // its own, so any accumulation is up to the view.
            if (mView != null) {
              mView.showShopList(s);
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
   * Replies go to showAdvert.
   */
  public void loadAdvert(String rent_or_sell) {
    apiService.getRentalAdvert("App.Advert.Chuzu",rent_or_sell)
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
              mView.showAdvert(s);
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
   * Takes no input besides the fixed string. Replies go to showRentRange.
   */
  public void loadRentRange() {
    apiService.getRentalRange("App.Chuzu.Range")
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
              mView.showRentRange(s);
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
   * Replies go to showPermission. sign is forwarded as given and is not built here.
   */
  public void loadPermission(int uid, String sign, String func_name, int check_distance, int area_id) {
    // uid, sign, func_name, check_distance and area_id go out in this order after the fixed
    // string, so the order must stay in step with checkPermission.
    apiService.checkPermission("App.Common.Quanxian",uid,sign,func_name,check_distance,area_id)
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
              // The permission answer is passed to the view unparsed; whether it allows anything
              // is decided only there.
              mView.showPermission(s);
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

          // Completion adds nothing because the single reply was already delivered in onNext.
          @Override
          public void onComplete() {

          }
        });
  }
}
