/*
 * Loads the cards and accounts shown on the home summary on background tasks and reports each list
 * to the ResultCallback with its kind. start records the callback and queues cards, then accounts.
 * updateView reloads one kind. cancelRequests stops pending deliveries and drops the callback.
 * Cards get their due date and minimum payment from the earliest-due linked account, found through
 * the card–account mapping table.
 */
package com.beltera.mcs.spendinsights.controller;

import android.content.Context;
import android.os.AsyncTask;

import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.model.OndotAccount;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the stored cards (result 1) and accounts (result 0) of the home summary, each list sorted
 * by payment due date, earliest first, those without a due date last. A card's due date is the
 * earliest next payment due date of its accounts.
 */
public class SpendController {

    /**
     * Kind codes passed as the first argument of onResult. Any kind other than CARDS loads
     * accounts.
     */
    public static final int ACCOUNTS = 0;
    public static final int CARDS = 1;

    /**
     * Set by start and cleared by cancelRequests. Results arriving after cancelRequests are
     * therefore ignored.
     */
    private ResultCallback callback;
    private final List<AsyncTask<?, ?, ?>> tasks = new ArrayList<>();

    /** Loads cards and accounts for the screen. */
    public void start(ResultCallback callback) {
        this.callback = callback;
        updateView(CARDS);
        updateView(ACCOUNTS);
    }

    /** Loads the list of the given kind again. */
    public void updateView(final int kind) {
        // The callback must also be a Context, or this cast throws ClassCastException.
        final Context context = ((Context) callback).getApplicationContext();
        AsyncTask<Void, Void, List<?>> task = new AsyncTask<Void, Void, List<?>>() {
            @Override
            protected List<?> doInBackground(Void... unused) {
                return kind == CARDS ? loadCards(context) : loadAccounts(context);
            }

            @Override
            protected void onPostExecute(List<?> result) {
                tasks.remove(this);
                // Checked at delivery time, because cancelRequests may have set the callback to
                // null while the load ran.
                if (callback != null) {
                    callback.onResult(kind, result);
                }
            }
        };
        tasks.add(task);
        task.execute();
    }

    public void cancelRequests() {
        // A cancelled AsyncTask skips onPostExecute, so a cancelled load never reaches the
        // callback.
        for (AsyncTask<?, ?, ?> task : tasks) {
            task.cancel(false);
        }
        tasks.clear();
        callback = null;
    }

    static ArrayList<OndotAccount> loadAccounts(Context context) {
        ArrayList<OndotAccount> accounts = new ArrayList<>(
                CursorRows.read(context, AccountProvider.CONTENT_URI, null, null, OndotAccount.class));
        Collections.sort(accounts, byDueDate(OndotAccount::getnextPaymentDueDate));
        return accounts;
    }

    static ArrayList<OndotCard> loadCards(Context context) {
        // Accounts are keyed by reference id. If two rows share an id, the later one replaces the
        // earlier.
        Map<String, OndotAccount> accounts = new HashMap<>();
        for (OndotAccount account : loadAccounts(context)) {
            accounts.put(account.getAccountReferenceId(), account);
        }
        ArrayList<OndotCard> cards = new ArrayList<>(
                CursorRows.read(context, CardsProvider.CONTENT_URI, null, null, OndotCard.class));
        for (OndotCard card : cards) {
            List<OndotAccount> linked = new ArrayList<>();
            // Runs one mapping query per card. Mapped accounts that are missing from the account
            // table are skipped.
            for (Link link : CursorRows.read(context, CardAccountMappingProvider.CONTENT_URI, "cardId = ?",
                    new String[]{card.getcardId()}, Link.class)) {
                OndotAccount account = accounts.get(link.accountReferenceId);
                if (account != null) {
                    linked.add(account);
                }
            }
            // Sorts the card's accounts so the first is the one due earliest, ignoring accounts
            // with no due date.
            Collections.sort(linked, byDueDate(OndotAccount::getnextPaymentDueDate));
            card.setLinkedAccount(linked);
            // A card with no linked accounts keeps the due date and minimum payment read from its
            // own row.
            if (!linked.isEmpty()) {
                card.setPaymentDueDate(linked.get(0).getnextPaymentDueDate());
                card.setMinDuePayment(linked.get(0).getminimumPaymentDueAmount());
            }
        }
        Collections.sort(cards, byDueDate(OndotCard::getPaymentDueDate));
        return cards;
    }

    private interface DueDate<T> {
        String of(T item);
    }

    /** Due dates are times in milliseconds. */
    private static <T> Comparator<T> byDueDate(DueDate<T> dueDate) {
        // If either due date is null or empty, missing dates sort last. For example, first "1000"
        // and second empty give 0 − 1 = −1, so first comes before. Two missing dates compare as
        // equal.
        return (first, second) -> {
            String firstDue = dueDate.of(first);
            String secondDue = dueDate.of(second);
            if (firstDue == null || firstDue.isEmpty() || secondDue == null || secondDue.isEmpty()) {
                return (firstDue == null || firstDue.isEmpty() ? 1 : 0) - (secondDue == null || secondDue.isEmpty() ? 1 : 0);
            }
            // Both values must be decimal milliseconds. Any other text makes Long.parseLong throw
            // during the sort.
            return Long.compare(Long.parseLong(firstDue), Long.parseLong(secondDue));
        };
    }

    /** A row of CARD_ACCOUNT_MAPPING. */
    public static final class Link {
        /**
         * Set by CursorRows through setAccountReferenceId. Other columns of the mapping row have
         * no setter and are skipped.
         */
        String accountReferenceId;

        public void setAccountReferenceId(String accountReferenceId) {
            this.accountReferenceId = accountReferenceId;
        }
    }
}
