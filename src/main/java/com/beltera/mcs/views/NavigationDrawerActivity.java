package com.beltera.mcs.views;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.adapters.TipAdapter;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.database.PasscodeProvider;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.interfaces.CompletionListener;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.sdk.internal.utils.SessionLogout;
import com.beltera.mcs.utils.ActivityResultHelper;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SessionRequester;
import com.beltera.mcs.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of every screen: the title bar and the side drawer around the screen's own content, the
 * loading and message dialogs, the controller callbacks ({@link AppUpdateListener}) and the
 * activity-result helper. onCreate calls {@link #buildUserInterface()} and then
 * {@link #requestData()}.
 */
public abstract class NavigationDrawerActivity extends AppCompatActivity implements AppUpdateListener,
        ActivityResultHelper.OnActivityResultListener, LoaderManager.LoaderCallbacks<Cursor> {

    public static boolean appIsCompanionAppEnabled;
    /** Set by BaseActivity on a rooted device: no screen builds its interface then. */
    public static boolean isRootedDevice;

    public RequestController controller;
    public AppLogger logger = new AppLogger();
    public Resources resources;
    public TextView mTitlebarText;
    public ImageView mIconLeft;
    public ImageView mIconRight;
    public ImageView mActionButton;
    public DrawerLayout drawer;
    protected ViewGroup mLayoutMain;
    protected boolean menuSupported;
    protected boolean isStopped;
    public Dialog blockingMsgDialog;
    protected Dialog locationServiceSettingHelp;
    public Intent openApp;
    protected TextView toastView;
    protected String savedAPIVersion;

    private ViewGroup mainContent;
    private Dialog loadingDialog;
    private final ActivityResultHelper startActivityForResultWrapper = new ActivityResultHelper();

    public abstract void buildUserInterface();

    public abstract void requestData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResultWrapper.register(this);
        resources = getResources();
        logger = new AppLogger();
        appIsCompanionAppEnabled = resources.getBoolean(BoolResourceIds.app_isCompanionApp_enabled);
        savedAPIVersion = getString(StringResourceIds2.app_cbesAPIVersion_value);
        if (resources.getBoolean(BoolResourceIds.app_global_snapSecurity_enabled)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(LayoutRes.layout_navigation_drawer);
        drawer = findViewById(ViewIds.drawer_layout);
        mLayoutMain = findViewById(ViewIds.layout_main);
        mainContent = findViewById(ViewIds.main_content);
        mTitlebarText = findViewById(ViewIds.titlebar_text);
        mIconLeft = findViewById(ViewIds.titlebar_icon_left);
        mIconRight = findViewById(ViewIds.sub_menu);
        mActionButton = findViewById(ViewIds.action_button);
        toastView = findViewById(ViewIds.toast_view);
        mIconLeft.setOnClickListener(v -> onBackPressed());

        if (isRootedDevice) {
            return;
        }
        buildUserInterface();
        requestData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isStopped = true;
        SystemUtils.notifyIfBackgrounded(this);
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        if (blockingMsgDialog != null && blockingMsgDialog.isShowing()) {
            blockingMsgDialog.dismiss();
        }
        super.onDestroy();
    }

    /** Puts the screen's own view into the content frame under the title bar. */
    public void setMainContent(View view) {
        mainContent.removeAllViews();
        mainContent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLayoutBackground(int color) {
        mainContent.setBackgroundColor(color);
    }

    /**
     * @param showTitleBar whether the title bar shows at all
     * @param showLeftIcon the back icon on the left
     * @param showRightIcon the menu icon on the right
     */
    public void setTitleBar(boolean showTitleBar, boolean showLeftIcon, boolean showRightIcon, String title) {
        findViewById(ViewIds.titlebar).setVisibility(showTitleBar ? View.VISIBLE : View.GONE);
        mIconLeft.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        mIconRight.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);
        mTitlebarText.setText(title);
        setTitle(title);
    }

    /** Moves the accessibility focus to the title once the screen has settled. */
    public void requestTitleBarFocus(long delayMillis) {
        mTitlebarText.postDelayed(() -> {
            mTitlebarText.setFocusable(true);
            mTitlebarText.requestFocus();
            mTitlebarText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }, delayMillis);
    }

    protected void setCursorVisibility(ViewGroup group, boolean visible) {
        if (group == null) {
            return;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) {
                ((EditText) child).setCursorVisible(visible);
            } else if (child instanceof ViewGroup) {
                setCursorVisibility((ViewGroup) child, visible);
            }
        }
    }

    public void openDrawer() {
        drawer.openDrawer(GravityCompat.START);
    }

    public void closeDrawer() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
    }

    public void showToast(String message, boolean longDuration) {
        Toast.makeText(getApplicationContext(), message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** With inLayout the message shows in the screen's own toast line and fades out. */
    public void showToast(String message, boolean longDuration, boolean inLayout) {
        if (!inLayout) {
            showToast(message, longDuration);
            return;
        }
        toastView.clearAnimation();
        toastView.setText(message);
        toastView.setVisibility(View.VISIBLE);
        AlphaAnimation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setStartOffset(longDuration ? 3500 : 2000);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);
        toastView.startAnimation(fadeOut);
    }

    public void showLoadingDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(context);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(LayoutRes.progress_dialog);
            ((TextView) loadingDialog.findViewById(ViewIds.loading_msg))
                    .setText(StringResourceIds2.app_dialog_loading_processing);
            loadingDialog.setCancelable(false);
        }
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public Dialog getLoadingDialog() {
        return loadingDialog;
    }

    /**
     * A message that only its buttons close: the first calls onStart, the second onStop and the
     * third onRefresh of the callbacks.
     */
    public void showBlockingMessage(DefaultCallbacks callbacks, String title, String message,
                                    String positive, String negative, String neutral) {
        blockingMsgDialog = OnDotDialogUtils.showDialog(this, callbacks, title, message, positive, negative, neutral);
    }

    /**
     * Tells that Google Play services are missing or unusable.
     *
     * @param resultCode the code GoogleApiAvailability gave
     * @param finishOnClose whether closing the message closes the screen
     */
    public void showGooglePlayServiceErrorDialog(int resultCode, boolean finishOnClose, boolean cancelable) {
        logger.logChunked(getClass().getSimpleName(), "Google Play services unavailable: " + resultCode);
        showBlockingMessage(finishOnClose ? new DefaultCallbacks() {
            @Override
            public void onStart() {
                finish();
            }
        } : null, getString(StringResourceIds2.app_appName_value),
                getString(StringResourceIds2.msg_google_play_service_required),
                getString(StringResourceIds2.app_global_ok_text), null, null);
        blockingMsgDialog.setCancelable(cancelable);
    }

    /** Lists the tips (title and text each) in a dialog. */
    public void showAddtionalTips(ArrayList<Tip> tips) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.layout_additional_tips);
        RecyclerView list = dialog.findViewById(ViewIds.tips_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new TipAdapter(tips));
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public ActivityResultHelper getStartActivityForResultWrapper() {
        return startActivityForResultWrapper;
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void initLoader(int[] loaderIds) {
        for (int id : loaderIds) {
            LoaderManager.getInstance(this).initLoader(id, null, this);
        }
    }

    public void restartLoader(int[] loaderIds, Bundle args) {
        for (int id : loaderIds) {
            LoaderManager.getInstance(this).restartLoader(id, args, this);
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    // ---- controller callbacks (AppUpdateListener); screens override what they use ----

    @Override
    public void updateApplicationInfo() {
    }

    @Override
    public void onNetworkError(String response) {
        dismissLoadingDialog();
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onData(Map<String, Object> userInfo) {
    }

    @Override
    public void onError() {
        dismissLoadingDialog();
    }

    @Override
    public void onQuit() {
    }

    @Override
    public void onUpdateProgress() {
    }

    @Override
    public void onUpdateComplete(String error) {
    }

    public void onGooglePayDataChanged() {
    }

    // ---- the response envelope ----

    /** The operation (api name) a response answers. */
    public String getOpId(Map<String, Object> response) {
        Object action = response.get(XorStringDecoder.decode("", 16));
        return action == null ? "" : action.toString();
    }

    /** The status block of a response, or null. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getResponseData(Map<String, Object> response) {
        Object status = response.get(XorStringDecoder.decode("", 23));
        return status instanceof Map ? (Map<String, Object>) status : null;
    }

    public int getStatusCode(Map<String, Object> status) {
        Object code = status.get(XorStringDecoder.decode("", 2013));
        return code == null ? -1 : Integer.parseInt(code.toString());
    }

    /**
     * The message of a status block: the asset text its message key names (in the given asset
     * group, with its placeholder filled), else the plain message, else "".
     */
    public String getMessageContent(Map<String, Object> status, String groupName) {
        Object messageKey = status.get(IntKeyStringDecoder.decode(5, ""));
        if (messageKey != null) {
            String message = AssetStore.getInstance()
                    .getText(getApplicationContext(), messageKey.toString(), groupName);
            Object value = status.get(IntKeyStringDecoder.decode(140, ""));
            if (value != null && message.contains(IntKeyStringDecoder.decode(3, ""))) {
                message = AssetStore.formatTemplate(message, value);
            }
            return message;
        }
        Object message = status.get(XorStringDecoder.decode("", 1037));
        return message == null ? "" : message.toString();
    }

    /**
     * False while the session lasts. Once it has ended (the session token is gone) the screen is
     * left for the landing page and true tells the caller to ignore the response of opId.
     */
    public boolean isValidSession(String opId) {
        if (!HttpHelper.getSessionToken(this).equalsIgnoreCase("")) {
            return false;
        }
        logger.logChunked(getClass().getSimpleName(), "session ended, ignoring " + opId);
        handleLogout(false, false, null, null);
        return true;
    }

    // ---- session ----

    /** Checks the session when the app comes back; an expired session logs out. */
    public void callRequiredApisOnAppResumeFromBackground(boolean fromBackground) {
        if (HttpHelper.getSessionToken(this).equalsIgnoreCase("")) {
            return;
        }
        logger.logChunked(getClass().getSimpleName(), "resume check, from background: " + fromBackground);
        new SessionRequester().checkSession(this, new CompletionListener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
                handleLogout(false, false, null, null);
            }
        });
    }

    /**
     * Back to the landing page (the launcher) logged out; it shows the error message in a dialog
     * and the toast message in its toast line.
     */
    public void handleLogout(boolean forceReload, boolean logoutRequired, String errorMessage, String toastMessage) {
        MCSUserModel.getSharedInstance(this).resetValues();
        clearOndotNonPerisitentPref();
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(IntKeyStringDecoder.decode(731, ""), appIsCompanionAppEnabled);
        intent.putExtra(IntKeyStringDecoder.decode(-60, ""), 404);
        intent.putExtra(IntKeyStringDecoder.decode(4, ""), forceReload);
        if (errorMessage != null) {
            intent.putExtra(IntKeyStringDecoder.decode(3, "navufol"), errorMessage);
        }
        if (toastMessage != null) {
            intent.putExtra(IntKeyStringDecoder.decode(-90, "rhiz~Fi~}nwt"), toastMessage);
        }
        startActivity(intent);
        finish();
    }

    /** In SDK mode: tells the host app that the card app ends, and closes the screen. */
    public void sendExitCardAppCallback() {
        SessionLogout.logout(this);
        finish();
    }

    public void clearOndotNonPerisitentPref() {
        SharedPreferences preferences = getSharedPreferences(XorStringDecoder.decode("", 91), Context.MODE_PRIVATE);
        preferences.edit().clear().commit();
    }

    /** The stored passcode row of the signed-in subscriber. */
    public Cursor getPasscodeQueryCursor() {
        return getContentResolver().query(Uri.parse(PasscodeProvider.CONTENT_URI + "/"
                + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials()), null, null, null, null);
    }

    /** The passcode page opens only over a screen that is running and not in SDK-host hand-off. */
    public boolean canShowPasscodePage() {
        return !isFinishing() && !isStopped;
    }

    /** Logs the extras an intent carries to another app. */
    public void pringLogForParam(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            return;
        }
        for (String key : extras.keySet()) {
            logger.logChunked(getClass().getSimpleName(), key + " = " + extras.get(key));
        }
    }

    public boolean isStopped() {
        return isStopped;
    }

    public boolean isLocationPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The request that makes this device the subscriber's primary device. */
    public Map<String, Object> getPrimaryDevicePostData() {
        Map<String, Object> device = new HashMap<>();
        device.put(IntKeyStringDecoder.decode(2035, ""), DeviceInfoUtils.getDeviceIdentifier(this));
        Map<String, Object> deviceData = new HashMap<>();
        deviceData.put(IntKeyStringDecoder.decode(45, ""), device);
        Map<String, Object> postData = new HashMap<>();
        postData.put(IntKeyStringDecoder.decode(118, ""), DeviceInfoUtils.powerSum(8));
        postData.put(IntKeyStringDecoder.decode(6, ""), deviceData);
        return postData;
    }

    /** Replaces every match of the pattern in the input. */
    public String replaceAll(String input, String regex, String replacement) {
        return input.replaceAll(regex, replacement);
    }

    /** Shows the view when visible is true, else removes it from the layout. */
    public void setVisibility(boolean visible, View view) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Told of a touch that lands outside a shown view. */
    public interface OnTouchOutsideViewListener {
        void onTouchOutside(View view, MotionEvent event);
    }

    private View touchOutsideView;
    private OnTouchOutsideViewListener touchOutsideListener;

    /** Calls the listener when a touch starts outside the view while the view is shown. */
    public void setOnTouchOutsideViewListener(View view, OnTouchOutsideViewListener listener) {
        touchOutsideView = view;
        touchOutsideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN && touchOutsideView != null
                && touchOutsideView.getVisibility() == View.VISIBLE) {
            Rect bounds = new Rect();
            touchOutsideView.getGlobalVisibleRect(bounds);
            if (!bounds.contains((int) event.getRawX(), (int) event.getRawY())) {
                touchOutsideListener.onTouchOutside(touchOutsideView, event);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Deletes the files under dir that are older than the given number of days (-1: all of them)
     * and returns how many were deleted.
     */
    public static int clearCacheFolder(File dir, int numDays) {
        int deleted = 0;
        if (dir == null || !dir.isDirectory()) {
            return deleted;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return deleted;
        }
        long limit = new Date().getTime() - numDays * 24L * 60 * 60 * 1000;
        for (File child : children) {
            if (child.isDirectory()) {
                deleted += clearCacheFolder(child, numDays);
            }
            if (child.lastModified() < limit && child.delete()) {
                deleted++;
            }
        }
        return deleted;
    }
}
