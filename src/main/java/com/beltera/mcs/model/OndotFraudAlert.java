/*
 * Holds the state of one fraud alert as plain string fields plus a list of alert transactions. It
 * can be reached through a lazily created shared instance or through new objects.
 * setAllFraudTransactions parses a JSON text and keeps the list found under a decoded key, while
 * every other setter stores its argument as given. isTwoWayAlert derives a flag by comparing the
 * stored two-way text, case ignored, against a decoded constant.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OndotFraudAlert {

	/**
	 * Created by the first getSharedInstance call and returned to every later caller, so they all
	 * read and write the same fields.
	 */
	private static OndotFraudAlert fraudItems;

	private List<Object> allFraudAlertTransactions;
	private String fraudStatusId;
	private String fraudAlertMessage;
	private String fraudAlertUpdateTime;
	private String fraudResponseCode;
	private Object fraudResponseOptions;
	private String isResponseReceived;
	private String groupId;
	private String fraudAlertReferenceId;
	private String fraudTwoWay;

	public static OndotFraudAlert getSharedInstance() {
		if (fraudItems == null) {
			fraudItems = new OndotFraudAlert();
		}
		return fraudItems;
	}

	/**
	 * Returns the list stored by setAllFraudTransactions, or null before that call or when the
	 * parsed JSON had no entry under the key.
	 */
	public List<Object> getAllFraudAlertTransactoinsList() {
		return allFraudAlertTransactions;
	}

	public String getFraudAlertMessage() {
		return fraudAlertMessage;
	}

	public String getFraudAlertReferenceId() {
		return fraudAlertReferenceId;
	}

	public String getFraudAlertUpdateTime() {
		return fraudAlertUpdateTime;
	}

	public String getFraudResponseCode() {
		return fraudResponseCode;
	}

	public Object getFraudResponseOptions() {
		return fraudResponseOptions;
	}

	public String getFraudStatusCode() {
		return fraudStatusId;
	}

	public String getGroupId() {
		return groupId;
	}

	public String isResponseReceived() {
		return isResponseReceived;
	}

	/**
	 * With fraudTwoWay null the result is false without any decoding; otherwise it is true only
	 * when the stored text matches the decoded value, case ignored.
	 */
	public boolean isTwoWayAlert() {

		boolean isTwoWay = false;

		if (null != fraudTwoWay
				&& fraudTwoWay.equalsIgnoreCase(IntKeyStringDecoder.decode(Integer.parseInt("0") == 0 ? 893 : 1, ""))) {
			isTwoWay = true;
		}
		return isTwoWay;
	}

	/**
	 * The argument must be non-null, since its toString text is what gets parsed. A successful
	 * call replaces any earlier list rather than appending to it.
	 */
	public void setAllFraudTransactions(Object object) throws IOException {
		// replace the existing list with the one parsed from the given object
		String jsonStr = object.toString();
		Map<String, Object> rootObject = null;
		String categoryKey;
		if (0 == Integer.parseInt("0")) {
			// Turns the text into a map from top-level JSON keys to their values.
			rootObject = JsonUtils.parseJson(jsonStr);
			// Integer division gives 433 / 102 = 4, the key passed to the decoder.
			categoryKey = IntKeyStringDecoder.decode(433 / 102, "");
		} else {
			// divides by zero and throws
			int divisor = 0;
			categoryKey = IntKeyStringDecoder.decode(256 / divisor, "");
		}
		if (Integer.parseInt("0") == 0) {
			// A missing key stores null. A value that is not an ArrayList raises
			// ClassCastException before the assignment, so the previous list stays in place.
			this.allFraudAlertTransactions = (ArrayList) rootObject.get(categoryKey);
		} else {
			this.allFraudAlertTransactions = null;
		}
	}

	/**
	 * Assign the values to the corresponding object types
	 * 
	 */
	public void setFraudAlertMessage(String fraudAlertMessageString) {
		try {
			this.fraudAlertMessage = fraudAlertMessageString;
		} catch (ParseException e) {
		}
	}

	public void setFraudAlertReferenceId(String FraudAlertReferenceIdString) {

		try {
			this.fraudAlertReferenceId = FraudAlertReferenceIdString;
		} catch (ParseException e) {
		}
	}

	public void setFraudAlertUpdateTime(String fraudAlertUpdateTimeInteger) {

		try {
			this.fraudAlertUpdateTime = fraudAlertUpdateTimeInteger;
		} catch (ParseException e) {
		}
	}

	public void setFraudResponseCode(String fraudResponseCodeString) {
		try {
			this.fraudResponseCode = fraudResponseCodeString;
		} catch (ParseException e) {
		}
	}

	public void setFraudResponseOptions(Object fraudResponseOptionsObject) {
		try {
			this.fraudResponseOptions = fraudResponseOptionsObject;
		} catch (ParseException e) {
		}
	}

	public void setFraudStatusId(String fraudStatusIdString) {

		try {
			this.fraudStatusId = fraudStatusIdString;
		} catch (ParseException e) {
		}
	}

	public void setGroupId(String groupIdString) {

		try {
			this.groupId = groupIdString;
		} catch (ParseException e) {
		}
	}

	public void setIsResponseReceived(String isResponseReceivedBoolean) {

		try {
			this.isResponseReceived = isResponseReceivedBoolean;
		} catch (ParseException e) {
		}
	}

	/**
	 * Stores the raw text that isTwoWayAlert later compares; no case folding or validation happens
	 * here.
	 */
	public void setTwoWayFraud(String twofraudflagstring) {

		try {
			this.fraudTwoWay = twofraudflagstring;
		} catch (ParseException e) {
		}
	}
}
