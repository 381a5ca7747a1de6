/*
 * Holds values for the transaction currently in focus, along with list state, in one lazily
 * created shared instance that screens read and write to pass these values between them. Those
 * values are its id, reference id, memo and time, and the list state is the search, dispute,
 * more-available and attachment flags plus a selected tag position. String fields start as empty
 * strings and the time starts as null. Nothing here resets them, so each value stays until a
 * setter overwrites it.
 */
package com.beltera.mcs.model;

public class TransactionsCurrentValue {

    private static TransactionsCurrentValue transactionCurrentValue;

    /**
     * Boxed and null until setCurrentTransactionTime runs, so a caller that unboxes the getter's
     * result before then gets a NullPointerException.
     */
    private Long mCurrentTransactionTime;
    private boolean haveAttachments;

    /**
     * Empty-string starts let callers use these getters without a null check until a setter is
     * passed null.
     */
    private String mCurrentTxnReferenceId = "";
    private String currentTransactionId = "";
    private String mCurrentTxnMemo = "";
    private boolean isSearching;
    private boolean isDispute = false;
    /**
     * Read and written through getSelectedTag and setSelectedTag; starts at position 0.
     */
    private int selecedTagPos = 0;

    private boolean isMoreAvailable;

    /**
     * Creates the instance on the first call and returns that same object afterwards, so values
     * set on one screen are read back on another.
     */
    public static TransactionsCurrentValue getSharedInstance()
    {
        if(transactionCurrentValue == null)
            transactionCurrentValue = new TransactionsCurrentValue();
        return transactionCurrentValue;
    }


    public String getCurrentMemo() {
        return mCurrentTxnMemo;
    }

    /**
     * Reports isMoreAvailable, the flag written by setHaveNext.
     */
    public boolean getHaveNext() {
        return isMoreAvailable;
    }

    public int getSelectedTag() {
        return selecedTagPos;
    }

    public String getCurrentTransactionId() {
        return currentTransactionId;
    }

    public String getCurrentTransactionReferenceId() {
        return mCurrentTxnReferenceId;
    }

    public Long getCurrentTransactionTime() {
        return mCurrentTransactionTime;
    }


    public boolean haveAttachment() {
        return haveAttachments;
    }

    public boolean isDispute() {
        return isDispute;
    }

    public boolean isSearching() {
        return isSearching;
    }


    public void setCurrentMemo(String mCurrentTxnMemo) {
        try{
            this.mCurrentTxnMemo = mCurrentTxnMemo;
        }
        catch (Exception exc){}
    }

    public void setHaveNext(boolean haveNext) {
        try{
            isMoreAvailable = haveNext;
        }
        catch (Exception exc){}
    }

    public void setSelectedTag( int tag) {
        try{
            selecedTagPos = tag;
        }
        catch (Exception exc){}
    }

    public void setCurrentTransactionId(String currentTransactionId) {
        try{
            this.currentTransactionId = currentTransactionId;
        }
        catch (Exception exc){}
    }

    public void setCurrentTransactionReferenceId(String currentTransactionReferenceId) {
        try{
            mCurrentTxnReferenceId = currentTransactionReferenceId;
        }
        catch (Exception exc){}
    }

    public void setCurrentTransactionTime(Long currentTransactionTime) {
        try{
            mCurrentTransactionTime = currentTransactionTime;
        }
        catch (Exception exc){}
    }

    public void setDispute(boolean dispute) {
        try {
            isDispute = dispute;
        }
        catch (Exception exc){}
    }

    public void setIsSearching(boolean searching) {
        try {
            isSearching = searching;
        }
        catch (Exception exc){}
    }
}
