/*
 * Holds one quotation entry as a Serializable bean: the order id, the quoting driver and car,
 * price, description, phone, time and total deposit. Carrier type, car type and car length each
 * come as an int value beside a display string. The class keeps both forms without mapping one to
 * the other.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;

public class QuotationListItem implements Serializable {

	private String orderId;
	private String driverUserId;// 司机用户id
	private String userRealName;// 真实姓名
	private String carCode;// 车牌号
	/**
	 * Int values read 0 when unset, which cannot be told apart from a real value of 0.
	 */
	private int carrierTypeValue;// 承运方类型值
	private String carrierType;// 承运方类型
	/**
	 * This field name starts with a capital letter, unlike its neighbours, but its accessors are
	 * still getCarTypeValue and setCarTypeValue.
	 */
	private int CarTypeValue;// 车型
	private String carType;// 车型
	private int carLengthValue;// 车长
	private String carLength;// 车长
	/**
	 * price and cashdepositTotalAmount are strings, so no numeric format or rounding is applied
	 * here.
	 */
	private String price;// 价格
	private String description;// 描述
	/**
	 * 电话号码
	 */
	private String phoneNumber;
	private String time;// 时间
	private String cashdepositTotalAmount;// 保证金总额

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public String getDriverUserId() {
		return driverUserId;
	}

	public void setDriverUserId(String driverUserId) {
		this.driverUserId = driverUserId;
	}

	public String getCarCode() {
		return carCode;
	}

	public void setCarCode(String carCode) {
		this.carCode = carCode;
	}

	public int getCarrierTypeValue() {
		return carrierTypeValue;
	}

	public void setCarrierTypeValue(int carrierTypeValue) {
		this.carrierTypeValue = carrierTypeValue;
	}

	public String getCarrierType() {
		return carrierType;
	}

	public void setCarrierType(String carrierType) {
		this.carrierType = carrierType;
	}

	public int getCarTypeValue() {
		return CarTypeValue;
	}

	/**
	 * The assignment needs no this prefix because Java names are case-sensitive. The parameter
	 * carTypeValue and the field CarTypeValue are different identifiers.
	 */
	public void setCarTypeValue(int carTypeValue) {
		CarTypeValue = carTypeValue;
	}

	public String getCarType() {
		return carType;
	}

	public void setCarType(String carType) {
		this.carType = carType;
	}

	public int getCarLengthValue() {
		return carLengthValue;
	}

	public void setCarLengthValue(int carLengthValue) {
		this.carLengthValue = carLengthValue;
	}

	public String getCarLength() {
		return carLength;
	}

	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCashdepositTotalAmount() {
		return cashdepositTotalAmount;
	}

	public void setCashdepositTotalAmount(String cashdepositTotalAmount) {
		this.cashdepositTotalAmount = cashdepositTotalAmount;
	}
}
