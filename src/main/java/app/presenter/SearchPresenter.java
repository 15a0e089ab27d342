/*
 * Backs a ZoneView's search screen with two independent requests, a keyword search and a
 * suggestion lookup. Each delivers one raw response string, or an error string, to the view.
 * Neither method cancels an earlier call, so repeated calls can each reach the view, in whatever
 * order their responses arrive.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;
import com.telnemex.app.utils.Logger;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import query.forwarding.ForwardingQuery;
import app.view.contract.ZoneView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observer;

/**
 * Serves ZoneView. searchGoods answers through showSearchGoodsSuccess and loadSuggestions through showSuggestions, so
 * the view tells the two responses apart by callback.
 */
public class SearchPresenter extends BasePresenter<ZoneView> implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "SearchPresenter";

    /**
     * Injected constructor; the same ForwardingQuery serves both BasePresenter and the repository
     * field.
     */
    @Inject
    public SearchPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

    /**
     * 搜索
     */
    public void searchGoods(String keyword) {

        // keyword is passed as given; an empty or null keyword is not filtered here.
        repository.search("App.Cate.Search", keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        // A null item ends onNext early, so nothing is shown or logged.
                        if (s == null) return;

                        if (mView != null) {
                            mView.showSearchGoodsSuccess(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // Both methods share showFailed, so to the view an error from a suggestion
                        // lookup looks the same as a search failure.
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }


                });

    }

    /**
     * 联想词
     */
    public void loadSuggestions(String area, String lng, String lat, String keyword) {

        // Suggestions also take area, lng and lat, in that order and before keyword, while
        // searchGoods sends the keyword alone.
        repository.getSuggestions("App.Cate.Lianxiang",area,lng,lat,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NotNull String s) {
                        if (s == null) return;

                        if (mView != null) {
                            mView.showSuggestions(s);
                        }

                        Logger.d(TAG+"%s", s);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        if (mView != null) {
                            mView.showFailed(e.toString());
                        }

                        Logger.d(TAG+"%s", e.toString());
                    }

                    // onComplete is left empty because the result already went to showSuggestions
                    // in onNext.
                    @Override
                    public void onComplete() {

                    }


                });

    }


}
