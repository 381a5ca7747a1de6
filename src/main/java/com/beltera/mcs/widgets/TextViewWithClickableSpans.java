/*
 * Turns a tap on the text into a click on its clickable spans, and a long press into a menu of
 * them. Both constructors install the click and long-click listeners. A tap calls a lone span
 * directly or opens the menu when there are several. A long press opens the menu whenever there is
 * at least one span. Only one menu exists at a time: popupMenu is set when the menu is shown and
 * cleared by its dismiss listener.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.text.SpannedString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that forwards clicks to its clickable spans; with several spans
 * a popup menu lets the user pick one.
 */
public class TextViewWithClickableSpans extends AppCompatTextView {

	public TextViewWithClickableSpans(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupClickListeners();
	}

	public TextViewWithClickableSpans(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupClickListeners();
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		try {
			// Hover events are rewritten as down, move and up, so a hover sequence reaches the
			// normal touch handling as a press, drag and release that can end in a click.
			switch (e.getAction()) {
				case MotionEvent.ACTION_HOVER_ENTER:
					e.setAction(MotionEvent.ACTION_DOWN);
					break;

				case MotionEvent.ACTION_HOVER_MOVE:
					e.setAction(MotionEvent.ACTION_MOVE);
					break;

				case MotionEvent.ACTION_HOVER_EXIT:
					e.setAction(MotionEvent.ACTION_UP);
					break;
			}
			return super.onTouchEvent(e);

		} catch (TextViewWithClickableSpans$NullPointerException ignored) { }

		return false;
	}

	private PopupMenu popupMenu;

	private ClickableSpan[] getClickableSpans() {
		ClickableSpan[] clickableSpans = null;
		CharSequence text = getText();
		// Only SpannedString text is searched. Any other text, a SpannableString included, gives
		// null, and the callers then do nothing.
		if (text instanceof SpannedString) {
			SpannedString spannedString = (SpannedString) text;
			clickableSpans = spannedString.getSpans(0, spannedString.length(), ClickableSpan.class);
		}
		return clickableSpans;
	}

	private void handleSpanClick() {
		try {
			ClickableSpan[] clickableSpans = getClickableSpans();
			if (clickableSpans != null) {
				if (clickableSpans.length == 0) {
					/* do nothing */
				} else if (clickableSpans.length == 1) {
					clickableSpans[0].onClick(this);
				} else { // Display popup menu
					showSpanMenu();
				}
			}
		} catch (TextViewWithClickableSpans$NullPointerException ignored) { }
	}

	private void setupClickListeners() {
		setOnClickListener(this::onTextClicked);
		setOnLongClickListener(this::onTextLongClicked);
	}

	private void onTextClicked(View v) {
		handleSpanClick();
	}

	private boolean onTextLongClicked(View v) {
		try {
			showSpanMenu();
			// Returning true consumes the long press, so the ordinary click listener does not also
			// fire.
			return true;
		} catch (TextViewWithClickableSpans$NullPointerException ignored) { }

		return false;
	}

	private void showSpanMenu() {
		if (popupMenu == null) {
			ClickableSpan[] clickableSpans = getClickableSpans();
			if (clickableSpans != null) {
				if (clickableSpans.length == 0) {
					/* do nothing */
				} else {
					CharSequence text = getText();
					SpannedString spannedString = (SpannedString) text;
					popupMenu = new PopupMenu(getContext(), this);
	
					Menu menu = popupMenu.getMenu();
	
					for (ClickableSpan clickableSpan : clickableSpans) {
						// Each item is titled with the text its span covers, so spans over "Terms"
						// and "Privacy" give two items with those titles, each tied to its own
						// span.
						CharSequence spanText = spannedString.subSequence(spannedString.getSpanStart(clickableSpan), spannedString.getSpanEnd(clickableSpan));
						MenuItem menuItem = menu.add(spanText);
						menuItem.setOnMenuItemClickListener(menuItem2 -> onMenuItemClicked(clickableSpan, menuItem2));
					}
					
					popupMenu.setOnDismissListener(this::onMenuDismissed);
					popupMenu.show();
				}
			}
		}
	}

	private boolean onMenuItemClicked(ClickableSpan clickableSpan, MenuItem menuItem) {
		try {
			// The span receives this view, just as it would when called directly from
			// handleSpanClick.
			clickableSpan.onClick(this);
			return true;
		} catch (TextViewWithClickableSpans$NullPointerException ignored) { }
		
		return false;
	}

	private void onMenuDismissed(PopupMenu menu) {
		try {
			popupMenu = null;
		} catch (TextViewWithClickableSpans$NullPointerException ignored) { }
	}
}
