/*
 * Hosts the card-scanning screen. buildUserInterface marks the window secure, inflates the layout
 * and wires a DyScanView and two buttons. A successful scan puts the formatted card number and an
 * expiry string into a result Intent, returns RESULT_OK and finishes. The enter-manually button
 * finishes without setting a result, and the flip button toggles the scanner's vertical mode and
 * swaps its own label and icon. The lifecycle overrides forward pause, resume and destroy to the
 * scan view.
 */
package com.beltera.mcs.views.scancard;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torrator.android.dyscan.CreditCard;
import com.torrator.android.dyscan.DyScanView;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.BaseActivity;

import java.util.Objects;

public class ScanActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in setupScanView; the lifecycle overrides use it without a null check, so it must
     * be set before they run.
     */
    private DyScanView scanView;

    private void initViews() {
        // FLAG_SECURE keeps the camera preview, which shows card details, out of screenshots and
        // non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The inflater service is looked up by a decoded name, and requireNonNull on the next line
        // makes a missing service fail at once with NullPointerException.
        LayoutInflater inflater = (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(41, ""));
        View mainView = Objects.requireNonNull(inflater).inflate(LayoutRes.app_scan_card, null);
        // The inflated view must become the content before the setup calls below, because their
        // findViewById lookups search this layout.
        setMainContent(mainView);
        setupTitleBar();
        setupScanView();
        setupEnterManuallyButton();
        setupFlipCardButton();
    }

    private void setupTitleBar() {
        setTitleBar(true, false, true, getString(StringResources.app_text_scan_card_title));
    }

    /**
     * Runs replaceAll with a decoded pattern and a decoded replacement followed by a space; if a
     * ScanException is caught, null is returned instead.
     */
    private String formatCardNumber(String cardNumber) {
        String result = null;
        try {
            result = cardNumber.replaceAll(IntKeyStringDecoder.decode(4, ""),
                    IntKeyStringDecoder.decode(5, "") + " ");
        } catch (ScanException e) {
        }
        return result;
    }

    private void setupScanView() {
        scanView = findViewById(ViewIds.dyscanview);
        // Camera permission is reported as granted here because ScanCardHelper only starts this
        // screen after its permission check passes.
        scanView.onPermissionsGranted();
        scanView.setResultListener(new DyScanView.DyScanResultListener() {
            @Override
            public void onSuccess(CreditCard creditCard) {
                Intent intent = new Intent();
                intent.putExtra(IntKeyStringDecoder.decode(4, ""), formatCardNumber(creditCard.getCardNumber()));
                // Example: expiry month 11 and year 2027 give "11" and "2027", and substring(2)
                // trims the year to "27", so the stored expiry is "1127".
                String date = String.valueOf(creditCard.getExpiryYear());
                int month = creditCard.getExpiryMonth();
                String monthText = "";
                monthText += month;
                if (month < 10) {
                    monthText = "" + monthText;
                }
                // Requiring at least two characters keeps substring(2) from throwing; otherwise an
                // empty string is stored under a different decoded key.
                if (date.length() > 1) {
                    intent.putExtra(IntKeyStringDecoder.decode(-40, ""), monthText
                            + ""
                            + date.substring(2));
                } else {
                    intent.putExtra(IntKeyStringDecoder.decode(111, ""), "");
                }
                // setResult must come before finish so the caller's result handler receives
                // RESULT_OK with this Intent.
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onFailure(int i) {
                // A failed scan is only logged, and the screen stays open so the user can try
                // again.
                Log.e(ScanActivity.class.getSimpleName(), IntKeyStringDecoder.decode(551, ""));
            }
        });
    }

    @Override
    public void buildUserInterface() {
        initViews();
    }

    @Override
    public void requestData() {
    }

    protected void setupFlipCardButton() {
        TextView flipCardButton = findViewById(ViewIds.flip_card_frame);
        flipCardButton.setOnClickListener(this);
    }

    protected void setupEnterManuallyButton() {
        TextView enterManualButton = findViewById(ViewIds.enter_manually);
        enterManualButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Enter-manually closes the screen with no result Intent, which
        // ScanActivityLauncher.handleResult ignores because data is null.
        if (view.getId() == ViewIds.enter_manually) {
            finish();
        } else if (view.getId() == ViewIds.flip_card_frame) {
            if (!scanView.isVertical()) {
                scanView.setVertical(true);
            } else {
                scanView.setVertical(false);
            }

            TextView button = (TextView) view;
            CharSequence text = button.getText();
            // The button's current label, not the scanner's orientation, decides what comes next:
            // the vertical prompt switches to the horizontal prompt and icon, and any other text
            // switches back.
            if (text.equals(getResources().getString(StringResources.app_tap_here_if_card_vertical))) {
                button.setText(getResources().getString(StringResources.app_tap_here_if_card_horizontal));
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, DrawableResources.ic_horizontal_card),
                        null, null);
            } else {
                button.setText(getResources().getString(StringResources.app_tap_here_if_card_vertical));
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
                        ContextCompat.getDrawable(this, DrawableResources.ic_vertical_card),
                        null, null);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // super runs before the scan view is released, and a ScanException from either call is
        // swallowed so destruction continues.
        try {
            super.onDestroy();
            scanView.onDestroy();
        } catch (ScanException e) {
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            scanView.onPause();
        } catch (ScanException e) {
        }
    }

    @Override
    protected void onResume() {
        try {
            super.onResume();
            scanView.onResume();
        } catch (ScanException e) {
        }
    }
}
