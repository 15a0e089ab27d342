/*
 * Carries a store's vouchers as a list. Prices and diejia stay Strings, while id and status are
 * ints, and each value is stored and returned as received.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class StoreVoucherBean {

    private String msg;
    private int ret;
    private List<DataListBean> data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * One voucher of a store: d_price is its value, x_price what it costs, diejia whether it
     * stacks.
     */
    public static class DataListBean {

        private int id;
        private String bimg;
        private String title;
        /**
         * Both prices are text, so a saving is Double.parseDouble(d_price) -
         * Double.parseDouble(x_price). For example, "50.00" and "35.00" give 15.0, and null or
         * non-numeric text throws.
         */
        private String d_price;
        private String x_price;
        /**
         * A String, not a boolean, so callers compare it with the text the reply sends. Its values
         * are not fixed here.
         */
        private String diejia;
        /**
         * An int with no values named here; it is 0 when unset.
         */
        private int status;

        public int getId() {
            return id;
        }

        public String getBimg() {
            return bimg;
        }

        public String getTitle() {
            return title;
        }

        public String getD_price() {
            return d_price;
        }

        public String getX_price() {
            return x_price;
        }

        public String getDiejia() {
            return diejia;
        }

        public int getStatus() {
            return status;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public void setX_price(String x_price) {
            this.x_price = x_price;
        }

        public void setDiejia(String diejia) {
            this.diejia = diejia;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
