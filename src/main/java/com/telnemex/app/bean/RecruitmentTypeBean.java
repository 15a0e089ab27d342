/*
 * Carries an int ret, a String msg and a data list of types, each a name, a boolean flag and an
 * int id, with plain accessors only.
 */
package com.telnemex.app.bean;

import java.util.List;

public class RecruitmentTypeBean {
    private int ret;
    private String msg;
    private List<RecruitmentTypeBean.DataListBean> data;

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

    public List<RecruitmentTypeBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<RecruitmentTypeBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String name;
        /**
         * flag starts false and changes only through setFlag; setting it on one entry leaves every
         * other entry unchanged, so any number may be true at once.
         */
        private boolean flag;
        private int id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
