/*
 * Loads and clears a user's browsing footprints for a FollowView. Each public method sends one
 * request through the injected ForwardingQuery, with a fixed service name as the first argument.
 * The request runs on the io scheduler and the reply is delivered on the Android main thread. A
 * non-null string reply goes to a callback specific to that method and is then logged, and any
 * error goes to showFailed as its toString text. The view comes from BasePresenter and is checked
 * for null on each delivery, so a reply that arrives while no view is attached is only logged.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import query.forwarding.ForwardingQuery;
import app.view.contract.FollowView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class BrowseRecordsPresenter extends BasePresenter<FollowView> implements AbstractPresenter {
    public final String logTag="BrowseRecordsPresenter";
    public ForwardingQuery dataService;

    /**
     * Injected constructor: the same ForwardingQuery goes to the base class and to the public
     * dataService field that the two request methods call.
     */
    @Inject
    public BrowseRecordsPresenter(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }

    /**
     * 浏览记录列表
     */
        public void loadFootprints(int userId,String token,String lon,String lat)
        {
            // lon and lat are passed on as strings, unparsed, after userId and token, and the
            // fixed first argument names the list call.
            dataService.getFootprints("App.Zuji.All",userId,token,lon,lat)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NotNull String s) {
                            // A null reply ends the callback before it reaches the view or the
                            // log, but an empty string still goes through.
                            if (s == null) return;
                            // The list reply goes to showFootprints and the clear reply goes to showDeleteAllFootprintsSuccess,
                            // which lets the view tell the two requests apart.
                            if (mView != null) mView.showFootprints(s);
                            Logger.d("BrowseRecordsPresenter%s", s);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            // The view gets e.toString(), which is the exception class name
                            // followed by its message, not a server reply, so showFailed cannot
                            // read it as data.
                            if (mView != null) mView.showFailed(e.toString());
                            Logger.d("BrowseRecordsPresenter%s", e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    /**
     * 清空浏览记录
     */
        public void deleteAllFootprints(int userId,String token,String ids)
        {
            // Clearing sends userId, token and ids, and no coordinates.
            dataService.deleteAllFootprints("App.Zuji.Delall",userId,token,ids)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<String>() {
                        @Override
                        public void onSubscribe(@NotNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NotNull String s) {
                            if (s == null) return;
                            if (mView != null) mView.showDeleteAllFootprintsSuccess(s);
                            Logger.d("BrowseRecordsPresenter%s", s);
                        }

                        @Override
                        public void onError(@NotNull Throwable e) {
                            if (mView != null) mView.showFailed(e.toString());
                            Logger.d("BrowseRecordsPresenter%s", e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }

}
