package com.beltera.mcs.views;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;

import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.constants.OndotConstants;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.InstallationId;
import com.beltera.mcs.utils.OnDotAppUtils;
import vendor.sdk.core.ui.dialog.callback.LandingPageCallback;
import java.security.KeyStore;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback
{
    private static String decodedKey;

    boolean companionSetupDone;

    KeyStore keyStore;
    SharedPreferences preferences;

    private String deviceToken = null;

    /**
     * handle intent that launched this activity
     */
    private void handleLaunchIntent()
    {
        deviceToken = null;

        if(appIsCompanionAppEnabled) {
            MCSUserModel.getSharedInstance(this).setParentPackageName(getString(StringResourceIds2.app_parentAppPackageName_value));
            MCSUserModel.getSharedInstance(this).settCustomerBankingName(getString(StringResourceIds2.app_parentAppName_value));
            if (getResources().getBoolean(BoolResourceIds.app_auto_redirect_companion_enabled)) {
                decodedKey = IntKeyStringDecoder.decode(-87, "");
            }

        }


        if (this.getIntent().getIntExtra(IntKeyStringDecoder.decode(3, ""), 0) != 404) {
            PushNavHander.getSharedInstance(this).resetValues();
        }

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(1566 / 253, ""))) {
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);
            String path = getIntent().getExtras().getString(IntKeyStringDecoder.decode(-4 + 52, ""));
            HttpHelper.processDeepLink(path, this);
            MCSUserModel.getSharedInstance(this).setFiToken(getIntent().getExtras().getString(OndotConstants.PrefName.FI_TOKEN.getName()));
            MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(getIntent().getExtras().getString(IntKeyStringDecoder.decode(820 / 139, "")));
            MCSUserModel.getSharedInstance(this).setPageRef(getIntent().getExtras().getString(IntKeyStringDecoder.decode(-1 + 64, "")));
            new InstallationId(this).setUuid(getIntent().getExtras().getString(IntKeyStringDecoder.decode(6, "")));

            if (!TextUtils.isEmpty(getIntent().getExtras().getString(IntKeyStringDecoder.decode(-55 + 64, "")))) {
                String cad = CryptoUtils.decrypt(getIntent().getExtras().getString(IntKeyStringDecoder.decode(101 + 94, "")).trim(), this);

                if (cad != null && !cad.isEmpty()) {
                    preferences.edit().putString(IntKeyStringDecoder.decode(59 + 27, ""), cad.trim()).commit();
                }

            }

            onPasscodeResult(true);

            if (getIntent().getExtras().getString(decodedKey) != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                parsePushNavData(getIntent().getExtras().getString(decodedKey));
            }
        }
        else if (getIntent() != null && this.getIntent().getData() != null && getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(21 * 27, "")) != null) {
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);
            String dataE = getIntent().getData().getEncodedQuery();
            if (dataE != null && dataE.contains("")) {
                // split the query into its parameters
                String result[] = dataE.split("");
                String path = null;
                String fiToken = null;
                String userCode = null;
                String pageRef = null;
                String push = null;
                for (int k = 0; k < result.length; k++) {
                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(165, ""))) {
                        path = result[k].replace(IntKeyStringDecoder.decode(186, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(OndotConstants.PrefName.FI_TOKEN.getName())) {
                        fiToken = result[k].replace(OndotConstants.PrefName.FI_TOKEN.getName() + "", "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(3, ""))) {
                        userCode = result[k].replace(IntKeyStringDecoder.decode(4, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(20, ""))) {
                        pageRef = result[k].replace(IntKeyStringDecoder.decode(441, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(decodedKey)) {
                        push = (result[k].replace(decodedKey + "", ""));

                    }
                }

                if (!TextUtils.isEmpty(push)) {
                    PushNavHander.getSharedInstance(this).resetValues();
                    PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                    PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                    parsePushNavData(push);
                }

                HttpHelper.processDeepLink(path, this);
                MCSUserModel.getSharedInstance(this).setFiToken(fiToken);
                MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(userCode);
                MCSUserModel.getSharedInstance(this).setPageRef(pageRef);

                new InstallationId(this).setUuid(getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(609, "")));
                if (userCode != null) {
                    preferences.edit().putString(IntKeyStringDecoder.decode(61 - 49, ""), CryptoUtils.decrypt(userCode, this).trim()).commit();
                }
                onPasscodeResult(true);
            }

        }
        else if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(IntKeyStringDecoder.decode(-48 - 55, ""))) {

            isSSODataLoading = true;
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);

            MCSUserModel.getSharedInstance(this).setPageRef(getIntent().getExtras().getString(IntKeyStringDecoder.decode(368 / 88, "")));

            StringBuilder textChunk = new StringBuilder();
            logger.log(IntKeyStringDecoder.decode(80 + 24, ""),textChunk.append(IntKeyStringDecoder.decode(5, "")).append(getIntent().getExtras().getString(IntKeyStringDecoder.decode(107+-80, ""))).toString());
            MCSUserModel.getSharedInstance(this).setCCPageRef(null);
            if (getIntent().getExtras().getString(decodedKey) != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                String pushNavData =getIntent().getExtras().getString(decodedKey);
                parsePushNavData(pushNavData);
                textChunk = new StringBuilder();
                logger.log(IntKeyStringDecoder.decode(15 - 37, ""), textChunk.append(IntKeyStringDecoder.decode(4, "")).append(pushNavData).toString());
            }

            deviceToken = getIntent().getExtras().getString(IntKeyStringDecoder.decode(527 / 85, ""));
            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(2379, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(18 + 36, ""), null);
            onPasscodeResult(true);
        }
        else if (getIntent() != null && getIntent().getData() != null && getIntent().getData().getQueryParameter(IntKeyStringDecoder.decode(62 - 55, "")) != null) {
            OnDotAppUtils.updateLaunchFlag(getApplicationContext(),false);

            String dataE = getIntent().getData().getEncodedQuery();
            logger.log(IntKeyStringDecoder.decode(3, ""), dataE);

            String path = null;
            String userCode = null;
            String push = null;
            if (dataE != null && dataE.contains("")) {
                // split the query into its parameters
                String result[] = dataE.split("");

                for (int k = 0; k < result.length; k++) {
                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(5, ""))) {
                        userCode = result[k].replace(IntKeyStringDecoder.decode(4, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(IntKeyStringDecoder.decode(459, ""))) {
                        path = result[k].replace(IntKeyStringDecoder.decode(3, ""), "");
                        continue;
                    }

                    if (result[k] != null && result[k].contains(decodedKey)) {
                        push = (result[k].replace(decodedKey + "", ""));
                    }
                }
            }

            MCSUserModel.getSharedInstance(this).setPageRef(path);
            MCSUserModel.getSharedInstance(this).setCCPageRef(null);
            if (push != null) {
                PushNavHander.getSharedInstance(this).resetValues();
                PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);
                parsePushNavData(push);
            }


            deviceToken = userCode;
            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(13, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(45 * 53, ""), null);
            onPasscodeResult(true);
        }

        // These conditions check to see if a Parent app call is being made and set appropriate flags

        else if(!getParentAppPreference(IntKeyStringDecoder.decode(22, "")).isEmpty()) {
            onPasscodeResult(true);

            if(keyStore == null)
            {
                loadKeyStoreAliases();
            }

            String keyAlias = IntKeyStringDecoder.decode(89, "");
            //Grabbing the link
            String RecoveredLink = CryptoUtils.lookup(keyAlias, getParentAppPreference(IntKeyStringDecoder.decode(58 + 105, "")), this);
            HttpHelper.processDeepLink(RecoveredLink, this);

            //Grabbing the FiToken
            MCSUserModel.getSharedInstance(this).setFiToken(CryptoUtils.lookup(IntKeyStringDecoder.decode(143, ""), getParentAppPreference(OndotConstants.PrefName.FI_TOKEN.getName()), this));
            //Grabbing the Usercode
            MCSUserModel.getSharedInstance(this).setUniqueSubscriberCredentials(CryptoUtils.lookup(IntKeyStringDecoder.decode(155, ""), getParentAppPreference(IntKeyStringDecoder.decode(34 - 48, "")), this));


            //Functions to clear the stored shared preference and key
            clearParentAppCredentials();

        }else if (!getParentAppPreference(IntKeyStringDecoder.decode(4, "")).isEmpty())
        {
            onPasscodeResult(true);

            if(keyStore == null)
            {
                loadKeyStoreAliases();
            }

            //Get the device token from shared preference and decrypt it
            String keyAlias = IntKeyStringDecoder.decode(117, "");

            deviceToken = CryptoUtils.lookup(keyAlias,getParentAppPreference(IntKeyStringDecoder.decode(6, "")), this);

            if (controller == null) {
                controller = new LandingPageController(this, this);
            }

            controller.executeRequest(IntKeyStringDecoder.decode(1025, ""), null);
            controller.executeRequest(IntKeyStringDecoder.decode(869 / 170, ""), null);

            onPasscodeResult(true);
        }
    }



}
