/*
 * Holds the details of one card transaction as a mutable bean: identifiers, merchant and location
 * text, account and card masks, display labels, amount and balance attributes, and alert and
 * attachment flags. Callers fill it through setters and read it back through matching getters.
 * Most setters store their argument unchanged. Only setalertGenerated and setHaveAttachment derive
 * a stored value, and only getTransDateString formats one on the way out. getSharedInstance hands
 * out one lazily created object, so whatever is written through it stays visible to every later
 * caller of that method until it is overwritten. Dates are longs that use Long.MIN_VALUE to mean
 * unset.
 */
package com.beltera.mcs.model;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.transactionenrichment.EnrichmentData;
import com.beltera.mcs.spendinsights.model.Centroid;

import java.text.DateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Only the implicit public no-argument constructor exists, so every instance, shared or not,
 * starts with each field at the initial value declared below.
 */
public class OndotTransaction {

    /**
     * Backing slot for getSharedInstance. It is null until the first call and afterwards always
     * refers to that first object, since nothing here resets it.
     */
    private static OndotTransaction transaction;

    /**
     * Text fields given "" start non-null, so their getters return "" before any setter runs. The
     * setters accept null and store it, after which the matching getter returns null instead.
     */
    private String transactionId = "", transMerchant = "";
    /**
     * Long.MIN_VALUE marks a date that was never set, and getTransDateString checks for exactly
     * this value. Zero is not treated as unset: it formats as the epoch instant.
     */
    private long transDate = Long.MIN_VALUE;
    private String transAmount = "";
    private String transStatus = "", tag = "";
    private String tranCurrency = "";
    /**
     * Initial alert flag, produced by decoding an encoded literal once for each new instance.
     * setGeneratedAlert and setalertGenerated both replace it.
     */
    private String alertGenerated = XorStringDecoder.decode("Hh", 6);
    /**
     * Raw text last passed to setalertGenerated. It is kept exactly as given, even when it did not
     * parse as a number.
     */
    private String alertGeneratedBitmap = "";

    /**
     * String-to-Integer map held by reference: setTagLables stores the caller's map and
     * getTagLables returns that same object, so later edits by either side show through. It is
     * null until set.
     */
    private Map<String, Integer> tagLables;

    private String transactionReferenceId = "";

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    public void setTransactionReferenceId(String transactionReferenceId) {
        try {
            this.transactionReferenceId = transactionReferenceId;
        } catch (Exception e) {

        }
    }

    long lastUpdateTime = Long.MIN_VALUE;

    /**
     * setHaveAttachment sets this to true for a matching value and to false otherwise.
     */
    boolean haveAttachment = false;

    /**
     * All twelve fields in this one declaration start as "". txnMemo is reached only through
     * getMemo and setMemo.
     */
    private String transMerchantAddress = "", merchantType = "", cardUsed = "",

    txnMemo = "", tranType = "", tranSubType = "", city = "", state = "",
            country = "", countryCode = "", tranDescription = "", actNumber = "";
    /**
     * Uses the same Long.MIN_VALUE unset marker as transDate, but nothing here checks or formats
     * it; getpostedDate returns the raw long.
     */
    private long postedDate = Long.MIN_VALUE;
    private boolean isDispute = false;

    private String traceId = "";

    private String terminalId = "";

    private String secAccountNumberMask = "";

    private String secAccountType = "";

    private EnrichmentData enrichmentData;

    private String secAccountReferenceId = "";

    /**
     * This field and the other strings below without an initializer start as null rather than "".
     * A reader of this object can therefore see either null or "" meaning not set, depending on
     * the field.
     */
    private String mccCode;

    private String accountType = "";

    private String accountNumberMask = "";

    private String cardNumberMask = "";

    private String cardType = "";

    /**
     * Centroid objects are stored by reference and stay null until their setters run.
     */
    private Centroid cityCentroid;

    private Centroid stateCentroid;

    private String merchantPostalCode;

