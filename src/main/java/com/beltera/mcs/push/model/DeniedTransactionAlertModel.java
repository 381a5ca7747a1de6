/*
 * Holds the fields of a denied-transaction alert, laid out for Gson, with each field bound to the
 * JSON key named in its @SerializedName. There are getters for reading and setters for building or
 * editing an instance by hand. Gson fills the private fields by reflection, so it does not go
 * through the setters. Any field whose key is missing keeps its default: null for the strings and
 * the list, false for sendLocation. Four getters override accessors of PushNotificationModel, so
 * code that holds the base type reads this class's values.
 */
package com.beltera.mcs.push.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeniedTransactionAlertModel extends PushNotificationModel {

    /**
     * Kept as the payload's text. Nothing in this class parses it as a number or pairs it with the
     * currency held in transactionDisplayableCurrency.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("body")
    private String body;
    /**
     * Read through getCrdNoMask, not through a getter named after the field, while its setter is
     * setCardNumberMask, so search for both names when tracing its uses.
     */
    @Expose
    @SerializedName("cardNumberMask")
    private String cardNumberMask;
    @Expose
    @SerializedName("cardReferenceId")
    private String cardReferenceId;
    @Expose
    @SerializedName("cardTypeLabel")
    private String cardTypeLabel;
    @Expose
    @SerializedName("category")
    private String category;
    @Expose
    @SerializedName("cid")
    private String cid;
    @Expose
    @SerializedName("descriptionHeader")
    private String descriptionHeader;
    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;
    @Expose
    @SerializedName("merchantCity")
    private String merchantCity;
    @Expose
    @SerializedName("merchantDisplayableCountry")
    private String merchantDisplayableCountry;
    @Expose
    @SerializedName("merchantDisplayableState")
    private String merchantDisplayableState;
    @Expose
    @SerializedName("merchantDisplayableType")
    private String merchantDisplayableType;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    @Expose
    @SerializedName("merchantTypeCode")
    private String merchantTypeCode;
    /**
     * message and messageHtml are independent fields, and nothing here derives one from the other,
     * so a payload may fill either, both or neither.
     */
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("messageHtml")
    private String messageHtml;
    @Expose
    @SerializedName("mutableContent")
    private String mutableContent;
    @Expose
    @SerializedName("otv")
    private String otv;
    /**
     * Stored exactly as received, like the secondary mask below; this class applies no masking or
     * formatting of its own.
     */
    @Expose
    @SerializedName("primaryAccountNumberMask")
    private String primaryAccountNumberMask;
    @Expose
    @SerializedName("primaryAccountTypeLabel")
    private String primaryAccountTypeLabel;
    /**
     * reasonDeniedCode and rejectionReason are separate keys; this class never checks that they
     * agree or fills one from the other.
     */
    @Expose
    @SerializedName("reasonDeniedCode")
    private String reasonDeniedCode;
    @Expose
    @SerializedName("rejectionReason")
    private String rejectionReason;
    @Expose
    @SerializedName("secondaryAccountNumberMask")
    private String secondaryAccountNumberMask;
    @Expose
    @SerializedName("secondaryAccountTypeLabel")
    private String secondaryAccountTypeLabel;
    /**
     * A primitive boolean, so a payload that omits this key leaves it false rather than null.
     */
    @Expose
    @SerializedName("sendLocation")
    private boolean sendLocation;
    @Expose
    @SerializedName("sid")
    private String sid;
    @Expose
    @SerializedName("stv")
    private String stv;
    @Expose
    @SerializedName("subscriberCountryCode")
    private String subscriberCountryCode;
    @Expose
    @SerializedName("terminalId")
    private String terminalId;
    @Expose
    @SerializedName("tid")
    private String tid;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("traceId")
    private String traceId;
    /**
     * Held as a String; no bit positions are read or checked in this class.
     */
    @Expose
    @SerializedName("transactionAlertBitMap")
    private String transactionAlertBitMap;
    @Expose
    @SerializedName("transactionDisplayableCurrency")
    private String transactionDisplayableCurrency;
    @Expose
    @SerializedName("transactionDisplayableSubType")
    private String transactionDisplayableSubType;
    @Expose
    @SerializedName("transactionDisplayableType")
    private String transactionDisplayableType;
    @Expose
    @SerializedName("transactionStatusCode")
    private String transactionStatusCode;
    @Expose
    @SerializedName("transactionSubTypeCode")
    private String transactionSubTypeCode;
    @Expose
    @SerializedName("transactionTypeCode")
    private String transactionTypeCode;
    @Expose
    @SerializedName("usStateCode")
    private String usStateCode;
    @Expose
    @SerializedName("vtv")
    private String vtv;
    /**
     * Starts as null, so an alert without buttons yields null from getButtonAction rather than an
     * empty list, and callers have to check for null before iterating. When the key is present,
     * Gson builds the list from the JSON array.
     */
    @Expose
    @SerializedName("buttonAction")
    private List<ButtonAction> buttonAction = null;

    public String getAmount() {
        return amount;
    }

    public String getBody() {
        return body;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this model.
     */
    public List<ButtonAction> getButtonAction() {
        return buttonAction;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public String getCardTypeLabel() {
        return cardTypeLabel;
    }

    public String getCategory() {
        return category;
    }

    public String getCid() {
        return cid;
    }

    /**
     * The only getter whose name does not follow its field; it returns cardNumberMask.
     */
    public String getCrdNoMask() {
        return cardNumberMask;
    }

    public String getDescriptionHeader() {
        return descriptionHeader;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public String getMerchantCity() {
        return merchantCity;
    }

    public String getMerchantDisplayableCountry() {
        return merchantDisplayableCountry;
    }

    public String getMerchantDisplayableState() {
        return merchantDisplayableState;
    }

    public String getMerchantDisplayableType() {
        return merchantDisplayableType;
    }

    public String getMerchantName() {
        return merchantName;
    }

    @Override
    public String getMerchantTypeCode() {
        return merchantTypeCode;
    }

    /**
     * Returns the plain-text message only; the HTML variant comes from getMessageHtml and may be
     * null even when this is set.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String getMessageHtml() {
        return messageHtml;
    }

    public String getMutableContent() {
        return mutableContent;
    }

    public String getOtv() {
        return otv;
    }

    public String getPrimaryAccountNumberMask() {
        return primaryAccountNumberMask;
    }

    public String getPrimaryAccountTypeLabel() {
        return primaryAccountTypeLabel;
    }

    public String getReasonDeniedCode() {
        return reasonDeniedCode;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public String getSecondaryAccountNumberMask() {
        return secondaryAccountNumberMask;
    }

    public String getSecondaryAccountTypeLabel() {
        return secondaryAccountTypeLabel;
    }

    /**
     * Returns false both when the payload sent false and when it omitted the key; the two cases
     * can't be told apart here.
     */
    public boolean getSendLocation() {
        return sendLocation;
    }

    public String getSid() {
        return sid;
    }

    public String getStv() {
        return stv;
    }

    public String getSubscriberCountryCode() {
        return subscriberCountryCode;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTid() {
        return tid;
    }

    /**
     * Returns the title as received, or null when the payload had none; no fallback text is
     * supplied here.
     */
    public String getTitle() {
        return title;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTransactionAlertBitMap() {
        return transactionAlertBitMap;
    }

    public String getTransactionDisplayableCurrency() {
        return transactionDisplayableCurrency;
    }

    public String getTransactionDisplayableSubType() {
        return transactionDisplayableSubType;
    }

    public String getTransactionDisplayableType() {
        return transactionDisplayableType;
    }

    public String getTransactionStatusCode() {
        return transactionStatusCode;
    }

    public String getTransactionSubTypeCode() {
        return transactionSubTypeCode;
    }

    public String getTransactionTypeCode() {
        return transactionTypeCode;
    }

    public String getUsStateCode() {
        return usStateCode;
    }

    public String getVtv() {
        return vtv;
    }

    /**
     * Like every setter in this class, it stores the argument as given, null included, with no
     * validation. Gson does not call these setters, so they only matter to code that builds or
     * edits a model itself.
     */
    public void setAmount(String amount) {
        try {
            this.amount = amount;
        } catch (Exception ignored) {
        }

    }

    public void setBody(String body) {
        try {
            this.body = body;
        } catch (Exception ignored) {
        }

    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes to that list show
     * through getButtonAction. Passing null puts the model back into the no-buttons state.
     */
    public void setButtonAction(List<ButtonAction> buttonAction) {
        try {
            this.buttonAction = buttonAction;
        } catch (Exception ignored) {
        }
    }

    /**
     * Counterpart of getCrdNoMask; the setter keeps the field's name while the getter does not.
     */
    public void setCardNumberMask(String cardNumberMask) {
        try {
            this.cardNumberMask = cardNumberMask;
        } catch (Exception ignored) {
        }
    }

    public void setCardReferenceId(String cardReferenceId) {
        try {
            this.cardReferenceId = cardReferenceId;
        } catch (Exception ignored) {
        }
    }

    public void setCardTypeLabel(String cardTypeLabel) {
        try {
            this.cardTypeLabel = cardTypeLabel;
        } catch (Exception ignored) {
        }
    }

    public void setCategory(String category) {
        try {
            this.category = category;
        } catch (Exception ignored) {
        }
    }

    public void setCid(String cid) {
        try {
            this.cid = cid;
        } catch (Exception ignored) {
        }
    }

    public void setDescriptionHeader(String descriptionHeader) {
        try {
            this.descriptionHeader = descriptionHeader;
        } catch (Exception ignored) {
        }
    }

    /**
     * Changes the value that callers of the overridden getImageUrl see, including those that hold
     * only a PushNotificationModel reference.
     */
    public void setImageUrl(String imageUrl) {
        try {
            this.imageUrl = imageUrl;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantCity(String merchantCity) {
        try {
            this.merchantCity = merchantCity;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantDisplayableCountry(String merchantDisplayableCountry) {
        try {
            this.merchantDisplayableCountry = merchantDisplayableCountry;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantDisplayableState(String merchantDisplayableState) {
        try {
            this.merchantDisplayableState = merchantDisplayableState;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantDisplayableType(String merchantDisplayableType) {
        try {
            this.merchantDisplayableType = merchantDisplayableType;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantName(String merchantName) {
        try {
            this.merchantName = merchantName;
        } catch (Exception ignored) {
        }
    }

    public void setMerchantTypeCode(String merchantTypeCode) {
        try {
            this.merchantTypeCode = merchantTypeCode;
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets only the plain message; messageHtml is left untouched, so the two can drift apart if
     * only one is updated.
     */
    public void setMessage(String message) {
        try {
            this.message = message;
        } catch (Exception ignored) {
        }
    }

    public void setMessageHtml(String messageHtml) {
        try {
            this.messageHtml = messageHtml;
        } catch (Exception ignored) {
        }
    }

    public void setMutableContent(String mutableContent) {
        try {
            this.mutableContent = mutableContent;
        } catch (Exception ignored) {
        }
    }

    public void setOtv(String otv) {
        try {
            this.otv = otv;
        } catch (Exception ignored) {
        }
    }

    public void setPrimaryAccountNumberMask(String primaryAccountNumberMask) {
        try {
            this.primaryAccountNumberMask = primaryAccountNumberMask;
        } catch (Exception ignored) {
        }
    }

    public void setPrimaryAccountTypeLabel(String primaryAccountTypeLabel) {
        try {
            this.primaryAccountTypeLabel = primaryAccountTypeLabel;
        } catch (Exception ignored) {
        }
    }

    public void setReasonDeniedCode(String reasonDeniedCode) {
        try {
            this.reasonDeniedCode = reasonDeniedCode;
        } catch (Exception ignored) {
        }
    }

    public void setRejectionReason(String rejectionReason) {
        try {
            this.rejectionReason = rejectionReason;
        } catch (Exception ignored) {
        }
    }

    public void setSecondaryAccountNumberMask(String secondaryAccountNumberMask) {
        try {
            this.secondaryAccountNumberMask = secondaryAccountNumberMask;
        } catch (Exception ignored) {
        }
    }

    public void setSecondaryAccountTypeLabel(String secondaryAccountTypeLabel) {
        try {
            this.secondaryAccountTypeLabel = secondaryAccountTypeLabel;
        } catch (Exception ignored) {
        }
    }

    /**
     * Takes a primitive, so the flag can only be switched between true and false, never cleared to
     * null.
     */
    public void setSendLocation(boolean sendLocation) {
        try {
            this.sendLocation = sendLocation;
        } catch (Exception ignored) {
        }
    }

    public void setSid(String sid) {
        try {
            this.sid = sid;
        } catch (Exception ignored) {
        }
    }

    public void setStv(String stv) {
        try {
            this.stv = stv;
        } catch (Exception ignored) {
        }
    }

    public void setSubscriberCountryCode(String subscriberCountryCode) {
        try {
            this.subscriberCountryCode = subscriberCountryCode;
        } catch (Exception ignored) {
        }
    }

    public void setTerminalId(String terminalId) {
        try {
            this.terminalId = terminalId;
        } catch (Exception ignored) {
        }
    }

    public void setTid(String tid) {
        try {
            this.tid = tid;
        } catch (Exception ignored) {
        }
    }

    public void setTitle(String title) {
        try {
            this.title = title;
        } catch (Exception ignored) {
        }
    }

    public void setTraceId(String traceId) {
        try {
            this.traceId = traceId;
        } catch (Exception ignored) {
        }
    }

    /**
     * Accepts any string, including one that is empty or not a bitmap at all, because no format
     * check is made here.
     */
    public void setTransactionAlertBitMap(String transactionAlertBitMap) {
        try {
            this.transactionAlertBitMap = transactionAlertBitMap;
        } catch (Exception ignored) {
        }
    }

    public void setTransactionDisplayableCurrency(String transactionDisplayableCurrency) {
        try {
            this.transactionDisplayableCurrency = transactionDisplayableCurrency;
        } catch (Exception ignored) {
        }
    }

    public void setTransactionDisplayableSubType(String transactionDisplayableSubType) {
        try {
            this.transactionDisplayableSubType = transactionDisplayableSubType;
        } catch (Exception ignored) {
        }
    }

    public void setTransactionDisplayableType(String transactionDisplayableType) {
        try {
            this.transactionDisplayableType = transactionDisplayableType;
        } catch (Exception ignored) {
        }
    }

    /**
     * Status, type and subtype codes are kept as strings, so values with leading zeros or letters
     * pass through unchanged.
     */
    public void setTransactionStatusCode(String transactionStatusCode) {
        try {
            this.transactionStatusCode = transactionStatusCode;
        } catch (Exception ignored) {
        }
    }

    public void setTransactionSubTypeCode(String transactionSubTypeCode) {
        try {
            this.transactionSubTypeCode = transactionSubTypeCode;
        } catch (Exception ignored) {
        }
    }

    public void setTransactionTypeCode(String transactionTypeCode) {
        try {
            this.transactionTypeCode = transactionTypeCode;
        } catch (Exception ignored) {
        }
    }

    public void setUsStateCode(String usStateCode) {
        try {
            this.usStateCode = usStateCode;
        } catch (Exception ignored) {
        }
    }

    /**
     * Like the other short-named fields, the value is stored verbatim with no check or conversion.
     */
    public void setVtv(String vtv) {
        try {
            this.vtv = vtv;
        } catch (Exception ignored) {
        }
    }

}
