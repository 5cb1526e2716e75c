/*
 * Collects the filter, sort and paging values for a receivable list query: keyword, client,
 * settlement, date range, vehicle, contract, status, route, codes, fee type, goods and pull time,
 * along with orderby, asc, skip and count. Each value sits in a private field with a plain getter
 * and setter, and there is no validation or coupling between fields. A few fields start with
 * defaults (orderby "0", asc and isArrived false, count 10), while every other object field,
 * including skip, starts null until it is set. It implements Serializable so that a filled request
 * can be handled as one object.
 */
package com.dradatro.tms.mobile.droid.model.receivable;

import java.io.Serializable;

// 应收单
public class ReceivableReqModel implements Serializable {
    /**
     * keyword :
     * orderby : 0
     * asc : false
     * client :
     * settle :
     * settleid :
     * businessaffairsid :
     * starttime :
     * endtime :
     * carcode :
     * contractnumber :
     * receiptstatus :
     * settlestatuslist :
     * origin :
     * destination :
     * parentid :
     * isaccountenroute :
     * receivablecodes :
     * skip : 0
     * count : 10
     */

    private String keyword;
    /**
     * Defaults to the String "0", not null, so a request built without setOrderby still carries a
     * sort value.
     */
    private String orderby = "0";
    /**
     * A primitive boolean, so it can never be null; without setAsc it stays false.
     */
    private boolean asc = false;
    private String client;
    private String settle;
    private String settleid;
    private String businessaffairsid;
    /**
     * starttime and endtime are Strings with no parsing or ordering check, so an end before the
     * start is not rejected here.
     */
    private String starttime;
    private String endtime;
    private String carcode;
    private String contractnumber;
    private String receiptstatus;
    /**
     * settlestatuslist and receivablecodes are single Strings; how several values are packed into
     * them is up to the caller.
     */
    private String settlestatuslist;
    private String origin;
    private String destination;
    /**
     * businessaffairsid, parentid and isaccountenroute are plain Strings that are stored and
     * returned unchanged.
     */
    private String parentid;
    private String isaccountenroute;
    private String receivablecodes;
    /**
     * The field name is capitalized, so setFeeType assigns it without this because the parameter
     * feeType differs only in case; the bean property seen through the accessors is feeType.
     */
    private String FeeType;
    /**
     * The accessors are isArrived and setArrived, so bean-style tools see a property named
     * arrived, while the field itself is named isArrived.
     */
    private boolean isArrived = false;
    private String receivableSettleBillCode;
    // 运单状态
    private String orderStatus;
    // 产品名称
    private String goodsName;
    // 同步日期
    private String pullTime;

    /**
     * pullTime is a String, so its date format is whatever the caller stores.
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

    public String getOrderby() {
        return orderby;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public boolean isAsc() {
        return asc;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getSettle() {
        return settle;
    }

    public void setSettle(String settle) {
        this.settle = settle;
    }

    public String getSettleid() {
        return settleid;
    }

    public void setSettleid(String settleid) {
        this.settleid = settleid;
    }

    public String getBusinessaffairsid() {
        return businessaffairsid;
    }

    public void setBusinessaffairsid(String businessaffairsid) {
        this.businessaffairsid = businessaffairsid;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getCarcode() {
        return carcode;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public String getContractnumber() {
        return contractnumber;
    }

    public void setContractnumber(String contractnumber) {
        this.contractnumber = contractnumber;
    }

    public String getReceiptstatus() {
        return receiptstatus;
    }

    public void setReceiptstatus(String receiptstatus) {
        this.receiptstatus = receiptstatus;
    }

    public String getSettlestatuslist() {
        return settlestatuslist;
    }

    public void setSettlestatuslist(String settlestatuslist) {
        this.settlestatuslist = settlestatuslist;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getParentid() {
        return parentid;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public String getIsaccountenroute() {
        return isaccountenroute;
    }

    public void setIsaccountenroute(String isaccountenroute) {
        this.isaccountenroute = isaccountenroute;
    }

    public String getReceivablecodes() {
        return receivablecodes;
    }

    public void setReceivablecodes(String receivablecodes) {
        this.receivablecodes = receivablecodes;
    }

    public String getFeeType() {
        return FeeType;
    }

    public void setFeeType(String feeType) {
        FeeType = feeType;
    }

    public boolean isArrived() {
        return isArrived;
    }

    public void setArrived(boolean arrived) {
        isArrived = arrived;
    }

    public String getReceivableSettleBillCode() {
        return receivableSettleBillCode;
    }

    public void setReceivableSettleBillCode(String receivableSettleBillCode) {
        this.receivableSettleBillCode = receivableSettleBillCode;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * skip has no initializer, so it is null until setSkip is called, even though count starts at
     * 10; getSkip can therefore return null.
     */
    private Integer skip;
    private Integer count = 10;

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Accepts null, which replaces the default of 10.
     */
    public void setCount(Integer count) {
        this.count = count;
    }
}
