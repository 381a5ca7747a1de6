package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.utils.OnDotAppUtils;

/**
 * The digital wallets hub: the subscriber's cards, each with a way to add it to Google Pay or to
 * PayPal. Opened by the PayPal deep-link return (DeepLinkRouter) with the link's card token, it
 * hands that on to the PayPal provisioning screen.
 */
public class DigitalWalletActivity extends BaseActivity {

    /** The card columns the wallet screens read: id, alias, number token, network. */
    public static final String[] CARD_PROJECTION = {"cardId", "cardUserName", "cardNumberToken", "cardNetworkType"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (savedInstanceState == null && extras != null && !extras.isEmpty()) {
            // back from PayPal: the provisioning screen finishes with the link's card token
            Intent paypal = new Intent(this, PaypalPushProvisioningActivity.class);
            paypal.putExtras(extras);
            startActivity(paypal);
        }
    }

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_digital_wallet, null);
        setMainContent(layout);
        setTitleBar(true, true, false, getString(StringResourceIds2.landing_page_digital_wallet_title));
        LinearLayout cards = layout.findViewById(ViewIds.wallet_cards);
        try (Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, CARD_PROJECTION, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                cards.addView(cardRow(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
    }

    private View cardRow(String cardId, String alias, String numberToken, String network) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(0, 16, 0, 16);
        String lastFour = numberToken == null ? "" : OnDotAppUtils.getLastChars(numberToken, 4);
        TextView name = new TextView(this);
        name.setText(new StringBuilder().append(alias == null ? "" : alias)
                .append(getString(StringResourceIds2.app_global_placeholderEndingIn_text)).append(lastFour));
        row.addView(name);

        Button googlePay = new Button(this);
        googlePay.setText(StringResourceIds2.push_provisioning_google_pay);
        googlePay.setOnClickListener(v -> startActivity(new Intent(this, GooglePayActivity.class)));
        row.addView(googlePay);

        Button paypal = new Button(this);
        paypal.setText(StringResourceIds2.push_provisioning_paypal_can_add);
        paypal.setOnClickListener(v -> {
            Intent intent = new Intent(this, PaypalPushProvisioningActivity.class);
            intent.putExtra(IntKeyStringDecoder.decode(629, "67%<\u00067:/6"), numberToken);
            intent.putExtra(IntKeyStringDecoder.decode(8, "khxoSyw\u007fu"), network);
            intent.putExtra(IntKeyStringDecoder.decode(113, "23!0\n#$=+4:18"), alias);
            intent.putExtra(IntKeyStringDecoder.decode(5, "bth}yUbh"), cardId);
            startActivity(intent);
        });
        row.addView(paypal);
        return row;
    }

    @Override
    public void requestData() {
    }
}
