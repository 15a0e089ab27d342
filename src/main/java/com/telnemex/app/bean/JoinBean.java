/*
 * Holds a reply listing DataListBean entries, each with an image, a title, a price, click and shop
 * counts, a label list and an id. The price and both counts are strings, not numbers. Sorting or
 * summing them needs a parse, and an unset one is null rather than 0.
 */
package com.telnemex.app.bean;

import java.util.List;

public class JoinBean {
    private int ret;
    private String msg;
    /**
     * Null until setData runs; the getter hands back that same list.
     */
    private List<JoinBean.DataListBean> data;

    public int getRet() {
        return ret;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<JoinBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<JoinBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String img;
        private String title;
        /**
         * Kept as text, so no rounding or number format is applied here.
         */
        private String price;
        /**
         * Stored as strings like the price, so comparing two counts compares text unless they are
         * parsed first.
         */
        private String click_num;
        private String shop_num;
        /**
         * A list of label strings that is null until set; its order is the order stored.
         */
        private List<String> catelabel;
        /**
         * An int defaulting to 0, so an unset entry reports id 0.
         */
        private int id;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getClick_num() {
            return click_num;
        }

        public void setClick_num(String click_num) {
            this.click_num = click_num;
        }

        public String getShop_num() {
            return shop_num;
        }

        public void setShop_num(String shop_num) {
            this.shop_num = shop_num;
        }

        public List<String> getCatelabel() {
            return catelabel;
        }

        public void setCatelabel(List<String> catelabel) {
            this.catelabel = catelabel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
