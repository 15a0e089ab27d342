/*
 * Presenter that only hands the ForwardingQuery to the base class, adding no requests and fixing
 * no view type.
 */
package app.presenter;

import com.telnemex.app.base.presenter.AbstractPresenter;
import com.telnemex.app.base.presenter.BasePresenter;

import query.forwarding.ForwardingQuery;

import javax.inject.Inject;

public class DefaultPresenter extends BasePresenter implements AbstractPresenter {
  @Inject
  public DefaultPresenter(ForwardingQuery apiService) {
    super(apiService);
  }
}
