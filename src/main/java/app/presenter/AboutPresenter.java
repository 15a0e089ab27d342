/*
 * Presenter with no request methods of its own: it receives the injected ForwardingQuery, hands it
 * to BasePresenter and keeps it in repository.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;

import javax.inject.Inject;

import query.forwarding.ForwardingQuery;

public class AboutPresenter extends BasePresenter implements AbstractPresenter {

    public ForwardingQuery repository;
    public final String TAG = "AboutPresenter";

    @Inject
    public AboutPresenter(ForwardingQuery repository) {
        super(repository);
        this.repository = repository;
    }

}
