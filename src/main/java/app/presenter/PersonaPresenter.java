/*
 * Runs a shop application form: it uploads picked image files, saves the form as a draft, reloads
 * stored shop details and submits the form, each through the injected ForwardingQuery. The four
 * upload methods build the same multipart part from a File and differ only in which InviteView
 * callback receives the reply. saveDraft and submit send the same twenty-four values to different
 * services. Every request subscribes on the IO scheduler and observes on the main thread. A
 * non-null reply goes to a success callback, an error's text goes to showFailed, and both are
 * logged under tag; no state is kept between calls.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.view.contract.InviteView;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import query.forwarding.ForwardingQuery;

public class PersonaPresenter extends BasePresenter<InviteView> implements AbstractPresenter {
    /**
     * Prefix for log lines; Logger.d receives it joined to a %s placeholder that the result or
     * error text fills.
     */
    public final String tag = "PersonaPresenter";

    /**
     * All seven requests go through this one ForwardingQuery, which was also passed to the
     * superclass constructor.
     */
    public ForwardingQuery api;

    /**
     * Constructor injection: javax.inject provides the ForwardingQuery.
     */
    @Inject
    public PersonaPresenter(ForwardingQuery api) {
        super(api);
        this.api = api;
    }

    /**
     * uploadBusinessLicense, uploadImagePhoto, uploadOtherPhoto and uploadFacadePhoto send identical
     * requests. Only the view callback differs (showUploadBusinessLicenseSuccess, showImageUploadImageSuccess, showUploadOtherPhotoSuccess,
     * showUploadFacadePhotoSuccess), so the caller picks the method by where the reply should go.
     */
    public void uploadBusinessLicense(File file){
        // The media type is fixed to image/jpeg for every file passed in. With a File argument,
        // the body's bytes are read from disk when the request is written, not at this line.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // The form field is named file and the filename is the File's last path segment: a File at
        // /sdcard/pic/a.jpg goes out as field file with filename a.jpg.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The upload is subscribed on Schedulers.io(); results come back on the main thread, where
        // the view is called.
        api.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is not stored; the callbacks only react to what arrives.
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply stops here and is neither shown nor logged.
                        if (result == null) return;
                        // With no view attached, mView is null and the result is only logged.
                        if (mView != null)
                            mView.showUploadBusinessLicenseSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    // throwable.toString() is the exception class name plus its message when
                    // present, and this string is all the view receives about the failure.
                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    //上传图片
    public void uploadImagePhoto(File file){
        // Built exactly as in uploadBusinessLicense. A change to the field name or media type has
        // to be repeated in all four upload methods to keep the requests identical.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // uploadFile takes only the multipart part; unlike the other requests in this class, it
        // gets no service-name string.
        api.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // Null replies are dropped here too.
                        if (result == null) return;
                        if (mView != null)
                            mView.showImageUploadImageSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // Upload failures from all four upload methods arrive at the same
                        // showFailed, so the view cannot tell which slot failed.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
    /**
     * Same file handling as the other uploads, with the reply routed to
     * showUploadOtherPhotoSuccess.
     */
    public void uploadOtherPhoto(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        // The request is sent unchanged. Only the onNext callback below tells this upload apart
        // from the other three.
        api.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply ends the callback silently.
                        if (result == null) return;
                        if (mView != null)
                            mView.showUploadOtherPhotoSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
    /**
     * Same file handling as the other uploads, with the reply routed to
     * showUploadFacadePhotoSuccess.
     */
    public void uploadFacadePhoto(File file){
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        api.uploadFile(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply is ignored, like in the other upload callbacks.
                        if (result == null) return;
                        if (mView != null)
                            mView.showUploadFacadePhotoSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    //暂存数据
    public void saveDraft(int type, String verify_key, int category, int price, String shop_name, String intro, String experience, String nature, String contact, String qq, String email, String province, String city, String address, String cover, String photo, String pdf, String shop_type, String village, String scale, String industry, String part, String category1, String reference) {
        // The twenty-four values follow the service name App.Myshop.Draft by position: three ints
        // (type, category, price) and the rest Strings. An argument added here needs the same slot
        // in submit.
        api.saveShopDraft("App.Myshop.Draft", type,verify_key,category,price,shop_name,intro,experience,nature,contact,qq,email,province,city,address,cover,photo,pdf,shop_type,village,scale,industry,part,category1,reference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null reply is dropped before the view or log sees it.
                        if (result == null) return;
                        // A saved draft's reply goes to showSaveDraftSuccess, while submit's goes to
                        // showSubmitSuccess. The view uses this to tell a draft from a submission.
                        if (mView != null)
                            mView.showSaveDraftSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // Draft, detail and submit failures all share showFailed with the uploads.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Fetches shop details by type and key; the reply goes to showStoreDraft.
     */
    public void getStoreDraft(int type, String key) {
        // The method name speaks of a draft, but the request is getShopDetail under
        // App.Myshop.Detailed, with type and key forwarded in that order.
        api.getShopDetail("App.Myshop.Detailed", type,key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null detail reply leaves the view untouched and writes no log line.
                        if (result == null) return;
                        if (mView != null)
                            mView.showStoreDraft(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Takes exactly saveDraft's arguments in the same order. Only the service string and the view
     * callback (showSubmitSuccess) differ.
     */
    public void submit(int type, String verify_key, int category, int price, String shop_name, String intro, String experience, String nature, String contact, String qq, String email, String province, String city, String address, String cover, String photo, String pdf, String shop_type, String village, String scale, String industry, String part, String category1, String reference) {
        // The arguments are forwarded unchanged after App.Myshop.Submit, so the same form values
        // can be sent either as a draft or as a submission.
        api.submitShop("App.Myshop.Submit", type,verify_key,category,price,shop_name,intro,experience,nature,contact,qq,email,province,city,address,cover,photo,pdf,shop_type,village,scale,industry,part,category1,reference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override public void onSubscribe(@NotNull Disposable disposable) {

                    }

                    @Override public void onNext(@NotNull String result) {
                        // A null result ends the callback without notifying the view.
                        if (result == null) return;
                        if (mView != null)
                            mView.showSubmitSuccess(result);
                        Logger.d(tag + "%s",result);
                    }

                    @Override public void onError(@NotNull Throwable throwable) {
                        // A failed submission reaches the same showFailed as every other request
                        // in this class.
                        if (mView != null)
                            mView.showFailed(throwable.toString());
                        Logger.d(tag + "%s",throwable.toString());
                    }

                    @Override public void onComplete() {

                    }
                });
    }
}
