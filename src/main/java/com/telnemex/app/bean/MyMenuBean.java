/*
 * Holds a reply whose data splits menu entries into three lists: shop, service and menu.
 * ShopListBean, ServiceListBean and MenuListBean have the same five fields: name, img, int id,
 * urlname and url. They are still separate classes, so an entry of one cannot be passed where
 * another is expected without copying it field by field. A field added to one must be added to the
 * others to keep them alike.
 */
package com.telnemex.app.bean;

import java.util.List;

public class MyMenuBean {
    private int ret;
    private String msg;
    /**
     * Null until setData runs; the three lists inside are reached only through it.
     */
    private MyMenuBean.DataListBean data;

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

    public MyMenuBean.DataListBean getData() {
        return data;
    }

    public void setData(MyMenuBean.DataListBean data) {
        this.data = data;
    }


    /**
     * Each of the three lists is set on its own and is null until then, so a reply may fill one
     * and leave the others null.
     */
    public static class DataListBean {
        /**
         * Held by reference; the getter returns this same list, so changes made through it are
         * seen by every holder.
         */
        private List<MyMenuBean.DataListBean.ShopListBean> shop;
        private List<MyMenuBean.DataListBean.ServiceListBean> service;
        private List<MyMenuBean.DataListBean.MenuListBean> menu;

        public List<MyMenuBean.DataListBean.ShopListBean> getShop() {
            return shop;
        }

        public void setShop(List<MyMenuBean.DataListBean.ShopListBean> shop) {
            this.shop = shop;
        }

        public List<MyMenuBean.DataListBean.ServiceListBean> getService() {
            return service;
        }

        public void setService(List<MyMenuBean.DataListBean.ServiceListBean> service) {
            this.service = service;
        }

        public List<MyMenuBean.DataListBean.MenuListBean> getMenu() {
            return menu;
        }

        public void setMenu(List<MyMenuBean.DataListBean.MenuListBean> menu) {
            this.menu = menu;
        }

        /**
         * Entries keep the list's order; nothing here sorts them by id or removes duplicates.
         */
        public static class MenuListBean {
            private String name;
            private String img;
            /**
             * An int defaulting to 0, so an unset entry has id 0 in all three classes.
             */
            private int id;
            /**
             * urlname and url are independent strings, and either may be null while the other is
             * set.
             */
            private String urlname;
            private String url;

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrlname() {
                return urlname;
            }

            public void setUrlname(String urlname) {
                this.urlname = urlname;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * The same five fields as MenuListBean, kept as its own type for the service list.
         */
        public static class ServiceListBean {
            private String name;
            private String img;
            private int id;
            private String urlname;
            private String url;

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrlname() {
                return urlname;
            }

            public void setUrlname(String urlname) {
                this.urlname = urlname;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

        }

        /**
         * The same five fields again, used for the shop list; a change to one of these classes
         * should be mirrored in the other two.
         */
        public static class ShopListBean {
            private String name;
            private String img;
            private int id;
            private String urlname;
            private String url;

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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUrlname() {
                return urlname;
            }

            public void setUrlname(String urlname) {
                this.urlname = urlname;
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
