/*
 * Serves the free-charge screen by loading a city list and two filtered lists, and passes each raw
 * string reply to FreeChargeView. Every method subscribes a ForwardingQuery call on the IO
 * scheduler and observes it on the main thread. A successful reply goes to the callback for that
 * request, any error goes to the shared showFailed, and both are logged under TAG. The class never
 * parses replies, so every value taken from one reply and used in a later request passes through
 * the caller.
 */
package app.store.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import app.store.view.FreeChargeView;
import query.forwarding.ForwardingQuery;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;
import static io.reactivex.schedulers.Schedulers.io;

//免费充电
public class FreeChargePresenter extends BasePresenter<FreeChargeView> implements AbstractPresenter {
    /**
     * Used as the log prefix; Logger.d writes it immediately before the payload through the "%s"
     * format.
     */
    public final String TAG = "FreeChargePresenter";
    public ForwardingQuery apiService;

    @Inject
    public FreeChargePresenter(ForwardingQuery apiService) {
        super(apiService);
        // The same injected query is held by the base class and here.
        this.apiService = apiService;
    }
    //查询城市
    public void loadCity(String token){
        // Needs only the token; the reply is handed over unparsed through onCityResult.
        apiService.getCity("App.Aymdc.City",token)
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }
                    @Override
                    public void onNext(@NotNull String data) {
                        // Null replies are ignored without notifying the view or logging.
                        if (null==data){
                            return;
                        }
                        if (null!=mView){
                            mView.onCityResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            // City failures use showFailed like every other request here, so the
                            // view cannot tell them apart by callback.
                            mView.showFailed(e.toString()+"");
                        }
                        Logger.d(TAG+"%s",e.toString()+"");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
    //查询/App.Aymdc.Gd
    public void loadGdList(int city, String token, String ordersn, String nickname, String mobile, int status){
        // city is an int while every reply in this class is a raw string, so any conversion
        // happens in the caller. ordersn, nickname and mobile are forwarded as given, and empty
        // strings are sent unchanged.
        apiService.getGdList("App.Aymdc.Gd",city,token,ordersn,nickname,mobile,status)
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
                            // The list reply goes to its own callback, separate from
                            // onDtListResult.
                            mView.onGdListResult(data);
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
    //调取/App.Aymdc.Dt
    public void loadDtList(String token, String nickname, String mobile){
        // This request takes no city or status filter, unlike loadGdList, and matches only on
        // nickname and mobile with the token.
        apiService.getDtList("App.Aymdc.Dt",token,nickname,mobile)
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
                            // With no view attached, the reply is only logged.
                            mView.onDtListResult(data);
                        }
                        Logger.d(TAG+"%s",data);
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (null!=mView){
                            // The view receives the exception's toString text, usually its class
                            // name followed by its message.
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
