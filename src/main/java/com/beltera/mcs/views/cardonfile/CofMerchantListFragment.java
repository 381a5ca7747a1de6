/*
 * Shows a RecyclerView of merchants in one of two modes chosen by merchantType: 1 for recurring
 * merchants, any other value for card-on-file merchants. newInstance stores the mode and cardName
 * in the arguments Bundle, and onCreate reads them back. onCreateView inflates the layout, finds
 * the views and creates the adapter for the mode. setMerchants filters the incoming list for that
 * mode, hands the result to the adapter, and calls updateDisclaimer to switch between the
 * disclaimer and the no-merchant message. Data passed to setMerchants before onCreateView has run
 * is not shown, because the adapter and text views are still null then.
 */
package com.beltera.mcs.views.cardonfile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.cardonfile.model.CardOnFileMerchant;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing either the recurring merchants or the card on file merchants.
 */
public class CofMerchantListFragment extends Fragment {

    private TextView bottomDisclaimer, noMerchantText;
    /**
     * Only one of these is assigned, in onCreateView, depending on the mode. setMerchants treats a
     * null adapter as "view not created yet".
     */
    private RecyclerView.Adapter merchantAdapter, recurringAdapter;
    /**
     * Defaults to 1, the recurring mode, and keeps that value when the fragment has no arguments
     * Bundle.
     */
    private int merchantType = 1;
    /**
     * Value handed to the list adapter. It is stored in the arguments Bundle, so a fragment
     * re-created by the system reads it back in onCreate.
     */
    private String cardName;

    /**
     * The system re-creates fragments through this no-argument constructor, so all state must
     * travel in the arguments Bundle set by newInstance.
     */
    public CofMerchantListFragment() {

    }

