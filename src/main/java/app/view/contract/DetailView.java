/*
 * Callbacks for shop images: listing them and reporting add, delete and upload successes, with
 * failures reported through showFailed as a String.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface DetailView extends AbstractView {

        void showAddShopImageSuccess(String result);

        void showShopImages(String result);

        void showDeleteShopImageSuccess(String result);

        void showUploadShopImageSuccess(String result);

        public void showFailed(String error);
}
