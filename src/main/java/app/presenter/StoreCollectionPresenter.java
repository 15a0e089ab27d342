/*
 * Uploads an image and submits a shop application for a FeedbackView. The upload wraps a File as a
 * multipart part and sends it without a service name. The submission forwards seventeen caller
 * values after its fixed service name. Both run on the io scheduler and deliver on the Android
 * main thread, sending a non-null reply to their own success callback and any error to showFailed.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.view.contract.FeedbackView;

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

public class StoreCollectionPresenter extends BasePresenter<FeedbackView> implements AbstractPresenter {
    public final String logTag = "StoreCollectionPresenter";
    public ForwardingQuery dataService;

    /**
     * Injected constructor that hands the ForwardingQuery to the base class and keeps it in the
     * public dataService field.
     */
    @Inject
    public StoreCollectionPresenter(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }

    /**
     * 上传图片
     */
    public void uploadImage(File file) {
        //1、将 File 封装成 RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        //2、将 RequestBody 封装成 MultipartBody.Part，相当于设置 <input> 的 name
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        // For a file named shop.jpg, the part is named file, carries the filename shop.jpg and
        // declares image/jpeg whatever the file's actual format. The part is the only argument,
        // with no service name, unlike submitShop.
        dataService.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null upload reply returns here, so the view gets no success callback
                        // for it.
                        if (s == null) return;
                        // Upload success has its own callback, so the view can tell it apart from
                        // the submission reply, which goes to showSubmitShopSuccess.
                        if (mView != null) mView.showImageUploadImageSuccess(s);
                        Logger.d("StoreCollectionPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Upload errors show up through the same showFailed as submission errors,
                        // as exception text only.
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("StoreCollectionPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 提交店铺申请
     */
    public void submitShop(int userId,String token, int streetId, String name, String cid, String lon, String lat, String shopName, String contact, String phone, String address,String longitude,String latitude,String description,String license,String logo,String photos) {
        // The seventeen caller values go on by position after the service name. lon/lat and
        // longitude/latitude are separate parameters, and most of the values are strings, so a
        // swap between them compiles but sends the wrong field.
        dataService.submitShop("App.Myshop.Included",userId,token, streetId, name,cid,lon,lat,shopName,contact,phone,address,longitude,latitude,description,license,logo,photos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null submission reply is dropped before the view or the log sees it.
                        if (s == null) return;
                        if (mView != null) mView.showSubmitShopSuccess(s);
                        Logger.d("StoreCollectionPresenter%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The view gets the exception's toString text, the same form as the upload
                        // failure.
                        if (mView != null) mView.showFailed(e.toString());
                        Logger.d("StoreCollectionPresenter%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
