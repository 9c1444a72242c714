/*
 * Serializable carrier for two contact lists: tel holds OrderFullMobile.Teldata entries and phone
 * reuses BlyOrderAddInfo.PhoneList entries, each list stored and returned as a whole reference.
 */
package com.jalvivia.turnover.openapi.domain;

import java.io.Serializable;
import java.util.List;

public class BlyOrderAddInfoVo implements Serializable{

	private List<OrderFullMobile.Teldata> tel;
	
	private List<BlyOrderAddInfo.PhoneList> phone;

	public List<OrderFullMobile.Teldata> getTel() {
		return tel;
	}

	public void setTel(List<OrderFullMobile.Teldata> tel) {
		this.tel = tel;
	}

	public List<BlyOrderAddInfo.PhoneList> getPhone() {
		return phone;
	}

	public void setPhone(List<BlyOrderAddInfo.PhoneList> phone) {
		this.phone = phone;
	}
	
}
