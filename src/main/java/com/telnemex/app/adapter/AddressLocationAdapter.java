/*
 * Shows a list of CityBean entries in the item_address layout. The base adapter calls convert for
 * each visible row, which sets the city name and picks the row background from how long that name
 * is.
 */
package com.telnemex.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.R;
import com.telnemex.app.bean.CityBean;

import org.jetbrains.annotations.NotNull;

//城市列表数据适配器
public class AddressLocationAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    public AddressLocationAdapter() {
        super(R.layout.item_address);
    }

    /**
     * Runs on every bind of a recycled row, so both branches set a colour. getCity_name must be
     * non-null because length() is read. For example, a two-character name gets white and a
     * one-character name gets grey.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CityBean item) {

        holder.setText(R.id.city_name,item.getCity_name());

        //名称长度大于1用白色背景，否则用灰色背景
        if (item.getCity_name().length() > 1){
            holder.setBackgroundColor(R.id.ll_address, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundColor(R.id.ll_address, getContext().getResources().getColor(R.color.color8f8f8f));
        }
    }


}
