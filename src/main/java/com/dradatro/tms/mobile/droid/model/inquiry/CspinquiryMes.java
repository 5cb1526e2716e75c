/*
 * Holds the full details of one external inquiry for reading: each field has only a getter, with
 * no setter or constructor, so values arrive by means outside these methods and unset ones stay
 * null. Origin and destination are split into province, city, county and details, while
 * ExternalInquiryList keeps a single start address and a single end address. Unlike
 * ExternalInquiryList, it does not implement Serializable, so it cannot go into an Intent as a
 * Serializable extra.
 */
package com.dradatro.tms.mobile.droid.model.inquiry;

import com.dradatro.tms.mobile.droid.model.manage.CarrierOrderAttachments;
import java.util.List;

/**
 * Details of an external inquiry: customer, route, times, vehicle, goods and attachments.
 */
public class CspinquiryMes {
    private List<CarrierOrderAttachments> attachmentList;
    private String attachmentRemarks;
    private String carLength;
    private String carriageWay;
    private String clientId;
    private String clientName;
    private String consignorId;
    private String content;
    private String cspInquiryChildCode;
    private String cspInquiryTime;
    private String customerName;
    private String customerPhone;
    private String destinationCity;
    private String destinationCounty;
    private String destinationDetails;
    private String destinationProvince;
    /**
     * Both planned times are plain Strings, so no date format is checked or parsed here.
     */
    private String foreArrivalTime;
    private String foreDeliveryTime;
    private String goodsId;
    private String goodsName;
    private String goodsTypeId;
    private String goodsTypeName;
    private String goodsUnit;
    private String loadingEffect;
    private String originCity;
    private String originCounty;
    private String originDetails;
    private String originProvince;
    /**
     * Quantity is text; goodsUnit is kept in its own field, and nothing here joins the two.
     */
    private String quantityOfGoods;
    /**
     * The response time is text kept beside responseTimeUnit; the class neither parses nor
     * converts it, so it only makes sense read together with that unit.
     */
    private String responseTime;
    private String responseTimeUnit;
    private String vehicleType;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it change this
     * object; it is null if the field was never filled.
     */
    public List<CarrierOrderAttachments> getAttachmentList() {
        return attachmentList;
    }

    public String getAttachmentRemarks() {
        return attachmentRemarks;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getCarriageWay() {
        return carriageWay;
    }

    public String getClientId() {
        return clientId;
    }

    public String getClientName() {
        return clientName;
    }

    public String getConsignorId() {
        return consignorId;
    }

    public String getContent() {
        return content;
    }

    public String getCspInquiryChildCode() {
        return cspInquiryChildCode;
    }

    public String getCspInquiryTime() {
        return cspInquiryTime;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getDestinationCounty() {
        return destinationCounty;
    }

    public String getDestinationDetails() {
        return destinationDetails;
    }

    public String getDestinationProvince() {
        return destinationProvince;
    }

    public String getForeArrivalTime() {
        return foreArrivalTime;
    }

    public String getForeDeliveryTime() {
        return foreDeliveryTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public String getLoadingEffect() {
        return loadingEffect;
    }

    public String getOriginCity() {
        return originCity;
    }

    public String getOriginCounty() {
        return originCounty;
    }

    public String getOriginDetails() {
        return originDetails;
    }

    public String getOriginProvince() {
        return originProvince;
    }

    public String getQuantityOfGoods() {
        return quantityOfGoods;
    }

    public String getResponseTime() {
        return responseTime;
    }

    public String getResponseTimeUnit() {
        return responseTimeUnit;
    }

    public String getVehicleType() {
        return vehicleType;
    }
}
