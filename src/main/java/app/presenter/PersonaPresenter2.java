/*
 * Drives the profile screen. It sends profile updates, profile fetches and avatar uploads through
 * the injected ForwardingQuery and passes each reply string, unparsed, to the UploadView. Every
 * request does its network work on RxJava's IO scheduler and delivers its callbacks on the Android
 * main thread, so view methods are called only from the UI thread. No fields other than the query
 * and the tag are kept, so repeated calls each issue a fresh request.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.view.contract.UploadView;
import query.forwarding.ForwardingQuery;

import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * Profile presenter. Each request reports success through its own view method (showUpdateUserSuccess, showProfile,
 * showUploadAvatarSuccess), which is how the view tells the responses apart. Every failure goes to showFailed, so
 * a failure does not say which request it came from.
 */
public class PersonaPresenter2 extends BasePresenter<UploadView> implements AbstractPresenter {
    public final String tag = "PersonaPresenter";
    /**
     * Also passed to the superclass constructor. All three requests in this class go through this
     * field.
     */
    public ForwardingQuery api;

    /**
     * 初始化
     * @param api api
     */
    @Inject
    public PersonaPresenter2(ForwardingQuery api) {
        super(api);
        this.api = api;
    }
    /**
     * All six profile fields go out in one call, in the order uid, nickname, sex, birthday, age,
     * signature. A caller changing one field still has to pass values for the others. sex and
     * birthday are sent as the strings given, and age as an int.
     */
    public void updateUser(int uid,String nickname,String sex,String birthday,int age,String signature){
        api.updateUser("App.User_User.Upt",uid,nickname,sex,birthday,age,signature)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // Only a non-null reply reaches the view or the log.
                        if (s == null) return;
                        if (mView != null){
                            mView.showUpdateUserSuccess(s);
                        }
                        Logger.d("PersonaPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PersonaPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 获取个人资料
     * @param userId userId
     * @param token token
     */
    public void getProfile(int userId, String token){
        // userId and token are forwarded unchanged. This class neither checks nor stores them.
        api.getProfile("App.User_User.Profile",userId,token)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            mView.showProfile(s);
                        }
                        Logger.d("PersonaPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PersonaPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 上传图片
     * @param avatarFile avatarFile
     */
    public void uploadAvatar(File avatarFile){
        // The media type is fixed to image/jpeg for any file passed in. OkHttp reads the file's
        // bytes when it writes the request body, not here. A null file throws at this point on the
        // caller's thread, before any request starts.
        okhttp3.RequestBody avatarRequestBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/jpeg"),
                avatarFile);
        // The multipart field name is "file". The uploaded filename is File.getName(), which is
        // only the last path segment, so no local directory is sent.
        okhttp3.MultipartBody.Part avatarPart = okhttp3.MultipartBody.Part.createFormData("file",
                avatarFile.getName(), avatarRequestBody);
        // Unlike the other requests, this call takes no service name, user id or token. Only the
        // multipart part is passed.
        api.uploadFile(avatarPart).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;
                        if (mView != null){
                            mView.showUploadAvatarSuccess(s);
                        }
                        Logger.d("PersonaPresenter%s",s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null){
                            mView.showFailed(e.toString());
                        }
                        Logger.d("PersonaPresenter%s",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



}
