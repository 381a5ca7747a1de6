/*
 * Shows the issuer's phone number, e-mail address and postal address, all taken from string
 * resources. Tapping the phone or e-mail builds a dial or mailto intent, which starts only when
 * some installed app can handle it.
 */
package com.beltera.mcs.views;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

/**
 * The issuer's contact details (card details, a workflow's contact link): its phone numbers, which
 * open the dialer, its e-mail address, which opens a mail app, and its address.
 */
public class ContactUs extends BaseActivity {

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_contact_us, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_global_contactUs_text));
        TextView phone = findViewById(ViewIds.contact_us_phone);
        phone.setText(getString(StringResourceIds2.contact_number_one));
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call
        // itself.
        phone.setOnClickListener(v -> openIntent(new Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:" + getString(StringResourceIds2.contact_number_one)))));
        TextView email = findViewById(ViewIds.contact_us_email);
        email.setText(getString(StringResourceIds2.app_contactus_contactEmail_value));
        email.setOnClickListener(v -> openIntent(new Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:" + getString(StringResourceIds2.app_contactus_contactEmail_value)))));
        ((TextView) findViewById(ViewIds.contact_us_address)).setText(getString(StringResourceIds2.contact_address));
    }

    /**
     * Nothing is fetched, because the screen is built entirely from resources.
     */
    @Override
    public void requestData() {
    }

    private void openIntent(Intent intent) {
        // resolveActivity returns null when no app handles the intent. Skipping that case avoids
        // the ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }
}
