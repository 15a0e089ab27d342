/*
 * Holds an int ret, a String msg and a data list of entries, each with title, subtitle and addtime
 * strings plus two ints, yidu and id. Both classes only store and return values, with no checks,
 * and data stays null until setData is called.
 */
package com.telnemex.app.bean;

import java.util.List;

public class OfficialCommunicationBean {
    private int ret;
    private String msg;
    private List<OfficialCommunicationBean.DataListBean> data;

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

    public List<OfficialCommunicationBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<OfficialCommunicationBean.DataListBean> data) {
        this.data = data;
    }

    /**
     * One element of data, with no logic of its own.
     */
    public static class DataListBean {
        private String title;
        private String subtitle;
        private String addtime;
        /**
         * Any int is accepted; yidu reads 0 before setYidu runs, so a value never set and an
         * explicit 0 look the same.
         */
        private int yidu;
        private int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public int getYidu() {
            return yidu;
        }

        public void setYidu(int yidu) {
            this.yidu = yidu;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
