package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

/**
 * Detail screen contract; four text channels plus showFailed for errors.
 */
public interface DetailView extends AbstractView {

        void showInfo(String info);

        void showTip(String tip);

        void showHint(String hint);

        void showDetail(String msg);

        public void showFailed(String error);
}
