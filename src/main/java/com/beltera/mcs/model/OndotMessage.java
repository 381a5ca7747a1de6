/*
 * Carries the fields of one message for display: identifiers, text, time, alert type, fraud and
 * response details, plus two UI flags that start false. Most setters store their value as given,
 * but setResponseReceived converts its text to a boolean and sends any exception to the instance
 * logger. A lazily created shared instance is offered alongside ordinary construction, and every
 * caller using it shares one set of fields. Some accessor names differ from their fields: setDesc
 * fills msgDetail, setTxnId fills transId and getStatusId reads fraudStatusId.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;

/**
 * Model class to map the message details
 * 
 * 
 */
public class OndotMessage {

	private String msgId;
	private String msgTime;
	private String msgDetail;
	private String transId;
	private String cardId;
	private String actId;
	/**
	 * Starts from a decoder result rather than null; setMerchantCode replaces it.
	 */
	private String merchantCode = XorStringDecoder.decode("", 4);
	private String isRead;
	private String alertTypeCode;
	private String alertType;
	private String refrenceId;
	private String responseCode;
	private boolean responseReceived;
	private String responseOptions;
	private String msgGroupId;
	private String fraudId;
	private String fraudStatusId;

	private boolean expanded = false; // by default all messages are collapsed

	private boolean isMoreShown = false; // hidden by default

	/**
	 * Each message gets its own logger, and only setResponseReceived writes to it.
	 */
	private AppLogger logger = new AppLogger();

	// OndotMessage constants.......

	private static final String TAG = "OndotMessage";

	// shared instance
	private static OndotMessage messageItems;

	/**
	 * Creates the shared instance on the first call; later calls return that same object, with
	 * whatever fields earlier callers set.
	 */
	public static OndotMessage getSharedInstance() {
		if (messageItems == null) {
			messageItems = new OndotMessage();
		}
		return messageItems;
	}

	/**
	 * getters to return the values of the attributes
	 * 
	 */
	public String getActId() {
		return actId;
	}

	public String getAlertType() {
		return alertType;
	}

	public String getAlertTypeCode() {
		return alertTypeCode;
	}

	public String getCardId() {
		return cardId;
	}

	/**
	 * Returns the state set by setExpanded, false until then.
	 */
	public boolean getExpanded() {
		return expanded;
	}

	public String getFraudId() {
		return fraudId;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public String getMsgDetail() {
		return msgDetail;
	}

	public String getMsgGroupId() {
		return msgGroupId;
	}

	public String getMsgId() {
		return msgId;
	}

	public String getMsgTime() {
		return msgTime;
	}

	/**
	 * Returns more shown
	 */
	public boolean isMoreShown() {
		return isMoreShown;
	}

	public String getRefrenceId() {
		return refrenceId;
	}

	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * Declared as Object, but the field is a String, so it holds the value stored by
	 * setResponseOptions or null.
	 */
	public Object getResponseOptions() {
		return responseOptions;
	}

	public boolean getResponseReceived() {
		return responseReceived;
	}

	public String getStatusId() {
		return fraudStatusId;
	}

	public String getTransId() {
		return transId;
	}

	/**
	 * Returns is read
	 */

	public String isRead() {
		return isRead;
	}

	/**
	 * Setter for the more-shown flag; it reuses the getter's name with a boolean parameter.
	 */
	public void isMoreShown(boolean val) {
		try {
			isMoreShown = val;
		} catch (Exception e) {

		}
	}

	/**
	 * setters to set the values of the attributes
	 * 
	 */
	public void setActId(String actId) {
		try {
			this.actId = actId;
		} catch (Exception e) {
		}
	}

	public void setAlertType(String alertType) {
		try {
			this.alertType = alertType;
		} catch (Exception e) {
		}
	}

	public void setAlertTypeCode(String attypecode) {
		try {
			alertTypeCode = attypecode;
		} catch (Exception e) {
		}
	}

	public void setDesc(String msgDetail) {
		try {
			this.msgDetail = msgDetail;
		} catch (Exception e) {
		}
	}

	public void setExpanded(boolean val) {
		try {
			expanded = val;
		} catch (Exception e) {
		}
	}

	public void setFraudId(String fraudId) {
		try {
			this.fraudId = fraudId;
		} catch (Exception e) {

		}
	}

	public void setMerchantCode(String merchantCode) {
		try {
			this.merchantCode = merchantCode;
		} catch (Exception e) {

		}
	}

	public void setMsgGroupId(String groupId) {
		try {
			msgGroupId = groupId;
		} catch (Exception e) {
		}
	}

	public void setMsgId(String msgId) {
		try {
			this.msgId = msgId;
		} catch (Exception e) {
		}
	}

	public void setMsgTime(String msgTime) {
		try {
			this.msgTime = msgTime;
		} catch (Exception e) {
		}
	}

	public void setRead(String isRead) {
		try {
			this.isRead = isRead;
		} catch (Exception e) {
		}
	}

	public void setRefrenceId(String referenceId) {
		try {
			refrenceId = referenceId;
		} catch (Exception e) {
		}
	}

	public void setResponseCode(String respCode) {
		try {
			responseCode = respCode;
		} catch (Exception e) {
		}
	}

	public void setResponseOptions(String responseOptions) {
		try {
			this.responseOptions = responseOptions;
		} catch (Exception e) {
		}
	}

	/**
	 * Boolean.parseBoolean returns true only for "true" in any case. For example, "TRUE" gives
	 * true, while "yes", "1" or null give false.
	 */
	public void setResponseReceived(String rsp) {
		try {
			responseReceived = Boolean.parseBoolean(rsp);
		} catch (java.lang.Exception e) {
			// The condition holds and 93 + 29 = 122, so the log tag comes from decoder key 122.
			logger.logDebugWithException(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? 93 + 29 : 1, ""),
					e.getMessage(), e);
		}
	}

	public void setStatusId(String statusId) {
		try {
			this.fraudStatusId = statusId;
		} catch (Exception e) {
		}
	}

	/**
	 * Fills transId, which is read back by getTransId.
	 */
	public void setTxnId(String transId) {
		try {
			this.transId = transId;
		} catch (Exception e) {
		}
	}

	/**
	 * Fills cardId; callers must match the lowercase c in this method's name.
	 */
	public void setcardId(String cardId) {
		try {
			this.cardId = cardId;
		} catch (Exception e) {

		}
	}
}
