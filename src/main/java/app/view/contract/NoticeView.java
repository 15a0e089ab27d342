/*
 * Callbacks for shop data: showShop delivers it, while picture upload, image upload and shop
 * update successes each come as a String, with failures through showFailed.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface NoticeView extends AbstractView {
    public void showUploadPictureSuccess(String result);

    public void showUpdateShopSuccess(String result);

    public void showShop(String result);

    public void showFailed(String error);

    public void showImageUploadImageSuccess(String success);
}
