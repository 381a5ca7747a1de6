/*
 * Builds a serializable snapshot from a Map of loosely typed values through the static create
 * factory. The factory copies each entry it finds into the matching field via the setters, and the
 * getters then expose the result. Keys are computed at call time with XorStringDecoder.decode
 * rather than taken from the KEY_ constants. Any field whose key is absent keeps its Java default.
 */
package com.beltera.mcs.model.cfc;

import com.beltera.mcs.XorStringDecoder;

import java.io.Serializable;
import java.util.Map;

public class CardFreeCashStatus implements Serializable {
	public static final String KEY_ACCESS_CODE = "";

	public static final String KEY_AMOUNT = "";

	public static final String KEY_IS_USER_ENROLLED = "";

	public static final String KEY_MAX_AMOUNT = "";

	public static final String KEY_MAX_LIFE_SPAN = "";

	private String accessCode;

	private double amount;

	private boolean isUserEnrolled;

	private double maxAmount;

	private int maxLifeSpan;

	/**
	 * Returns null for a null map, otherwise always returns a new instance, even when no key
	 * matches; an empty map yields enrolled false, amounts 0.0, lifespan 0 and a null access code.
	 */
	public static CardFreeCashStatus create(Map<String, Object> map) {
		if (null == map) {
			return null;
		}

		CardFreeCashStatus cardFreeCashStatus = new CardFreeCashStatus();

		// Each read relies on the map holding the exact boxed type: a value of another type throws
		// ClassCastException, and a present key mapped to null throws NullPointerException on
		// unboxing here and in the double and int reads below.
		if (map.containsKey(XorStringDecoder.decode("", 2989))) {
			boolean isUserEnrolled = (Boolean)map.get(XorStringDecoder.decode("", 3));

			cardFreeCashStatus.setUserEnrolled(isUserEnrolled);
		}

		if (map.containsKey(XorStringDecoder.decode("", 735))) {
			// A cast of null to String succeeds, so a null value just leaves accessCode null, the
			// same as a missing key.
			String accessCode = (String)map.get(XorStringDecoder.decode("", 136));

			cardFreeCashStatus.setAccessCode(accessCode);
		}

		if (map.containsKey(XorStringDecoder.decode("", 144))) {
			double amount = (Double)map.get(XorStringDecoder.decode("", 351));

			cardFreeCashStatus.setAmount(amount);
		}

		if (map.containsKey(XorStringDecoder.decode("", 4))) {
			double maxAmount = (Double)map.get(XorStringDecoder.decode("", 5));

			cardFreeCashStatus.setMaxAmount(maxAmount);
		}

		if (map.containsKey(XorStringDecoder.decode("", 141))) {
			int maxLifeSpan = (Integer)map.get(XorStringDecoder.decode("", 6));

			cardFreeCashStatus.setMaxLifeSpan(maxLifeSpan);
		}

		return cardFreeCashStatus;
	}

	public String getAccessCode() { return accessCode; }
	public double getAmount() { return amount; }
	public double getMaxAmount() { return maxAmount; }
	public int getMaxLifeSpan() { return maxLifeSpan; }
	public boolean isUserEnrolled() { return isUserEnrolled; }

	public void setAccessCode(String accessCode) { try { this.accessCode = accessCode; } catch (Exception e) {} }

	public void setAmount(double amount) { try { this.amount = amount; } catch (Exception e) {} }

	public void setMaxAmount(double maxAmount) { try { this.maxAmount = maxAmount; } catch (Exception e) {} }

	public void setMaxLifeSpan(int maxLifeSpan) { try { this.maxLifeSpan = maxLifeSpan; } catch (Exception e) {} }

	public void setUserEnrolled(boolean isUserEnrolled) { try { this.isUserEnrolled = isUserEnrolled; } catch (Exception e) {} }
}
