/*
 * Holds one-time payment settings and a scheduled OneTimePaymentDetails, set and read through
 * plain accessors. Every field is transient, so Java serialization writes none of this state. A
 * deserialized copy has null references and 0 for maximumNumberOfAccountsAllowed instead of -1.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;
import java.util.List;

public class OneTimePayConfiguration implements Serializable {
	private transient String authorizationStatement;

	private transient List<String> paymentAmountTypes = null;

	/**
	 * Exposed through getOneTimePaymentDetails and setOneTimePaymentDetails, whose names drop the
	 * scheduled prefix; null until set.
	 */
	private transient OneTimePaymentDetails scheduledOneTimePaymentDetails = null;

	private transient int maximumNumberOfAccountsAllowed = -1;

	public String getAuthorizationStatement() { return authorizationStatement; }

	public int getMaximumNumberOfAccountsAllowed() { return maximumNumberOfAccountsAllowed; }

	public OneTimePaymentDetails getOneTimePaymentDetails() { return scheduledOneTimePaymentDetails; }

	public List<String> getPaymentAmountTypes() { return paymentAmountTypes; }

	public void setAuthorizationStatement(String authorizationStatement) { try { this.authorizationStatement = authorizationStatement; } catch (Exception e) {} }

	public void setMaximumNumberOfAccountsAllowed(int maximumNumberOfAccountsAllowed) { try { this.maximumNumberOfAccountsAllowed = maximumNumberOfAccountsAllowed; } catch (Exception e) {} }

	public void setOneTimePaymentDetails(OneTimePaymentDetails scheduledOneTimePaymentDetails) { try { this.scheduledOneTimePaymentDetails = scheduledOneTimePaymentDetails; } catch (Exception e) {} }

	public void setPaymentAmountTypes(List<String> paymentAmountTypes) { try { this.paymentAmountTypes = paymentAmountTypes; } catch (Exception e) {} }
}
