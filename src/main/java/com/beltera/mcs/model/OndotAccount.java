/*
 * Holds one account's data as a mutable bean with no logic of its own, kept in plain fields with
 * get/set accessors. Most values, including balances, limits and dates, are strings that are
 * stored exactly as given, with no parsing, formatting or checks. Each account can also carry a
 * list of linked OndotCard objects and two maps of DynamicAttribute keyed by string. Calling
 * init() turns most string fields from null into empty strings and sets a marker time, so callers
 * that read those fields without null checks should call it right after construction.
 */
package com.beltera.mcs.model;

import java.util.List;
import java.util.Map;

public class OndotAccount {
    /**
     * Neither this field nor actGroupId is touched by init(), so both stay null until their
     * setters are called.
     */
    private String  accountReferenceId;
    private String  actGroupId;

    public String getAccountReferenceId() {
        return accountReferenceId;
    }

    public void setAccountReferenceId(String accountReferenceId) {
        this.accountReferenceId = accountReferenceId;
    }

    public String getActGroupId() {
        return actGroupId;
    }

    public void setActGroupId(String actGroupId) {
        this.actGroupId = actGroupId;
    }

    /**
     * Reads alertCount, which is declared further down; it is 0 until set and init() leaves it
     * unchanged.
     */
    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    /**
     * Each String field below starts as null. init() replaces most of them with an empty string,
     * but actType, actState and actNumber keep null until set.
     */
    private String      actName ;
    private String      actHolderName ;
    private String      actType ;
    private String      actState ;
    private String      primary ;
    private String      shared ;
    private boolean     managed ;
    /**
     * Amounts such as balances and limits are held as text, so any arithmetic or comparison has to
     * parse them elsewhere; an empty or non-numeric value is accepted here.
     */
    private String      actBalance ;
    private String      currentBalance ;
    private String      creditAvailable ;
    private String      currencySymbol ;
    private String      creditLimit ;
    private String      atmWithdrawalLimit ;
    private String      minimumPaymentDueAmount ;
    private String      actNumber ;
    private String      nextPaymentDueAmount ;
    private String      nextPaymentDueDate ;
    private String      isActOn ;
    private String      frontImg ;
    private String      backImg ;
    private String      issuerName ;
    private String      principal ;
    private String      nextStatementDate ;
    private String      fundsTransferCapable ;
    private String      alertAlways ;
    private String      flexAttributes;
    private String      isAuthEnabled;
    private String      actThresholdState;
    private String      actThresholdValue;
    private int         alertCount;
    /**
     * This is 0 on a new object, and init() changes it to Long.MIN_VALUE (-9223372036854775808). A
     * reader can tell "init() ran but no time was set" (MIN_VALUE) apart from "never initialised"
     * (0).
     */
    private long        lastUpdateTime;
     /**
      * This field has no access modifier, so classes in this package can read or write it directly
      * without the accessors below. It starts false.
      */
     boolean isAccountThresholdStatusEditable=false;
    private boolean     isActEnabled;
    private boolean isCommonCardForFundTransfer;

    /**
     * Getter for isCommonCardForFundTransfer; the setter with the same name takes a boolean
     * argument.
     */
    public boolean isCommonCard() {
        return isCommonCardForFundTransfer;
    }

    /**
     * Despite the "is" prefix, this overload is the setter and overwrites the stored flag.
     */
    public void isCommonCard(boolean linkedCard) {
        try {
            this.isCommonCardForFundTransfer = linkedCard;
        }
        catch(Exception x){}
    }
    /**
     * Neither map is created here; both stay null until setAttribute or setThresholdAttribute is
     * called, and init() does not touch them.
     */
    Map<String, DynamicAttribute> attributes;
    Map<String, DynamicAttribute> thresholdattributes;

    /**
     * This is the only method shown that writes primary; getprimary() reads it. Despite the name,
     * it stores the string rather than testing it.
     */
    public void isAccountPrimary(String accountPrimary) {
        try {
            this.primary = accountPrimary;
        }
        catch(Exception x){}
    }

    /**
     * Paired with setAccountThresholdStatusEditable, and the two names spell "Threshold"
     * differently. Callers that look accessors up by name must use the exact spelling.
     */
    public boolean isAccountThreholdStatusEditable() {
        return isAccountThresholdStatusEditable;
    }

    private boolean     isAlertEnabled;

    /**
     * Reads the isAlertEnabled field declared just above; it is false until setAlertEnabled is
     * called, and init() does not reset it.
     */
    public boolean getisAlertEnabled() {
        return isAlertEnabled;
    }

    public void setAlertEnabled(boolean alertEnabled) {
        try {
            this.isAlertEnabled = alertEnabled;
        }
        catch(Exception x){}
    }
    public void setAccountThresholdStatusEditable(boolean linkedCard) {
        try {
            this.isAccountThresholdStatusEditable = linkedCard;
        }
        catch(Exception x){}
    }

