/*
 * Generic wrapper for a list response: the payload, the total count of matching records, extra
 * data and an error message.
 */
package com.dradatro.tms.mobile.droid.model;

public class ListResp<T>{
    private T data; //数据主体部分
    private int total; //当符合条件的总记录数
    private Object extData; //扩展数据
    private String errorMsg; //错误信息


    /**
     * The accessors use the name list while the backing field is data; the payload type T is
     * whatever the caller binds, often a List.
     */
    public T getList() {
        return data;
    }

    public void setList(T data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public Object getExtData() {
        return extData;
    }

    public void setExtData(Object extData) {
        this.extData = extData;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
