/*
 * Callbacks for a store submission: facade photo, business license, other photo and image uploads,
 * draft loading and saving, and the final submit each report success as a String, while failures
 * arrive through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface InviteView extends AbstractView {

    void showUploadFacadePhotoSuccess(String result);

    void showUploadBusinessLicenseSuccess(String result);

    void showSubmitSuccess(String result);

    void showUploadOtherPhotoSuccess(String result);

    void showStoreDraft(String result);

    void showSaveDraftSuccess(String result);

    void showFailed(String error);

    void showImageUploadImageSuccess(String success);
}
