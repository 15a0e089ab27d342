/*
 * Screen callbacks for news, member info and user signature results, plus failure, each passed as
 * text.
 */
package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

public interface GuideView extends AbstractView {

    void showNewsList(String text);

    void showNews(String text);

    void showMemberInfo(String text);

    void showFailed(String text);

    void showGetUserSigSuccess(String text);

}
