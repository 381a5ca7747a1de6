/*
 * Shows a lost or stolen card with its report details. buildUserInterface reads the card id from
 * the intent, looks up the card's type and number in the cards provider, and titles the screen
 * with the type and last four digits. requestData sends the same id to the server through a
 * LostCardStatusPresenter. onData copies the report fields of the answer into the shared
 * LostCardDetails and shows its summary. onData writes into summaryView, which buildUserInterface
 * sets up.
 */
package com.beltera.mcs.views.reportloststolen.lostcardstatus;

import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.ContactUs;

import java.util.HashMap;
import java.util.Map;

/**
 * The status of a card reported lost or stolen (the report's last workflow page, a reported card's
 * link, a lost-card push): the card, and the contact and delivery details the server keeps for the
 * report, which it asks for on opening.
 */
public class LostCardStatusActivity extends BaseActivity {

    /**
     * Filled first from the provider (type, last four digits), then from the server's answer; both
     * the title and the summary read from it.
     */
    private final LostCardDetails details = new LostCardDetails();
    private String cardReferenceId;
    private TextView summaryView;

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_lost_card_status, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_manage_card_option_report_lost_title));
        // The card id. The same decoded key names the request parameter in requestData.
        cardReferenceId = getIntent().getStringExtra(XorStringDecoder.decode("", 3843));
        // String.valueOf turns a missing extra into the text "null", so the selection argument is
        // never null.
        Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, new String[]{"cardType", "cardNumber"},
                "cardId = ?", new String[]{String.valueOf(cardReferenceId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // A null number becomes "", so the substring below yields "" instead of throwing.
                String number = cursor.getString(1) == null ? "" : cursor.getString(1);
                details.setCardType(cursor.getString(0));
                // Keeps the last four characters: "4111222233334444" gives substring(12), which is
                // "4444". max(0, …) keeps shorter numbers whole: "123" gives substring(0), which
                // is "123".
                details.setCardLast4(number.substring(Math.max(0, number.length() - 4)));
            }
            cursor.close();
        }
        ((TextView) findViewById(ViewIds.lost_card_title)).setText(details.getCardType()
                + getString(StringResourceIds2.app_card_number_prefix_text) + details.getCardLast4());
        summaryView = findViewById(ViewIds.lost_card_summary);
        findViewById(ViewIds.lost_card_contact).setOnClickListener(v -> startActivity(new Intent(this, ContactUs.class)));
    }

    @Override
    public void requestData() {
        // The presenter is created once and reused on later requests.
        if (controller == null) {
            controller = new LostCardStatusPresenter(this, this);
        }
        Map<String, Object> params = new HashMap<>();
        params.put(XorStringDecoder.decode("", 3843), cardReferenceId);
        controller.dispatchRequest(IntKeyStringDecoder.decode(4, ""), params);
    }

    /** The report's details in the server's answer. */
    @Override
    public void onData(Map<String, Object> data) {
        Map<String, Object> report = getResponseData(data);
        // An answer without data changes nothing; the card is not marked reported and the summary
        // stays as it was.
        if (report == null) {
            return;
        }
        details.setReported(true);
        details.setPhoneNumber(text(report.get(XorStringDecoder.decode("", 77))));
        details.setContactEmail(text(report.get(XorStringDecoder.decode("", 90))));
        details.setAddress(text(report.get(XorStringDecoder.decode("", 21))));
        details.setCity(text(report.get(XorStringDecoder.decode("", 33))));
        details.setPostalCode(text(report.get(XorStringDecoder.decode("", 48))));
        summaryView.setText(details.buildSummary());
    }

    /**
     * Null stays null; any other value becomes its toString, e.g. 12345 becomes "12345".
     */
    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
