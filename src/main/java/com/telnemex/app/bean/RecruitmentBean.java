/*
 * Carries an int ret, a String msg and a data list of entries, each made of string fields, one
 * list of strings and an int id. Values such as price, renshu and juli are held as strings, so
 * nothing here does arithmetic on them; any conversion falls to the code that reads them. Both the
 * outer data list and each entry's hdlabel list start null, and the getters return the same list
 * objects the setters stored.
 */
package com.telnemex.app.bean;

import java.util.List;

public class RecruitmentBean {
    private int ret;
    private String msg;
    private List<RecruitmentBean.DataListBean> data;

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

    public List<RecruitmentBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<RecruitmentBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String title;
        /**
         * renshu is a string, not a number, so it holds whatever text the setter receives.
         */
        private String renshu;
        private String zhiwu;
        /**
         * price is text; comparing two entries by it with String.compareTo compares characters, so
         * "100" orders before "20".
         */
        private String price;
        private String shopname;
        private String street_name;
        private String shoplabel;
        private String juli;
        /**
         * Null until setHdlabel runs, and it may also be set to an empty list; code reading the
         * labels meets both cases.
         */
        private List<String> hdlabel;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        public String getZhiwu() {
            return zhiwu;
        }

        public void setZhiwu(String zhiwu) {
            this.zhiwu = zhiwu;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getShopname() {
            return shopname;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getShoplabel() {
            return shoplabel;
        }

        public void setShoplabel(String shoplabel) {
            this.shoplabel = shoplabel;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public List<String> getHdlabel() {
            return hdlabel;
        }

        public void setHdlabel(List<String> hdlabel) {
            this.hdlabel = hdlabel;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