    public String getactThresholdValue() {
        return actThresholdValue;
    }

    public void setActThresholdValue(String actThresholdValue) {
        try {
            this.actThresholdValue = actThresholdValue;
        }
        catch(Exception x){}
    }

    /**
     * Returns the primitive value, so a caller gets 0 or Long.MIN_VALUE rather than null when no
     * time was ever given.
     */
    public long getlastUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * The parameter is a boxed Long that is unboxed into the primitive field, so passing null
     * throws NullPointerException.
     */
    public void setLastUpdateTime(Long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public String getactThresholdState() {
        return actThresholdState;
    }

    public void setActThresholdState(String actThresholdState) {
        try {
            this.actThresholdState = actThresholdState;
        }
        catch(Exception x){}
    }

    public String getisAuthEnabled() {
        return isAuthEnabled;
    }

    public void setisAuthEnabled(String isAuthEnabled) {
        try {
            this.isAuthEnabled = isAuthEnabled;
        }
        catch(Exception x){}
    }

    /**
     * This is the list of linked cards, read and written through getLinkedCard and setLinkedCard
     * rather than accessors named after the field.
     */
    private List<OndotCard> ondotCard;

    public boolean getisActEnabled() {
        return isActEnabled;
    }

    public void setisActEnabled(boolean actEnabled) {
        try {
            this.isActEnabled = actEnabled;
        }
        catch(Exception x){}
    }
    public String getactState() {
        return actState;
    }

    public void setactState(String actState) {
        try {
            this.actState = actState;
        }
        catch(Exception x){}
    }
    public String getactType() {
        return actType;
    }

    public void setactType(String actType) {
        try {
            this.actType = actType;
        }
        catch(Exception x){}
    }

    public String getactHolderName() {
        return actHolderName;
    }

    public void setactHolderName(String actHolderName) {
        try {
            this.actHolderName = actHolderName;
        }
        catch(Exception x){}
    }

    public String getactName() {
        return actName;
    }

    public void setactName(String actName) {
       try {
           this.actName = actName;
       }
       catch(Exception x){}
    }


    public String getfundsTransferCapable() {
        return fundsTransferCapable;
    }

    public void setFundsTransferCapable(String fundsTransferCapable) {
       try {
           this.fundsTransferCapable = fundsTransferCapable;
       }
       catch(Exception x){}

    }

    public String getalertAlways() {
        return alertAlways;
    }

    public void setAlertAlways(String alertAlways) {
       try {
           this.alertAlways = alertAlways;
       }
       catch(Exception x){}
    }

    public String getflexAttributes() {
        return flexAttributes;
    }

    public void setFlexAttributes(String flexAttributes) {
       try {
           this.flexAttributes = flexAttributes;
       }
       catch(Exception x){}
    }

    public String getnextStatementDate() {
        return nextStatementDate;
    }

    public void setNextStatementDate(String nextStatementDate) {
        try {
            this.nextStatementDate = nextStatementDate;
        }
        catch(Exception x){}
    }

    public String getprincipal() {
        return principal;
    }

    public void setPrincipal(String principal) {
       try {
           this.principal = principal;
       }
       catch(Exception x){}
    }

    public String getissuerName() {
        return issuerName;
    }

    public void setIssuerName(String issuerName) {
        try {
            this.issuerName = issuerName;
        }
        catch(Exception x){}
    }

    public String getminimumPaymentDueAmount() {
        return minimumPaymentDueAmount;
    }

    public void setMinimumPaymentDueAmount(String minimumPaymentDueAmount) {
        try {
            this.minimumPaymentDueAmount = minimumPaymentDueAmount;
        }
        catch(Exception x){}
    }

    public String getnextPaymentDueDate() {
        return nextPaymentDueDate;
    }

    public void setNextPaymentDueDate(String nextPaymentDueDate) {
       try {
           this.nextPaymentDueDate = nextPaymentDueDate;
       }
       catch(Exception x){}
    }

    public String getnextPaymentDueAmount() {
        return nextPaymentDueAmount;
    }

    public void setNextPaymentDueAmount(String nextPaymentDueAmount) {
       try {
           this.nextPaymentDueAmount = nextPaymentDueAmount;
       }
       catch(Exception x){}
    }

    /**
     * Kept as a string rather than a boolean, unlike isActEnabled; init() sets it to an empty
     * string.
     */
    public String getisActOn() {
        return isActOn;
    }

    public void setisActOn(String isActOn) {
       try {
           this.isActOn = isActOn;
       }
       catch(Exception x){}
    }

    public String getfrontImg() {
        return frontImg;
    }

    public void setFrontImg(String frontImg) {
        try {
            this.frontImg = frontImg;
        }
        catch(Exception x){}
    }

    public String getbackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
       try{
           this.backImg = backImg;
       }
       catch(Exception x){}
    }

