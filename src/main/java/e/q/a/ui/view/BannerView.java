package e.q.a.ui.view;

import com.telnemex.app.base.view.AbstractView;

/**
 * Ten callbacks that each take a single String; showFailed is the only one named for errors.
 */
public interface BannerView extends AbstractView {

    void showBanner(String text);

    void showCover(String text);

    void showNote(String text);

    void showBrief(String text);

    void showKey(String text);

    void showLabel(String text);

    void showPrompt(String text);

    void showFailed(String text);

    void showText(String text);

    void showHint(String text);

}
