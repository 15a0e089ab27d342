/*
 * Carries a store's posts as a list. Each post keeps text fields, two image lists and the numeric
 * size of one image. Nothing here links slt and imgall by index or checks that they have the same
 * length.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class StoreDynamicBean {

    private String msg;
    private int ret;
    private List<DataListBean> data;

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public List<DataListBean> getData() {
        return data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public void setData(List<DataListBean> data) {
        this.data = data;
    }

    /**
     * One post of a store: slt are the thumbnails, imgall the full images, imgwid and imghei the
     * size of a single image.
     */
    public static class DataListBean {

        private int id;
        /**
         * uid is a separate int beside id; both are 0 when unset.
         */
        private int uid;
        private String title;
        /**
         * addtime and yue are raw text, passed through without formatting.
         */
        private String addtime;
        private String yue;
        /**
         * slt and imgall are the list objects the setters received. A caller that pairs slt.get(i)
         * with imgall.get(i) must check both sizes first.
         */
        private List<String> slt;
        private List<String> imgall;
        /**
         * Doubles keep the aspect ratio exact: imgwid 1080 and imghei 720 give imghei / imgwid =
         * 0.666..., so a view 300 px wide gets 200 px of height. Both are 0 when unset, so divide
         * only after a check.
         */
        private double imgwid;
        private double imghei;

        public int getId() {
            return id;
        }

        public int getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getYue() {
            return yue;
        }

        public List<String> getSlt() {
            return slt;
        }

        public List<String> getImgall() {
            return imgall;
        }

        public double getImgwid() {
            return imgwid;
        }

        public double getImghei() {
            return imghei;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setYue(String yue) {
            this.yue = yue;
        }

        public void setSlt(List<String> slt) {
            this.slt = slt;
        }

        public void setImgall(List<String> imgall) {
            this.imgall = imgall;
        }

        public void setImgwid(double imgwid) {
            this.imgwid = imgwid;
        }

        public void setImghei(double imghei) {
            this.imghei = imghei;
        }
    }
}
