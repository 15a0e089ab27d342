/*
 * Builds a three-level tree: this object with ret, msg and a data list, each DataListBean with
 * datename, name, an int isjin, a date string and a cate list, and each CateListBean with a name,
 * an int cid and a boolean flag. Every class here only stores and returns values, with no checks.
 * A field left unset stays null, 0 or false.
 */
package com.telnemex.app.bean;

import java.util.List;

public class NewStoreDateBean {
    private int ret;
    private String msg;
    private List<NewStoreDateBean.DataListBean> data;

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

    public List<NewStoreDateBean.DataListBean> getData() {
        return data;
    }

    public void setData(List<NewStoreDateBean.DataListBean> data) {
        this.data = data;
    }

    public static class DataListBean {
        private String datename;
        private String name;
        private int isjin;
        /**
         * Like data above, cate starts null and getCate hands back the stored list itself, so
         * adding to it changes this entry.
         */
        private List<NewStoreDateBean.DataListBean.CateListBean> cate;
        private String date;

        public String getDatename() {
            return datename;
        }

        public void setDatename(String datename) {
            this.datename = datename;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsjin() {
            return isjin;
        }

        public void setIsjin(int isjin) {
            this.isjin = isjin;
        }

        public List<NewStoreDateBean.DataListBean.CateListBean> getCate() {
            return cate;
        }

        public void setCate(List<NewStoreDateBean.DataListBean.CateListBean> cate) {
            this.cate = cate;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        /**
         * flag starts false and changes only through setFlag; nothing here keeps the flags of
         * sibling categories in step, so any number of items may hold true at once.
         */
        public static class CateListBean {
            private String catename;
            private int cid;
            private boolean flag;

            public String getCatename() {
                return catename;
            }

            public void setCatename(String catename) {
                this.catename = catename;
            }

            public int getCid() {
                return cid;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public boolean isFlag() {
                return flag;
            }

            public void setFlag(boolean flag) {
                this.flag = flag;
            }

        }
    }
}