    public String getactNumber() {
        return actNumber;
    }

    public void setactNumber(String actNumber) {
       try {
           this.actNumber = actNumber;
       }
       catch(Exception x){}
    }

    public String getshared() {
        return shared;
    }

    public void setShared(String shared) {
       try {
           this.shared = shared;
       }
       catch(Exception x){}
    }

    /**
     * Returns null unless isAccountPrimary or init() has run; after init() alone it returns an
     * empty string.
     */
    public String getprimary() {
        return primary;
    }

    public void setCurrencySymbol(String currencySymbol) {
       try {
           this.currencySymbol = currencySymbol;
       }
       catch(Exception x){}
    }

    public String getcurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrentBalance(String currentBalance) {
       try {
           this.currentBalance = currentBalance;
       }
       catch(Exception x){}
    }

    public String getcurrentBalance() {
        return currentBalance;
    }

    /**
     * Writes the actBalance field, which is read back through getactBalance; the setter name and
     * the getter name do not match.
     */
    public void setAccountBalance(String actBalance) {
       try {
           this.actBalance = actBalance;
       }
       catch(Exception x){}
    }

    public String getactBalance() {
        return actBalance;
    }

    /**
     * The managed flag is a primitive boolean, so it is false by default and init() does not reset
     * it.
     */
    public boolean getManaged() {
        return managed;
    }

    public void setManaged(boolean managed) {
       try {
           this.managed = managed;
       }
       catch(Exception x){}
    }

    public String getcreditAvailable() {
        return creditAvailable;
    }

    public void setCreditAvailable(String creditAvailable) {
       try {
           this.creditAvailable = creditAvailable;
       }
       catch(Exception x){}
    }

    public String getatmWithdrawalLimit() {
        return atmWithdrawalLimit;
    }

    public void setAtmWithdrawalLimit(String atmWithdrawalLimit) {
       try {
           this.atmWithdrawalLimit = atmWithdrawalLimit;
       }
       catch(Exception x){}
    }

    public String getcreditLimit() {
        return creditLimit;
    }

    public void setCreditLimit(String creditLimit) {
       try {
           this.creditLimit = creditLimit;
       }
       catch(Exception x){}
    }

    /**
     * Gives most string fields an empty-string value and lastUpdateTime its marker value.
     * Identifiers, type and state strings, booleans, alertCount, the card list and both maps keep
     * their current values, so calling init() after setters have run erases only the fields listed
     * here.
     */
    public void init() {
        actName ="";
        issuerName ="";
        isActOn ="";
        isAuthEnabled="";
        frontImg ="";
        backImg ="";
        flexAttributes="";
        shared ="";
        actHolderName ="";
        actBalance ="";
        currentBalance ="";
        currencySymbol ="";
        primary="";
        creditAvailable ="";
        atmWithdrawalLimit ="";
        principal ="";
        nextPaymentDueAmount ="";
        minimumPaymentDueAmount ="";
        nextPaymentDueDate ="";
        nextStatementDate ="";
        alertAlways ="";
        creditLimit ="";
        lastUpdateTime =Long.MIN_VALUE;
        actThresholdState ="";
        actThresholdValue ="";
        fundsTransferCapable ="";

    }

    /**
     * Returns the same list reference that was stored, so changes the caller makes to it are seen
     * by this object; the result is null if no list was set.
     */
    public List<OndotCard> getLinkedCard() {
        return ondotCard;
    }
    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getLinkedCard.
     */
    public void setLinkedCard(List<OndotCard> linkedCard) {
        try {
            this.ondotCard= linkedCard;
        }
        catch(Exception x){}
    }


    /**
     * Returns the stored map reference or null; the setter for it is the singular setAttribute.
     */
    public Map<String,DynamicAttribute> getAttributes() {
        return attributes;
    }
    /**
     * Keeps the given map reference, so the caller and this object share the same DynamicAttribute
     * entries.
     */
    public void setAttribute( Map<String,DynamicAttribute> attributes) {
        try {
            this.attributes= attributes;
        }
        catch(Exception x){}
    }

    /**
     * Returns the threshold map kept in the field thresholdattributes, or null if it was never
     * set.
     */
    public Map<String,DynamicAttribute> getThresholdAttributes() {
        return thresholdattributes;
    }
    /**
     * As with setAttribute, the map is shared with the caller rather than copied, and passing null
     * clears it.
     */
    public void setThresholdAttribute( Map<String,DynamicAttribute> thresholdattributes) {
        try {
            this.thresholdattributes= thresholdattributes;
        }
        catch(Exception x){}
    }
}
