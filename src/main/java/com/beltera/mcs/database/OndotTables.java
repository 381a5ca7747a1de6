/*
 * Defines for each table its name, its key column, whether that key is unique per subscriber, and
 * its own column list, and derives from these the CREATE statement and the column lookups.
 * AppDatabaseHelper runs createStatement for every constant, TableProvider uses getName and getKey
 * to turn URIs into rows, and DatabaseTask uses countColumns and hasColumn to decide which table a
 * server row belongs to and which of its fields are stored. A column's name is the first word of
 * its definition, and a second word is its SQLite type; a definition without one is declared
 * untyped.
 */
package com.beltera.mcs.database;

/**
 * The tables of the app's database. Column names follow the fields of the model classes that hold
 * the rows (OndotCard, OndotAccount, OndotTransaction, ...). Every table also has _id,
 * subscriberCredentials (the signed-in subscriber the row belongs to) and lastUpdateTime.
 * A row is addressed by its key column (content://authority/table/keyValue); where the key is
 * unique for a subscriber, writing the same key again replaces the row.
 */
public enum OndotTables {

    /**
     * Unique by cardId, so storing a card with a cardId the subscriber already has replaces that
     * row.
     */
    CARDS("cards", "cardId", true,
            "cardId, primaryCard INTEGER, cardNumberToken, cardExp, cardInstrumentTypeCode, cardState,"
            + " cardStateCommonCode, cardType, cardNetworkType, cardNumber, cardUserName, cardHolderName,"
            + " primaryAccountNumber, primaryAccountType, issuerName, flexAttributes, cardIssueDate INTEGER,"
            + " atmWithdrawalLimit, supportedNetwork, isCardOn, currentBalance, currencySymbol, supportedFeature,"
            + " administrativeState INTEGER, operationalStatus INTEGER, managed INTEGER,"
            + " alertReadCapabilityBitmap INTEGER, authWriteCapabilityBitmap INTEGER, authReadCapabilityBitmap INTEGER,"
            + " alertEnabledBitmap INTEGER, authEnabledBitmap INTEGER, alertmonthlySpend REAL, alertweeklySpend REAL,"
            + " authMonthlySpendLimits REAL, homeCountryId, cardBinToken, cardBinId, cardGroupId, alertCount INTEGER,"
            + " pno, isEligibleWallet INTEGER, isPaymentPayOffEnabled INTEGER"),
    /**
     * The key is not unique here, so several shared users of one card coexist, and a URI ending in
     * a cardId selects all of them.
     */
    CARDS_SHARED_USER("cards_shared_user", "cardId", false,
            "cardId, sharedUserId, sharedUserName, sharedUserContact, isEnabled"),
    ACCOUNTS("accounts", "accountReferenceId", true,
            "accountReferenceId, actGroupId, actName, actHolderName, actType, actState, primaryAccount, shared,"
            + " managed INTEGER, actBalance, currentBalance, creditAvailable, currencySymbol, creditLimit,"
            + " atmWithdrawalLimit, minimumPaymentDueAmount, actNumber, nextPaymentDueAmount, nextPaymentDueDate,"
            + " isActOn, frontImg, backImg, issuerName, principal, nextStatementDate, fundsTransferCapable,"
            + " alertAlways, flexAttributes, isAuthEnabled, actThresholdState, actThresholdValue, alertCount INTEGER,"
            + " isActEnabled INTEGER, isAlertEnabled INTEGER"),
    ACCOUNT_ATTRIBUTES("account_attributes", "accountReferenceId", false,
            "accountReferenceId, dynamicAttrId INTEGER, detailDisplayOrder INTEGER, groupId, categoryCode,"
            + " description, displayLabel, type, value, editable INTEGER, nullable INTEGER, listDisplayOrder INTEGER"),
    /**
     * No unique key; its two columns are the key columns of CARDS and ACCOUNTS, which is what lets
     * DatabaseTask.link record a card's accounts here.
     */
    CARD_ACCOUNT_MAPPING("card_account_mapping", "cardId", false,
            "cardId, accountReferenceId"),
    TRANSACTIONS("transactions", "transactionId", true,
            "transactionId, transMerchant, transDate INTEGER, transAmount, transStatus, tag, tranCurrency,"
            + " alertGeneratedBitmap, transactionReferenceId, postedDate INTEGER, isDispute INTEGER, traceId,"
            + " terminalId, secAccountNumberMask, secAccountType, secAccountReferenceId, mccCode, accountType,"
            + " accountNumberMask, cardNumberMask, cardType, merchantPostalCode, postalCodeLatitude,"
            + " postalCodeLongitude, postalCodeLocationAccuracy, subscriberLat, subscriberLong, subscriberAccuracy,"
            + " transactionLatitude, transactionLongitude, transactionGroupId, transactionTypeDisplay,"
            + " transactionSubTypeDisplay, cardReferenceId, cardTypeLabel, primaryAccountTypeLabel,"
            + " primaryAccountNumberMask, secondaryAccountTypeLabel, secondaryAccountNumberMask, rejectionReason,"
            + " merchantDisplayableType, alertStatus, keyData"),
    TRANSACTION_ATTRIBUTES("transaction_attributes", "transactionId", false,
            "transactionId, name, value"),
    ENRICHMENT_DATA("enrichment_data", "transactionId", true,
            "transactionId, enrichmentData"),
    TRANSACTION_GEO_STAMPING("transaction_geo_stamping", "accountId", false,
            "accountId, subscriberId, latitude REAL, longitude REAL, accuracy REAL"),
    FRAUD_TRANSACTIONS("fraud_transactions", "transactionId", true,
            "transactionId, fraudStatusId, fraudAlertMessage, fraudAlertUpdateTime, fraudResponseCode,"
            + " fraudResponseOptions, isResponseReceived, groupId, fraudAlertReferenceId, fraudTwoWay,"
            + " allFraudAlertTransactions"),
    MY_MERCHANT("my_merchant", "cofMerchantId", true,
            "cofMerchantId, parentMerchantId, cardId, groupId, enrichedMerchantName, merchantPhone, merchantEmail,"
            + " merchantWebsite, merchantLogo, lastTransactionDetails, recurringMerchants"),
    MESSAGES("messages", "msgId", true,
            "msgId, msgTime, msgDetail, transId, cardId, actId, isRead, alertTypeCode, alertType, refrenceId,"
            + " responseCode, responseReceived INTEGER, responseOptions, msgGroupId, fraudId, fraudStatusId"),
    /**
     * The key subscriberCredentials is not among the own columns but is added by createStatement,
     * so the unique clause becomes UNIQUE (subscriberCredentials) and each subscriber keeps at
     * most one passcode row.
     */
    PASSCODE("passcode", "subscriberCredentials", true,
            "passcode, retryCount INTEGER"),
    /**
     * Same one-row-per-subscriber scheme as PASSCODE.
     */
    SUBSCRIBER("subscriber", "subscriberCredentials", true,
            "msisdn, subscriberToken, processorMigrationState INTEGER, firstName, lastName, addressLine1,"
            + " addressLine2, city, state, postalCode, phoneNumber, phoneType"),
    SUBSCRIBER_COUNTRY("subscriber_country", "cardId", false,
            "cardId, countryId, countryCode, countryName, preferenceType, status, startDate, endDate, travelPlanId,"
            + " messageCode, contactPhonenumber"),
    SUBSCRIBER_REGIONS("subscriber_regions", "regionId", false,
            "cardId, regionId, regionType, regionName, countryId, stateCode, latitude, longitude, radiusOfCircle,"
            + " poligonData"),
    /**
     * Keyed by subscriberCredentials without uniqueness, so a subscriber may hold several program
     * rows.
     */
    SUBSCRIBERS_SUMMARY("subscribers_summary", "subscriberCredentials", false,
            "programId, programName, programType, programState"),
    GOOGLE_PAY_PUSH_PROVISIONING("google_pay_push_provisioning", "tokenReferenceId", true,
            "tokenReferenceId, eventCode, lastFourDigits"),
    FI_ASSET_ID("fi_asset_id", "fiToken", false,
            "fiToken, assetName, assetValue, assetGroup"),
    /**
     * Last constant; DatabaseTask.uriOf reaches it only through its default branch.
     */
    MONTHLY_INSIGHTS("monthly_insights", "cardId", false,
            "cardId, month, numberOfTransactions INTEGER, totalSpend REAL, transactionIds");

