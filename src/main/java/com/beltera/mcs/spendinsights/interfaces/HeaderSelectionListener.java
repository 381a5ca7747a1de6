package com.beltera.mcs.spendinsights.interfaces;

import com.beltera.mcs.model.OndotTransaction;

import java.util.List;

/** Receives the transactions loaded for a month and card of a spend tab. */
public interface HeaderSelectionListener {
    void onTransactionsLoaded(List<OndotTransaction> transactions, int month, String cardId);
}
