/*
 * Holds a reply whose data pairs a count, num, with a list of strings, my.
 */
package com.telnemex.app.bean;

import java.util.List;

public class LabelBean {
    private int ret;
    private String msg;
    private LabelBean.DataListBean data;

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

    public LabelBean.DataListBean getData() {
        return data;
    }

    public void setData(LabelBean.DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * Stored apart from my, so nothing keeps num equal to my's size; a list of 3 may sit
         * beside any num.
         */
        private int num;
        /**
         * Null until setMy runs; the getter returns that same list.
         */
        private List<String> my;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<String> getMy() {
            return my;
        }

        public void setMy(List<String> my) {
            this.my = my;
        }

    }
}
