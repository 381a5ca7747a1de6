/*
 * Shows one stored card and offers to add it to Google Pay. buildUserInterface inflates the
 * screen, copies six user and card strings from the launching intent into fields and wires two
 * buttons. onCreate starts loader 0, whose card query is keyed by userId, and onLoadFinished feeds
 * each returned row to showCardDetails to fill the card text and accessibility descriptions. The
 * add button hands the stored fields to UserRegistrationActivity under request code 200, and a
 * RESULT_OK reply for that code is passed back to this screen's caller before it finishes.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.CommaJoiner;

public class GooglePayActivity extends NavigationDrawerActivity {

    /**
     * Set from the launching intent in buildUserInterface; it forms both the URI and the selection
     * argument of loader 0, so it must be set before that loader's query is built.
     */
    private String userId;
    /**
     * Not read from the intent: onLoadFinished overwrites it from each cursor row just before
     * calling showCardDetails, which passes it to AssetStore.resolveAlternate.
     */
    private String cardId;
    /**
     * This field and the four after it come from the launching intent and are only forwarded to
     * UserRegistrationActivity.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String phoneNumber;
    private String cardToken;


    /**
     * Writes one card row into the screen. With a token, the number line becomes the brand
     * description, then the localized ending-in text, then the token's tail from
     * getLastChars(token, 4); the Google Pay description is formatted with that tail, and the
     * spoken text gains the brand and tail. With a null token only the alias is shown and spoken.
     * Each call overwrites the same views.
     */
    private void showCardDetails(String cardProcessorToken, String cardAlias, String cardBrand) {

        try {

            final TextView cardNumber = findViewById(ViewIds.txtCardNumber);
            String cardDescription = cardAlias;

            if (cardProcessorToken != null) {

                final String cardEnd = OnDotAppUtils.getLastChars(cardProcessorToken, 4);
                // Relies on cardId having been set from the current row before this method is
                // called.
                final String cardBrandDesc = AssetStore.resolveAlternate(Integer.parseInt("0")!=0?(null):(getApplicationContext()), cardBrand, cardId);


                // Setting card number
                cardNumber.setText(new StringBuilder().append(cardBrandDesc).append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(cardEnd).toString());

                // Spoken version of the number line: the alias comes first and the tail goes
                // through CommaJoiner.toCommaSeparated instead of being appended raw; it replaces
                // the alias-only text set above.
                cardDescription = new StringBuilder().append(cardAlias).
                        append(IntKeyStringDecoder.decode(5, "")).
                        append(cardBrandDesc).
                        append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).
                        append(CommaJoiner.toCommaSeparated(cardEnd)).toString();

                // The google_pay_card_info resource is used as a format string with cardEnd as its
                // only argument, so a tail of 1234 fills its placeholder with "1234".
                final String cardDescForRegForm = String.format(getString(StringResourceIds2.google_pay_card_info), cardEnd);
                final TextView cardView = findViewById(ViewIds.add_google_pay_desc);

                cardView.setText(cardDescForRegForm);

                cardView.setContentDescription(cardDescForRegForm);

            }


            // Show the card alias in the user names flipper
            OnDotAppUtils.populateViewFlipper(this, cardAlias,
                                                (ViewFlipper) findViewById(ViewIds.vfUserNames),
                                                null,
                                                true);

            // Accessibility description of the card row
            (Integer.parseInt("0")!=0?(null):(findViewById(ViewIds.vfData))).setContentDescription(new StringBuilder()
                    .append(getString(StringResourceIds2.app_cardrow_content_description))
                    .append(cardDescription).toString());

        } catch (Exception ex) {

        }

    }

    /**
     * Click handler for the Google Pay button, wired in buildUserInterface.
     */
    private void onAddToWalletClicked(View v) {
        startUserRegistration();
    }

    /**
     * Closes this screen without setting a result.
     */
    private void onCancelClicked(View v) {
        finish();
    }

    /**
     * Sends the REGISTER state plus the six intent-derived fields to UserRegistrationActivity and
     * launches it through the base class's result wrapper with request code 200, the same code
     * onReceiveActivityResult checks.
     */
    private void startUserRegistration() {
        //Create an intent to launch User Registration Activity
        Intent intent = new Intent(this, UserRegistrationActivity.class);

        //Set all parameters and start the activity
        intent.putExtra(IntKeyStringDecoder.decode(3, ""), UserRegistrationActivity.RegistrationState.REGISTER);
        intent.putExtra(IntKeyStringDecoder.decode(3843, ""), Integer.parseInt("0")!=0?(null):(userId));
        intent.putExtra(IntKeyStringDecoder.decode(45, ""), Integer.parseInt("0")!=0?(null):(email));
        intent.putExtra(IntKeyStringDecoder.decode(775, ""), Integer.parseInt("0")!=0?(null):(firstName));
        intent.putExtra(IntKeyStringDecoder.decode(405, ""), Integer.parseInt("0")!=0?(null):(phoneNumber));
        intent.putExtra(IntKeyStringDecoder.decode(77, ""), Integer.parseInt("0")!=0?(null):(cardToken));
        intent.putExtra(IntKeyStringDecoder.decode(4, ""), Integer.parseInt("0")!=0?(null):(lastName));

        (Integer.parseInt("0")!=0?(null):(this.getStartActivityForResultWrapper())).launch(
                intent,
                200,
                this
        );
    }

    @Override
    public void buildUserInterface() {

        // Without an inflater the method returns before setting content, reading extras or wiring
        // buttons, so all six fields stay null.
        final LayoutInflater inflater = (LayoutInflater) getSystemService(XorStringDecoder.decode("", Integer.parseInt("0")!=0?(1):(4)));
        if (inflater == null) return;

        View layout = inflater.inflate(LayoutRes.activity_google_pay, null);
        setMainContent(layout);
        setTitleBar(true, true, false, getString(StringResourceIds2.push_provisioning_google_pay));


        Intent intent = getIntent();

        // getStringExtra gives null for a missing key, and such nulls are forwarded as they are to
        // the registration intent.
        userId = intent.getStringExtra(XorStringDecoder.decode("", 2585));

        intent = getIntent();
        email = intent.getStringExtra(XorStringDecoder.decode("", 75));

        intent = getIntent();
        lastName = intent.getStringExtra(XorStringDecoder.decode("", 3));

        intent = getIntent();

        cardToken = intent.getStringExtra(XorStringDecoder.decode("", 1845));

        intent = getIntent();

        phoneNumber = intent.getStringExtra(XorStringDecoder.decode("", -19));

        intent = getIntent();

        firstName = intent.getStringExtra(XorStringDecoder.decode("", 84));

        // Both buttons are looked up in the inflated layout, not the activity root.
        View googlePayButton = layout.findViewById(ViewIds.gpay_button);
        googlePayButton.setOnClickListener(this::onAddToWalletClicked);


        View cancelButton = layout.findViewById(ViewIds.cancel_button);
        cancelButton.setOnClickListener(this::onCancelClicked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loader id 0, the only id that onCreateLoader and onLoadFinished handle
        // themselves.
        initLoader(Integer.parseInt("0")!=0?(null):(new int[]{0}));
    }

    /**
     * For id 0 the URI is CardsProvider.CARDS_URI with userId appended, and userId is also the
     * sole selection argument; a null userId is appended as the text "null". Other ids are
     * delegated to the base class.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        Loader<Cursor> cursorLoader = null;

        if (loaderId == 0) {
            StringBuilder selection = new StringBuilder();

            selection.append(CardsProvider.CARDS_URI).append("").append(userId);

            cursorLoader = new CursorLoader(this, Uri.parse(selection.toString()), DigitalWalletActivity.CARD_PROJECTION, XorStringDecoder.decode("", 2709), new String[]{userId}, null);

        } else {
            cursorLoader = super.onCreateLoader(loaderId, args);
        }
        return cursorLoader;
    }

    /**
     * The base class sees every load first. For loader 0 all rows are walked, and each row sets
     * cardId and redraws the card views, so the final screen reflects the last row. A null cursor
     * or another id does nothing more here.
     */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        String cardProcessorToken = null;
        String cardAlias = null;
        String cardBrand = null;

        super.onLoadFinished(loader, cursor);

        if (cursor != null) {
            switch (loader.getId()) {
                case 0:

                    while (cursor.moveToNext()) {
                        cardId = cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(-89, "")));

                        cardAlias = Integer.parseInt("0")!=0?(null):(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(3, ""))));

                        cardProcessorToken = Integer.parseInt("0")!=0?(null):(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(52, ""))));

                        cardBrand = Integer.parseInt("0")!=0?(null):(cursor.getString(cursor.getColumnIndex(IntKeyStringDecoder.decode(1855, ""))));

                        showCardDetails(cardProcessorToken, cardAlias, cardBrand);
                    }

                    break;

            }
        }
    }

    @Override
    public void requestData() {

    }

    /**
     * Logs the returned intent, request code and result code. Only request code 200 with RESULT_OK
     * forwards that same intent as this activity's result and finishes; any other result leaves
     * the screen open.
     */
    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent intent) {

        super.onReceiveActivityResult(Integer.parseInt("0")!=0?(0):(requestCode), resultCode, intent);

        logger.logChunked(XorStringDecoder.decode("", 108), new StringBuilder()
                .append(XorStringDecoder.decode("", 2679))
                .append(intent)
                .append(XorStringDecoder.decode("", 107))
                .append(requestCode)
                .append(XorStringDecoder.decode("", 88))
                .append(resultCode)
                .toString());


        if (requestCode == 200 && resultCode == RESULT_OK) {

            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
