/*
 * Mutable holder for an int ret, a String msg and one DataListBean, which carries two text values
 * and a list of HuojiangListBean records, each a title and an img. Accessors store and return
 * references as given, so the huojiang list is shared with whoever set or fetched it.
 */
package com.telnemex.app.versiontwo.bean;

import java.util.List;

public class FreeBroadcastingBean {
    private int ret;
    private String msg;
    private FreeBroadcastingBean.DataListBean data;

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

    public FreeBroadcastingBean.DataListBean getData() {
        return data;
    }

    public void setData(FreeBroadcastingBean.DataListBean data) {
        this.data = data;
    }

    public static class DataListBean {
        private List<FreeBroadcastingBean.DataListBean.HuojiangListBean> huojiang;
        /**
         * jine and renshu are kept as text, not numbers, so callers parse them before any
         * arithmetic and must expect null when they were never set.
         */
        private String jine;
        private String renshu;

        public List<FreeBroadcastingBean.DataListBean.HuojiangListBean> getHuojiang() {
            return huojiang;
        }

        public void setHuojiang(List<FreeBroadcastingBean.DataListBean.HuojiangListBean> huojiang) {
            this.huojiang = huojiang;
        }

        public String getJine() {
            return jine;
        }

        public void setJine(String jine) {
            this.jine = jine;
        }

        public String getRenshu() {
            return renshu;
        }

        public void setRenshu(String renshu) {
            this.renshu = renshu;
        }

        /**
         * Static nested type with only two String fields, both null until set.
         */
        public static class HuojiangListBean {
            private String title;
            private String img;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

        }
    }
}
