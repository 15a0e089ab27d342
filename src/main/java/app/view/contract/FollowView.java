/*
 * Callbacks delivering footprint results, a delete-all-footprints success, or an error string to a
 * view.
 */
package app.view.contract;

import com.telnemex.app.base.view.AbstractView;

public interface FollowView extends AbstractView {

    void showFootprints(String result);

    void showDeleteAllFootprintsSuccess(String result);

    public void showFailed(String error);
}