    /**
     * Coordinates and accuracies are kept as the strings given, with no parsing or range check.
     * Text that is not a number is stored and returned unchanged.
     */
    private String postalCodeLatitude;

    private String postalCodeLongitude;

    private String postalCodeLocationAccuracy;

    private String subscriberLat;

    private String subscriberLong;

    private String subscriberAccuracy;

    private String transactionLatitude;

    private String transactionLongitude;

    private String transactionGroupId;

    private String transactionTypeDisplay = "";

    private String transactionSubTypeDisplay = "";

    private String cardReferenceId = "";

    private String cardTypeLabel = "";

    private String primaryAccountTypeLabel = "";

    private String primaryAccountNumberMask = "";

    private String secondaryAccountTypeLabel = "";

    private String secondaryAccountNumberMask = "";

    private String rejectionReason;

    private String merchantDisplayableType;

    /**
     * The five DynamicAttribute fields are package-private, so classes in this package can read or
     * write them without going through the accessors. All five start null.
     */
    DynamicAttribute transactionAmountAttribute;

    DynamicAttribute surchargeAttribute;

    DynamicAttribute feeAttribute;

    DynamicAttribute balance1Attribute;

    DynamicAttribute balance2Attribute;

    /**
     * Separate from alertGenerated: no method here derives one from the other, and it starts null.
     */
    private String alertStatus;

    Map<String, Object> attachments;

    /**
     * Both flags start false and change only through setShimmerEnable and setNoDataAvailable.
     */
    private boolean isShimmerEnable=false;

    private boolean isNoDataAvailable=false;

    private String keyData;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     * Data set through it therefore persists across unrelated callers until each field is
     * overwritten, because nothing clears it between uses.
     */
    public static OndotTransaction getSharedInstance() {
        if (transaction == null) {
            transaction = new OndotTransaction();
        }
        return transaction;
    }

    public String getcardUsed() {
        return cardUsed;
    }

    public long getpostedDate() {
        return postedDate;
    }

    public String gettag() {
        return tag;
    }

    public String gettranCurrency() {
        return tranCurrency;
    }

    public String getalertGenerated() {
        return alertGenerated;
    }

    public String getalertGeneratedBitmap() {
        return alertGeneratedBitmap;
    }

    public String gettransAmount() {
        return transAmount;
    }

    public String gettransStatus() {
        return transStatus;
    }

    public String gettranSubType() {
        return tranSubType;
    }

    public long getTransDate() {
        return transDate;
    }

    /**
     * Returns "" while transDate still holds the unset marker. Otherwise it returns the date and
     * time in DateFormat's default style, default locale and default time zone, reading transDate
     * as milliseconds since the epoch; for example, transDate 0 gives the epoch instant as seen in
     * the local zone. Any exception while formatting yields null, so callers can receive "", null
     * or formatted text.
     */
    public String getTransDateString() {
        try {
            if (transDate != Long.MIN_VALUE) {

                // The output follows the JVM default locale and time zone, so the same transDate
                // can produce different text if those defaults change.
                DateFormat dateFormat = DateFormat
                        .getDateTimeInstance();
                return dateFormat.format(new Date(transDate));
            } else {
                return "";
            }
        } catch (Exception e) {
            return null;
        }

    }

    public String getactNumber() {
        return actNumber;
    }

