/*
 * Gathers the full detail of one contract: driver and carrier, vehicle, region, two bank accounts,
 * prices and extra fees, plus the nested ContractModel and lists of advance payments, fees, orders
 * and attachments. Every member is a private field with a getter and setter that store and return
 * the value as given, so nothing here computes, validates or links fields. Several coded values
 * are stored twice, as a name and as a code in a separate Enum field, and the caller must keep
 * each pair in step. Because it is Serializable, every object it points to must also be
 * serializable when it is passed whole.
 */
package com.dradatro.tms.mobile.droid.model.manage;

import com.dradatro.tms.mobile.droid.model.invoice.AdvancePayment;

import java.io.Serializable;
import java.util.List;

/**
 * Purpose:  合同详情Model
 */

public class ManageDetail implements Serializable {

    /**
     * The three extra fees are Strings, unlike payablePrice and receiptPrice, which are doubles,
     * so adding a fee to a price needs parsing and handling of null or non-numeric text.
     */
    private String waitingGoodsFee;  /** 等货费 */
    private String beyondLimitFee;  /** 超限费 */
    private String loadingMoreFee;  /** 装货费 */

    private String identity;   /** 身份证 */
    private String permitNumber; /** 准驾号 */
    /**
     * carrierId pairs with the carrier name, and setting one does not change the other.
     */
    private String carrierId;
    /**
     * tempCustomerServiceId and tempCustomerService hold an ID and a name kept separately, so
     * update both together.
     */
    private String tempCustomerServiceId;
    private String tempCustomerService;
    private String driverPhone;   /** 司机联系方式 */
    private String carrierPhone;   /** 承运商联系方式 */
    private String driver;   //司机
    private String carrierType;    //承运商类型
    /**
     * carrierTypeEnum is the code partner of carrierType and, like the other Enum fields here, is
     * never derived from the name.
     */
    private String carrierTypeEnum;

    /**
     * There are two account blocks: bankId, bankName, bankCode and holder here, and the receipt
     * fields further down. They are separate values, and nothing copies one into the other.
     */
    private String id;     /** 账户ID */
    private String bankId;
    private String bankName;   /** 银行 */
    private String bankCode;   /** 银行卡号 */
    private String holder;   /** 持卡人 */
    private String carCode;   /** 汽车编号 */
    /**
     * carId and carCode are stored independently, so a car picked by ID still needs its code set
     * by the caller.
     */
    private String carId;
    private String carLength;    /** 车辆长度 */
    private String carLengthEnum;
    private String carrier;   /** 承运商 */

    /**
     * Each region level is stored as a code and as a name, six fields in all, and the levels are
     * not checked against each other, so a city code from a different province is accepted as is.
     */
    private String countrySubdivisionProvinceCode; /** 省份 */
    private String countrySubdivisionCityCode; /** 城市 */
    private String countrySubdivisionCountryCode; /** 县级 */
    private String countrySubdivisionProvince; /** 省份 */
    private String countrySubdivisionCity; /** 城市 */
    private String countrySubdivisionCountry; /** 县级 */

    private String roadTransportCertificateNumber;   /** 道路运输证号 */
    private String vehicleType;   /** 车辆类型 */
    /**
     * vehicleTypeEnum follows the same name-and-code split as carLength and carLengthEnum.
     */
    private String vehicleTypeEnum;

    /**
     * contract is a separate ContractModel object, and getContract returns that same instance, so
     * changes made through it show up in this detail.
     */
    private ContractModel contract; /** 合同信息 */

    /**
     * payablePrice and receiptPrice are primitive doubles that read 0.0 when absent, while their
     * currency units are stored apart as a name plus an Enum code.
     */
    private double payablePrice;    /** 应付价格 */
    private String payablePriceUnit; /** 应付价格货币单元 */
    private String payablePriceUnitEnum;

    private String payableSummary;  /** 应付价格摘要 */

    private String receiptBankId; /** 回单账户ID */
    private String receiptBankName;   /** 回单账户银行 */
    private String receiptBankCode; /** 回单账户卡号 */
    private String receiptHolder; /** 回单账户持卡人 */
    private double receiptPrice;     /** 回单费用 */
    private String receiptPriceUnit;  /** 回单费用货币 */
    /**
     * receiptPriceUnitEnum carries the currency code while receiptPriceUnit holds the name, and
     * the two are set separately.
     */
    private String receiptPriceUnitEnum;  /** 回单费用货币 */
    private String remarks;     /** 备注 */

    /**
     * The four lists stay null until a setter runs, so callers iterating them must check for null
     * first, and each getter returns the stored list, not a copy.
     */
    private List<AdvancePayment> advancePaymentList;
    private List<FeeModel> feeList;
    private List<OrderModel> orderList;
    /**
     * This carrierOrderAttachments is a list of AttachModel, a different element type from the
     * same-named field in InvoiceManageMentAttachmentModel.
     */
    private List<AttachModel> carrierOrderAttachments;

