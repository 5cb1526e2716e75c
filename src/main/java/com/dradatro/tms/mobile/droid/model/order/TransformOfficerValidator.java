/*
 * Carries a dispatch officer's id, name and phone, together with customer service officer values,
 * as a Serializable bean. Despite the class name it performs no checks. Each accessor stores or
 * returns its field unchanged, and unset fields read null.
 */
package com.dradatro.tms.mobile.droid.model.order;

import java.io.Serializable;

public class TransformOfficerValidator implements Serializable {
	private String dispatchOfficerId;
	private String dispatchOfficerName;
	private String dispatchOfficerPhone;
	/**
	 * customerServiceOfficer is held next to customerServiceOfficerId and set separately, so the
	 * two can disagree if only one is updated.
	 */
	private String customerServiceOfficerId;
	private String customerServiceOfficer;


	public String getDispatchOfficerId() {
		return dispatchOfficerId;
	}

	public void setDispatchOfficerId(String dispatchOfficerId) {
		this.dispatchOfficerId = dispatchOfficerId;
	}

	public String getDispatchOfficerName() {
		return dispatchOfficerName;
	}

	public void setDispatchOfficerName(String dispatchOfficerName) {
		this.dispatchOfficerName = dispatchOfficerName;
	}

	public String getDispatchOfficerPhone() {
		return dispatchOfficerPhone;
	}

	public void setDispatchOfficerPhone(String dispatchOfficerPhone) {
		this.dispatchOfficerPhone = dispatchOfficerPhone;
	}

	public String getCustomerServiceOfficerId() {
		return customerServiceOfficerId;
	}

	public void setCustomerServiceOfficerId(String customerServiceOfficerId) {
		this.customerServiceOfficerId = customerServiceOfficerId;
	}

	public String getCustomerServiceOfficer() {
		return customerServiceOfficer;
	}

	public void setCustomerServiceOfficer(String customerServiceOfficer) {
		this.customerServiceOfficer = customerServiceOfficer;
	}
}
