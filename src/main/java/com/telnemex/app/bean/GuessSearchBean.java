package com.telnemex.app.bean;

import java.util.List;

/**
 * Reply of a list endpoint: ret and msg beside data, a list that stays null when the reply leaves
 * it out.
 */
public class GuessSearchBean {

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
     * One suggested search word.
     */
    public static class DataListBean {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
