package com.beltera.mcs.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.beltera.cardappbiometric.CardAppBiometricManager;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.RootDetector;
import com.beltera.mcs.utils.SafetyNetChecker;

/**
 * Base of the app's screens behind the launcher: the rooted-device and Verify-Apps gates, biometric
 * access, the web-page base URL and the helpers the screens share.
 */
public abstract class BaseActivity extends BaseMenuActivity {

    /** False once Google's Verify Apps check answers that it is off. */
    public static boolean isAppVerifyEnabled = true;

    /** Keeps long presses (copy and paste) off the password field. */
    public static final View.OnLongClickListener disablePassword = v -> true;

    protected String biometricText;
    protected boolean appForLowerVersionServer;

    private CardAppBiometricManager cardAppBiometricManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!getResources().getBoolean(BoolResourceIds.app_global_shouldRootedDeviceUse_enabled)
                && new RootDetector().isRooted(this)) {
            isRootedDevice = true;
        }
        biometricText = getString(StringResourceIds2.app_biometric_text);
        appForLowerVersionServer = getResources().getBoolean(BoolResourceIds.app_forLowerVersionServer_enabled);
        super.onCreate(savedInstanceState);

        if (isRootedDevice) {
            showGateMessage(StringResourceIds2.rooted_device_message);
        } else if (getResources().getBoolean(BoolResourceIds.app_global_googleAppVerify_enabled)) {
            SafetyNetChecker.requestAttestation(this, (verifyAppsOn, attested) -> {
                isAppVerifyEnabled = verifyAppsOn;
                if (!verifyAppsOn) {
                    showGateMessage(StringResourceIds2.google_verify_app_message);
                }
            }, true);
        }
    }

    /** A message whose OK closes the screen. */
    private void showGateMessage(int messageId) {
        showBlockingMessage(new DefaultCallbacks() {
            @Override
            public void onStart() {
                finish();
            }
        }, getString(StringResourceIds2.app_appName_value), getString(messageId),
                getString(StringResourceIds2.app_global_ok_text), null, null);
    }

    public CardAppBiometricManager getCardAppBiometricManager() {
        if (cardAppBiometricManager == null) {
            cardAppBiometricManager = new CardAppBiometricManager(getApplicationContext());
        }
        return cardAppBiometricManager;
    }

    public boolean isUserMigrationEnabled() {
        return PrefsListStore.getInstance(getApplicationContext()).isFeatureSupported(XorStringDecoder.decode("", 71));
    }

    /** Sends an in-app broadcast that only receivers holding the app's permission get. */
    public void broadCastSend(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        sendBroadcast(intent, getPackageName() + XorStringDecoder.decode("-t`tjazybcc MB^SWWTEC", 3));
    }

    /** Base URL of the server's web pages. */
    public String getBaseURL() {
        return OnDotAppUtils.getBaseUrl(this);
    }

    public String getBaseURLBuilt(String page) {
        return getBaseURL() + page;
    }

    /** The asset entries of a field in the given asset group. */
    public Object getDisplayFields(String fieldName, String groupId) {
        return AssetStore.getInstance().getEntries(getApplicationContext(), fieldName, groupId);
    }

    /**
     * @param barVisibility visibility of the progress bar under the title bar
     * @param loadingVisibility visibility of the loading line
     * @param messageId text of the loading line (0: the message, or none)
     */
    public void setProgressBarVisibility(int barVisibility, int loadingVisibility, int messageId, String message) {
        findViewById(ViewIds.base_progress).setVisibility(barVisibility);
        TextView loading = findViewById(ViewIds.base_loading_text);
        loading.setVisibility(loadingVisibility);
        if (messageId != 0) {
            loading.setText(messageId);
        } else if (message != null) {
            loading.setText(message);
        }
    }

    /** "?,?,...": one SQL placeholder per argument. */
    public String makePlaceholders(int count) {
        StringBuilder builder = new StringBuilder(count * 2);
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
        return builder.toString();
    }

    public void requestPermissionAccess(int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }
}
