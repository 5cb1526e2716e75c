/*
 * Holds one row of an order list as a Serializable bean. The row covers identifiers, client,
 * start, via and end addresses, goods, vehicle, times, urgency, status, staff and receipt state,
 * plus two boolean flags. Every value is text apart from index and the two flags, and each
 * accessor only stores or returns its field.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;

public class OrderItem implements Serializable {
	/**
	 * id, orderId and carrierOrderId are three separate identifiers, and none is filled from
	 * another.
	 */
	private String id;
	/**
	 * index is an int that reads 0 until set, and the class never assigns it, so whoever builds
	 * the list must set positions.
	 */
	private int index;
	private String orderId;
	private String carrierOrderId;// 承运方订单号
	private String clientName;
	private String viaAddress; 
	private String startAddress;// 起始地
	private String endAddress;// 目的地
	private String goodsName;// 货物名称
	private String goodsNum;// 货物数量
	private String carLength;// 车辆长度
	private String vehicleType;//车型
	private String shipTime;// 装货时间
	private String realDeliveryTime;// 达货时间
	/**
	 * urgency and orderStatus are strings here, while OrderDetail holds fields of the same names
	 * as ints. Copying between the two classes needs a conversion.
	 */
	private String urgency;// 紧急程度
	private String orderStatus;// 订单状态
	private String placeOrderTime;// 下单时间
	private String dispatcher;// 调度员
	private String customerService;// 客服
	private String receiptStatus;// 回单状态
	/**
	 * Both flags start false, and nothing in this class changes them, so they only reflect what a
	 * caller last set.
	 */
	private boolean isCheckReceivable;//是否勾选
	private boolean isShowDimmed;
	public boolean isShowDimmed() {
		return isShowDimmed;
	}

	public void setIsShowDimmed(boolean isShowDimmed) {
		this.isShowDimmed = isShowDimmed;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	/**
	 * receiptStatus is text, and its allowed values are not defined in this class.
	 */
	public String getReceiptStatus() {
		return receiptStatus;
	}

	public void setReceiptStatus(String receiptStatus) {
		this.receiptStatus = receiptStatus;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	

	public String getCarrierOrderId() {
		return carrierOrderId;
	}

	public void setCarrierOrderId(String carrierOrderId) {
		this.carrierOrderId = carrierOrderId;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getViaAddress() {
		return viaAddress;
	}

	public void setViaAddress(String viaAddress) {
		this.viaAddress = viaAddress;
	}

	public String getStartAddress() {
		return startAddress;
	}

	public void setStartAddress(String startAddress) {
		this.startAddress = startAddress;
	}

	public String getEndAddress() {
		return endAddress;
	}

	public void setEndAddress(String endAddress) {
		this.endAddress = endAddress;
	}

	public String getGoodsName() {
		return goodsName;
	}

	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}

	public String getGoodsNum() {
		return goodsNum;
	}

	public void setGoodsNum(String goodsNum) {
		this.goodsNum = goodsNum;
	}

	public String getCarLength() {
		return carLength;
	}

	public void setCarLength(String carLength) {
		this.carLength = carLength;
	}

	public String getShipTime() {
		return shipTime;
	}

	public void setShipTime(String shipTime) {
		this.shipTime = shipTime;
	}

	/**
	 * realDeliveryTime and shipTime are plain strings, with no format or ordering enforced.
	 */
	public String getRealDeliveryTime() {
		return realDeliveryTime;
	}

	public void setRealDeliveryTime(String realDeliveryTime) {
		this.realDeliveryTime = realDeliveryTime;
	}

	public String getUrgency() {
		return urgency;
	}

	public void setUrgency(String urgency) {
		this.urgency = urgency;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPlaceOrderTime() {
		return placeOrderTime;
	}

	public void setPlaceOrderTime(String placeOrderTime) {
		this.placeOrderTime = placeOrderTime;
	}

	public String getDispatcher() {
		return dispatcher;
	}

	public void setDispatcher(String dispatcher) {
		this.dispatcher = dispatcher;
	}

	public String getCustomerService() {
		return customerService;
	}

	public void setCustomerService(String customerService) {
		this.customerService = customerService;
	}

	/**
	 * Returns the checkbox flag written by setIsCheckReceivable, which stays false until set.
	 */
	public boolean isIsCheckReceivable() {
		return isCheckReceivable;
	}

	public void setIsCheckReceivable(boolean isCheckReceivable) {
		this.isCheckReceivable = isCheckReceivable;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}
}
