/*
 * Uploads a local image as a multipart form part and fetches a UserSig, both through the injected
 * ForwardingQuery repository. Each method builds its request, runs it on RxJava's IO scheduler and
 * observes on the Android main thread. It then passes the reply to its own view callback, or
 * passes the error text to showFailed. Neither method depends on the other's result, and both
 * report failures through the same showFailed callback.
 */
package app.presenter.shop;

import app.view.shop.CouponDetailView;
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

import query.forwarding.ForwardingQuery;

public class CouponDetailPresenter extends BasePresenter<CouponDetailView> implements AbstractPresenter {

    public final String tag = "CouponDetailPresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection stores the repository both in the base class and in the public field
     * that the two methods call.
     */
    @Inject
    public CouponDetailPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 上传图片
     * @param file 文件
     */
    public void uploadImage(File file) {
        // The file's bytes are not read here: OkHttp reads them when the body is written during
        // the request. The part is always labelled image/jpeg, whatever the file's extension. A
        // null file throws here or at getName, in the caller's thread, before any request is made
        // and without reaching onError.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/jpeg"),
                        file // 文件对象
                );

        // 使用文件创建 MultipartBody.Part
        MultipartBody.Part body =
                MultipartBody.Part.createFormData(
                        "file", // 字段名
                        file.getName(), // 文件名
                        requestFile // 包装后的 RequestBody
                );
        // The server sees a form field named file whose filename is the last path segment, so
        // /sdcard/DCIM/a.jpg is sent as a.jpg.
        repository.uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null)
                            mView.showImageUploadImageSuccess(s);

                        Logger.d(tag + "%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null)
                            mView.showFailed(e.toString());

                        Logger.d(tag + "%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * 获取UserSig
     * @param userId 用户ID
     * @param userName 用户名
     */
    public void fetchUserSig(int userId,String userName) {
        // A reply goes to showGetUserSigSuccess. A failure is still logged in full through
        // e.toString().
        repository.getUserSig("App.Aatxim.Getusersig",userId,userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s==null) return;
                        if (mView!=null)
                        mView.showGetUserSigSuccess(s);

                        // UserSig 是登录凭证，不写入日志
                        Logger.d(tag + "%s","user sig received");
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView!=null)
                        mView.showFailed(e.toString());

                        Logger.d(tag + "%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