    private final String name;
    private final String key;
    /**
     * True adds a UNIQUE ... ON CONFLICT REPLACE clause over the subscriber and the key.
     */
    private final boolean uniqueKey;
    /**
     * Comma-separated definitions of the form name or name TYPE, parsed again by ownColumn on each
     * lookup.
     */
    private final String columns;

    OndotTables(String name, String key, boolean uniqueKey, String columns) {
        this.name = name;
        this.key = key;
        this.uniqueKey = uniqueKey;
        this.columns = columns;
    }

    public String getName() {
        return name;
    }

    /** The column that a URI's last path segment selects. */
    public String getKey() {
        return key;
    }

    /** Whether the table has a column of that name. */
    public boolean hasColumn(String column) {
        // The three columns that createStatement adds to every table count here, so
        // hasColumn("lastUpdateTime") is true for all tables; matching is exact and
        // case-sensitive.
        return column.equals("_id") || column.equals("subscriberCredentials") || column.equals("lastUpdateTime")
                || ownColumn(column);
    }

    /** How many of the given names are columns of this table's own (not _id, subscriber or time). */
    public int countColumns(Iterable<?> names) {
        // Unlike hasColumn it ignores the shared columns, so a row whose only known field is
        // subscriberCredentials scores 0 everywhere. Example on CARDS with names {cardId, cardExp,
        // status}: cardId and cardExp match, status does not, so the result is 2.
        int count = 0;
        for (Object name : names) {
            if (ownColumn(String.valueOf(name))) {
                count++;
            }
        }
        return count;
    }

    private boolean ownColumn(String column) {
        for (String definition : columns.split(",")) {
            // A definition such as " alertCount INTEGER" trims and splits to "alertCount", which
            // must equal the asked name exactly.
            if (definition.trim().split(" ")[0].equals(column)) {
                return true;
            }
        }
        return false;
    }

    String createStatement() {
        // Example for CARD_ACCOUNT_MAPPING: CREATE TABLE card_account_mapping (_id INTEGER PRIMARY
        // KEY AUTOINCREMENT, subscriberCredentials, cardId, accountReferenceId, lastUpdateTime
        // INTEGER).
        StringBuilder sql = new StringBuilder("CREATE TABLE ").append(name)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT, subscriberCredentials, ")
                .append(columns).append(", lastUpdateTime INTEGER");
        if (uniqueKey) {
            // Any other key is paired with the subscriber, so two subscribers may each store the
            // same cardId; CARDS ends with UNIQUE (subscriberCredentials, cardId) ON CONFLICT
            // REPLACE. Under SQLite's REPLACE a conflicting insert deletes the old row first, so
            // the new row gets a new _id.
            sql.append(key.equals("subscriberCredentials") ? ", UNIQUE (subscriberCredentials)"
                    : ", UNIQUE (subscriberCredentials, " + key + ")").append(" ON CONFLICT REPLACE");
        }
        return sql.append(")").toString();
    }
}