    /**
     * 身份证
     */
    public String getIdentity() {
        return identity;
    }

    /**
     * setIdentity stores the text as given, and no format check of the ID number is done here; the
     * same holds for setPermitNumber.
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * 准驾号
     */
    public String getPermitNumber() {
        return permitNumber;
    }

    public void setPermitNumber(String permitNumber) {
        this.permitNumber = permitNumber;
    }

    public String getCountrySubdivisionProvinceCode() {
        return countrySubdivisionProvinceCode;
    }

    public void setCountrySubdivisionProvinceCode(String countrySubdivisionProvinceCode) {
        this.countrySubdivisionProvinceCode = countrySubdivisionProvinceCode;
    }

    public String getCountrySubdivisionCityCode() {
        return countrySubdivisionCityCode;
    }

    public void setCountrySubdivisionCityCode(String countrySubdivisionCityCode) {
        this.countrySubdivisionCityCode = countrySubdivisionCityCode;
    }

    public String getCountrySubdivisionCountryCode() {
        return countrySubdivisionCountryCode;
    }

    public void setCountrySubdivisionCountryCode(String countrySubdivisionCountryCode) {
        this.countrySubdivisionCountryCode = countrySubdivisionCountryCode;
    }

    /**
     * 省份
     */
    public String getCountrySubdivisionProvince() {
        return countrySubdivisionProvince;
    }

    public void setCountrySubdivisionProvince(String countrySubdivisionProvince) {
        this.countrySubdivisionProvince = countrySubdivisionProvince;
    }

    /**
     * 城市
     */
    public String getCountrySubdivisionCity() {
        return countrySubdivisionCity;
    }

    public void setCountrySubdivisionCity(String countrySubdivisionCity) {
        this.countrySubdivisionCity = countrySubdivisionCity;
    }

    /**
     * 县级
     */
    public String getCountrySubdivisionCountry() {
        return countrySubdivisionCountry;
    }

    public void setCountrySubdivisionCountry(String countrySubdivisionCountry) {
        this.countrySubdivisionCountry = countrySubdivisionCountry;
    }

    /**
     * 道路运输证号
     */
    public String getRoadTransportCertificateNumber() {
        return roadTransportCertificateNumber;
    }

    public void setRoadTransportCertificateNumber(String roadTransportCertificateNumber) {
        this.roadTransportCertificateNumber = roadTransportCertificateNumber;
    }

    /**
     * 临时客服
     */
    public String getTempCustomerService() {
        return tempCustomerService;
    }

    public void setTempCustomerService(String tempCustomerService) {
        this.tempCustomerService = tempCustomerService;
    }

    /**
     * 临时客服ID
     */
    public String getTempCustomerServiceId() {
        return tempCustomerServiceId;
    }

    public void setTempCustomerServiceId(String tempCustomerServiceId) {
        this.tempCustomerServiceId = tempCustomerServiceId;
    }

