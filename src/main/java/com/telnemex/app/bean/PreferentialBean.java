/*
 * Carries an int ret, a String msg and a data list of entries, each a title, an addtime string, an
 * img string and an int id. Every accessor is a direct field read or write, so no value is
 * validated or trimmed, and getData returns the same list that setData stored.
 */
package com.telnemex.app.bean;

import java.util.List;

public class PreferentialBean {
    private int ret;
    private String msg;
    private List<PreferentialBean.DataListBean> data;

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

    public List<PreferentialBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<PreferentialBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String title;
        private String addtime;
        private String img;
        /**
         * Reads 0 when never set, which cannot be told apart from an id of 0.
         */
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
