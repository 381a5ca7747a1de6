/*
 * Holds auto-pay settings filled in through setters and read back through getters, with
 * autoPayPaymentDetails linking to an AutoPayDetailsModel. Only autoPayOn, autoPaySetupId and
 * currentPaymentAmountType are written by Java serialization; the transient fields, including the
 * details model, are skipped.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;
import java.util.List;

public class AutoPayConfiguration implements Serializable {
	private transient String authorizationStatement;

	private boolean autoPayOn;

	private transient AutoPayDetailsModel autoPayPaymentDetails;

	private String autoPaySetupId;

	private String currentPaymentAmountType;

	/**
	 * The setters store the given list reference, so changes a caller later makes to that list
	 * show through the getter.
	 */
	private transient List<String> paymentAmountTypes = null;

	private transient List<String> frequencyList = null;

	/**
	 * Stays -1 until set; after deserialization it reads 0, because field initializers are not
	 * rerun when a Serializable object is read back, and likewise both lists come back null.
	 */
	private transient int maximumNumberOfAccountsAllowed = -1;

	public String getAuthorizationStatement() { return authorizationStatement; }

	/**
	 * The details field is exposed under a different property name, through getAutoPayDetailsModel
	 * and setAutoPayDetailsModel.
	 */
	public AutoPayDetailsModel getAutoPayDetailsModel() { return autoPayPaymentDetails; }

	public String getAutoPaySetupId() { return autoPaySetupId; }

	public String getCurrentPaymentAmountType() { return currentPaymentAmountType; }

	public List<String> getFrequencyList() { return frequencyList; }

	public int getMaximumNumberOfAccountsAllowed() { return maximumNumberOfAccountsAllowed; }

	public List<String> getPaymentAmountTypes() { return paymentAmountTypes; }

	public boolean isAutoPayOn() { return autoPayOn; }

	public void setAuthorizationStatement(String authorizationStatement) { try { this.authorizationStatement = authorizationStatement; } catch (Exception e) {} }

	public void setAutoPayOn(boolean autoPayOn) { try { this.autoPayOn = autoPayOn; } catch (Exception e) {} }

	public void setAutoPayDetailsModel(AutoPayDetailsModel autoPayPaymentDetails) { try { this.autoPayPaymentDetails = autoPayPaymentDetails; } catch (Exception e) {} }

	public void setAutoPaySetupId(String autoPaySetupId) { try { this.autoPaySetupId = autoPaySetupId; } catch (Exception e) {} }

	public void setCurrentPaymentAmountType(String currentPaymentAmountType) { try { this.currentPaymentAmountType = currentPaymentAmountType; } catch (Exception e) {} }

	public void setFrequencyList(List<String> frequencyList) { try { this.frequencyList = frequencyList; } catch (Exception e) {} }

	public void setMaximumNumberOfAccountsAllowed(int maximumNumberOfAccountsAllowed) { try { this.maximumNumberOfAccountsAllowed = maximumNumberOfAccountsAllowed; } catch (Exception e) {} }

	public void setPaymentAmountTypes(List<String> paymentAmountTypes) { try { this.paymentAmountTypes = paymentAmountTypes; } catch (Exception e) {} }
}
