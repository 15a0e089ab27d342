/*
 * Holds a response made of an int ret, a String msg and a list of DataListBean entries, each with
 * img, name, url and an int id. The classes only store values and check nothing.
 */
package com.telnemex.app.bean;

import java.util.List;

public class BannerBean {
    private int ret;
    private String msg;
    private List<BannerBean.DataListBean> data;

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
     * Returns the stored list itself, so changes made through it show in this bean; it is null
     * until setData is called.
     */
    public List<BannerBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<BannerBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String img;
        private String name;
        private String url;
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

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