    /**
     * 账户ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 账户ID
     */
    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     * 银行
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * 银行卡号
     */
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * 持卡人
     */
    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    /**
     * 汽车编号
     */
    public String getCarCode() {
        return carCode;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    /**
     * 汽车ID
     */
    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * 车辆长度
     */
    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    /**
     * carLengthEnum is the code half of the car length pair, and setCarLength does not touch it.
     */
    public String getCarLengthEnum() {
        return carLengthEnum;
    }

    public void setCarLengthEnum(String carLengthEnum) {
        this.carLengthEnum = carLengthEnum;
    }

    /**
     * 承运商ID
     */
    public String getCarrierId() {
        return carrierId;
    }

    public void setCarrierId(String carrierId) {
        this.carrierId = carrierId;
    }

    /**
     * 承运商
     */
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    /**
     * 承运商电话
     */
    public String getCarrierPhone() {
        return carrierPhone;
    }

    public void setCarrierPhone(String carrierPhone) {
        this.carrierPhone = carrierPhone;
    }

    /**
     * 承运商类型
     */
    public String getCarrierType() {
        return carrierType;
    }

    public void setCarrierType(String carrierType) {
        this.carrierType = carrierType;
    }

    public String getCarrierTypeEnum() {
        return carrierTypeEnum;
    }

    public void setCarrierTypeEnum(String carrierTypeEnum) {
        this.carrierTypeEnum = carrierTypeEnum;
    }

    /**
     * 车辆类型
     */
    public String getVehicleType() {
        return vehicleType;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }


    public String getVehicleTypeEnum() {
        return vehicleTypeEnum;
    }

    public void setVehicleTypeEnum(String vehicleTypeEnum) {
        this.vehicleTypeEnum = vehicleTypeEnum;
    }

    /**
     * 合同信息
     */
    public ContractModel getContract() {
        return contract;
    }

    public void setContract(ContractModel contract) {
        this.contract = contract;
    }

    /**
     * 司机
     */
    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    /**
     * 司机联系方式
     */
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    /**
     * 应付价格
     */
    public double getPayablePrice() {
        return payablePrice;
    }

    /**
     * setPayablePrice takes a double, so a value such as 0.1 is kept as the nearest binary double,
     * and display code should round it.
     */
    public void setPayablePrice(double payablePrice) {
        this.payablePrice = payablePrice;
    }

    /**
     * 应付价格货币单元
     */
    public String getPayablePriceUnit() {
        return payablePriceUnit;
    }

    public void setPayablePriceUnit(String payablePriceUnit) {
        this.payablePriceUnit = payablePriceUnit;
    }

    /**
     * The payable price unit name and its Enum code are returned as stored, and neither is checked
     * against the other.
     */
    public String getPayablePriceUnitEnum() {
        return payablePriceUnitEnum;
    }

    public void setPayablePriceUnitEnum(String payablePriceUnitEnum) {
        this.payablePriceUnitEnum = payablePriceUnitEnum;
    }

    /**
     * 应付价格摘要
     */
    public String getPayableSummary() {
        return payableSummary;
    }

    public void setPayableSummary(String payableSummary) {
        this.payableSummary = payableSummary;
    }

    /**
     * 回单账户ID
     */
    public String getReceiptBankId() {
        return receiptBankId;
    }

    /**
     * The receipt account setters mirror the main account ones but write only the receipt fields.
     */
    public void setReceiptBankId(String receiptBankId) {
        this.receiptBankId = receiptBankId;
    }

    /**
     * 回单账户银行
     */
    public String getReceiptBankName() {
        return receiptBankName;
    }

    public void setReceiptBankName(String receiptBankName) {
        this.receiptBankName = receiptBankName;
    }

    /**
     * 回单账户卡号
     */
    public String getReceiptBankCode() {
        return receiptBankCode;
    }

    public void setReceiptBankCode(String receiptBankCode) {
        this.receiptBankCode = receiptBankCode;
    }

    /**
     * 回单账户持卡人
     */
    public String getReceiptHolder() {
        return receiptHolder;
    }

    public void setReceiptHolder(String receiptHolder) {
        this.receiptHolder = receiptHolder;
    }

    /**
     * 回单费用
     */
    public double getReceiptPrice() {
        return receiptPrice;
    }

    public void setReceiptPrice(double receiptPrice) {
        this.receiptPrice = receiptPrice;
    }

    /**
     * 回单费用货币
     */
    public String getReceiptPriceUnit() {
        return receiptPriceUnit;
    }

    public void setReceiptPriceUnit(String receiptPriceUnit) {
        this.receiptPriceUnit = receiptPriceUnit;
    }

    public String getReceiptPriceUnitEnum() {
        return receiptPriceUnitEnum;
    }

    public void setReceiptPriceUnitEnum(String receiptPriceUnitEnum) {
        this.receiptPriceUnitEnum = receiptPriceUnitEnum;
    }

    /**
     * remarks is free text, stored without trimming or length checks.
     */
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 预付款记录
     */
    public List<AdvancePayment> getAdvancePaymentList() {
        return advancePaymentList;
    }

    /**
     * The setter keeps the caller's list as is, so later changes the caller makes to that list
     * show up here.
     */
    public void setAdvancePaymentList(List<AdvancePayment> advancePaymentList) {
        this.advancePaymentList = advancePaymentList;
    }

    /**
     * 费用信息
     */
    public List<FeeModel> getFeeList() {
        return feeList;
    }

    public void setFeeList(List<FeeModel> feeList) {
        this.feeList = feeList;
    }

    /**
     * getOrderList returns the stored OrderModel list, or null when it was never set.
     */
    public List<OrderModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderModel> orderList) {
        this.orderList = orderList;
    }

    /**
     * 附件
     */
    public List<AttachModel> getCarrierOrderAttachments() {
        return carrierOrderAttachments;
    }

    public void setCarrierOrderAttachments(List<AttachModel> carrierOrderAttachments) {
        this.carrierOrderAttachments = carrierOrderAttachments;
    }

    /**
     * The fee getters return the raw text as stored, with no default, so an absent fee comes back
     * null rather than zero.
     */
    public String getWaitingGoodsFee() {
        return waitingGoodsFee;
    }

    public void setWaitingGoodsFee(String waitingGoodsFee) {
        this.waitingGoodsFee = waitingGoodsFee;
    }

    public String getBeyondLimitFee() {
        return beyondLimitFee;
    }

    public void setBeyondLimitFee(String beyondLimitFee) {
        this.beyondLimitFee = beyondLimitFee;
    }

    public String getLoadingMoreFee() {
        return loadingMoreFee;
    }

    public void setLoadingMoreFee(String loadingMoreFee) {
        this.loadingMoreFee = loadingMoreFee;
    }
}