    public String getTransMerchant() {
        return transMerchant;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public DynamicAttribute getTransactionAmountAttribute() {
        return transactionAmountAttribute;
    }

    /**
     * Reads surchargeAttribute, the field that setSurchargeAttribute writes.
     */
    public DynamicAttribute getSurchangeAttribute() {
        return surchargeAttribute;
    }

    public DynamicAttribute getFeeAttribute() {
        return feeAttribute;
    }

    public DynamicAttribute getBalance1Attribute() {
        return balance1Attribute;
    }

    public DynamicAttribute getBalance2Attribute() {
        return balance2Attribute;
    }

    public String getalertStatus() {
        return alertStatus;
    }

    /**
     * Returns the flag derived by setHaveAttachment. It stays false until that setter sees a
     * matching value.
     */
    public boolean haveAttachment() {
        return haveAttachment;
    }

    public String gettransMerchantAddress() {
        return transMerchantAddress;
    }

    public String getMerchantType() {
        return merchantType;
    }

    public String gettranType() {
        return tranType;
    }

    public boolean isDispute() {
        return isDispute;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through the result alter this
     * object's labels. It may be null.
     */
    public Map<String, Integer> getTagLables() {
        return tagLables;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getSecAccountNumberMask() {
        return secAccountNumberMask;
    }

    public String getSecAccountType() {
        return secAccountType;
    }

    public EnrichmentData getEnrichmentData() {
        return enrichmentData;
    }

    public String getSecAccountReferenceId() {
        return secAccountReferenceId;
    }

    public String getMccCode() {
        return mccCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAccountNumberMask() {
        return accountNumberMask;
    }

    public String getCardType() {
        return cardType;
    }

    public String getSubscriberLat() {
        return subscriberLat;
    }

    public String getSubscriberLong() {
        return subscriberLong;
    }

    /**
     * Reads subscriberAccuracy, which setSubscriberLocationAccuracy writes.
     */
    public String getSubscriberLocationAccuracy() {
        return subscriberAccuracy;
    }

    public String getTransactionLatitude() {
        return transactionLatitude;
    }

    public String getTransactionLongitude() {
        return transactionLongitude;
    }

    public Centroid getCityCentroid() {
        return cityCentroid;
    }

    public Centroid getStateCentroid() {
        return stateCentroid;
    }

    public String getMerchantPostalCode() {
        return merchantPostalCode;
    }

    public String getPostalCodeLatitude() {
        return postalCodeLatitude;
    }

    public String getPostalCodeLongitude() {
        return postalCodeLongitude;
    }

    public String getPostalCodeLocationAccuracy() {
        return postalCodeLocationAccuracy;
    }

    public String getTransactionGroupId() {
        return transactionGroupId;
    }

    public String getTransactionTypeDisplay() {
        return transactionTypeDisplay;
    }

    public String getTransactionSubTypeDisplay() {
        return transactionSubTypeDisplay;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public String getCardTypeLabel() {
        return cardTypeLabel;
    }

    public String getPrimaryAccountTypeLabel() {
        return primaryAccountTypeLabel;
    }

    public String getPrimaryAccountNumberMask() {
        return primaryAccountNumberMask;
    }

    public String getSecondaryAccountTypeLabel() {
        return secondaryAccountTypeLabel;
    }

    public String getSecondaryAccountNumberMask() {
        return secondaryAccountNumberMask;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getMerchantDisplayableType() {
        return merchantDisplayableType;
    }

    /**
     * Pairs with setShimmerEnable; the value is false until that setter runs.
     */
    public boolean getShimmerEnable() {
        return isShimmerEnable;
    }

    public boolean isNoDataAvailable() {
        return isNoDataAvailable;
    }

    /**
     * Like the other plain setters, this stores the argument as given, null included, and replaces
     * the "" default.
     */
    public void setcardUsed(String cardUsed) {
        try {
            this.cardUsed = cardUsed;
        } catch (Exception e) {

        }
    }

    public void setpostedDate(long postedDate) {
        try {
            this.postedDate = postedDate;
        } catch (Exception e) {

        }
    }

    public void settag(String tag) {
        try {
            this.tag = tag;
        } catch (Exception e) {

        }
    }

    public void settranCurrency(String tranCurrency) {
        try {
            this.tranCurrency = tranCurrency;
        } catch (Exception e) {

        }
    }

    /**
     * Sets the alert flag directly and leaves alertGeneratedBitmap untouched, so afterwards the
     * flag and the stored bitmap can disagree. setalertGenerated is the method that updates both
     * together.
     */
    public void setGeneratedAlert(String alertGenerated) {
        try {
            this.alertGenerated = alertGenerated;
        } catch (Exception e) {

        }
    }


    /**
     * Picks the alert flag from the bitmap text. A value that parses as an int greater than zero
     * selects generatedValue, and anything else selects notGeneratedValue. For example, "4" gives
     * generatedValue, while "0", "-2", "abc", null and "9999999999" (outside int range) all give
     * notGeneratedValue.
     */
    public void setalertGenerated(String alertGeneratedBitmap, String generatedValue, String notGeneratedValue) {
        try {


            // Integer.parseInt throws NumberFormatException for null, blanks, surrounding spaces,
            // decimals and values outside int range, and the catch below maps all of these to the
            // not-generated value.
            if (Integer.parseInt(alertGeneratedBitmap) > 0) {
                this.alertGenerated = generatedValue;
            } else {
                this.alertGenerated = notGeneratedValue;
            }
        } catch (NumberFormatException e) {
            this.alertGenerated = notGeneratedValue;
        }
        // Runs after the branch, so the raw text is stored whatever the parse outcome, including
        // input that could not be parsed.
        this.alertGeneratedBitmap = alertGeneratedBitmap;
    }

    public void settransAmount(String transAmount) {
        try {
            this.transAmount = transAmount;
        } catch (Exception e) {

        }
    }

    public void settransStatus(String transStatus) {
        try {
            this.transStatus = transStatus;
        } catch (Exception e) {

        }
    }

    public void settranSubType(String tranSubType) {
        try {
            this.tranSubType = tranSubType;
        } catch (Exception e) {

        }
    }

    public void setactNumber(String actNumber) {
        try {
            this.actNumber = actNumber;
        } catch (Exception e) {

        }
    }

    public void setTransDate(long transDate) {
        try {
            this.transDate = transDate;
        } catch (Exception e) {

        }
    }

    public void setTransMerchant(String transMerchant) {
        try {
            this.transMerchant = transMerchant;
        } catch (Exception e) {

        }
    }

    public void setTransactionId(String transactionId) {
        try {
            this.transactionId = transactionId;
        } catch (Exception e) {

        }
    }

    public void setTransactionAmountAttribute(DynamicAttribute transactionAmountAttribute) {
        try {
            this.transactionAmountAttribute = transactionAmountAttribute;
        } catch (Exception e) {

        }
    }

    public void setSurchargeAttribute(DynamicAttribute surchargeAttribute) {
        try {
            this.surchargeAttribute = surchargeAttribute;
        } catch (Exception e) {

        }
    }

    public void setFeeAttribute(DynamicAttribute feeAttribute) {
        try {
            this.feeAttribute = feeAttribute;
        } catch (Exception e) {

        }
    }

    public void setBalance1Attribute(DynamicAttribute balance1Attribute) {
        try {
            this.balance1Attribute = balance1Attribute;
        } catch (Exception e) {

        }
    }

    public void setBalance2Attribute(DynamicAttribute balance2Attribute) {
        try {
            this.balance2Attribute = balance2Attribute;
        } catch (Exception e) {

        }
    }

    public void setalertStatus(String alertStatus) {
        try {
            this.alertStatus = alertStatus;
        } catch (Exception e) {

        }
    }

    /**
     * The comparison against the decoded literal ignores case. A null or non-matching value sets
     * the flag to false.
     */
    public void setHaveAttachment(String haveAttachmentValue) {
        try {

            // Checking for null first keeps equalsIgnoreCase from being called on null. The
            // literal is decoded again on every call rather than cached.
            if (null != haveAttachmentValue && haveAttachmentValue.equalsIgnoreCase(XorStringDecoder.decode("wvpc",35))) {
                haveAttachment = true;
            } else {
                haveAttachment = false;
            }
        } catch (Exception e) {

        }
    }

    public void settransMerchantAddress(String transMerchantAddress) {
        try {
            this.transMerchantAddress = transMerchantAddress;
        } catch (Exception e) {

        }
    }

    public void setMerchantType(String merchantType) {
        try {
            this.merchantType = merchantType;
        } catch (Exception e) {

        }
    }

    public void settranType(String tranType) {
        try {
            this.tranType = tranType;
        } catch (Exception e) {

        }
    }

    /**
     * Pairs with isDispute; the flag starts false.
     */
    public void setDispute(boolean isDispute) {
        try {
            this.isDispute = isDispute;
        } catch (Exception e) {

        }
    }

    public void setTraceId(String traceId) {
        try {
            this.traceId = traceId;
        } catch (Exception e) {

        }
    }

    /**
     * Stores the reference without copying, so the caller and this object share one map.
     */
    public void setTagLables(Map<String, Integer> tagLables) {
        try {
            this.tagLables = tagLables;
        } catch (Exception e) {

        }
    }

    public void setTerminalId(String terminalId) {
        try {
            this.terminalId = terminalId;
        } catch (Exception e) {

        }
    }

    public void setSecAccountNumberMask(String secAccountNumberMask) {
        try {
            this.secAccountNumberMask = secAccountNumberMask;
        } catch (Exception e) {

        }
    }

    public void setSecAccountType(String secAccountType) {
        try {
            this.secAccountType = secAccountType;
        } catch (Exception e) {

        }
    }

    public void setEnrichmentData(EnrichmentData enrichmentData) {
        try {
            this.enrichmentData = enrichmentData;
        } catch (Exception e) {

        }
    }

    public void setSecAccountReferenceId(String secAccountReferenceId) {
        try {
            this.secAccountReferenceId = secAccountReferenceId;
        } catch (Exception e) {

        }
    }

    public void setMccCode(String mccCode) {
        try {
            this.mccCode = mccCode;
        } catch (Exception e) {

        }
    }

    public void setAccountType(String accountType) {
        try {
            this.accountType = accountType;
        } catch (Exception e) {

        }
    }

    public void setAccountNumberMask(String accountNumberMask) {
        try {
            this.accountNumberMask = accountNumberMask;
        } catch (Exception e) {

        }
    }

    public void setCardType(String cardType) {
        try {
            this.cardType = cardType;
        } catch (Exception e) {

        }
    }

    public void setSubscriberLat(String subscriberLat) {
        try {
            this.subscriberLat = subscriberLat;
        } catch (Exception e) {

        }
    }

    public void setSubscriberLong(String subscriberLong) {
        try {
            this.subscriberLong = subscriberLong;
        } catch (Exception e) {

        }
    }

    /**
     * Writes subscriberAccuracy, the field that getSubscriberLocationAccuracy reads.
     */
    public void setSubscriberLocationAccuracy(String subscriberAccuracy) {
        try {
            this.subscriberAccuracy = subscriberAccuracy;
        } catch (Exception e) {

        }
    }

    public void setTransactionLatitude(String transactionLatitude) {
        try {
            this.transactionLatitude = transactionLatitude;
        } catch (Exception e) {

        }
    }

    public void setTransactionLongitude(String transactionLongitude) {
        try {
            this.transactionLongitude = transactionLongitude;
        } catch (Exception e) {

        }
    }

    public void setCityCentroid(Centroid cityCentroid) {
        try {
            this.cityCentroid = cityCentroid;
        } catch (Exception e) {

        }
    }

    public void setStateCentroid(Centroid stateCentroid) {
        try {
            this.stateCentroid = stateCentroid;
        } catch (Exception e) {

        }
    }

    public void setMerchantPostalCode(String merchantPostalCode) {
        try {
            this.merchantPostalCode = merchantPostalCode;
        } catch (Exception e) {

        }
    }

    public void setPostalCodeLatitude(String postalCodeLatitude) {
        try {
            this.postalCodeLatitude = postalCodeLatitude;
        } catch (Exception e) {

        }
    }

    public void setPostalCodeLongitude(String postalCodeLongitude) {
        try {
            this.postalCodeLongitude = postalCodeLongitude;
        } catch (Exception e) {

        }
    }

    public void setPostalCodeLocationAccuracy(String postalCodeLocationAccuracy) {
        try {
            this.postalCodeLocationAccuracy = postalCodeLocationAccuracy;
        } catch (Exception e) {

        }
    }

    public void setTransactionGroupId(String transactionGroupId) {
        try {
            this.transactionGroupId = transactionGroupId;
        } catch (Exception e) {

        }
    }

    public void setTransactionTypeDisplay(String transactionTypeDisplay) {
        try {
            this.transactionTypeDisplay = transactionTypeDisplay;
        } catch (Exception e) {

        }
    }

    public void setTransactionSubTypeDisplay(String transactionSubTypeDisplay) {
        try {
            this.transactionSubTypeDisplay = transactionSubTypeDisplay;
        } catch (Exception e) {

        }
    }

    public void setCardReferenceId(String cardReferenceId) {
        try {
            this.cardReferenceId = cardReferenceId;
        } catch (Exception e) {

        }
    }

    public void setCardTypeLabel(String cardTypeLabel) {
        try {
            this.cardTypeLabel = cardTypeLabel;
        } catch (Exception e) {

        }
    }

    public void setPrimaryAccountTypeLabel(String primaryAccountTypeLabel) {
        try {
            this.primaryAccountTypeLabel = primaryAccountTypeLabel;
        } catch (Exception e) {

        }
    }

    public void setPrimaryAccountNumberMask(String primaryAccountNumberMask) {
        try {
            this.primaryAccountNumberMask = primaryAccountNumberMask;
        } catch (Exception e) {

        }
    }

    public void setSecondaryAccountTypeLabel(String secondaryAccountTypeLabel) {
        try {
            this.secondaryAccountTypeLabel = secondaryAccountTypeLabel;
        } catch (Exception e) {

        }
    }

    public void setSecondaryAccountNumberMask(String secondaryAccountNumberMask) {
        try {
            this.secondaryAccountNumberMask = secondaryAccountNumberMask;
        } catch (Exception e) {

        }
    }

    public void setRejectionReason(String rejectionReason){
        try {
            this.rejectionReason=rejectionReason;
        } catch (Exception e) {

        }
    }

    public void setMerchantDisplayableType(String merchantDisplayableType){
        try {
            this.merchantDisplayableType=merchantDisplayableType;
        } catch (Exception e) {

        }
    }

    /**
     * Pairs with getShimmerEnable.
     */
    public void setShimmerEnable(boolean shimmerEnable) {
        try {
            isShimmerEnable = shimmerEnable;
        } catch (Exception e) {

        }
    }

    /**
     * Pairs with isNoDataAvailable.
     */
    public void setNoDataAvailable(boolean noDataAvailable) {
        try {
            isNoDataAvailable = noDataAvailable;
        } catch (Exception e) {

        }
    }

    public String getKeyData() {
        return keyData;
    }

    public void setKeyData(String keyData) {
        try {
            this.keyData = keyData;
        } catch (Exception e) {

        }
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        try {
            this.city = city;
        } catch (Exception e) {

        }
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        try {
            this.state = state;
        } catch (Exception e) {

        }
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        try {
            this.country = country;
        } catch (Exception e) {

        }
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        try {
            this.countryCode = countryCode;
        } catch (Exception e) {

        }
    }

    public String getTranDescription() {
        return tranDescription;
    }

    public void setTranDescription(String tranDescription) {
        try {
            this.tranDescription = tranDescription;
        } catch (Exception e) {

        }
    }

    /**
     * Reads cardNumberMask, which setCardNumberMask writes. There is no separate field behind this
     * shorter getter name.
     */
    public String getCrdNoMask() {
        return cardNumberMask;
    }

    public void setCardNumberMask(String cardNumberMask) {
        try {
            this.cardNumberMask = cardNumberMask;
        } catch (Exception e) {

        }
    }

    /**
     * Returns txnMemo, the field that setMemo writes.
     */
    public String getMemo() {
        return txnMemo;
    }

    public void setMemo(String txnMemo) {
        try {
            this.txnMemo = txnMemo;
        } catch (Exception e) {

        }
    }
}
