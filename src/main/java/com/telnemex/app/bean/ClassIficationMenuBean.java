/*
 * Holds a response of an int ret, a String msg and a list of entries, each DataListBean with img,
 * an int type, an int id and name. Values are stored and returned unchanged.
 */
package com.telnemex.app.bean;

import java.util.List;

public class ClassIficationMenuBean {
    private int ret;
    private String msg;
    private List<ClassIficationMenuBean.DataListBean> data;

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
     * Returns the stored list itself, null until setData; changes made through it show in this
     * bean.
     */
    public List<ClassIficationMenuBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<ClassIficationMenuBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String img;
        /**
         * type and id are ints, so both read as 0 when never set.
         */
        private int type;
        private int id;
        private String name;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
