/*
 * Holds a home layout reply whose data groups four lists, daohang, mokuai, jiedao and fenlei, each
 * with its own small class. Each list is null until its setter runs, and the getters return the
 * stored list, not a copy. DaohangListBean and MokuaiListBean each carry an int type beside a url.
 * DaohangListBean adds a name, img and urlname, and MokuaiListBean adds an img and a title.
 * JiedaoListBean pairs a street name with an int id, and FenleiListBean holds a name, an id and a
 * flag.
 */
package com.telnemex.app.bean;

import java.util.List;

public class ModelHomeBean {
    private int ret;
    private String msg;
    /**
     * Null until setData runs; callers must check it before reading any of the four lists.
     */
    private ModelHomeBean.DataListBean data;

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

    public ModelHomeBean.DataListBean getData() {
        return data;
    }

    public void setData(ModelHomeBean.DataListBean data) {
        this.data = data;
    }

    /**
     * The four lists are set independently, so any of them may be null while the others are
     * filled.
     */
    public static class DataListBean {
        private List<ModelHomeBean.DataListBean.DaohangListBean> daohang;
        private List<ModelHomeBean.DataListBean.MokuaiListBean> mokuai;
        private List<ModelHomeBean.DataListBean.JiedaoListBean> jiedao;
        private List<ModelHomeBean.DataListBean.FenleiListBean> fenlei;

        public List<ModelHomeBean.DataListBean.DaohangListBean> getDaohang() {
            return daohang;
        }

        public void setDaohang(List<ModelHomeBean.DataListBean.DaohangListBean> daohang) {
            this.daohang = daohang;
        }

        public List<ModelHomeBean.DataListBean.MokuaiListBean> getMokuai() {
            return mokuai;
        }

        public void setMokuai(List<ModelHomeBean.DataListBean.MokuaiListBean> mokuai) {
            this.mokuai = mokuai;
        }

        public List<ModelHomeBean.DataListBean.JiedaoListBean> getJiedao() {
            return jiedao;
        }

        public void setJiedao(List<ModelHomeBean.DataListBean.JiedaoListBean> jiedao) {
            this.jiedao = jiedao;
        }

        public List<ModelHomeBean.DataListBean.FenleiListBean> getFenlei() {
            return fenlei;
        }

        public void setFenlei(List<ModelHomeBean.DataListBean.FenleiListBean> fenlei) {
            this.fenlei = fenlei;
        }

        public static class DaohangListBean {
            private String name;
            private String img;
            /**
             * Any int is accepted and it is 0 until set; nothing here checks it against whether
             * url holds a value.
             */
            private int type;
            /**
             * url and urlname are separate strings, and nothing here keeps them consistent with
             * each other.
             */
            private String url;
            private String urlname;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getUrlname() {
                return urlname;
            }

            public void setUrlname(String urlname) {
                this.urlname = urlname;
            }

        }

        public static class FenleiListBean {
            private String name;
            /**
             * Starts false and changes only through setFlag, so several entries can be flagged
             * together.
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

        public static class JiedaoListBean {
            private String street_name;
            /**
             * The same name and type as DistrictTownshipBean's street_id, but this class carries
             * no coordinates.
             */
            private int street_id;

            public String getStreet_name() {
                return street_name;
            }

            public void setStreet_name(String street_name) {
                this.street_name = street_name;
            }

            public int getStreet_id() {
                return street_id;
            }

            public void setStreet_id(int street_id) {
                this.street_id = street_id;
            }

        }

        public static class MokuaiListBean {
            private String img;
            /**
             * An int like DaohangListBean's type, held in a separate class, so the two lists
             * cannot share one element type.
             */
            private int type;
            private String title;
            /**
             * A plain string that is null until set; nothing here checks its form.
             */
            private String url;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }
    }
}
