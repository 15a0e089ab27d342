/*
 * Presenter built by injection around a ForwardingQuery, which it passes to the base class and
 * also keeps in its own public field; it sends no requests itself.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;

import query.forwarding.ForwardingQuery;

import javax.inject.Inject;

public class AllCityPresenter2 extends  BasePresenter implements AbstractPresenter {
    public final String logTag="AllCityPresenter";
    public ForwardingQuery dataService;

    @Inject
    public AllCityPresenter2(ForwardingQuery dataService) {
        super(dataService);
        this.dataService = dataService;
    }
}
