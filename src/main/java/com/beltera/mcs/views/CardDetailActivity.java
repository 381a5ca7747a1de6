/*
 * Shows one card's details, read from the Cards content provider by the id the launching intent
 * carries, and sends on/off and set-as-default requests for it. Flipping the switch opens a yes/no
 * dialog, and only a yes sends the new state. Both requests go through one lazily created
 * SimpleActionController. The two request flags let onData and onError tell which request is being
 * answered. The switch state is shown at once when sent, and onError turns it back.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.controller.SimpleActionController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.widgets.CustomDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * A card's details (home, account details, a card push): the card, its on/off switch (confirmed in a
 * dialog before the request is sent), "set as default", and the ways to its controls and alerts,
 * its transactions, its card-on-file merchants, the primary-device setting and contact us.
 */
public class CardDetailActivity extends BaseCardDetailActivity {

    /** The answer of the on/off dialog: sends the change, or puts the switch back. */
    public static class CardDetailHandler {
        private final CardDetailActivity activity;

        /**
         * Holds the screen so the static button handler can reach its card methods.
         */
        CardDetailHandler(CardDetailActivity activity) {
            this.activity = activity;
        }

        /**
         * The toggle has already flipped when the dialog opens. So yes (button1) sends the checked
         * state, and any other button shows the opposite of checked, which is the state before the
         * tap.
         */
        static void onDialogButtonClick(CardDetailHandler handler, CustomDialog dialog, CompoundButton toggle,
                                        boolean checked, OndotCard card, View view) {
            dialog.dismiss();
            if (view.getId() == ViewIds.button1) {
                handler.activity.setCardOn(card, checked);
            } else {
                handler.activity.showState(!checked);
            }
        }
    }

    private final CardDetailHandler handler = new CardDetailHandler(this);
    private ToggleButton onOffSwitch;
    private TextView stateView;
    /**
     * The state the switch shows; showState is the only place that sets it after the card is read.
     */
    private boolean cardOn;
    /**
     * Set while a set-as-default request is pending, so onData or onError can finish it.
     */
    private boolean defaultRequested;
    /**
     * Set while an on/off request is pending, so onError knows to put the switch back.
     */
    private boolean onOffRequested;

