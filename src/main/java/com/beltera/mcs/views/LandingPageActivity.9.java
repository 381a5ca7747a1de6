package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.beltera.mcs.ColorIds;
import com.beltera.mcs.DrawableIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.StringIds;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.http.HttpAuthModeEnum;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.http.VolleyHttpHandler;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.usermigration.UserMigrationSetup;

import java.io.File;

import sdk.core.api.common.ui.listeners.LandingPageCallback;

public class LandingPageActivity extends BaseActivity implements
        ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback
{
    private LinearLayout contentLayout;
    boolean stateFlag = false;
    private Button loginButton, getStartedButton;
    private LinearLayout bottomBarLayout;
    int retryCount = 0;
    private BroadcastReceiver landingReceiver = new ControllerStateReceiver(this);
    boolean companionSetupDone, bottomBarVisible;

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (BaseActivity.isRootedDevice) return;
        if (!BaseActivity.isAppVerifyEnabled) return;
        try
        {
            unregisterReceiver(screenOffReceiver);
            unregisterReceiver(landingReceiver);
        } catch (Exception ex)
        {

        }
    }

    @Override
    public void onNetworkError(String msg)
    {
        // Certificate problem in this auth mode: ask the user to update the app
        if (HttpAuthModeEnum.CERTIFICATE.getValue() == CardAppServerConfigManager.getInstance().getAuthMode().getValue()
                && msg.contains(XorStringDecoder.decode("", 10)))
        {
            String value = getString(StringIds.app_appName_value);
            String btnText = getString(StringIds.cert_expiry_button_text);
            showBlockingMessage(getPlayStoreAlert(this), value,
                    String.format(getString(StringIds.cert_expiry_msg), value), btnText, null, null);

        } else
        {
            onError();
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onNewIntent(Intent intent)
    {
        setIntent(intent);
        try
        {
            if (blockingMsgDialog != null && blockingMsgDialog.isShowing())
            {
                blockingMsgDialog.dismiss();
            }
        } catch (Exception e)
        {
        } finally
        {
            blockingMsgDialog = null;
        }
        handleLaunchIntent();
        handleIncomingIntent();
        launchPendingLogin();
    }

    @Override
    public void onReceiveActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onReceiveActivityResult(requestCode, resultCode, data);
        if (requestCode == 102)
        {
            if (appIsCompanionAppEnabled)
                if (resultCode == 202)
                {
                    HttpHelper.resetHost("", LandingPageActivity.this);
                    MCSUserModel.getSharedInstance(getApplicationContext()).
                            setFingerPrintAttemptedSubscriberId(null);
                    MCSUserModel.getSharedInstance(getApplicationContext())
                            .shouldFingerprintOptionEnabled(false);
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintAuthToken(null);
                    MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
                    launchCompanionIntro(false);
                } else if (data != null)
                {
                    if (data.getBooleanExtra(IntKeyStringDecoder.decode(945, ""), false))
                    {
                        Intent intent = new Intent(getApplicationContext(), PasscodeActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra(IntKeyStringDecoder.decode(89, ""), 1);
                        intent.putExtra(IntKeyStringDecoder.decode(12, ""), true);
                        getStartActivityForResultWrapper().launch(intent, 1007, this);
                    }
                }

        } else if (resultCode == 100)
        {
            if (contentLayout != null)
            {
                contentLayout.setVisibility(View.VISIBLE);
            }
        } else if (resultCode == 101)
        {
            if (contentLayout != null)
            {
                contentLayout.setVisibility(View.VISIBLE);
                loginButton.setVisibility(View.GONE);
                getStartedButton.setVisibility(View.VISIBLE);
                getStartedButton.setText(getString(StringIds.app_companion_get_started));
            }
        } else if (resultCode == 1011)
        {
            if (toastView != null)
            {
                toastView.clearAnimation();
                toastView.setVisibility(View.GONE);
            }

            // Reset the session: cancel requests and clear user data, caches and preferences
            VolleyHttpHandler.getInstance().cancelRequests(IntKeyStringDecoder.decode(11, ""));
            VolleyHttpHandler.getInstance().cancelRequests(IntKeyStringDecoder.decode(5, ""));
            MCSUserModel.getSharedInstance(LandingPageActivity.this).setFingerPrintAuthToken(null);
            MCSUserModel.getSharedInstance(getApplicationContext()).setFingerPrintForSub(null);
            MCSUserModel.getSharedInstance(getApplicationContext()).
                    setFingerPrintAttemptedSubscriberId(null);
            MCSUserModel.getSharedInstance(LandingPageActivity.this)
                    .setFiToken(SdkContext.getInstance().getAppConfig().getFiToken());
            MCSUserModel.getSharedInstance(LandingPageActivity.this).resetValues();
            clearOndotNonPerisitentPref();
            File AppBaseDir = new File(getFilesDir(), getResources().getString(StringIds.app_appName_value));
            clearCacheFolder(AppBaseDir, -1);
            SharedPreferences sharedPreferences = getSharedPreferences(IntKeyStringDecoder.decode(244, ""),
                    Context.MODE_PRIVATE);
            sharedPreferences.edit().clear().commit();
            LandingPageActivity.this.clearDatabase();
            bottomBarVisible = false;
            bottomBarLayout.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            setBottomBar(false, getBottomBarItems(), DrawableIds.menu_text_gray);
            setBottomBarColor(ContextCompat.getColor(LandingPageActivity.this,
                    ColorIds.app_landingpage_bottomBar_color));
            if (appIsCompanionAppEnabled && !companionSetupDone)
            {
                handleLaunchIntent();
            }
            requestData();
        } else if (resultCode == 1012)
        {
            if (data.getExtras() != null)
            {
                String accCode = data.getStringExtra(IntKeyStringDecoder.decode(6, ""));
                Intent loginActivityIntent = new Intent(getApplicationContext(), LoginActivity.class);
                loginActivityIntent.putExtra(IntKeyStringDecoder.decode(2565, ""), true);
                loginActivityIntent.putExtra(IntKeyStringDecoder.decode(70, ""), accCode);
                getStartActivityForResultWrapper().launch(loginActivityIntent, 0, this);
            }
        } else if (requestCode == 1007)
        {
            if (PushActionHandler.getSharedInstance().isNavigatingViaPush())
                PushActionHandler.getSharedInstance().sendBroadCast(this);
            if (controller == null)
            {
                controller = new LandingPageController(LandingPageActivity.this, LandingPageActivity.this);
            }
            boolean isMigrationCompleted =
                    getSharedPreferences(IntKeyStringDecoder.decode(6, ""), Context
                            .MODE_PRIVATE).getBoolean(IntKeyStringDecoder.decode(32, "")
                            + MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials(), false);
            if (isUserMigrationEnabled() && !isMigrationCompleted)
            {
                Intent intent = new Intent(this, UserMigrationSetup.class);
                startActivity(intent);
            } else
            {
                Intent fiSignUpIntent = OnDotAppUtils.getLaunchIntent(this);
                fiSignUpIntent.putExtra(IntKeyStringDecoder.decode(71, ""), appIsCompanionAppEnabled);
                fiSignUpIntent.putExtra(IntKeyStringDecoder.decode(5, ""), true);
                fiSignUpIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(fiSignUpIntent);
            }
            finish();
            broadCastSend(IntKeyStringDecoder.decode(217, ""));
        } else if (requestCode == 6677)
        {
            LandingPageActivity.setPasscodeFlag(false);
            if (resultCode == RESULT_OK)
            {
                requestData();
            } else
            {
                finish();
            }
        } else
        {
            if (controller == null)
            {
                controller = new LandingPageController(LandingPageActivity.this, LandingPageActivity.this);
            }
            if (!HttpHelper.getSessionToken(this).equalsIgnoreCase(""))
            {
                controller.sendRequest(IntKeyStringDecoder.decode(59, ""), null);
            }
        }
    }

    public void onUpdateComplete(String msg)
    {
        if (!bottomBarVisible)
        {
            updateLayout(true);
            bottomBarVisible = true;
        }
    }
}
