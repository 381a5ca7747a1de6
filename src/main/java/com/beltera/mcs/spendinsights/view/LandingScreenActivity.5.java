package com.beltera.mcs.spendinsights.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.adapter.SummaryListAdapter;
import com.beltera.mcs.spendinsights.adapter.TransactionListAdapter;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.utils.GooglePayTokenHelper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.carousel.CarouselController;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import java.util.ArrayList;
import java.util.Comparator;

public class LandingScreenActivity extends BaseActivity
implements View.OnClickListener, AppUpdateListener, ProgressCallback,
ResultCallback, AdapterView.OnItemClickListener,MonthlyInsightCallback,
		CentroidRequestCallback,MerchantInsightCallback,
		com.beltera.mcs.views.creditwellness.CreditWellnessView,
		PendingApplicationsView, WorkflowCallback
{
	ArrayList<OndotCard> cards;																				// Data collection for cards
	ArrayList<SummaryListAdapter.SummaryItem> cardItems;															// Local list of card items
	ArrayList<SummaryListAdapter.SummaryItem> accountItems;
	private final CarouselController cardCarousel = CarouselController.getInstance();						// View Objects
	private CardView listContainer;
	private CardView cardSection;
	private CardView creditWellnessCard;
	CreditWellnessHelper creditWellness;
	private CardView accountSection;
	private ListView cardListView;
	private TextView statusText;
	private TextView headerText;
	private TextView cardsEmptyLabel;
	private TextView accountSectionTitle;
	private TextView firstCardHeader;
	private ListView cardListView2;
	private ListView cardListView3;
	private ListView accountListView;
	private TransactionListAdapter transactionAdapter;
	private DigitalWalletAdapter walletAdapter;	
	private ArrayList<OndotTransaction> transactions;															// List for data storage of transactions
	ListAdapter cardAdapter2, accountAdapter;
	private GooglePayTokenHelper dataLoader;
	
	// Helper classes
	public class DueDateComparator implements Comparator																// Comparator to compare two cards as to which is the first card to be due
	{
		/**
		 * Orders cards ascending by their due dates' own compareTo. If either card has no due
		 * date, the pair counts as equal (0), so undated cards get no fixed place relative to
		 * dated ones.
		 */
		public int compareByDueDate(OndotCard card1, OndotCard card2)												// Comparator to compare two cards as to which is the first card to be due
		{
			try																										// Try the comparison to prevent array out of bounds exceptions
			{
				if(card1.getPaymentDueDate() != null && card2.getPaymentDueDate() != null)							// Both cards must have an available due date
					return card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());							// Perform comparison on the due dates
			}
			catch (ArrayOutOfBoundsException ignored) { }
			// Reached when either due date is null.
			return 0;
		}
		
		@Override
		public int compare(Object o, Object o1)																		// Override default compare method
		{
			try																										// Try the comparison to prevent array out of bounds exceptions
			{
				// Both arguments must be OndotCard. Any other type fails the cast with
				// ClassCastException, which the catch here does not handle.
				return compareByDueDate((OndotCard)o, (OndotCard)o1);												// Compare the card due dates
			}
			catch (ArrayOutOfBoundsException ignored) { }
			return 0;
		}
	}

	/**
	 * Binds each section's views and attaches adapters built over empty lists. Every section must
	 * exist in the current layout, or the chained lookups throw NullPointerException.
	 */
	private void setupViews()																							// Discover view objects
	{
		cardSection = findViewById(ViewIds.landing_card_list_section);												// Retrieve the card section view
		// The sections reuse the same child ids (common list view, section title, no_data_lb), so
		// each lookup is scoped to its section's CardView. An activity-wide findViewById would
		// only return the first match.
		cardListView = cardSection.findViewById(ViewIds.landing_screen_common_list_view);						// Retrieve the common list view
		((TextView)cardSection.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.app_global_cardsTitle_text);		// Get and set the card section title
		cardsEmptyLabel = cardSection.findViewById(ViewIds.no_data_lb);											// Get the no data label
		cardItems = new ArrayList<>();																				// Config the card list adapters with no card data
		cardAdapter2 = new SummaryListAdapter(cardItems);
		cardListView.setAdapter(cardAdapter2);																		// Configure adapter/clicks for card items
		// This activity is the item-click listener for all four lists, so onItemClick has to tell
		// them apart by the parent view.
		cardListView.setOnItemClickListener(this);
		// The card and account lists are hidden from accessibility services, but the transaction
		// and wallet lists are not.
		cardListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		
		accountSection = findViewById(ViewIds.landing_account_list_section);										// Get the account section view
		accountListView = accountSection.findViewById(ViewIds.landing_screen_common_list_view);					// Get the accounts list
		accountSectionTitle = accountSection.findViewById(ViewIds.landing_screen_section_title);					// Get account section title view
		accountSectionTitle.setText(StringResourceIds2.app_global_accountsTitle_text);								// Set the account section title
		accountSection.setVisibility(View.VISIBLE);																	// Make the account list visible
		
		// Config the account list adapters with no account data
		accountItems = new ArrayList<>();
		accountAdapter = new SummaryListAdapter(accountItems);
		accountListView.setAdapter(accountAdapter);
		accountListView.setOnItemClickListener(this);
		accountListView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

		// Transaction section and related variables
		CardView transactionSection = findViewById(ViewIds.landing_transaction_section);							// Get sections of the transaction view
		cardListView2 = transactionSection.findViewById(ViewIds.landing_screen_common_list_view);
		((TextView)transactionSection.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.latest_transactions);
		statusText = transactionSection.findViewById(ViewIds.transaction_list_view_all_lb);							// Get "view all" label & empty text
		// In this section no_data_lb is held as headerText and serves as the empty-state label
		// passed to updateListViewHeight.
		headerText = transactionSection.findViewById(ViewIds.no_data_lb);
		statusText.setOnClickListener(v -> onOpenTransactionsClicked(v));												// Configure on click for more transactions button
		transactions = new ArrayList<>();																			// Config the transaction list with no data
		transactionAdapter = new TransactionListAdapter(this , transactions);
		cardListView2.setAdapter(transactionAdapter);																// Configure adapter/click listeners for the transaction list
		cardListView2.setOnItemClickListener(this);
		// Called after the adapter is attached, while the transaction list is still empty.
		updateListViewHeight(cardListView2, headerText);

		// Credit Wellness Card (FICO Score section)
		creditWellnessCard = findViewById(ViewIds.landing_fico_score_section);
		// The helper is built only once, so a repeated setupViews keeps the existing instance.
		if (creditWellness == null) creditWellness = new CreditWellnessHelper(this, this);
		creditWellnessCard.setOnClickListener(v -> onCreditWellnessClicked(v));
		refreshCreditWellnessVisibility();

		// Digital wallet discovery
		listContainer = findViewById(ViewIds.landing_digital_wallet_section);										// Get the digital wallet container
		// In the wallet section no_data_lb is held as firstCardHeader and shows the
		// no-cards-to-add text.
		this.firstCardHeader = this.listContainer.findViewById(ViewIds.no_data_lb);
		this.firstCardHeader.setText(getString(StringResourceIds2.landing_page_digital_wallet_no_cards_to_add));
		cardListView3 = this.listContainer.findViewById(ViewIds.landing_screen_common_list_view);			// Get the digital wallet card list
		dataLoader = new GooglePayTokenHelper(this);														// Helper for the digital wallet
		walletAdapter = new DigitalWalletAdapter(this);														// Config the wallet list adapters with no wallet card data
		cardListView3.setAdapter(walletAdapter);
		cardListView3.setOnItemClickListener(this);															// Configure adapter/click listeners for the digital wallet
		// The wallet section stays hidden until other code makes it visible.
		this.listContainer.setVisibility(View.GONE);														// Default visibility for the digital wallet
		((TextView)listContainer.findViewById(ViewIds.landing_screen_section_title)).setText(StringResourceIds2.landing_page_digital_wallet_title);		// Get & set the title of the digital wallet
		((TextView)listContainer.findViewById(ViewIds.landing_screen_section_sub_title)).setVisibility(View.VISIBLE);
		// The carousel comes from getInstance() rather than being created here. init runs before
		// the listener and cards are set.
		cardCarousel.init(false, getApplicationContext(), findViewById(ViewIds.id_carousel_view));
		cardCarousel.setListener((v, t, p) -> onCarouselTileClick(v, t, p));
		// The earliest-due card is added before the full card list is loaded.
		cardCarousel.addCard(getEarliestDueCard());
		cardCarousel.loadCards(getApplicationContext(), cards);
	}

}
