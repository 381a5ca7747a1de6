package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.ToggleListener;
import com.beltera.mcs.model.OndotSubscriberRegion;
import com.beltera.mcs.model.OndotSubscriberTravelPlan;
import com.beltera.mcs.views.travelplan.TravelPlanEntry;
import java.util.ArrayList;
import java.util.List;

public class LocationAlertActivity extends BaseActivity implements View.OnClickListener, ToggleListener {

	protected ImageView iconView;
	private String subscriberId;
	private ViewFlipper pageFlipper;
	private ImageView iconLeft;
	private boolean alertsLoaded;
	private ArrayList<OndotSubscriberRegion> regions;
	private boolean checked;
	private boolean canWrite;
	boolean flagT;
	private boolean canRead;
	private LinearLayout regionsLayout;
	ArrayList<TravelPlanEntry> listItems;
	String emptyText;
	private boolean flagH;
	private boolean flagF;
	private String languageCode;
	private boolean flagX2;
	private ArrayList<OndotSubscriberTravelPlan> travelPlans;
	private LinearLayout alertContainerLayout;
	private int alertType;
	private LinearLayout alertTypeInternationalLayout;

	private ArrayList<String> countryNames;
	List<Object> alertLocations;
	private boolean myLocationEnabled;
	private boolean flagV;
	private boolean countrySelected;
	private boolean internationalEnabled;
	private boolean myRegionEnabled;
	private LinearLayout bottomPanel;
	private boolean flagW;
	private boolean flagG;
	private int alertIndex;
	private String alertText;

	static String[] countryProjection;

	protected TextView titleView;
	private boolean flagJ;
	private int pendingEditIndex;
	private String selectedKey;
	private boolean flagI;
	private boolean isEditing;
	private int firstIndex;

	private BroadcastReceiver connectivityReceiver;

	public LocationAlertActivity() {
		subscriberId = XorStringDecoder.decode("", -7);

		flagW = false;
		flagH = false;
		flagF = false;
		flagX2 = false;
		flagJ = false;
		flagI = false;

		isEditing = false;
		pendingEditIndex = -1;
		firstIndex = -1;

		listItems = new ArrayList<TravelPlanEntry>();
		canWrite = false;
		flagT = false;
		canRead = false;
		flagV = false;
		alertType = -1;
		countrySelected = false;
		myLocationEnabled = false;
		myRegionEnabled = false;
		internationalEnabled = false;
		emptyText = "";
		flagG = false;
		travelPlans = new ArrayList<OndotSubscriberTravelPlan>();
		alertIndex = -1;
		selectedKey = null;
	}

	static String[] lookupNamesFirst;
	static String[] cardsProjection;

	static String[] lookupNamesThird;

	static {
		try {
			lookupNamesFirst = new String[] { IntKeyStringDecoder.decode(38, ""), IntKeyStringDecoder.decode(106, ""),
					IntKeyStringDecoder.decode(175, ""), IntKeyStringDecoder.decode(93, "") };
			cardsProjection = new String[] { IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(-63, ""), IntKeyStringDecoder.decode(
					-6, ""), IntKeyStringDecoder.decode(245, ""), IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(152, ""), IntKeyStringDecoder.decode(
					170, ""), IntKeyStringDecoder.decode(-47, ""), IntKeyStringDecoder.decode(
					1593, ""), IntKeyStringDecoder.decode(-12, ""), IntKeyStringDecoder.decode(
					987, ""), IntKeyStringDecoder.decode(1925, ""), IntKeyStringDecoder.decode(
					245, ""), IntKeyStringDecoder.decode(102, ""), IntKeyStringDecoder.decode(
					1, ""), IntKeyStringDecoder.decode(5, ""), IntKeyStringDecoder.decode(
					-97, "") };
			lookupNamesThird = new String[] { IntKeyStringDecoder.decode(
					127, ""), IntKeyStringDecoder.decode(4, ""), IntKeyStringDecoder.decode(
					759, ""), IntKeyStringDecoder.decode(167, ""), IntKeyStringDecoder.decode(
					3, ""), IntKeyStringDecoder.decode(120, ""), IntKeyStringDecoder.decode(
					6, ""), IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(
					1023, ""), IntKeyStringDecoder.decode(132, ""), IntKeyStringDecoder.decode(
					531, ""), IntKeyStringDecoder.decode(49, ""), };
			countryProjection = new String[] { IntKeyStringDecoder.decode(43,
					""), IntKeyStringDecoder.decode(84, ""), IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(2135, ""), IntKeyStringDecoder.decode(217, ""),
					IntKeyStringDecoder.decode(145, ""), IntKeyStringDecoder.decode(4, ""),
					IntKeyStringDecoder.decode(125, ""), IntKeyStringDecoder.decode(5, ""),
			};
		} catch (IOException ex) {
		}
	}

	LinearLayout alertTypeLayout;

	View.OnClickListener regionClickListener = v -> onOpenTravelPlanClicked(v);

	boolean checked2 = false;

	@SuppressLint("ClickableViewAccessibility")
	View.OnTouchListener touchListener = (view, event) -> handleTouch(view, event);

	private CompoundButton.OnCheckedChangeListener toggleChangeListener = (button, isChecked) -> onToggleChecked(button, isChecked);

	@SuppressLint("StringFormatMatches")
	View.OnClickListener addRegionClickListener = view -> onAddRegionClicked(view);

	View.OnClickListener addCountryClickListener = view -> onAddCountryClicked(view);

	View.OnClickListener tipsMenuClickListener = view -> showTipsMenu(view);

	View.OnClickListener bottomBarClickListener = view -> onBottomBarItemClick(view);

	View.OnClickListener deleteRegionClickListener = view -> confirmDeleteRegion(view);

	private void onToggleChecked(CompoundButton buttonView, boolean isChecked) {
		if (alertsLoaded) {
			Object obj = buttonView.getTag();
			int step;
			int index;
			// Obfuscation guard; the tag holds the alert index
			if (Integer.parseInt("0") != 0) {
				step = 12;
				index = 1;
			} else {
				index = Integer.parseInt(obj.toString());
				step = 6;
			}
			if (step != 0) {
				requestLocationChange(buttonView, index, isChecked, true, false);
			}
			checked = isChecked;
			alertsLoaded = false;
		}
	}
}