    private final CompoundButton.OnCheckedChangeListener switchListener = (button, checked) -> confirmOnOff(button, checked);

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_card_detail, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_cards_titleCardDetails_text));
        cardId = getIntent().getStringExtra(IntKeyStringDecoder.decode(3, ""));
        readCard();

        titleView = findViewById(ViewIds.card_detail_title);
        // The title is the card type, the prefix text and the last four digits. For
        // "1234567890123456" that is "3456". A number shorter than four characters is shown whole,
        // and a null number shows nothing.
        titleView.setText(cardType + getString(StringResourceIds2.app_card_number_prefix_text)
                + (cardNumber == null ? "" : cardNumber.substring(Math.max(0, cardNumber.length() - 4))));
        ((TextView) findViewById(ViewIds.card_detail_user)).setText(cardUserName);
        stateView = findViewById(ViewIds.card_detail_state);
        onOffSwitch = findViewById(ViewIds.card_detail_switch);
        // Shows the stored state without opening the confirm dialog, because showState detaches
        // the listener while it sets the switch.
        showState(cardOn);

        cardDetailButton = findViewById(ViewIds.card_detail_controls);
        cardDetailButton.setOnClickListener(v -> openControls());
        transactionsButton = findViewById(ViewIds.card_detail_transactions);
        transactionsButton.setOnClickListener(this);
        cardOnFileButton = findViewById(ViewIds.card_detail_card_on_file);
        cardOnFileButton.setOnClickListener(this);
        registrationButton = findViewById(ViewIds.card_detail_register);
        registrationButton.setOnClickListener(this);
        contactButton = findViewById(ViewIds.card_detail_contact);
        contactButton.setOnClickListener(this);
        LinearLayout defaultButton = findViewById(ViewIds.card_detail_default);
        // A card that is already the default has no button to make it so.
        defaultButton.setVisibility(isDefaultCard ? View.GONE : View.VISIBLE);
        defaultButton.setOnClickListener(v -> setAsDefault());
        findViewById(ViewIds.card_detail_primary_device).setOnClickListener(
                v -> startActivity(new Intent(this, DeviceSettingActivity.class)));
    }

    /** The card's row of the Cards table. */
    private void readCard() {
        // The indexes read below follow the order of this projection, so adding or reordering
        // columns means changing both.
        Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, new String[]{"cardNumber", "cardType",
                "cardUserName", "cardExp", "cardGroupId", "primaryCard", "pno", "isCardOn"}, "cardId = ?",
                new String[]{String.valueOf(cardId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                cardNumber = cursor.getString(0);
                cardType = cursor.getString(1);
                cardUserName = cursor.getString(2);
                cardExpiry = cursor.getString(3);
                cardGroupId = cursor.getString(4);
                isDefaultCard = cursor.getInt(5) == 1;
                phoneNumber = cursor.getString(6);
                // The flag is read as text. "0" or "false" in any case means off, and any other
                // value, null included, means on. With no matching row, cardOn keeps its earlier
                // value.
                cardOn = !"0".equals(cursor.getString(7)) && !"false".equalsIgnoreCase(cursor.getString(7));
            }
            cursor.close();
        }
        // The card object is built even when no row matched, from whatever the fields already
        // hold.
        card = new OndotCard();
        card.setcardId(cardId);
        card.setCardGroupId(cardGroupId);
        card.setcardUserName(cardUserName);
        card.setCardNumber(cardNumber);
        card.setcardType(cardType);
        card.setCardExp(cardExpiry);
        card.setPno(phoneNumber);
    }

    private void showState(boolean on) {
        cardOn = on;
        // Without removing the listener, the programmatic setChecked would fire confirmOnOff and
        // open the dialog again. The listener is put back right after.
        onOffSwitch.setOnCheckedChangeListener(null);
        onOffSwitch.setChecked(on);
        onOffSwitch.setOnCheckedChangeListener(switchListener);
        stateView.setText(on ? StringResourceIds2.app_cards_cardOn : StringResourceIds2.app_cards_cardOff);
    }

    private void confirmOnOff(CompoundButton button, boolean checked) {
        CustomDialog dialog = new CustomDialog(this, getString(StringResourceIds2.app_global_yes_text),
                getString(StringResourceIds2.app_global_no_text));
        dialog.setTitle(getString(StringResourceIds2.app_appName_value));
        dialog.setMessage(getString(checked ? StringResourceIds2.app_cards_turnOnCard_text
                : StringResourceIds2.app_cards_turnOffCard_text));
        // One listener serves both buttons, and the clicked view's id tells them apart.
        View.OnClickListener answer = new ShowCardDetailClickListener(handler, dialog, button, checked, card);
        dialog.setPositiveButton(getString(StringResourceIds2.app_global_yes_text), answer);
        dialog.setNegativeButton(getString(StringResourceIds2.app_global_no_text), answer);
        dialog.show();
    }

    /** Sends the card's new state and shows it. */
    void setCardOn(OndotCard card, boolean on) {
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 3), card.getcardId());
        params.put(XorStringDecoder.decode("", 55), on);
        // The new state is shown before any answer arrives, and this flag is what lets onError
        // undo it.
        onOffRequested = true;
        send(IntKeyStringDecoder.decode(2219, ""), params);
        showState(on);
    }

    private void setAsDefault() {
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 3), cardId);
        defaultRequested = true;
        send(IntKeyStringDecoder.decode(3003, ""), params);
    }

    private void openControls() {
        Intent intent = new Intent(this, PreferencesListActivity.class);
        intent.putExtra(IntKeyStringDecoder.decode(146, "qrfqDr~|h~r~{Vd"), cardId);
        intent.putExtra(IntKeyStringDecoder.decode(45 * 43, "hb~gc]q"), cardGroupId);
        startActivity(intent);
    }

    private void send(String operation, Map<String, Object> params) {
        // Created on the first request and reused for later ones.
        if (controller == null) {
            controller = new SimpleActionController(this, this);
        }
        controller.sendRequest(operation, params);
    }

    @Override
    public void onData(Map<String, Object> data) {
        // Any answer ends a pending on/off request, and a successful one needs no more work
        // because the state is already shown.
        onOffRequested = false;
        if (defaultRequested) {
            defaultRequested = false;
            isDefaultCard = true;
            // A successful default change is reported through the result handler with request code
            // 102 and RESULT_OK.
            onReceiveActivityResult(102, RESULT_OK, null);
        }
    }

    @Override
    public void onError() {
        if (defaultRequested) {
            defaultRequested = false;
            onReceiveActivityResult(102, RESULT_CANCELED, null);
        }
        if (onOffRequested) {
            onOffRequested = false;
            // cardOn holds the state shown when the request was sent, so negating it restores the
            // earlier one. For example, turning the card on sets cardOn to true, and an error sets
            // it back to false.
            showState(!cardOn);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
