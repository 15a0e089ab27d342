/*
 * Carries an int ret, a String msg and a data list of entries with img, name, address and juli
 * strings. The entry class has no id field, so two entries can be told apart only by their field
 * values.
 */
package com.telnemex.app.bean;

import java.util.List;

public class StoreCollectionNameBean {
    private int ret;
    private String msg;
    private List<StoreCollectionNameBean.DataListBean> data;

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

    public List<StoreCollectionNameBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<StoreCollectionNameBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * One entry; all four fields are strings that stay null until set.
     */
    public static class DataListBean {
        private String img;
        private String name;
        private String address;
        /**
         * juli is a string; ordering entries by it as text puts "10" before "9".
         */
        private String juli;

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

    }
}
