/*
 * Carries one auto-pay plan's details as plain strings, filled through setters and read through
 * getters; AutoPayConfiguration holds an instance of it. No field here is transient, but because
 * the holder's reference is transient, these details are written only when this object is
 * serialized directly.
 */
package com.beltera.mcs.model.paymentpayoff;

import java.io.Serializable;

public class AutoPayDetailsModel implements Serializable {
	private String autoPaySetupId;

	/**
	 * dayOfMonth, dayOfWeek and daysBeforeDueDate are all strings, so no range or format is
	 * enforced; a value such as "31" or "abc" is stored unchanged and any check falls to the code
	 * that reads it.
	 */
	private String dayOfMonth;

	private String dayOfWeek;

	private String daysBeforeDueDate;

	private String frequency;

	/**
	 * Holds whatever text is set; nothing here trims it or limits it to four characters.
	 */
	private String fundingAccountLast4;

	private String fundingAccountNickName;

	/**
	 * The amount is text, not a number, so arithmetic needs parsing by the caller, and an unset
	 * amount is null rather than 0.
	 */
	private String paymentAmount;

	/**
	 * A single string, unlike the list of amount types kept by AutoPayConfiguration.
	 */
	private String paymentAmountTypes;

	/**
	 * Start and end dates are stored as strings with no check that one comes before the other.
	 */
	private String planEndDate;

	private String planStartDate;

	private String status;

	public String getAutoPaySetupId() { return autoPaySetupId; }
	public String getDayOfMonth() { return dayOfMonth; }
	public String getDayOfWeek() { return dayOfWeek; }
	public String getDaysBeforeDueDate() { return daysBeforeDueDate; }
	public String getFrequency() { return frequency; }
	public String getFundingAccountLast4() { return fundingAccountLast4; }
	public String getFundingAccountNickName() { return fundingAccountNickName; }
	public String getPaymentAmount() { return paymentAmount; }
	public String getPaymentAmountTypes() { return paymentAmountTypes; }
	public String getPlanEndDate() { return planEndDate; }
	public String getPlanStartDate() { return planStartDate; }
	public String getStatus() { return status; }

	public void setAutoPaySetupId(String autoPaySetupId) { try { this.autoPaySetupId = autoPaySetupId; } catch (Exception e) {} }

	public void setDayOfMonth(String dayOfMonth) { try { this.dayOfMonth = dayOfMonth; } catch (Exception e) {} }

	public void setDayOfWeek(String dayOfWeek) { try { this.dayOfWeek = dayOfWeek; } catch (Exception e) {} }

	public void setDaysBeforeDueDate(String daysBeforeDueDate) { try { this.daysBeforeDueDate = daysBeforeDueDate; } catch (Exception e) {} }

	public void setFrequency(String frequency) { try { this.frequency = frequency; } catch (Exception e) {} }

	public void setFundingAccountLast4(String fundingAccountLast4) { try { this.fundingAccountLast4 = fundingAccountLast4; } catch (Exception e) {} }

	public void setFundingAccountNickName(String fundingAccountNickName) { try { this.fundingAccountNickName = fundingAccountNickName; } catch (Exception e) {} }

	public void setPaymentAmount(String paymentAmount) { try { this.paymentAmount = paymentAmount; } catch (Exception e) {} }

	public void setPaymentAmountTypes(String paymentAmountTypes) { try { this.paymentAmountTypes = paymentAmountTypes; } catch (Exception e) {} }

	public void setPlanEndDate(String planEndDate) { try { this.planEndDate = planEndDate; } catch (Exception e) {} }

	public void setPlanStartDate(String planStartDate) { try { this.planStartDate = planStartDate; } catch (Exception e) {} }

	public void setStatus(String status) { try { this.status = status; } catch (Exception e) {} }
}
