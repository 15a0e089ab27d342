/*
 * Holds one price option: an int id, a price kept as text and a boolean flag, set through setters
 * or the three-argument constructor.
 */
package com.telnemex.app.bean;

public class PriceBean {
    private int id;
    private String price;
    private boolean flag;

    public PriceBean() {
    }

    /**
     * Takes price, flag, id in that order, not the field order id, price, flag.
     */
    public PriceBean(String price, boolean flag, int id) {
        this.price = price;
        this.flag = flag;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

}
