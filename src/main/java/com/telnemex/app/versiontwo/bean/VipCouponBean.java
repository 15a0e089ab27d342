/*
 * Holds a result of an int ret, a String msg and a list of DataListBean entries. Each entry mixes
 * strings (bimg, d_price, juli, num, shopname, street_name) with ints (gailv, id, status, type),
 * all stored and returned without any checks. Reading code goes through getData, then an index,
 * then a getter. The ints read 0, and the strings and the list read null, until they are set.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class VipCouponBean {

    private String msg;
    private int ret;
    /**
     * Stays null until setData runs, so callers see no list and an empty list as different states.
     */
    private List<DataListBean> data;

    public List<DataListBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class DataListBean {

        private String bimg;
        /**
         * d_price and num are strings, not numbers, so arithmetic on them needs parsing and must
         * deal with null or non-numeric text.
         */
        private String d_price;
        private String juli;
        private String num;
        private String shopname;
        private String street_name;
        /**
         * These ints can never be null, so a value that was never set cannot be told apart from a
         * real 0.
         */
        private int gailv;
        private int id;
        private int status;
        private int type;

        public String getBimg() {
            return bimg;
        }

        public String getD_price() {
            return d_price;
        }

        public int getGailv() {
            return gailv;
        }

        public int getId() {
            return id;
        }

        public String getJuli() {
            return juli;
        }

        public String getNum() {
            return num;
        }

        public String getShopname() {
            return shopname;
        }

        public int getStatus() {
            return status;
        }

        public String getStreet_name() {
            return street_name;
        }

        public int getType() {
            return type;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public void setGailv(int gailv) {
            this.gailv = gailv;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setShopname(String shopname) {
            this.shopname = shopname;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
