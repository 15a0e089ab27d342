/*
 * Backs the store coupon screen by submitting a coupon and loading category data, passing each raw
 * string reply to CouponView. The three request methods share one pattern: a ForwardingQuery call
 * runs on the IO scheduler, is observed on the main thread, is forwarded to a view callback
 * specific to that request, and is logged under TAG. Failures from all three go to the same
 * showFailed callback, which receives only the exception text, so the view cannot tell from the
 * callback which request failed.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.store.view.CouponView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//门店优惠券
public class CouponPresenter extends BasePresenter<CouponView> implements AbstractPresenter {
    public ForwardingQuery apiService;
    public final String TAG = "CouponPresenter";

    @Inject
    public CouponPresenter(ForwardingQuery apiService) {
        super(apiService);
        this.apiService = apiService;
    }

    //优惠券提交，接口名由调用方传入
    public void saveCoupon(String service, int uid, String token, String title, int tid, String thumb, String endtime, int is_rq, int is_day, int is_week){
        // Unlike the other requests in this class, the operation name here is taken from the
        // service argument. The remaining fields go through unchanged: endtime stays a string
        // rather than a parsed date, and is_rq, is_day and is_week are plain ints.
        apiService.saveCoupon(service,uid,token,title,tid,thumb,endtime,is_rq,is_day,is_week)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        // A null reply stops here, so onSaveCouponResult is not called and nothing
                        // is logged.
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            mView.onSaveCouponResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            // Submit failures reach the view through showFailed, not through
                            // onSaveCouponResult.
                            mView.showFailed(e.toString()+"");
                        }
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the category list filtered by keyword and delivers it through onCategoriesResult.
     */
    public void loadCategories(String keyword){
        // This request sends no uid or token, unlike saveCoupon.
        apiService.getCategories("App.Cate.Jie",keyword)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            mView.onCategoriesResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            mView.showFailed(e.toString()+"");
                        }
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches one category by id together with the keyword.
     */
    public void loadOneCategory(String keyword, int id){
        apiService.getOneCategory("App.Cate.Onecat",keyword,id)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            // Replies from loadCategories and this call use separate callbacks, so
                            // the view can handle each one even if both requests are in flight.
                            mView.onOneCategoryResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            mView.showFailed(e.toString()+"");
                        }
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
