/*
 * Holds the filter and paging values for an inquiry query: codes, client name, state, start and
 * end addresses, a time range, a pull time, a keyword, and skip and count. The class is
 * serializable, and every accessor stores or returns its field unchanged. Unset string filters
 * therefore stay null.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import java.io.Serializable;

public class ExternalInquiryBody implements Serializable {

    /**
     * 询价单编号
     */
    private String cspInquiryCode;

    /**
     * 询价子单编号
     */
    private String cspInquiryChildCode;

    /**
     * 客户名称
     */
    private String clientName;

    /**
     * 状态
     */
    private String states;

    /**
     * 主要起运地址
     */
    private String beginAddress;

    /**
     * 主要目的地址
     */
    private String ednAddress;

    /**
     * 开始时间
     */
    private String beginTime;

    /**
     * 结束时间
     */
    private String endTime;

    /**
     * 拉取时间
     */
    private String pullTime;
    /**
     * 查询关键字
     */
    private String keyword;

    /**
     * 跳过数量
     */
    private int skip;

    /**
     * 获取数量
     */
    private int count = 10;

    /**
     * pullTime, like beginTime and endTime, is a string whose format nothing here checks.
     */
    public String getPullTime() {
        return pullTime;
    }

    public void setPullTime(String pullTime) {
        this.pullTime = pullTime;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCspInquiryCode() {
        return cspInquiryCode;
    }

    public void setCspInquiryCode(String cspInquiryCode) {
        this.cspInquiryCode = cspInquiryCode;
    }

    public String getCspInquiryChildCode() {
        return cspInquiryChildCode;
    }

    public void setCspInquiryChildCode(String cspInquiryChildCode) {
        this.cspInquiryChildCode = cspInquiryChildCode;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBeginAddress() {
        return beginAddress;
    }

    public void setBeginAddress(String beginAddress) {
        this.beginAddress = beginAddress;
    }

    /**
     * getEdnAddress and setEdnAddress match the field name ednAddress exactly.
     */
    public String getEdnAddress() {
        return ednAddress;
    }

    public void setEdnAddress(String ednAddress) {
        this.ednAddress = ednAddress;
    }

    /**
     * skip starts at 0 and count at 10, so a fresh body asks for the first ten entries. To get the
     * third batch of ten, set skip to 20 and leave count at 10.
     */
    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getCount() {
        return count;
    }

    /**
     * Replaces the default of 10 with any int, including zero or a negative number, without
     * checking.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
