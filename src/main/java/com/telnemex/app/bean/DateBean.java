package com.telnemex.app.bean;

/**
 * One business day picked on the store forms: its label and its number, 1 for Monday to 7 for
 * Sunday, by which the picked days are sorted.
 */
public class DateBean {

    private String date;
    private int num;

    public String getDate() {
        return date;
    }

    public int getNum() {
        return num;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setNum(int num) {
        this.num = num;
    }

public DateBean(String date, int num) {
    this.date = date;
    this.num = num;
}
}
