/*
 * Process-wide holder for the transaction list shown by the pager, plus a flag saying which id the
 * list is keyed by. The single instance is built once in a static initialiser. Callers replace the
 * whole list with setTransactions and then read it by position or by size.
 */
package com.beltera.mcs.views.transaction;

import com.beltera.mcs.model.OndotTransaction;

import java.util.ArrayList;
import java.util.List;

public class TransactionRepository {
    /*
        Singleton holding the transactions shown by the pager
    */
    private static final TransactionRepository instance;

    static {
        TransactionRepository tempInstance;
        try {
            tempInstance = new TransactionRepository();
        } catch (final NullPointerException e) {
            tempInstance = null;
        }
        instance = tempInstance;
    }

    private List<OndotTransaction> transactions = new ArrayList<>(0);
    private boolean useTransactionId = false;

    private TransactionRepository() {}

    public static TransactionRepository getInstance() {
        return instance;
    }

    /**
     * An index outside the list returns null instead of throwing, so callers must handle a missing
     * transaction.
     */
    public OndotTransaction getTransaction(final int index) {
        try {
            return transactions.get(index);
        } catch (final IndexOutOfBoundsException e) {
            return null;
        }
    }

    public void setTransactions(final List<OndotTransaction> transactions, final boolean useTransactionId) {
        try {
            // The caller's list is stored by reference, so later changes made to it are visible
            // here.
            this.transactions = transactions;
            this.useTransactionId = useTransactionId;
        } catch (final NullPointerException e) {
            return;
        }
    }

    public int getSize() {
        try {
            // A null list counts as empty.
            if (transactions != null) {
                return transactions.size();
            }
        } catch (final NullPointerException e) {
            return 0;
        }
        return 0;
    }

    public boolean isUseTransactionId() {
        return this.useTransactionId;
    }
}
