/*
 * Holds one row's fields for a spend transaction list. Only titleHeader and title are fixed at
 * construction; every other field is filled through setters and keeps its Java default until then.
 */
package com.beltera.mcs.spendinsights.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a spend screen's transaction list: a merchant type, a month or a location cluster,
 * with its count, total and transaction ids; or a plain title row.
 */
public class MySpendTransactionHeader {

    /**
     * Read through isTitleHeader; getTitleHeader returns the title text, not this flag.
     */
    private final boolean titleHeader;
    private final String title;
    private String merchantName;
    private String merchantCode;
    private String monthName;
    /**
     * month and year stay 0 until set.
     */
    private int month;
    private int year;
    /**
     * Kept as a String, not a number, and null until set.
     */
    private String numberOfTransaction;
    /**
     * A double, while Insights carries total spend as a float.
     */
    private double totalSpend;
    /**
     * Both lists start empty. Their setters replace the list outright, so setting null makes the
     * getter return null.
     */
    private List<String> transactionIds = new ArrayList<>();
    private List<Long> transactionTime = new ArrayList<>();
    /**
     * Both flags are false until set.
     */
    private boolean locationCluster;
    private boolean emptyView;
    /**
     * Null until set; nothing in this class ties it to locationCluster.
     */
    private String region;

    public MySpendTransactionHeader(boolean titleHeader, String title) {
        this.titleHeader = titleHeader;
        this.title = title;
    }

    public boolean isTitleHeader() {
        return titleHeader;
    }

    public String getTitleHeader() {
        return title;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getMonthName() {
        return monthName;
    }

    public void setMonthName(String monthName) {
        this.monthName = monthName;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public String getNumberOfTransaction() {
        return numberOfTransaction;
    }

    public void setNumberOfTransaction(String numberOfTransaction) {
        this.numberOfTransaction = numberOfTransaction;
    }

    public double getTotalSpend() {
        return totalSpend;
    }

    public void setTotalSpend(double totalSpend) {
        this.totalSpend = totalSpend;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }

    public void setTransactionIds(List<String> transactionIds) {
        // Stores the caller's list itself, so changes the caller later makes to that list show
        // here too.
        this.transactionIds = transactionIds;
    }

    public List<Long> getTransactionTime() {
        return transactionTime;
    }

    public void setTransactionTime(List<Long> transactionTime) {
        this.transactionTime = transactionTime;
    }

    public boolean isLocationCluster() {
        return locationCluster;
    }

    public void setLocationCluster(boolean locationCluster) {
        this.locationCluster = locationCluster;
    }

    public boolean isEmptyView() {
        return emptyView;
    }

    public void setEmptyView(boolean emptyView) {
        this.emptyView = emptyView;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
