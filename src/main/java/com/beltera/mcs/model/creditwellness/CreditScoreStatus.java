/*
 * Turns a Map of loosely typed values into a CreditScoreStatus. The create factory probes for each
 * entry with keys built by XorStringDecoder.decode, casts what it finds and hands it to the
 * setters, and callers read the fields back through getters. The private KEY_ constants are not
 * consulted by create. Dates and the rate are kept as the strings supplied, with no parsing or
 * checking.
 */
package com.beltera.mcs.model.creditwellness;

import com.beltera.mcs.XorStringDecoder;

import java.io.Serializable;
import java.util.Map;

public class CreditScoreStatus implements Serializable {
	private static final String KEY_LAST_REFRESHED_DATE = "";

	private static final String KEY_NEXT_REFRESH_DATE = "";

	private static final String KEY_SCORE = "";

	private static final String KEY_SCORE_RATE = "";

	private static final String KEY_STATUS_SINCE_LAST_REFRESHED = "";

	private static final String KEY_TERMS_CONDITIONS_URL = "";

	private static final String KEY_USER_ENROLLED = "";

	private String lastRefreshedDate;

	private String nextRefreshDate;

	private int score;

	private String scoreRate;

	private int statusSinceLastRefreshed;

	private String termsNConditionsUrl;

	private boolean userEnrolled;

	/**
	 * A null map gives null; any other map gives an instance in which every absent key leaves
	 * score and statusSinceLastRefreshed at 0, userEnrolled false and the strings null. Each key
	 * is handled on its own, so order matters only in that an exception from one cast stops the
	 * later fields from being filled.
	 */
	public static CreditScoreStatus create(Map<String, Object> map) {
		if (null == map) {
			return null;
		}

		CreditScoreStatus creditScoreStatus = new CreditScoreStatus();

		if (map.containsKey(XorStringDecoder.decode("", 4))) {
			// setScore takes an int, so the Integer result is unboxed: a Long or Double value
			// throws ClassCastException and a null value throws NullPointerException, and the same
			// holds for the later int and boolean reads.
			creditScoreStatus.setScore((Integer)map.get(XorStringDecoder.decode("", 3)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 5))) {
			// String fields take a null value without error, leaving the field null just as if the
			// key were missing.
			creditScoreStatus.setLastRefreshedDate((String)map.get(XorStringDecoder.decode("", 1081)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 861))) {
			creditScoreStatus.setNextRefreshDate((String)map.get(XorStringDecoder.decode("", -38)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 57))) {
			creditScoreStatus.setScoreRate((String)map.get(XorStringDecoder.decode("", 4)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 176))) {
			creditScoreStatus.setStatusSinceLastRefreshed((Integer)map.get(XorStringDecoder.decode("", 4)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 62))) {
			creditScoreStatus.setUserEnrolled((Boolean)map.get(XorStringDecoder.decode("", 6)));
		}

		if (map.containsKey(XorStringDecoder.decode("", 1333))) {
			creditScoreStatus.setTermsNConditionsUrl((String)map.get(XorStringDecoder.decode("", -37)));
		}

		return creditScoreStatus;
	}

	public String getLastRefreshedDate() { return lastRefreshedDate; }
	public String getNextRefreshDate() { return nextRefreshDate; }
	public int getScore() { return score; }
	public String getScoreRate() { return scoreRate; }
	public int getStatusSinceLastRefreshed() { return statusSinceLastRefreshed; }
	public String getTermsNConditionsUrl() { return termsNConditionsUrl; }
	public boolean isUserEnrolled() { return userEnrolled; }

	public void setLastRefreshedDate(String lastRefreshedDate) { this.lastRefreshedDate = lastRefreshedDate; }

	public void setNextRefreshDate(String nextRefreshDate) { this.nextRefreshDate = nextRefreshDate; }

	public void setScore(int score) { this.score = score; }

	public void setScoreRate(String scoreRate) { this.scoreRate = scoreRate; }

	public void setStatusSinceLastRefreshed(int statusSinceLastRefreshed) { this.statusSinceLastRefreshed = statusSinceLastRefreshed; }

	public void setTermsNConditionsUrl(String termsNConditionsUrl) { this.termsNConditionsUrl = termsNConditionsUrl; }

	public void setUserEnrolled(boolean userEnrolled) { this.userEnrolled = userEnrolled; }
}
