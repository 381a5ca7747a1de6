/*
 * Records one payment history entry as a flat bean set through setters and read through getters.
 * All fields are serialized. Every value except cancelPaymentAllowed is a string kept as given,
 * with no parsing of amounts or dates.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;

public class PaymentHistoryModel implements Serializable {
	/**
	 * Read through getCancelPaymentAllowed, which uses the get prefix rather than is; callers must
	 * use that name.
	 */
	private boolean cancelPaymentAllowed;

	private String confirmationNumber;

	/**
	 * Kept apart from paymentAmount, so code that shows an amount with its symbol must join the
	 * two itself; nothing here combines them.
	 */
	private String currencySymbol;

	private String paymentAmount;

	/**
	 * paymentCancelDate, paymentPostedDate and paymentScheduledDate are all strings; which of them
	 * are set for an entry is up to whoever fills the object, and any left unset stay null.
	 */
	private String paymentCancelDate;

	private String paymentId;

	private String paymentMemo;

	private String paymentPostedDate;

	private String paymentScheduledDate;

	private String paymentStatus;

	private String paymentTransactionType;

	/**
	 * The explicit null matches the default for a String field, so it changes nothing; the field
	 * stays null until setFundingAccountNickName is called.
	 */
	private String fundingAccountNickName = null;

	public boolean getCancelPaymentAllowed() { return cancelPaymentAllowed; }
	public String getConfirmationNumber() { return confirmationNumber; }
	public String getCurrencySymbol() { return currencySymbol; }
	public String getFundingAccountNickName() { return fundingAccountNickName; }
	public String getPaymentAmount() { return paymentAmount; }
	public String getPaymentCancelDate() { return paymentCancelDate; }
	public String getPaymentId() { return paymentId; }
	public String getPaymentMemo() { return paymentMemo; }
	public String getPaymentPostedDate() { return paymentPostedDate; }
	public String getPaymentScheduledDate() { return paymentScheduledDate; }
	public String getPaymentStatus() { return paymentStatus; }
	public String getPaymentTransactionType() { return paymentTransactionType; }

	public void setCancelPaymentAllowed(boolean cancelPaymentAllowed) { try { this.cancelPaymentAllowed = cancelPaymentAllowed; } catch (Exception e) {} }

	public void setConfirmationNumber(String confirmationNumber) { try { this.confirmationNumber = confirmationNumber; } catch (Exception e) {} }

	public void setCurrencySymbol(String currencySymbol) { try { this.currencySymbol = currencySymbol; } catch (Exception e) {} }

	public void setFundingAccountNickName(String fundingAccountNickName) { try { this.fundingAccountNickName = fundingAccountNickName; } catch (Exception e) {} }

	public void setPaymentAmount(String paymentAmount) { try { this.paymentAmount = paymentAmount; } catch (Exception e) {} }

	public void setPaymentCancelDate(String paymentCancelDate) { try { this.paymentCancelDate = paymentCancelDate; } catch (Exception e) {} }

	public void setPaymentId(String paymentId) { try { this.paymentId = paymentId; } catch (Exception e) {} }

	public void setPaymentMemo(String paymentMemo) { try { this.paymentMemo = paymentMemo; } catch (Exception e) {} }

	public void setPaymentPostedDate(String paymentPostedDate) { try { this.paymentPostedDate = paymentPostedDate; } catch (Exception e) {} }

	public void setPaymentScheduledDate(String paymentScheduledDate) { try { this.paymentScheduledDate = paymentScheduledDate; } catch (Exception e) {} }

	public void setPaymentStatus(String paymentStatus) { try { this.paymentStatus = paymentStatus; } catch (Exception e) {} }

	public void setPaymentTransactionType(String paymentTransactionType) { try { this.paymentTransactionType = paymentTransactionType; } catch (Exception e) {} }
}
