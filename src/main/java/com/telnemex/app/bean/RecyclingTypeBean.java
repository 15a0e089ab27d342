/*
 * Carries an int ret, a String msg and a data list of types, each with title, subtitle and img
 * strings, an int id and a boolean flag. The classes hold state only, and data stays null until
 * setData is called.
 */
package com.telnemex.app.bean;

import java.util.List;

public class RecyclingTypeBean {
    private int ret;
    private String msg;
    private List<RecyclingTypeBean.DataListBean> data;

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

    public List<RecyclingTypeBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<RecyclingTypeBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String title;
        private int id;
        private String img;
        private String subtitle;
        /**
         * flag starts false and is the only boolean here; setting it on one entry leaves every
         * other entry's flag unchanged.
         */
        private boolean flag;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

    }
}
