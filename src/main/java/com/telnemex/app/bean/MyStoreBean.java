/*
 * Holds a reply whose data wraps one list of stores, each with a name, an int id and an int moren.
 */
package com.telnemex.app.bean;

import java.util.List;

public class MyStoreBean {
    private int ret;
    private String msg;
    /**
     * Null until setData runs, and the list inside it is null until setList runs, so both need a
     * check.
     */
    private MyStoreBean.DataListBean data;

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

    public MyStoreBean.DataListBean getData() {
        return data;
    }

    public void setData(MyStoreBean.DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {
        /**
         * The getter returns the stored list itself, so removing an entry through it changes this
         * bean.
         */
        private List<MyStoreBean.DataListBean.ListListBean> list;

        public List<MyStoreBean.DataListBean.ListListBean> getList() {
            return list;
        }

        public void setList(List<MyStoreBean.DataListBean.ListListBean> list) {
            this.list = list;
        }

        public static class ListListBean {
            private String name;
            /**
             * Any int can be stored, and it is 0 until set. No check spans the list, so any number
             * of entries may share the same value.
             */
            private int moren;
            /**
             * An int defaulting to 0, so an unset entry cannot be told apart from an id of 0.
             */
            private int id;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getMoren() {
                return moren;
            }

            public void setMoren(int moren) {
                this.moren = moren;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

        }
    }
}
