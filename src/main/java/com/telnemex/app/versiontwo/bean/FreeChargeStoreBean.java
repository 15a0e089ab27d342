/*
 * Mutable holder for an int ret, a String msg and one DataListBean that pairs a String bid with a
 * list of ListListBean records. Each record carries shop text, a list of strings in biaoqian and a
 * list of HdListBean items, each with an int type, two price texts and a title. Accessors only
 * store and return references, so the lists are shared with whoever set or fetched them, and
 * fields never set stay 0 or null.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class FreeChargeStoreBean {
    private int ret;
    private String msg;
    /**
     * One object rather than a list; getData returns null until setData runs.
     */
    private FreeChargeStoreBean.DataListBean data;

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

    public FreeChargeStoreBean.DataListBean getData() {
        return data;
    }

    public void setData(FreeChargeStoreBean.DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {
        private List<FreeChargeStoreBean.DataListBean.ListListBean> list;
        /**
         * bid is a String kept beside the list, not part of any record in it.
         */
        private String bid;

        public List<FreeChargeStoreBean.DataListBean.ListListBean> getList() {
            return list;
        }

        public void setList(List<FreeChargeStoreBean.DataListBean.ListListBean> list) {
            this.list = list;
        }

        public String getBid() {
            return bid;
        }

        public void setBid(String bid) {
            this.bid = bid;
        }

        public static class ListListBean {
            private String img;
            private String bname;
            private String cate;
            private String street_name;
            /**
             * juli, like the other values here, is text; nothing in this class parses, formats or
             * checks it.
             */
            private String juli;
            /**
             * Null until setBiaoqian runs; the strings are held exactly as given, duplicates
             * included.
             */
            private List<String> biaoqian;
            /**
             * Third level of nesting, under data and then list; each level can be null on its own.
             */
            private List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> hd;
            /**
             * url is stored as given, with no check of its form.
             */
            private String url;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getBname() {
                return bname;
            }

            public void setBname(String bname) {
                this.bname = bname;
            }

            public String getCate() {
                return cate;
            }

            public void setCate(String cate) {
                this.cate = cate;
            }

            public String getStreet_name() {
                return street_name;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            public String getJuli() {
                return juli;
            }

            public void setJuli(String juli) {
                this.juli = juli;
            }

            public List<String> getBiaoqian() {
                return biaoqian;
            }

            public void setBiaoqian(List<String> biaoqian) {
                this.biaoqian = biaoqian;
            }

            public List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> getHd() {
                return hd;
            }

            public void setHd(List<FreeChargeStoreBean.DataListBean.ListListBean.HdListBean> hd) {
                this.hd = hd;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Static nested record; type reads 0 when never set, which cannot be told apart from
             * an explicit 0.
             */
            public static class HdListBean {
                private int type;
                /**
                 * x_price and o_price are both text, so comparing them needs a parse; no rule ties
                 * one to the other here.
                 */
                private String x_price;
                private String o_price;
                private String title;

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public String getX_price() {
                    return x_price;
                }

                public void setX_price(String x_price) {
                    this.x_price = x_price;
                }

                public String getO_price() {
                    return o_price;
                }

                public void setO_price(String o_price) {
                    this.o_price = o_price;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

            }
        }
    }
}
