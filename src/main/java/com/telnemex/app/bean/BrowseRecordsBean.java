/*
 * Holds a response of an int ret, a String msg and a list of records, each DataListBean carrying
 * the fields of CollectionBean.DataListBean plus a boolean check. Both classes only store and
 * return values; ints start at 0, check at false and references at null until set.
 */
package com.telnemex.app.bean;

import java.util.List;

public class BrowseRecordsBean {
    private int ret;
    private String msg;
    private List<BrowseRecordsBean.DataListBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so callers that add or remove entries change
     * this bean.
     */
    public List<BrowseRecordsBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<BrowseRecordsBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private int bid;
        /**
         * check is the only field with no counterpart in CollectionBean.DataListBean; it stays
         * false unless setCheck is called.
         */
        private boolean check;
        private int id;
        private String img;
        private String name;
        private String street_name;
        private String address;
        /**
         * juli and addtime are kept as Strings, so any numeric or date use needs parsing by the
         * caller.
         */
        private String juli;
        private String addtime;
        private List<String> cate;

        public int getBid() {
            return bid;
        }

        public void setBid(int bid) {
            this.bid = bid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getStreet_name() {
            return street_name;
        }

        public void setStreet_name(String street_name) {
            this.street_name = street_name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getJuli() {
            return juli;
        }

        public void setJuli(String juli) {
            this.juli = juli;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        /**
         * Null when never set, as with every reference field here, so callers check before
         * iterating.
         */
        public List<String> getCate() {
            return cate;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

    }
}
