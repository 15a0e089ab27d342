/*
 * Loads a paged list filtered by location, region, status, category and distance, and separately
 * loads the category list, both through the injected repository. Each method runs its request on
 * the IO scheduler, returns the raw reply to the view on the Android main thread and sends
 * failures to showFailed. loadCategories needs only the token, and nothing in this class ties it
 * to loadAgents, so the two can be called in either order.
 */
package app.presenter.shop;

import app.view.shop.StoreExamineHomeView;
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

public class StoreExamineHomePresenter extends BasePresenter<StoreExamineHomeView> implements AbstractPresenter {

    public final String tag = "StoreExamineHomePresenter";
    public ForwardingQuery repository;

    /**
     * Constructor injection stores the repository both in the base class and in the public field
     * that the two methods use.
     */
    @Inject
    public StoreExamineHomePresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 加载代理
     * @param page 页码
     * @param lat 纬度
     * @param log  经度
     * @param region  地区
     * @param adcode 地区编码
     * @param status 状态
     * @param cate 分类
     * @param distance 距离
     * @param token 令牌
     */
    public void loadAgents(int page,String lat,String log,String region,String adcode,int status,int cate,int distance,String token) {
        // All nine values are forwarded after the fixed method name, in the parameter order. lat
        // and log are Strings, so their number format is whatever the caller produced. status,
        // cate and distance are ints with no range check here.
        repository.getAgents("App.Daili.All",page,lat,log,region,adcode,status,cate,distance,token)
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
                            mView.showAgents(s);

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
    /**
     * 加载分类
     * @param token 令牌
     */
    public void loadCategories(String token){
        // The token is the only argument, and the reply reaches showCategories as a raw string for
        // the view to parse.
        repository.getCategories("App.Cate.Jie",token)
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
                            mView.showCategories(s);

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
