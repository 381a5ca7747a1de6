package com.beltera.mcs.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.beltera.cardappbiometric.CardAppBiometricManager;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.cardissuance.controller.PendingApplicationsPresenter;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.sdk.internal.utils.SubscriberLoginGate;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.utils.RootDetector;
import com.beltera.mcs.utils.SafetyNetChecker;

import java.io.File;
import java.util.List;
import java.util.Map;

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
    /** Set while a sign-in with the biometric runs. */
    protected boolean fingerPrintScannerAuth;
    /** Set when the screen was opened at the end of a registration. */
    protected boolean isRegistrationProcessCompleted;
    /** A screen's receiver of connectivity changes, registered by the screen when it has one. */
    protected BroadcastReceiver internetConnection;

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

    /** The error of a biometric prompt, in a message. */
    public void showBiometricErrorDialog(int errorCode) {
        int message;
        if (errorCode == 105) {
            message = StringResourceIds2.fingerprint_error_lockout;
        } else if (errorCode == CardAppBiometricManager.ERROR_NO_BIOMETRICS) {
            message = StringResourceIds2.fingerprint_error_no_fingerprints;
        } else {
            message = StringResourceIds2.fingerprint_not_recognized;
        }
        showBlockingMessage(null, getString(StringResourceIds2.app_appName_value), getString(message),
                getString(StringResourceIds2.app_global_ok_text), null, null);
    }

    /** The first-login setup wizard is due: as the landing page decides it for a signed-in user. */
    public boolean canQuickWizardPageShow() {
        return SubscriberLoginGate.isLocationLoginRequired(this) && !SubscriberLoginGate.isSubscriberFlagSet(this);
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

    public int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The colour a theme attribute names. */
    public int loadColorFromAttribRes(int attr) {
        TypedValue value = new TypedValue();
        getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    /** A branding image of the downloaded assets (under files/<app name>/), or null. */
    public Bitmap getBrandingImages(String fileName) {
        File file = new File(new File(getFilesDir(),
                getString(StringResourceIds2.app_appName_value)), fileName);
        return file.isFile() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    /** Whether the map holds a non-empty value under the key. */
    public boolean isKeyValueExist(Map<String, Object> map, String key) {
        return map != null && map.get(key) != null && map.get(key).toString().length() > 0;
    }

    public boolean checkPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Whether the capability of the given type (an entry of the capability asset list, with its
     * bit position) is set in the card's capabilities and in the capabilities the app supports.
     */
    @SuppressWarnings("unchecked")
    public boolean isCapability(List<Object> capabilityMaps, int capabilities, int supportedCapabilities, String type) {
        if (capabilityMaps == null) {
            return false;
        }
        for (Object entry : capabilityMaps) {
            Map<String, Object> capability = (Map<String, Object>) entry;
            if (type.equalsIgnoreCase(String.valueOf(capability.get(XorStringDecoder.decode("", 2279))))) {
                int bit = Integer.parseInt(String.valueOf(capability.get(XorStringDecoder.decode("", 37))));
                return DeviceInfoUtils.isBitSet(capabilities, bit) && DeviceInfoUtils.isBitSet(supportedCapabilities, bit);
            }
        }
        return false;
    }

    /** Asks the user to turn the device location on, in the system settings. */
    public void showAlertToEnableGPS(Activity activity) {
        OndotConstants.setOpenedAppSettings(true);
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    /** Location is off although permitted: the user turns it on in the system settings. */
    public void manuallyChangeLocationSetting(Activity activity) {
        showAlertToEnableGPS(activity);
    }

    /**
     * Marks the background location reporting of the location controls as requested; running it
     * belongs to the background location job (its scheduler is not part of this screen code).
     */
    public void startLocationService(boolean forceGps, boolean restart) {
        OndotConstants.setLocationRequestActive(true);
    }

    public void requestPermissionAccess(int requestCode, String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, requestCode);
    }

    /** The answer of the location-monitoring update: an answer starts the location reporting the controls rely on. */
    public void handleLocationMonitoringResponse(Map<String, Object> data) {
        if (data != null && !data.isEmpty()) {
            startLocationService(false, true);
        }
    }

    /** Asks the card-issuance server for the user's unfinished card application; the view shows it. */
    public void getPendingDcsApplications(Activity activity, PendingApplicationsView view) {
        new PendingApplicationsPresenter(activity, view).loadPendingApplications();
    }

    /** Starts the card application journey from this screen, or resumes the pending one. */
    public void startDcsJourney() {
        CardIssuanceManager.getInstance().initialize(this, new DcsView() {
            @Override
            public void showDcsLoadingView(Activity activity) {
                showLoadingDialog(activity);
            }

            @Override
            public void dismissDcsLoadingView() {
                dismissLoadingDialog();
            }

            @Override
            public void showDcsError(Activity activity, ErrorType errorType, String body, boolean forceLogout) {
                showDcsToast(activity, TextUtils.isEmpty(body)
                        ? getString(StringResourceIds2.app_global_serverUnreachable_text) : body, forceLogout);
            }

            @Override
            public void showDcsToast(Activity activity, String toastMessage, boolean forceLogout) {
                dismissLoadingDialog();
                showToast(toastMessage, false);
            }

            @Override
            public void requestPhoneStatePermissions() {
                requestPermissionAccess(211, new String[]{android.Manifest.permission.READ_PHONE_STATE,
                        android.Manifest.permission.READ_PHONE_NUMBERS});
            }
        }, false);
    }
}
