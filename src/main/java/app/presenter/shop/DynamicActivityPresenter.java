/*
 * Sends a permission check to the repository, carrying the caller's user id, service, type, id and
 * status. The request runs on the IO scheduler and the callbacks run on the Android main thread.
 * The reply string is passed to showCheckPermission without parsing, and an error's text goes to
 * showFailed, so interpreting the result is left to the view.
 */
package app.presenter.shop;

import app.view.shop.DynamicActivityView;
import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;

public class DynamicActivityPresenter extends BasePresenter<DynamicActivityView> implements AbstractPresenter {

    public final String tag = "DynamicActivityPresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection gives the same repository to the base class and to the public field
     * that checkPermission calls.
     */
    @Inject
    public DynamicActivityPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 检测权限
     * @param userId 用户ID
     * @param service 服务
     * @param type 类型
     * @param id ID
     * @param status 状态
     */
    public void checkPermission(int userId,String service,String type,int id,int status) {
        // Arguments are forwarded after the fixed method name, in the repository's order. Because
        // userId, id and status are all ints, swapping two of them at a call site still compiles
        // and silently sends the wrong values.
        repository.checkPermission("App.Common.Quanxian",userId,service,type,id,status)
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
                        mView.showCheckPermission(s);

                        // The tag is prefixed to a %s placeholder that the reply fills, so the log
                        // line is the tag followed directly by the response text.
                        Logger.d(tag + "%s",s);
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
