/*
 * Callbacks delivering profile data and user update and avatar upload successes as strings, with
 * errors through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface UploadView extends AbstractView {
    public void showUpdateUserSuccess(String result);

    public void showProfile(String result);

    public void showUploadAvatarSuccess(String result);

    public void showFailed(String error);
}
