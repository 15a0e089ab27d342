package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Screen callbacks; each result is passed as plain text, failures through showFailed.
 */
public interface NoticeView extends AbstractView {

    void showNotice(String text);

    void showRefresh(String text);

    void showDetail(String text);

    void showFailed(String text);

}
