/*
 * Shows a single-choice list of tags as toggle rows, sends the chosen tag for the current
 * transaction, and closes when the reply succeeds. The tag labels come from a string array, and
 * the first selection comes from the intent extras. Each toggle tap rebuilds the list through
 * loadTags, so only one row stays selected. submitTags sends the request through the controller,
 * and onData passes the reply to handleResult. That method either shows a message or finishes with
 * result 100. A busy flag set on touch keeps the toggle listeners from acting on setChecked calls
 * made while rows are rebound.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.AccountController;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.XorStringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TagListActivity extends NavigationDrawerActivity implements View.OnClickListener {
	private TagAdapter adapter;
	/**
	 * Set to true by a touch on a toggle and cleared before any reload, so that only touch-driven
	 * check changes are treated as edits.
	 */
	private boolean busy = false;

	/**
	 * Rebuilt in full by loadTags, with at most one item selected.
	 */
	ArrayList<TagItem> tags = new ArrayList<TagItem>();

	/**
	 * Set by any toggle interaction; onBackPressed reads it to decide whether to ask before
	 * leaving.
	 */
	boolean hasChanges = false;

	@Override
	public void requestData(){
		if (controller == null) {
			controller = new AccountController(this, this);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.action_button) {
			submitTags();
		}

	}

	@Override
	protected void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(500);
		}
		catch (ParseException e) {
		}
	}

	@Override
	public void onBackPressed() {
		if (hasChanges) {
			confirmDiscard();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onData(Map<String, Object> data) {
		if (data == null)
			return;
		try {
			if (isValidSession(getOpId(data))) {
				return;
			}

			handleResult(data);
		}
		catch (ParseException e) {
		}
	}

	/**
	 * Inflates the layout, attaches the adapter, selects the initial tag and wires the action
	 * button. It also sets the accessibility order: back icon after the title, then the list, then
	 * the action button.
	 */
	@SuppressLint("RestrictedApi")
	@Override
	public void buildUserInterface() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", 3));
		View view = inflater.inflate(LayoutRes.layout_tag_list, null);
		setMainContent(view);
		setTitleBar(true, true, false, getString(StringResourceIds2.tag_title));

		ListView listView = (ListView) findViewById(ViewIds.Summarylistview);
		Button checkoutBtn = (Button) findViewById(ViewIds.submit_button);
		adapter = new TagAdapter(this);
		listView.setAdapter(adapter);

		Bundle bundle = getIntent().getExtras();

		// Bundle.getInt returns 0 for a missing key, so without that extra the first tag starts
		// selected.
		int index = bundle.getInt(XorStringDecoder.decode("", 43 * 41));
		loadTags(index);

		mActionButton.setVisibility(View.VISIBLE);
		mActionButton.setOnClickListener(this);
		checkoutBtn.setFocusable(false);
		checkoutBtn.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		mTitlebarText.requestFocus();
		mIconLeft.setAccessibilityTraversalAfter(ViewIds.titlebar_text);
		mActionButton.setAccessibilityTraversalBefore(ViewIds.titlebar_text);
		mActionButton.setAccessibilityTraversalAfter(ViewIds.Summarylistview);

	}

	// Only reacts to changes that follow a touch on the toggle.
	private CompoundButton.OnCheckedChangeListener checkedChangeListener = (compoundButton, b) -> {
		// Clearing busy before loadTags matters here. The rebinding pass calls setChecked on
		// recycled toggles, which fires this listener again, and it must not reload a second time.
		if (busy) {
			hasChanges = true;
			busy = false;
			// The row position stored by getView.
			int index = (int) compoundButton.getTag();
			loadTags(index);
		}
	};

	class TagAdapter extends BaseAdapter {

		/**
		 * The inflater used to render view.
		 */
		private LayoutInflater inflater;
		/**
		 * The Activity this adapter is used in.
		 */
		private Activity activity;

		public TagAdapter(Activity activity) {
			this.activity = activity;
			inflater = LayoutInflater.from(activity);
		}


		/**
		 * Reloads with the clicked row as the only selection, so tapping an already-selected
		 * toggle leaves it selected rather than clearing it.
		 */
		private void onToggleClicked(View view){
			hasChanges = true;
			getOuter().busy = false;
			int index = (int) view.getTag();
			loadTags(index);
		}

		/**
		 * Returns false so the touch still reaches the toggle's own handling and the click
		 * listener.
		 */
		private boolean onToggleTouched(View view, MotionEvent arg1){
				busy = true;
			return false;
		}

		@Override
		public int getCount() {
			int size = 0;
			try {
				size = tags.size();
			}
			catch (ParseException e) {
			}
			return size;
		}

		@Override
		public View getView(int index, View convertView, final ViewGroup parent) {
			View view = convertView;
			final ViewHolder holder;
			if (view == null) {
				holder = new ViewHolder();
				this.inflater = activity.getLayoutInflater();
				view = inflater.inflate(LayoutRes.row_transaction_tag_list, null);
				holder.label = view.findViewById(ViewIds.label);
				holder.checkBox = view.findViewById(ViewIds.checkbox);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			if (tags.get(index).getText() != null) {
				holder.label.setText(tags.get(index).getText());
			}
			// This may fire a listener left from the earlier binding, but busy is false at that
			// point, so nothing reloads.
			holder.checkBox.setChecked(tags.get(index).getSelected());
			holder.checkBox.setTag(index);
			holder.checkBox.setOnCheckedChangeListener(getOuter().checkedChangeListener);
			holder.checkBox.setOnClickListener(view1 -> onToggleClicked(view1));
			holder.checkBox.setOnTouchListener((view1, motionEvent) -> onToggleTouched(view1, motionEvent));
			// The label's description joins the tag text with a checked or unchecked word for
			// screen readers.
			if (holder.checkBox.isChecked()) {
				holder.label.setContentDescription(new StringBuilder()
						.append(tags.get(index).getText())
						.append(" ")
						.append(activity.getResources().getString(StringResourceIds2.toggle_checked))
						.toString());
				holder.checkBox.setContentDescription(tags.get(index).getText());
			} else {
				holder.label.setContentDescription(new StringBuilder()
						.append(tags.get(index).getText())
						.append(" ")
						.append(activity.getResources().getString(StringResourceIds2.toggle_unchecked))
						.toString());
				holder.checkBox.setContentDescription(tags.get(index).getText());
			}
			return view;
		}

		@Override
		public long getItemId(int id) {
			return 0;
		}

		@Override
		public Object getItem(int index) {
			return null;
		}

		private TagListActivity getOuter(){
			return TagListActivity.this;
		}

	}
	/**
	 * Sends the first selected row's mapped value with the current transaction's reference id and
	 * time. If no row is selected, index stays 0.
	 */
	public void submitTags() {
		if (controller == null) {
			controller = new AccountController(this, this);
		}
		int index = 0;
		for (int i = 0; i < tags.size(); i++) {
			if (tags.get(i).getSelected()) {
				index = i;
				break;
			}
		}

		Map<String, Object> params = new HashMap<>();
		params.put(IntKeyStringDecoder.decode(6, ""), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId());
		params.put(IntKeyStringDecoder.decode(101, ""), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionTime());
		// For example, when the fourth row (index 3) is selected, 4 is sent.
		params.put(IntKeyStringDecoder.decode(805, ""), mapTagIndex(index));
		params.put(IntKeyStringDecoder.decode(38, ""), 2);
		controller.sendRequest(IntKeyStringDecoder.decode(8, ""), params);
	}

	/**
	 * Maps row positions 1, 2 and 3 to 1, 2 and 4. Position 0 and any other position map to 0.
	 */
	int mapTagIndex(int index) {
		switch (index) {
		case 1:
			return 1;
		case 2:
			return 2;
		case 3:
			return 4;
		default:
			return 0;
		}
	}

	public class TagItem {
		String text = "";
		boolean selected = false;

		public TagItem(String text, boolean selected) {
			this.text = text;
			this.selected = selected;
		}

		public String getText() {
			return text;
		}

		public boolean getSelected() {
			return selected;
		}
	}

	class ViewHolder {
		protected TextView label;
		protected ToggleButton checkBox;
	}

	/**
	 * Replaces every item from the string array and marks only the row equal to val. With four
	 * tags and val 2, only the third row is selected; a val outside the range leaves none
	 * selected. The adapter must exist first, which buildUserInterface ensures.
	 */
	private void loadTags(int val) {
		try {
			tags.clear();

			String[] tagArray = getResources().getStringArray(ArrayResourceIds.array_item_tags);

			for (int i = 0; i < tagArray.length; i++) {
				boolean isSelected = (i == val);
				tags.add(new TagItem(tagArray[i], isSelected));
			}

			adapter.notifyDataSetChanged();
		} catch (ParseException e) {
		}
	}

	/**
	 * Shows a blocking yes/no prompt. One callback submits the tags and the other finishes without
	 * sending.
	 */
	private void confirmDiscard() {
		DefaultCallbacks callback = new DefaultCallbacks() {
			@Override
			public void onStart() {
				try {
					submitTags();
				}
				catch (ParseException e) {
				}
			}

			@Override
			public void onStop() {
				try {
					finish();
				}
				catch (ParseException e) {
				}
			}
		};
		showBlockingMessage(callback, getString(StringResourceIds2.app_appName_value), getString(StringResourceIds2.app_global_confirmSaveChanges_text),
				getString(StringResourceIds2.app_global_yes_text), getString(StringResourceIds2.app_global_no_text), null);
	}

	/**
	 * Only replies that contain the response entry are handled.
	 */
	private void handleResult(Map<String, Object> data) {
		if (data.containsKey(XorStringDecoder.decode("", -30))) {
			Map<String, Object> responseObject = (Map<String, Object>) data.get(XorStringDecoder.decode("", 61));
			Object rc = responseObject.get(XorStringDecoder.decode("", 69));

			// Code 2 or -1 shows the reply's message. Code 0 sets result 100 and closes. Any other
			// code does nothing.
			switch (Integer.parseInt(rc.toString())) {
				case 2:
				case -1:
					showResponseMessage(responseObject);
					break;
				case 0:
					setResult(100);
					finish();
					break;
			}
		}
	}

	/**
	 * Prefers a non-empty message text taken directly from the reply. Otherwise it looks up text
	 * by the reply's key through AssetStore.
	 */
	private void showResponseMessage(Map<String, Object> responseObject) {
		String s;
		if (responseObject.containsKey(XorStringDecoder.decode("", 145)) && responseObject.get(XorStringDecoder.decode("", 5)) != null && responseObject.get(XorStringDecoder.decode("", 3)).toString().length() > 0) {
			s = responseObject.get(XorStringDecoder.decode("", 4)).toString();
			showToast(s, false);
		} else if (responseObject.containsKey(XorStringDecoder.decode("", 148)) && responseObject.get(XorStringDecoder.decode("", 6)) != null) {
			s = AssetStore.getInstance().getText(this, responseObject.get(XorStringDecoder.decode("", 35)).toString(), null);

			// Fills the looked-up text as a template only when the reply carries parameters and
			// the text contains the placeholder marker.
			if (responseObject.containsKey(XorStringDecoder.decode("", 22)) && s.contains(XorStringDecoder.decode("", 4))) {
				s = AssetStore.formatTemplate(s, responseObject.get(XorStringDecoder.decode("", 29)));
			}
			showToast(s, false);
		}
	}
}
