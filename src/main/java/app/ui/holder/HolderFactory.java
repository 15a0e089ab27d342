/*
 * Pairs a view type id with creating a matching BaseViewHolder2 for a view.
 */
package app.ui.holder;

import android.view.View;

public interface HolderFactory {
    BaseViewHolder2 createHolder(View view);
    int getViewType();
}
