/*
 * Binds HomeStaggeredBean.DataListBean items through BaseQuickAdapter; convert sets no views, and
 * the constructor, reachable only from this package or subclasses, passes layout id 0.
 */
package com.telnemex.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telnemex.app.bean.HomeStaggeredBean;

import org.jetbrains.annotations.NotNull;

public class HomeAdapter extends BaseQuickAdapter<HomeStaggeredBean.DataListBean, BaseViewHolder> {


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeStaggeredBean.DataListBean dataListBean) {

    }

    protected HomeAdapter() {
        super(0);
    }
}