    /**
     * Factory method to instantiate this fragment
     *
     * @param merchantType the type of merchant list that will be displayed in this fragment, 1 => recurring merchants, any other value => cof merchants
     * @param cardName     the value handed to the list adapter of this fragment.
     * @return a new instance of this fragment
     */
    public static CofMerchantListFragment newInstance(int merchantType, String cardName) {
        CofMerchantListFragment fragment = new CofMerchantListFragment();
        Bundle args = new Bundle();
        args.putString("cardName", cardName);
        // The mode is stored under a key decoded at runtime, and onCreate reads it back with
        // getInt.
        args.putInt(XorStringDecoder.decode("\u007fhm{y~|Lz`{u}k", 270 - 130), merchantType);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * <p>
     * Sets the message shown under the recycler view.
     * </p>
     * <p>
     * If <code>hasMerchants</code> param is true, the disclaimer of the list is displayed,
     * otherwise the message that no merchant is available.
     * </p>
     *
     * @param hasMerchants true if the list has merchants to show
     */
    public void updateDisclaimer(boolean hasMerchants) {

        if (bottomDisclaimer == null || noMerchantText == null) {
            // the views are only set once onCreateView has run
            return;
        }

        // In recurring mode the disclaimer and the empty message each get their own
        // recurring-specific text. Only one of the two views is visible at a time.
        if (merchantType == 1) {
            if (hasMerchants) {
                bottomDisclaimer.setText(StringResourceIds2.app_text_recurring_merchant_list_disclaimer);
                if (Integer.parseInt("0") == 0) {
                    bottomDisclaimer.setVisibility(View.VISIBLE);
                    noMerchantText.setVisibility(View.GONE);
                }
            } else {
                if (Integer.parseInt("0") == 0) {
                    bottomDisclaimer.setVisibility(View.GONE);
                    noMerchantText.setVisibility(View.VISIBLE);
                }
                noMerchantText.setText(StringResourceIds2.app_text_no_recurring_merchant_available);
            }
        } else {
            if (!hasMerchants) {
                if (Integer.parseInt("0") == 0) {
                    bottomDisclaimer.setVisibility(View.GONE);
                    noMerchantText.setVisibility(View.VISIBLE);
                }
                noMerchantText.setText(StringResourceIds2.app_text_no_cof_merchant_available);

            } else {
                bottomDisclaimer.setVisibility(View.VISIBLE);
                if (Integer.parseInt("0") == 0) {
                    noMerchantText.setVisibility(View.GONE);
                }
                bottomDisclaimer.setText(StringResourceIds2.app_text_cof_merchant_list_disclaimer);
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 is not 1, so a missing entry
            // selects the card-on-file mode. A missing Bundle keeps the field default of
            // recurring.
            merchantType = getArguments().getInt(IntKeyStringDecoder.decode(265 / 46, "vcd|`eeSc{brt`"));
            cardName = getArguments().getString("cardName");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(LayoutRes.item_cof_merchant_data, container, false);
        View recyclerView = Integer.parseInt("0") != 0 ? null : view.findViewById(ViewIds.merchant_recyclerView);
        RecyclerView mRecyclerView = (RecyclerView) recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        View disclaimer = Integer.parseInt("0") != 0 ? null : view.findViewById(ViewIds.bottom_disclaimer);
        bottomDisclaimer = (TextView) disclaimer;
        View noText = Integer.parseInt("0") != 0 ? null : view.findViewById(ViewIds.no_merchant_available);
        noMerchantText = (TextView) noText;

        // The disclaimer starts visible with the mode's text. updateDisclaimer may later hide it
        // when setMerchants finds no merchants.
        bottomDisclaimer.setVisibility(View.VISIBLE);

        if (merchantType == 1) {
            RecurringMerchantAdapter adapter = null;

            if (Integer.parseInt("0") == 0) {
                // The recurring adapter receives the RecyclerView itself as well as cardName,
                // whereas MerchantListAdapter receives only cardName.
                adapter = new RecurringMerchantAdapter(mRecyclerView, cardName);
                recurringAdapter = adapter;
            }

            if (Integer.parseInt("0") == 0) {
                mRecyclerView.setAdapter(adapter);
            }
            bottomDisclaimer.setText(StringResourceIds2.app_text_recurring_merchant_list_disclaimer);
        } else {
            MerchantListAdapter merchantListAdapter = Integer.parseInt("0") != 0 ? null : new MerchantListAdapter(cardName);
            merchantAdapter = merchantListAdapter;

            if (Integer.parseInt("0") == 0) {
                mRecyclerView.setAdapter(merchantListAdapter);
            }
            bottomDisclaimer.setText(StringResourceIds2.app_text_cof_merchant_list_disclaimer);
        }

        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // re-measuring on updates.
        mRecyclerView.setHasFixedSize(true);
        return view;
    }


    /**
     * Sets the merchant data to the recurring/COF Merchant list of this fragment
     *
     * @param merchants the list of merchants
     */
    public void setMerchants(List<CardOnFileMerchant> merchants) {
        try {
            // Both lists are created, but only the one for the current mode gets filled. A null or
            // empty input leaves it empty, which leads to updateDisclaimer(false).
            ArrayList<CardOnFileMerchant> recurringMerchantList = new ArrayList<>();
            ArrayList<CardOnFileMerchant> cofMerchantList = new ArrayList<>();

            if (merchants != null && !merchants.isEmpty()) {
                for (CardOnFileMerchant merchant : merchants) {
                    if (merchantType == 1) {
                        // A merchant is kept for the recurring list only if it has at least one
                        // recurring merchant entry.
                        if (merchant.getRecurringMerchants() != null && !merchant.getRecurringMerchants().isEmpty()) {
                            // Each kept merchant is tagged through setReserved with a
                            // mode-specific value before it is added.
                            merchant.setReserved(IntKeyStringDecoder.decode(220 - 256, ".>,"));
                            recurringMerchantList.add(merchant);
                        }

                    } else {
                        // Card-on-file merchants need last transaction details.
                        // MerchantListAdapter.bindParentHolder reads the timestamp from them
                        // without a null check, so this filter is what keeps binding from failing.
                        if (merchant.getLastTransactionDetails() != null) {
                            merchant.setReserved(IntKeyStringDecoder.decode(240 - 211, "~qy"));
                            cofMerchantList.add(merchant);
                        }
                    }
                }
            }

            RecyclerView.Adapter adapter = null;

            if (merchantType == 1) {
                if (recurringAdapter != null) {
                    // When nothing survives the filter, only the no-merchant message is shown. The
                    // adapter is not given the empty list, so it keeps whatever list it held
                    // before.
                    if (recurringMerchantList == null || recurringMerchantList.isEmpty()) {
                        updateDisclaimer(false);
                    } else {

                        if (Integer.parseInt("0") == 0) {
                            updateDisclaimer(true);
                            adapter = recurringAdapter;
                        }

                        // The cast relies on onCreateView having stored a RecurringMerchantAdapter
                        // in recurringAdapter for this mode.
                        RecurringMerchantAdapter recurringMerchantAdapter = (RecurringMerchantAdapter) adapter;
                        recurringMerchantAdapter.setMerchants(recurringMerchantList);
                    }
                } else {
                    // A null adapter means onCreateView has not run. updateDisclaimer then returns
                    // early on its null views, so the merchants from this call are dropped.
                    updateDisclaimer(false);
                }

            } else if (merchantType != 1) {
                if (merchantAdapter != null) {
                    if (cofMerchantList == null || cofMerchantList.isEmpty()) {
                        updateDisclaimer(false);
                    } else {

                        if (Integer.parseInt("0") == 0) {
                            updateDisclaimer(true);
                            adapter = merchantAdapter;
                        }

                        MerchantListAdapter cofMerchantAdapter = (MerchantListAdapter) adapter;
                        cofMerchantAdapter.setMerchants(cofMerchantList);
                    }

                } else {
                    updateDisclaimer(false);
                }
            }
        } catch (COFMerchantListsFragment$ParseException e) {
        }
    }

}
