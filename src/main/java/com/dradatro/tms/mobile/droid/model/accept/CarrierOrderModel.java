/*
 * Write-only request body: each field has only a setter, which stores the value as given with no
 * checks or conversion, and nothing in this class reads the fields back. All amounts, codes and
 * ids are strings, so any number format is up to the caller. Both lists are stored by reference,
 * so a later change to the caller's list shows in the body.
 */
package com.dradatro.tms.mobile.droid.model.accept;

import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;
import java.util.ArrayList;
import java.util.List;

/**
 * Request body that creates a carrier order when an order is accepted: the orders, the carrier,
 * the car and driver, the fees, advance payments and the bank card.
 */
public class CarrierOrderModel {
    /**
     * Keeps the caller's list object itself, not a copy.
     */
    private List<AdvancePayment> advancePaymentList;
    /**
     * Bank card fields, together with holder and openBank below; nothing here checks that they
     * describe the same card.
     */
    private String bankCode;
    private String bankId;
    /**
     * Fees are plain strings; an empty or non-numeric value passes through unchanged, and the same
     * holds for loadingMoreFee and waitingGoodsFee.
     */
    private String beyondLimitFee;
    private String carCode;
    private String carId;
    private String carLength;
    private String carType;
    /**
     * Carrier fields; nothing here ties carrierId to the name, phone and type set beside it.
     */
    private String carrierId;
    private String carrierName;
    private String carrierPhone;
    /**
     * The price, its unit and its remarks are three separate strings; setting one does not require
     * the others.
     */
    private String carrierReceivablePirce;
    private String carrierReceivablePirceUnit;
    private String carrierReceivableRemarks;
    private String carrierType;
    private String carryOrderRemarks;
    /**
     * Region codes at city, country and province level, each set on its own with no check that
     * they agree.
     */
    private String countrySubdivisionCityCode;
    private String countrySubdivisionCountryCode;
    private String countrySubdivisionProvinceCode;
    /**
     * Driver details; holder and identity further down are set independently of them.
     */
    private String driverName;
    private String driverPhone;
    private String holder;
    private String identity;
    private String loadingMoreFee;
    private String openBank;
    /**
     * Declared as ArrayList rather than List, unlike advancePaymentList; the setter keeps the
     * caller's instance.
     */
    private ArrayList<String> orderList;
    private String permitNumber;
    /**
     * Price and price type are separate strings; nothing here requires both to be set.
     */
    private String receiptPrice;
    private String receiptPriceType;
    private String roadTransportCertificateNumber;
    private String waitingGoodsFee;

    public void setAdvancePaymentList(List<AdvancePayment> advancePaymentList) {
        this.advancePaymentList = advancePaymentList;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBeyondLimitFee(String beyondLimitFee) {
        this.beyondLimitFee = beyondLimitFee;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    public void setCarrierReceivablePirce(String carrierReceivablePirce) {
        this.carrierReceivablePirce = carrierReceivablePirce;
    }

    public void setCarrierReceivablePirceUnit(String carrierReceivablePirceUnit) {
        this.carrierReceivablePirceUnit = carrierReceivablePirceUnit;
    }

    public void setCarrierReceivableRemarks(String carrierReceivableRemarks) {
        this.carrierReceivableRemarks = carrierReceivableRemarks;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public void setCarryOrderRemarks(String carryOrderRemarks) {
        this.carryOrderRemarks = carryOrderRemarks;
    }

    public void setCountrySubdivisionCityCode(String countrySubdivisionCityCode) {
        this.countrySubdivisionCityCode = countrySubdivisionCityCode;
    }

    public void setCountrySubdivisionCountryCode(String countrySubdivisionCountryCode) {
        this.countrySubdivisionCountryCode = countrySubdivisionCountryCode;
    }

    public void setCountrySubdivisionProvinceCode(String countrySubdivisionProvinceCode) {
        this.countrySubdivisionProvinceCode = countrySubdivisionProvinceCode;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setLoadingMoreFee(String loadingMoreFee) {
        this.loadingMoreFee = loadingMoreFee;
    }

    public void setOpenBank(String openBank) {
        this.openBank = openBank;
    }

    public void setOrderList(ArrayList<String> orderList) {
        this.orderList = orderList;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public void setReceiptPrice(String receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

    public void setReceiptPriceType(String receiptPriceType) {
        this.receiptPriceType = receiptPriceType;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    public void setWaitingGoodsFee(String waitingGoodsFee) {
        this.waitingGoodsFee = waitingGoodsFee;
    }
}
