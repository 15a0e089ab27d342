/*
 * Abstract RecyclerView holder that calls initView from its constructor to find views once, then
 * fills them per item in bindData; initView runs before subclass field initializers, so it must
 * not rely on them.
 */
package app.ui.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder2(@NonNull View itemView) {
        super(itemView);

        initView(itemView);

    }

    public abstract void initView(View v);

    public abstract void bindData(RecyclerView.ViewHolder holder, T t, int position);

}
