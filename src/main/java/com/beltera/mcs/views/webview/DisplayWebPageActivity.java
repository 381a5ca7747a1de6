/*
 * Hosts a WebPageFragment and relays its load events to the title bar, progress indicators and
 * toasts. onCreate reads the title and URL from the launching intent's extras, sets the title bar,
 * then puts a new fragment in the container. The fragment calls onFragmentReady once its view
 * exists, and only then is the stored URL handed to it for loading.
 */
package com.beltera.mcs.views.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.accessibility.AccessibilityEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;

/**
 * The fragment casts its host context to WebPageListener in onAttach, so implementing it here is
 * what routes the fragment's callbacks to this activity.
 */
public class DisplayWebPageActivity extends BaseActivity implements WebPageFragment.WebPageListener {

    private WebPageFragment webPageFragment;
    /**
     * Stays null when the launching intent lacks the URL extra, and is passed on unchanged.
     */
    private String pageUrl;
    private String pageTitle;

    @Override
    public void buildUserInterface() {
        setupContentView();
        logger.logChunked(XorStringDecoder.decode("", 57 * 51), "");
    }

    private void setupContentView() {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(XorStringDecoder.decode("", 108));
        if (inflater != null) setMainContent(inflater.inflate(LayoutRes.activity_display_web_page, null));
    }

    /**
     * Packs the title and URL as string extras for onCreate to read back.
     */
    public static Intent createIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, DisplayWebPageActivity.class);
        intent.putExtra(XorStringDecoder.decode("", 84), title);
        intent.putExtra(XorStringDecoder.decode("", 44), url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extract the extras
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(XorStringDecoder.decode("", 1265))) {
                pageTitle = extras.getString(XorStringDecoder.decode("", -21));
            }
            if (extras.containsKey(XorStringDecoder.decode("", 42))) {
                pageUrl = extras.getString(XorStringDecoder.decode("", 45));
            }
        }
        applyTitle(pageTitle);
        // Runs after pageUrl is read, because the fragment's onViewCreated triggers
        // onFragmentReady, which reads that field.
        attachWebFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        logger.logChunked(IntKeyStringDecoder.decode(359 / 60, ""), "");
    }

    private void applyTitle(String title) {
        setTitleBar(true, true, false, title);
    }

    private void attachWebFragment() {
        webPageFragment = new WebPageFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(ViewIds.fragmentContainer, webPageFragment);
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentReady() {
        // The fragment loads the URL only if it passes its base-URL, contact-page or rule-map
        // checks; otherwise nothing is loaded.
        webPageFragment.loadUrlIfAllowed(pageUrl);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onPageLoadFinished(String url) {
        // The values 8 and 0 match View.GONE and View.VISIBLE.
        setProgressBarVisibility(8, 8, 0, null);
        mTitlebarText.requestFocus();
    }

    @Override
    public void onLoadStarted(String url) {
        setProgressBarVisibility(8, 0, 0, null);
    }

    @Override
    public void onPageLoadError(String errorMessage) {
        showToast(errorMessage, false);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // A new Handler binds to the calling thread's looper, the UI thread here, so the focus
        // step runs there 2000 ms later.
        new Handler().postDelayed(this::focusTitleForAccessibility, 2000);
    }

    private void focusTitleForAccessibility() {
        // Moves focus and sends the focused event only when accessibility is enabled, so
        // accessibility services learn of the focus change.
        if (OnDotAppUtils.isAccessibilityEnabled(getApplicationContext())) {
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

}
