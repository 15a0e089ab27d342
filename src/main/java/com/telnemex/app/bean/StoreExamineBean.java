/*
 * Carries an int ret, a String msg and a data list of entries, each with img, name, street_name,
 * address and juli strings, a list of cate strings and an int id. The classes only store and hand
 * back values; both lists start null and are returned as the same objects that were set.
 */
package com.telnemex.app.bean;

import java.util.List;

public class StoreExamineBean {
    private int ret;
    private String msg;
    private List<StoreExamineBean.DataListBean> data;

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

    public List<StoreExamineBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<StoreExamineBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String img;
        private String name;
        private String street_name;
        private String address;
        private String juli;
        /**
         * Plain strings here, whereas StoreEntryNameBean keeps cate as CateListBean objects with a
         * cid and a cname, so a list from one cannot be passed where the other is expected.
         */
        private List<String> cate;
        /**
         * Reads 0 until setId runs.
         */
        private int id;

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

        public List<String> getCate() {
            return cate;
        }

        public void setCate(List<String> cate) {
            this.cate = cate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
