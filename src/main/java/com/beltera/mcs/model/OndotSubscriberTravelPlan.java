/*
 * Holds one travel plan's details (country, card, contact number, status, dates and preference
 * type) as strings set and read through plain accessors. The plan id is kept as text and converted
 * to an int only when gettravelPlanId is called, which returns 0 when the conversion fails. A
 * lazily created shared instance exists beside ordinary construction. The class is Serializable,
 * and because the shared reference is a static field, it is not written with an object's state.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

public class OndotSubscriberTravelPlan implements Serializable{
	
	/**
	 * Static, so it is not part of any serialized object; it is created by the first
	 * getSharedInstance call.
	 */
	private static OndotSubscriberTravelPlan travelPlanItems;
	
	private String countryName;
	private String countryCode;
	private String messageCode;
	private String contactPhonenumber;
	private String countryId;
	private String cardId;
	private String status;
	private String travelPlanId;
	private String startDate;
	private String endDate;
	private String preferenceType;
	
	/**
	 * Returns the one shared instance, building it with all fields null on the first call.
	 */
	public static OndotSubscriberTravelPlan getSharedInstance() {
		if (travelPlanItems == null) {
			travelPlanItems = new OndotSubscriberTravelPlan();
		}
		return travelPlanItems;
	}
	
	/**
	 * getters to return the string value of the attributes
	 * 
	 */
	public String getCardId() {
		return cardId;
	}
	
	public String getContactPhonenumber() {
		return contactPhonenumber;
	}
	
	public String getCountryCode() {
		return countryCode;
	}
	
	public String getCountryId() {
		return countryId;
	}
	
	public String getCountryName() {
		return countryName;
	}
	
	public String getEndDate() {
		return endDate;
	}
	
	public String getMessageCode() {
		return messageCode;
	}
	
	public String getPreferenceType() {
		return preferenceType;
	}
	
	public String getStartDate() {
		return startDate;
	}
	
	public String getStatus() {
		return status;
	}
	
	/**
	 * Parses the stored text on every call: "42" gives 42 and "-7" gives -7. "3000000000" exceeds
	 * the int range, throws NumberFormatException and yields 0.
	 */
	public int gettravelPlanId() {
		int intStatus = 0;
		try {
			intStatus = Integer.parseInt(travelPlanId);
		} catch (ClassCastException | NumberFormatException e) {
			// missing or non-numeric id yields 0
		}
		return intStatus;
	}
	
	public void setCardId(String cardId) {
		try {
			this.cardId = cardId;
		} catch (ParseException e) {
		}
	}
	
	public void setContactPhonenumber(String contactPhonenumber) {
		try {
			this.contactPhonenumber = contactPhonenumber;
		} catch (ParseException e) {
		}
	}
	
	public void setCountryCode(String countryCode) {
		try {
			this.countryCode = countryCode;
		} catch (ParseException e) {
		}
	}
	
	public void setCountryId(String countryId) {
		try {
			this.countryId = countryId;
		} catch (ParseException e) {
		}
	}
	
	public void setCountryName(String countryName) {
		try {
			this.countryName = countryName;
		} catch (ParseException e) {
		}
	}
	
	public void setEndDate(String endDate) {
		try {
			this.endDate = endDate;
		} catch (ParseException e) {
		}
	}
	
	public void setMessageCode(String messageCode) {
		try {
			this.messageCode = messageCode;
		} catch (ParseException e) {
		}
	}
	
	public void setPreferenceType(String preferenceType) {
		try {
			this.preferenceType = preferenceType;
		} catch (ParseException e) {
		}
	}
	
	public void setStartDate(String startDate) {
		try {
			this.startDate = startDate;
		} catch (ParseException e) {
		}
	}
	
	public void setStatus(String status) {
		try {
			this.status = status;
		} catch (ParseException e) {
		}
	}
	
	/**
	 * Stores the id as unchecked text; a non-numeric value is accepted here and only shows up
	 * later as 0 from gettravelPlanId.
	 */
	public void setTravelPlanId(String travelPlanId) {
		try {
			this.travelPlanId = travelPlanId;
		} catch (ParseException e) {
		}
	}
	
	
}
