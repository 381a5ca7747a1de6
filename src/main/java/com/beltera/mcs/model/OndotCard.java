/*
 * Holds the client-side state of one card as a mutable bean: identifiers and tokenized number
 * fields, state codes, spend totals and limits, alert and authorization bitmaps, payment
 * scheduling strings and eligibility flags. Values go in through setters and come out through
 * getters with no validation or conversion, so amounts such as the balance and withdrawal limit
 * stay as the strings they were given. init() resets a chosen subset of fields to empty strings,
 * false or Long.MIN_VALUE and sets administrativeState to true; any field it does not touch keeps
 * its current value. The shared-user list is created lazily on first add, and one eligibility
 * getter combines its stored flag with the device's SDK level.
 */
package com.beltera.mcs.model;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OndotCard {

	private String cardId;
	/**
	 * Kept as an int rather than a boolean; nothing in this class reads or interprets it.
	 */
	private int primary;
	private String cardNumberToken;
	private String cardExp;
	private String cardInstrumentTypeCode;
	private String cardState;
	private String cardStateCommonCode;
	private String cardType;
	private String cardNetworkType;
	private String cardNumber;
	private String cardUserName;
	private String cardHolderName;
	private String primaryAccountNumber;
	private String primaryAccountType;
	private String issuerName;
	private String flexAttributes;
	private long cardIssueDate;
	private String atmWithdrawalLimit;
	private String supportedNetwork;
	private String isCardOn;
	private String currentBalance;
	private long lastUpdateTime;
	/**
	 * Starts as an empty string, not null, so getCurrencySymbol() returns "" until a symbol is
	 * set; init() leaves this field alone.
	 */
	private String currencySymbol = "";
	private String supportedFeature;
	/**
	 * Defaults to false on a new object, but init() sets it to true, so a fresh card and a reset
	 * card differ here.
	 */
	private boolean administrativeState = false;
	/**
	 * -1 is the value until setOperationalStatus is called; init() does not restore it.
	 */
	private int operationalStatus = -1;
	private boolean managed;
	/**
	 * These bitmaps are raw ints whose bit meanings are not defined in this class; each setter
	 * replaces the whole value rather than setting or clearing single bits.
	 */
	private int alertReadCapabilityBitmap;
	private int authWriteCapabilityBitmap;
	private int authReadCapabilityBitmap;
	private int alertEnabledBitmap;
	private int authEnabledBitmap;
	/**
	 * The alert-prefixed and auth-prefixed amounts are separate fields from monthlySpend and
	 * weeklySpend declared further down, with their own getters and setters.
	 */
	private double alertmonthlySpend;
	private double alertweeklySpend;
	private double authMonthlySpendLimits;
	private String homeCountryId;
	private String cardBinToken;
	private String cardBinId;
	private String cardGroupId;
	private int alertCount;
	/**
	 * Stays null until the first setCardSharedUser call, so getSharedCardUserList() returns null
	 * for a card that never had a user added.
	 */
	private List<OnDotSharedCardUser> listSharedUsers;
    private List<OndotAccount> linkedAccounts;
    private List<PayPalAccount> payPalAccountList;

	/**
	 * Returns the stored list reference itself, so a caller that changes the list changes this
	 * card's list too.
	 */
	public List<PayPalAccount> getPayPalAccountList() {
		return payPalAccountList;
	}

	public void setPayPalAccountList(List<PayPalAccount> payPalAccountList) {
		this.payPalAccountList = payPalAccountList;
	}

	/**
	 * Reads the linkedAccounts field; the singular and plural names refer to the same list.
	 */
	public List<OndotAccount> getLinkedAccount() {
		return linkedAccounts;
	}

	public void setLinkedAccount(List<OndotAccount> linkedAccount) {
		this.linkedAccounts = linkedAccount;
	}


	/**
	 * Can return null, as above, so callers have to check before iterating; it also returns the
	 * live list, not a copy.
	 */
	public List<OnDotSharedCardUser> getSharedCardUserList(){
		return listSharedUsers;
	}


	/**
	 * Appends instead of replacing: calling it twice with the same user adds that user twice, and
	 * a null argument is added as a null element.
	 */
	public void setCardSharedUser(OnDotSharedCardUser users){

		if(listSharedUsers == null){
			listSharedUsers = new ArrayList<>();
		}

		listSharedUsers.add(users);
	}

	/**
	 * Reads the alertCount field, which only setSharedUsersCount writes. It is not derived from
	 * the list, so after two setCardSharedUser calls this still returns 0 until the count is set
	 * explicitly.
	 */
	public int getSharedUsersCount() {
		return alertCount;
	}

	public void setSharedUsersCount(int alertCount) {

		try {
			this.alertCount = alertCount;
		} catch (ArrayIndexOutOfBoundsException e) {
		}

	}

	public String getCardGroupId() {
		return cardGroupId;
	}

	public void setCardGroupId(String cardGroupId) {

		try {
			this.cardGroupId = cardGroupId;
		} catch (ArrayIndexOutOfBoundsException e) {
		}

	}

	public String getCardBinToken() {
		return cardBinToken;
	}

	public void setCardBinToken(String cardBinToken) {

		try {
			this.cardBinToken = cardBinToken;
		} catch (ArrayIndexOutOfBoundsException e) {
		}

	}

    /**
     * This flag starts as true, unlike the other eligibility flags in this class, which start as
     * false.
     */
    public boolean canAddPushProvisioning() {
        return canAddPushProvisioning;
    }

    private boolean canAddPushProvisioning = true;

	public void setCanAddPushProvisioning(boolean canAddPushProvisioning) {
		try {
			this.canAddPushProvisioning = canAddPushProvisioning;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public String getHomeCountry() {
		return homeCountryId;
	}

	public void setHomeCountryId(String homeCountryId) {

		try {
			this.homeCountryId = homeCountryId;
		} catch (ArrayIndexOutOfBoundsException e) {
		}

	}

	/**
	 * Pure view state toggled by flip(); init() does not reset it.
	 */
	private boolean isFliped = false;

	/**
	 * Inverts isFliped on each call: starting from false, one call gives true and a second returns
	 * it to false.
	 */
	public void flip() {
		try {

			if (isFliped) {
				isFliped = false;
			} else {
				isFliped = true;
			}

		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean isFliped() {
		return isFliped;
	}

	/**
	 * These three booleans start false, and init() sets all three back to false.
	 */
	private boolean isAlertEnabled;
	private boolean isAuthEnabled;
	private boolean isCardEnabled;
	private boolean isEligibleWallet = false;
	private boolean isEligibleSamsung = false;





	public boolean isEligibleWallet() {
		return isEligibleWallet;
	}

	public void setisEligibleWallet(boolean isEligibleWallet) {
		try {
			this.isEligibleWallet = isEligibleWallet;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean isEligibleSamsung() {
		return isEligibleSamsung;
	}

	/**
	 * Sets both eligibility flags and pno in a single call. Because setPno writes the same pno
	 * field, whichever of the two methods ran last decides the stored value.
	 */
	public void setEligibleWithPno(boolean isEligibleWallet, boolean isEligibleSamsung, String pno) {
		this.isEligibleWallet = isEligibleWallet;
		this.isEligibleSamsung = isEligibleSamsung;
		this.pno = pno;
	}

	public boolean isPaymentPayOffEnabled() {
		return isPaymentPayOffEnabled;
	}

	public void setPaymentPayOffEnabled(boolean isPaymentPayOffEnabled) {
		this.isPaymentPayOffEnabled = isPaymentPayOffEnabled;
	}

	private boolean isPaymentPayOffEnabled = false;

	/**
	 * Defaults to false; init() does not reset it.
	 */
	private   boolean isReportedLostStolen;

	/**
	 * Null until setAttribute is called; the map reference is stored as given.
	 */
	private Map<String,DynamicAttribute> attributes;

	public Map<String,DynamicAttribute> getAttributes() {
		return this.attributes;
	}

	/**
	 * Replaces the whole map rather than merging entries into the existing one.
	 */
	public void setAttribute(Map<String,DynamicAttribute> attributes) {
		try {
			this.attributes = attributes;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean getisAlertEnabled() {
		return isAlertEnabled;
	}

	public void setAlertEnabled(boolean isAlertEnabled) {
		try {
			this.isAlertEnabled = isAlertEnabled;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean getisAuthEnabled() {
		return isAuthEnabled;
	}

	public void setAuthEnabled(boolean isAuthEnabled) {
		try {
			this.isAuthEnabled = isAuthEnabled;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean getisCardEnabled() {
		return isCardEnabled;
	}

	public void setCardEnabled(boolean isCardEnabled) {
		try {
			this.isCardEnabled = isCardEnabled;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public String getCardBinId() {
		return cardBinId;
	}

	public void setCardBinId(String cardBinId) {
		try {
			this.cardBinId = cardBinId;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/**
	 * The limit is held as a string, so any numeric use needs parsing by the caller.
	 */
	public String getatmWithdrawalLimit() {
		return atmWithdrawalLimit;
	}

	public void setAtmWithdrawalLimit(String atmWithdrawalLimit) {
		try {
			this.atmWithdrawalLimit = atmWithdrawalLimit;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public int getAlertEnableBitmap() {
		return alertEnabledBitmap;
	}

	public void setAlertEnableBitmap(int alertEnabledBitmap) {
		this.alertEnabledBitmap = alertEnabledBitmap;
	}

	public int getAuthEnableBitmap() {
		return authEnabledBitmap;
	}

	public void setAuthEnableBitmap(int authEnabledBitmap) {
		this.authEnabledBitmap = authEnabledBitmap;
	}

	public double getAlertMonthlySpend() {
		return alertmonthlySpend;
	}

	public void setAlertMonthlySpend(double alertmonthlySpend) {
		this.alertmonthlySpend = alertmonthlySpend;
	}

	public double getAlertWeeklySpend() {
		return alertweeklySpend;
	}

	public void setAlertWeeklySpend(double alertweeklySpend) {
		this.alertweeklySpend = alertweeklySpend;
	}

	public double getAuthMonthlySpendLimits() {
		return authMonthlySpendLimits;
	}

	public void setAuthMonthlySpendLimits(double authMonthlySpendLimits) {
		this.authMonthlySpendLimits = authMonthlySpendLimits;
	}

	public int getAlertReadCapability() {
		return alertReadCapabilityBitmap;
	}

	public void setAlertReadCapability(int alertReadCapabilityBitmap) {
		this.alertReadCapabilityBitmap = alertReadCapabilityBitmap;
	}

	public int getAuthWriteCapability() {
		return authWriteCapabilityBitmap;
	}

	public void setAuthWriteCapability(int authWriteCapabilityBitmap) {
		this.authWriteCapabilityBitmap = authWriteCapabilityBitmap;
	}

	public int getAuthReadCapability() {
		return authReadCapabilityBitmap;
	}

	public void setAuthReadCapability(int authReadCapabilityBitmap) {
		this.authReadCapabilityBitmap = authReadCapabilityBitmap;
	}

	public boolean isReportedLostStolen() {
		return isReportedLostStolen;
	}

	public void setReportedLostStolen(boolean isReportedLostStolen) {
		this.isReportedLostStolen = isReportedLostStolen;
	}

	public int getPrimary() {
		return primary;
	}

	public void setPrimary(int primary) {
		try {
			this.primary = primary;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public String getcardId() {
		return cardId;
	}

	public String getcardNumberToken() {
		return cardNumberToken;
	}

	public String getcardExp() {
		return cardExp;
	}

	public String getcardState() {
		return cardState;
	}

	public String getCardInstrumentTypeCode() {
		return cardInstrumentTypeCode;
	}

	public String getCardStateCommonCode() {
		return cardStateCommonCode;
	}

	public String getcardType() {
		return cardType;
	}

	public String getcardNetworkType() {
		return cardNetworkType;
	}

	/**
	 * Returns cardNumber, which is a separate field from cardNumberToken.
	 */
	public String getCrdNo() {
		return cardNumber;
	}

	public String getcardUserName() {
		return cardUserName;
	}

	public String getcardHolderName() {
		return cardHolderName;
	}

	public String getprimaryAccountNumber() {
		return primaryAccountNumber;
	}

	public String getprimaryAccountType() {
		return primaryAccountType;
	}

	public String getissuerName() {
		return issuerName;
	}

	public String getflexAttributes() {
		return flexAttributes;
	}

	/**
	 * After init() this returns Long.MIN_VALUE until setCardIssueDate stores a real value.
	 */
	public long getcardIssueDate() {
		return cardIssueDate;
	}

	public String getsupportedNetwork() {
		return supportedNetwork;
	}

	/**
	 * A string, independent of the boolean isCardEnabled returned by getisCardEnabled(); the two
	 * are never kept in step here.
	 */
	public String getisCardOn() {
		return isCardOn;
	}

	public String getcurrentBalance() {
		return currentBalance;
	}

	/**
	 * Like the issue date, init() sets this to Long.MIN_VALUE.
	 */
	public long getlastUpdateTime() {
		return lastUpdateTime;
	}

	public void setcardId(String cardId) {
		try {
			this.cardId = cardId;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardNumberToken(String cardNumberToken) {
		try {
			this.cardNumberToken = cardNumberToken;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardExp(String cardExp) {
		try {
			this.cardExp = cardExp;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardInstrumentTypeCode(String cardInstrumentTypeCode) {
		try {
			this.cardInstrumentTypeCode = cardInstrumentTypeCode;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardState(String cardState) {
		try {
			this.cardState = cardState;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardStateCommonCode(String cardStateCommonCode) {
		try {
			this.cardStateCommonCode = cardStateCommonCode;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setcardType(String cardType) {
		try {
			this.cardType = cardType;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardNetworkType(String cardNetworkType) {
		try {
			this.cardNetworkType = cardNetworkType;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardNumber(String cardNumber) {
		try {
			this.cardNumber = cardNumber;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setcardUserName(String cardUserName) {
		try {
			this.cardUserName = cardUserName;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardHolderName(String cardHolderName) {
		try {
			this.cardHolderName = cardHolderName;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setPrimaryAccountNumber(String primaryAccountNumber) {
		try {
			this.primaryAccountNumber = primaryAccountNumber;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setPrimaryAccountType(String primaryAccountType) {
		try {
			this.primaryAccountType = primaryAccountType;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setIssuerName(String issuerName) {
		try {
			this.issuerName = issuerName;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setFlexAttributes(String flexAttributes) {
		try {
			this.flexAttributes = flexAttributes;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCardIssueDate(long cardIssueDate) {
		try {
			this.cardIssueDate = cardIssueDate;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setSupportedNetwork(String supportedNetwork) {
		try {
			this.supportedNetwork = supportedNetwork;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setIsCardOn(String isCardOn) {
		try {
			this.isCardOn = isCardOn;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setCurrentBalance(String currentBalance) {
		try {
			this.currentBalance = currentBalance;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public void setLastUpdateTime(long lastUpdateTime) {
		try {
			this.lastUpdateTime = lastUpdateTime;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean getManaged() {
		return managed;
	}

	public void setManaged(boolean managed) {
		try {
			this.managed = managed;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String symbol) {
		try {
			this.currencySymbol = symbol;
		} catch (ArrayIndexOutOfBoundsException e) {
		}

	}

	public String getSupportedFeature() {
		return supportedFeature;
	}

	public void setSupportedFeature(String supportedFeature) {
		try {
			this.supportedFeature = supportedFeature;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public boolean getAdministrativeState() {
		return administrativeState;
	}

	public void setAdministrativeState(boolean administrativeState) {
		try {
			this.administrativeState = administrativeState;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public int getOperationalStatus() {
		return operationalStatus;
	}

	public void setOperationalStatus(int operationalStatus) {
		try {
			this.operationalStatus = operationalStatus;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/**
	 * These totals default to 0.0 and are not touched by init().
	 */
	private double monthlySpend;
	private double weeklySpend;
	private double monthlyDeposit;
	private double monthlyRecurring;

	public double getMonthlySpend() {
		return monthlySpend;
	}

	public void setMonthlySpend(double monthlySpend) {
		try {
			this.monthlySpend = monthlySpend;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public double getWeeklySpend() {
		return weeklySpend;
	}

	public void setWeeklySpend(double weeklySpend) {
		try {
			this.weeklySpend = weeklySpend;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public double getMonthlyDeposit() {
		return monthlyDeposit;
	}

	public void setMonthlyDeposit(double monthlyDeposit) {
		try {
			this.monthlyDeposit = monthlyDeposit;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public double getMonthlyRecurring() {
		return monthlyRecurring;
	}

	public void setMonthlyRecurring(double monthlyRecurring) {
		try {
			this.monthlyRecurring = monthlyRecurring;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	// Resets the card fields to empty values; dates are set to Long.MIN_VALUE
	public void init() {
		// null by default
		this.setCardNumberToken("");
		// Only part of the card is reset: cardId, cardNumber, cardType, cardState, the state and
		// instrument codes, the bin fields, bitmaps, limits and spend totals all keep their
		// current values.
		this.setCardExp("");

		this.setcardUserName("");
		// Sets the three enable flags back to false, the same as their field defaults.
		this.setCardEnabled(false);
		this.setAlertEnabled(false);
		this.setAuthEnabled(false);

		// null by default
		this.setCardNetworkType("");
		this.setFlexAttributes("");
		this.setIssuerName("");
		this.setCardHolderName("");
		this.setPrimaryAccountNumber("");
		this.setPrimaryAccountType("");

		// Stores Long.MIN_VALUE rather than 0, so a reset issue date cannot be mistaken for a real
		// stored time of 0.
		this.setCardIssueDate(Long.MIN_VALUE);
		this.setAtmWithdrawalLimit("");
		this.setSupportedNetwork("");

		// The balance is reset to an empty string, not "0", so code that formats or parses it has
		// to handle "".
		this.setCurrentBalance("");
		this.setLastUpdateTime(Long.MIN_VALUE);
		// Sets administrativeState to true, the opposite of its field default of false.
		this.setAdministrativeState(true);

	}

	/**
	 * Defaults to false and is not reset by init().
	 */
	private boolean autoPayOn = false;

	public boolean isAutoPayOn() {
		return autoPayOn;
	}

	public void setAutoPayOn(boolean value) {
		try {
			this.autoPayOn = value;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/**
	 * Both scheduled dates are kept as raw strings with no parsing or format check;
	 * autoPayScheduledDate is explicitly null until set, and the one-time date is null by default.
	 */
	private String autoPayScheduledDate = null;
	private String oneTimePaymentScheduledDate;

	public String getAutoPayScheduledDate() {
		return autoPayScheduledDate;
	}

	public void setAutoPayScheduledDate(String autoPayScheduledDate) {
		this.autoPayScheduledDate = autoPayScheduledDate;
	}

	public String getOneTimePaymentScheduledDate() {
		return oneTimePaymentScheduledDate;
	}


	public void setOneTimePaymentScheduledDate(String oneTimePaymentScheduledDate) {
		this.oneTimePaymentScheduledDate = oneTimePaymentScheduledDate;
	}

	/**
	 * Null until set; the reference is stored as given.
	 */
	private DigitalCardInfo digitalCardInfo;

	public DigitalCardInfo getDigitalCardInfo() {
		return digitalCardInfo;
	}

	public void setDigitalCardInfo(DigitalCardInfo digitalCardInfo) {
		this.digitalCardInfo = digitalCardInfo;
	}

	/**
	 * Written by both setPno and setEligibleWithPno.
	 */
	private String pno;
	private String paymentDueDate;

	public String getPno() {
		return pno;
	}

	public void setPno(String pno) {
		try {
			this.pno = pno;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	public String getPaymentDueDate() {
		return this.paymentDueDate;
	}

	public void setPaymentDueDate(String paymentDueDate) {
		try {
			this.paymentDueDate = paymentDueDate;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/**
	 * The minimum due amount is kept as a string, like the balance.
	 */
	private String minDuePayment;

	public String getMinDuePayment() {
		return this.minDuePayment;
	}

	public void setMinDuePayment(String minDuePayment) {
		try {
			this.minDuePayment = minDuePayment;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	/**
	 * The raw flag as set; the getter below may still return false when this is true.
	 */
	private boolean isPayPalEligible;

	public boolean isPayPalEligible() {
		// Returns true only when the stored flag is true and the device reports an SDK level at or
		// above LOLLIPOP; for example, a stored true on an API 19 device gives false.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isPayPalEligible;
	}

	/**
	 * Stores the flag unchanged; the SDK check is applied only when it is read.
	 */
	public void setPayPalEligible(boolean payPalEligible) {
		try {
			this.isPayPalEligible = payPalEligible;
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

}
