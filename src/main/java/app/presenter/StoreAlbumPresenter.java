/*
 * Issues four image-related requests for a DetailView: a list lookup, a multipart file upload, and
 * two calls carrying a user id and an image name. Each request runs on the RxJava IO scheduler and
 * reports on the Android main thread. It passes the unparsed reply to a view method of its own and
 * any error to showFailed. The calls share no state and none of them waits for another, so any
 * ordering between them must come from the caller.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.DetailView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

public class StoreAlbumPresenter extends BasePresenter<DetailView> implements AbstractPresenter {
  public final String tag = "StoreAlbumPresenter";
  /**
   * Kept for the request methods; the base class gets the same instance.
   */
  public ForwardingQuery apiService;

  @Inject
  public StoreAlbumPresenter(ForwardingQuery apiService) {
    super(apiService);
    this.apiService = apiService;
  }

  /**
   * Replies go to showShopImages. index is forwarded unchanged.
   */
  public void getShopImages(int shop_id, String index) {
    // shop_id is an int and index a String, both sent without checks.
    apiService.getShopImageList("App.Myshop.Getshopimg",shop_id,index)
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
              mView.showShopImages(s);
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
   * Uploads one file as a multipart part named file, using the file's own name. Replies go to
   * showUploadShopImageSuccess.
   */
  public void uploadShopImage(File file) {
    // The media type is always image/jpeg, whatever the file's actual format or extension; the
    // file contents are read when the request body is written, not at this line.
    RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"),file);
    // The form field is named file and the filename is the last path segment, so /x/a.jpg is sent
    // as a.jpg.
    MultipartBody.Part image = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
    // Unlike the other calls, no fixed method string is sent, only the multipart part.
    apiService.uploadImage(image)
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
              // No further request follows the upload here.
              mView.showUploadShopImageSuccess(s);
            }
            Logger.d(tag + "%s",s);
          }

          @Override
          public void onError(@NotNull Throwable e) {
            // Failures of any of the four calls arrive at the same showFailed, as exception text.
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
   * Replies go to showDeleteShopImageSuccess. name and path are forwarded as given.
   */
  public void deleteShopImage(int uid, String name, String  path) {
    // uid, name and path are sent in this order after the fixed string, matching the parameters of
    // deleteShopImage.
    apiService.deleteShopImage("App.Myshop.Delshopimg",uid,name,path)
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
              mView.showDeleteShopImageSuccess(s);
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
   * Replies go to showAddShopImageSuccess. This call only sends uid, name and title; it transfers no file itself.
   */
  public void addShopImage(int uid, String name, String title) {
    // Unlike deleteShopImage, which sends a path, this call sends a title after the name.
    apiService.addShopImage("App.Myshop.Addshopimg",uid,name,title)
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
              mView.showAddShopImageSuccess(s);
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

          // Completion adds nothing; success was already reported in onNext.
          @Override
          public void onComplete() {

          }
        });
  }
}
