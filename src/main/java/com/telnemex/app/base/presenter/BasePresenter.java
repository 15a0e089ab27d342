package com.telnemex.app.base.presenter;

import com.telnemex.app.base.view.AbstractView;

import query.forwarding.ForwardingQuery;

/**
 * Holds the repository and the attached view. mView is null before attachView and after
 * detachView, so every callback checks it.
 */
public class BasePresenter<V extends AbstractView> implements AbstractPresenter {

    public ForwardingQuery mForwardingQuery;
    public V mView;

    public BasePresenter(ForwardingQuery forwardingQuery) {
        this.mForwardingQuery = forwardingQuery;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(AbstractView view) {
        this.mView = (V) view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
