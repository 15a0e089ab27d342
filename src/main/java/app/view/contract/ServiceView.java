/*
 * Callbacks carrying news, showSeEdition, H5 edition and edition info results, member data, and
 * registration id and user sig successes to a view as strings, with errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface ServiceView extends AbstractView {

    void showNews(String result);

    void showSeEdition(String result);

    void showH5Edition(String result);

    void showEditionInfo(String result);

    void showSetRegistrationIdSuccess(String result);

    void showMember(String result);

    public void showFailed(String error);

    void showGetUserSigSuccess(String success);
}
