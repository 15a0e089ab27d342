/*
 * Loads and updates a shop's details and uploads images for a NoticeView, with each request going
 * through the injected ForwardingQuery. Every method follows the same path: build the request, run
 * it on an io thread, observe on the Android main thread, then call one view method with the raw
 * reply, or showFailed with the error text. The two upload methods build an identical multipart
 * part and call the same model method. They differ only in which success method they invoke. No
 * subscriptions are stored, so requests can overlap and finish in any order.
 */
package app.presenter;

import query.forwarding.ForwardingQuery;
import app.view.contract.NoticeView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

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

public class StoreManagementPresenter extends BasePresenter<NoticeView> implements AbstractPresenter {
    public final String tag = "StoreManagementPresenter";
    public ForwardingQuery model;

    @Inject
    public StoreManagementPresenter(ForwardingQuery model) {
        super(model);
        this.model = model;
    }


    /**
     * Fetches the shop for userid and token. The reply reaches showShop as an unparsed string.
     */
    public void getShop(int userid, String token) {
        model.getShop("App.Myshop.Getshop",userid,token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null reply is dropped before both the view call and the log line.
                        if (s == null) {
                            return;
                        }
                        if (mView!=null){
                            mView.showShop(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uploads one file as multipart form data and reports the reply through
     * showImageUploadImageSuccess.
     */
    public void uploadImage(File file) {
        // The body is always declared as image/jpeg, whatever format the file really has. okhttp
        // reads the file's bytes only when the request body is written, not here, so the file must
        // still exist at that point.
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named file, and the filename is the file's last path segment, so
        // dir/pic.jpg is sent as pic.jpg.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        model.uploadImage(part)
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
                        if (mView!=null){
                            // Called only while a view is attached. Otherwise the reply is just
                            // logged.
                            mView.showImageUploadImageSuccess(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as uploadImage. Only the success callback differs (showUploadPictureSuccess instead
     * of showImageUploadImageSuccess), so the view can tell the two uploads apart.
     */
    public void uploadPicture(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);
        model.uploadImage(part)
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
                        if (mView!=null){
                            // This callback is the only line that differs from uploadImage. If the
                            // request building changes, change it in both methods.
                            mView.showUploadPictureSuccess(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends every shop field in a single update. Nothing is validated or trimmed here, so empty
     * strings and any int for sex reach the model as given.
     */
    public void updateShop(int userid, String token, String shopname,String shopbg,
                           String shopgimg, String detailtxt, String qqweixin, int sex,
                           String phone, String address, String happytime, String Speed, String shopServer,
                           String Favour, String shopTag, String lat, String lng, String province, String city, String area) {
        // Arguments are forwarded by position in the same order as the parameters. Most are
        // Strings, so swapping two, for example lat and lng, still compiles. Any change to this
        // list must match the model's parameter order exactly.
        model.updateShop("App.Myshop.Uptshop",userid,token,shopname,shopbg,shopgimg,detailtxt,qqweixin,sex,phone,address,happytime,Speed,shopServer,Favour,shopTag,lat,lng,province,city,area)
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
                        if (mView!=null){
                            // The presenter does not inspect the reply, so any status it carries
                            // is left for the view to read from the string.
                            mView.showUpdateShopSuccess(s);
                        }
                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null){
                            // Failures from all four request methods in this class land in the
                            // same showFailed call.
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
