/*
 * Carries an int ret, a String msg and a data list of images, each an int id and an img string;
 * data is null until setData is called, and getData returns that same list.
 */
package com.telnemex.app.bean;

import java.util.List;

public class StoreAlbumBean {
    private int ret;
    private String msg;
    private List<StoreAlbumBean.DataListBean> data;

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

    public List<StoreAlbumBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<StoreAlbumBean.DataListBean> data) {
        this.data = data;
    }


    /**
     * Two fields only; an id that was never set reads as 0.
     */
    public static class DataListBean {
        private int id;
        private String img;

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

    }
}
