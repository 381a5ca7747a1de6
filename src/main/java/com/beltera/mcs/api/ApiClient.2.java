package com.beltera.mcs.api;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.constants.FlagHolder;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.push.actions.ActionablePushReceiver;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.sdk.internal.ApiResponseHandler;
import com.beltera.mcs.utils.CryptoUtils;
import com.beltera.mcs.utils.SessionRequester;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.reportloststolen.lostcardstatus.LostCardStatusPresenter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApiClient {

    private void handleResponse(Map<String, Object> requestParams, Map<String, Object> apiResponse, ErrorResponseListener responseListener, Context context) {
        if (apiResponse == null) {
            return;
        }
        String guardText = "";
        int guard = Integer.parseInt("0");
        int guardStep = 4;
        String credentialsKey = null;
        Object credentials = null;
        Object resultValue;
        if (guard != 0) {
            resultValue = null;
        } else {
            resultValue = apiResponse.get(XorStringDecoder.decode("", 4));
        }
        if (resultValue instanceof Map) {
            Map data = (Map) resultValue;

            // Parse int error code if a API error response.
            int code;
            try {
                code = Integer.parseInt(data.get(XorStringDecoder.decode("", 1)).toString());
            } catch (ClassCastException castException) {
                code = (Integer) data.get(XorStringDecoder.decode("", 7));
            }

            if (apiResponse.size() > 0 && apiResponse.containsKey(XorStringDecoder.decode("", 693))) {
                String requestAction = (String) apiResponse.get(XorStringDecoder.decode("", 16));

                if (responseListener instanceof SessionRequester) {
                    responseListener.onResponse(apiResponse);
                    return;
                }

                String pendingText = "";
                if (code != 0) {
                    if (code != 1) {
                        if (code != 2) {
                            if (code != 3 && code != 4) {
                                switch (code) {
                                    case 50:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(50, context);
                                        break;
                                    case 51:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(51, context);
                                        break;
                                    case 52:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(52, context);
                                        break;
                                    case 53:
                                        responseListener.onError(-1, "");
                                        showDeprecatedNotice(53, context);
                                        break;
                                    default:
                                        if (responseListener != null) {
                                            responseListener.onResponse(apiResponse);
                                        }
                                        return;
                                }
                            }
                        } else {
                            String oType;
                            if (data != null && data.containsKey(XorStringDecoder.decode("", 161))
                                    && data.get(XorStringDecoder.decode("", 4)) != null) {
                                oType = data.get(XorStringDecoder.decode("", 147)).toString();
                            } else {
                                oType = null;
                            }
                            if (oType != null && (oType.equalsIgnoreCase(XorStringDecoder.decode("", 1953))
                                    || oType.equalsIgnoreCase(XorStringDecoder.decode("", 385))
                                    || oType.equalsIgnoreCase(XorStringDecoder.decode("", 285)))) {
                                MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                                String stepText;
                                String sdkFiToken;
                                int tokenStep;
                                if (Integer.parseInt("0") != 0) {
                                    stepText = "";
                                    sdkFiToken = null;
                                    tokenStep = 10;
                                } else {
                                    sdkFiToken = SdkContext.getInstance().getSession().getFiToken();
                                    stepText = "";
                                    tokenStep = 15;
                                }
                                PrefsListStore prefsStore;
                                if (tokenStep != 0) {
                                    sharedInstance.setFiToken(sdkFiToken);
                                    prefsStore = PrefsListStore.getInstance(context);
                                    stepText = "";
                                } else {
                                    prefsStore = null;
                                }
                                int keyGuard = Integer.parseInt(stepText);
                                int keyDividend = 256;
                                String keyText;
                                int keyDivisor;
                                if (keyGuard != 0) {
                                    keyText = null;
                                    keyDivisor = 256;
                                } else {
                                    keyDividend = 871;
                                    keyDivisor = 228;
                                    keyText = "";
                                }
                                if (prefsStore.contains(XorStringDecoder.decode(keyText, keyDividend / keyDivisor))) {
                                    MCSUserModel.getSharedInstance(context).setFingerPrintAuthToken(null);
                                }
                                if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "")
                                        .equals(requestAction)) {
                                    String templateDescription = AssetStore.getInstance().getText(context, oType, null);

                                    //Formatting the template message.
                                    sendLocalBroadcast(context,
                                            templateDescription != null && templateDescription.length() > 0
                                            && data.containsKey(XorStringDecoder.decode("", 5))
                                            && templateDescription.contains(XorStringDecoder.decode("", 168))
                                            ? AssetStore.formatTemplate(templateDescription,
                                            data.get(XorStringDecoder.decode("", 2255))) : templateDescription);
                                }
                            }
                        }
                    } else {
                        String oType;
                        if (data != null && data.containsKey(XorStringDecoder.decode("", -66))
                                && data.get(XorStringDecoder.decode("", 361)) != null) {
                            oType = data.get(XorStringDecoder.decode("", 130)).toString();
                        } else {
                            oType = null;
                        }
                        if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1353)
                                : "").equals(requestAction) && !(Integer.parseInt("0")
                                == 0 ? XorStringDecoder.decode("", 1711) : "").equals(requestAction)
                                && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "")
                                .equals(requestAction) || oType == null
                                || !oType.equalsIgnoreCase(XorStringDecoder.decode("", 27))) {
                            if (!XorStringDecoder.decode("",
                                    Integer.parseInt("0") != 0 ? 1 : 74).equals(requestAction) && !(Integer.parseInt("0") == 0
                                    ? XorStringDecoder.decode("", 3) : "").equals(requestAction)) {
                                if (!matchesSdkListener(requestAction, responseListener)) {
                                    sendLocalBroadcast(context, null);
                                }
                            } else {
                                String templateDescription = AssetStore.getInstance().getText(context, oType, null);

                                //Formatting the template message.
                                sendPackageBroadcast(context,
                                        data.containsKey(XorStringDecoder.decode("", -64))
                                        && templateDescription.contains(XorStringDecoder.decode("", -37))
                                        ? AssetStore.formatTemplate(templateDescription,
                                        data.get(XorStringDecoder.decode("", 851)))
                                        : templateDescription);
                            }
                        }
                    }
                }

                boolean isListData = (Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 178) : "").equals(requestAction);
                int keyIndex = 0;
                if (isListData) {
                    if (code == 0) {
                        Iterator iterate = ((ArrayList) (Integer.parseInt("0") != 0 ? null
                                : apiResponse.get(XorStringDecoder.decode("", 4)))).iterator();
                        // Keep the last entry of the returned list.
                        HashMap hm = null;
                        while (iterate.hasNext()) {
                            hm = (HashMap) iterate.next();
                        }
                        if (hm != null) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            int tokenStep;
                            Object fiToken;
                            if (Integer.parseInt("0") != 0) {
                                tokenStep = 13;
                                fiToken = null;
                            } else {
                                fiToken = hm.get(XorStringDecoder.decode("", 47));
                                tokenStep = 4;
                            }
                            Object initialLogin;
                            if (tokenStep != 0) {
                                sharedInstance.setFiToken((String) fiToken);
                                initialLogin = hm.get(XorStringDecoder.decode("", 72));
                            } else {
                                initialLogin = null;
                            }
                            if (initialLogin instanceof Boolean) {
                                MCSUserModel.getSharedInstance(context).setInitialLogin(Boolean.valueOf(initialLogin.toString()));
                            }
                            Object uniqueCredentials = hm.get(XorStringDecoder.decode("", 4));
                            if (uniqueCredentials != null) {
                                MCSUserModel credentialsModel = MCSUserModel.getSharedInstance(context);
                                String stepText;
                                int prefStep;
                                if (Integer.parseInt("0") != 0) {
                                    stepText = "";
                                    prefStep = 15;
                                } else {
                                    credentialsModel.setUniqueSubscriberCredentials(uniqueCredentials.toString());
                                    stepText = "";
                                    prefStep = 7;
                                }
                                SharedPreferences sharedPreferences;
                                if (prefStep != 0) {
                                    sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("",
                                            153), 0);
                                    prefStep = 0;
                                    stepText = "";
                                } else {
                                    prefStep += 10;
                                    sharedPreferences = null;
                                }
                                SharedPreferences.Editor editor;
                                if (Integer.parseInt(stepText) != 0) {
                                    prefStep += 4;
                                    pendingText = stepText;
                                    editor = null;
                                } else {
                                    editor = sharedPreferences.edit();
                                    prefStep += 15;
                                }
                                int keyOffset;
                                if (prefStep != 0) {
                                    keyIndex = 62;
                                    credentialsKey = "";
                                    credentials = credentialsKey;
                                    keyOffset = 85;
                                } else {
                                    keyOffset = 0;
                                    guardText = pendingText;
                                }
                                if (Integer.parseInt(guardText) == 0) {
                                    credentialsKey = XorStringDecoder.decode(credentialsKey, keyOffset + keyIndex);
                                    credentials = credentialsKey;
                                }
                                editor.putString(credentialsKey, CryptoUtils.decrypt(uniqueCredentials.toString(), context)).commit();
                            }
                            credentials = uniqueCredentials;
                        }
                        ContentValues values = new ContentValues();
                        if (credentials != null) {
                            values.put(XorStringDecoder.decode("", 4), credentials.toString());
                        }
                        if (hm != null && hm.get(XorStringDecoder.decode("", 3)) != null) {
                            values.put(XorStringDecoder.decode("", 4), (String) hm.get(XorStringDecoder.decode("", 1425)));
                        }
                        context.getContentResolver().insert(SubscriberProvider.CONTENT_URI, values);
                    }
                    if (responseListener != null) {
                        responseListener.onResponse(apiResponse);
                    }
                    return;
                }

                boolean isSync = (Integer.parseInt("0") == 0
                        ? XorStringDecoder.decode("", 91)
                        : "").equals(requestAction);
                int syncStep = 12;
                if (isSync) {
                    if (code == 0) {
                        Iterator iterate = ((ArrayList) (Integer.parseInt("0") != 0 ? null
                                : apiResponse.get(XorStringDecoder.decode("", 3)))).iterator();
                        // Keep the last entry of the returned list.
                        HashMap object = null;
                        while (iterate.hasNext()) {
                            object = (HashMap) iterate.next();
                        }
                        if (object != null && object.get(XorStringDecoder.decode("", 5)) != null
                                && object.get(XorStringDecoder.decode("", 139)).toString().length() > 0) {
                            String token = (String) object.get(XorStringDecoder.decode("", -78));
                            if (!token.equalsIgnoreCase(MCSUserModel.getSharedInstance(context).getFiToken())) {
                                MCSUserModel.getSharedInstance(context).systemMessageAlreadyDisplayed(false);
                            }
                            MCSUserModel.getSharedInstance(context).setFiToken(token);
                        }
                        Object uniqueCredentials;
                        if (object != null) {
                            uniqueCredentials = object.get(XorStringDecoder.decode("", 27));
                        } else {
                            uniqueCredentials = null;
                        }
                        if (uniqueCredentials != null) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            String stepText;
                            if (Integer.parseInt("0") != 0) {
                                stepText = "";
                            } else {
                                sharedInstance.setUniqueSubscriberCredentials(uniqueCredentials.toString());
                                syncStep = 5;
                                stepText = "";
                            }
                            SharedPreferences sharedPreferences;
                            if (syncStep != 0) {
                                sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("", 5), 0);
                                stepText = "";
                                syncStep = 0;
                            } else {
                                syncStep += 10;
                                sharedPreferences = null;
                            }
                            SharedPreferences.Editor editor;
                            if (Integer.parseInt(stepText) != 0) {
                                syncStep += 9;
                                editor = null;
                            } else {
                                editor = sharedPreferences.edit();
                                syncStep += 6;
                                stepText = "";
                            }
                            int keyOffset;
                            String keyText;
                            if (syncStep != 0) {
                                keyIndex = 54;
                                keyOffset = -22;
                                keyText = "";
                                stepText = "";
                            } else {
                                keyOffset = 0;
                                keyText = null;
                            }
                            editor.putString(Integer.parseInt(stepText) == 0 ? XorStringDecoder.decode(keyText, keyIndex + keyOffset) : keyText,
                                    CryptoUtils.decrypt(uniqueCredentials.toString(), context)).commit();
                        }
                        if (object != null && object.get(XorStringDecoder.decode("", 6)) != null
                                && object.get(XorStringDecoder.decode("", 220)).toString().length() > 0) {
                            MCSUserModel sharedInstance = MCSUserModel.getSharedInstance(context);
                            Object fingerPrintToken;
                            if (Integer.parseInt("0") != 0) {
                                pendingText = "";
                                guardStep = 7;
                                fingerPrintToken = null;
                            } else {
                                fingerPrintToken = object.get(XorStringDecoder.decode("", 3));
                            }
                            if (guardStep != 0) {
                                sharedInstance.setFingerPrintAuthToken((String) fingerPrintToken);
                                sharedInstance = MCSUserModel.getSharedInstance(context);
                            } else {
                                guardText = pendingText;
                            }
                            sharedInstance.setFingerPrintForSub(Integer.parseInt(guardText) != 0 ? null
                                    : MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                            MCSUserModel.getSharedInstance(context).shouldFingerprintOptionEnabled(true);
                        }
                        ContentValues values = new ContentValues();
                        if (uniqueCredentials != null) {
                            values.put(XorStringDecoder.decode("", 91), uniqueCredentials.toString());
                        }
                        if (object != null && object.get(XorStringDecoder.decode("", 61)) != null) {
                            values.put(XorStringDecoder.decode("", 136), (String) object.get(XorStringDecoder.decode("", 130)));
                        }
                        if (values.size() > 0) {
                            context.getContentResolver().insert(SubscriberProvider.CONTENT_URI, values);
                        }
                    }
                    notifyResponse(responseListener, apiResponse);
                    return;
                }

                if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 75) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 84) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 527) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 713) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 11) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 41) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 125) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 123) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 67) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1075) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 93) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 90) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 165) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 41) : "").equals(requestAction)
                        && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 2145) : "").equals(requestAction)) {
                    if (!(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 37) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 148) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 113) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 46) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 230) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 53) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1645) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 135) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 899) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 136) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 45) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 40) : "").equals(requestAction)
                            && !(responseListener instanceof ActionablePushReceiver)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 2805) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 45) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 215) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 73) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 192) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 171) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 99) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 561) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", -76) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 12) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 96) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1081) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 26) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", -25) : "").equals(requestAction)
                            && !XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 39).equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 15) : "").equals(requestAction)
                            && !XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 146).equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 55) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 112) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 7) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 85) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 3) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 117) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 4) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 36) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 85) : "").equals(requestAction)
                            && !(Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 6) : "").equals(requestAction)) {
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 1071) : "").equals(requestAction)) {
                            if (code != 0 && code != 4) {
                                SharedPreferences sharedPreferences = context.getSharedPreferences(XorStringDecoder.decode("", 3),
                                        0);
                                if (Integer.parseInt("0") == 0) {
                                    sharedPreferences.edit().clear().apply();
                                }
                                MCSUserModel.getSharedInstance(context).setOndotSessionId(null);
                            }
                            notifyResponse(responseListener, apiResponse);
                            return;
                        }
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 435) : "").equals(requestAction)) {
                            if (code != 0) {
                                if (!(responseListener instanceof LandingPageController)
                                        && !(responseListener instanceof ApiResponseHandler)) {
                                    return;
                                }
                            } else {
                                FlagHolder.setEnabled(false);
                            }
                            notifyResponse(responseListener, apiResponse);
                            return;
                        }
                        if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 71) : "").equals(requestAction)
                                && responseListener instanceof ApiResponseHandler) {
                            responseListener.onResponse(apiResponse);
                        } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 5) : "").equals(requestAction)
                                && responseListener instanceof LostCardStatusPresenter) {
                            responseListener.onResponse(apiResponse);
                        } else if (code == 4 && ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 903)
                                : "").equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 56)
                                : "").equals(requestAction)
                                || XorStringDecoder.decode("",
                                Integer.parseInt("0") != 0 ? 1 : 60).equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 123)
                                : "").equals(requestAction) || (Integer.parseInt("0") == 0
                                ? XorStringDecoder.decode("", 6) : "").equals(requestAction))) {
                            notifyResponse(responseListener, apiResponse);
                        }
                    } else if ((Integer.parseInt("0") == 0 ? XorStringDecoder.decode("", 915) : "").equals(requestAction)
                            && responseListener instanceof LostCardStatusPresenter) {
                        responseListener.onResponse(apiResponse);
                    } else {
                        notifyResponse(responseListener, apiResponse);
                    }

                    if (requestParams == null) {
                        return;
                    }
                    dispatchWithCallback(createPostRequest(requestAction, requestParams, apiResponse, null), null, context,
                            responseListener, XorStringDecoder.decode("", 6));
                    return;
                }
                notifyResponse(responseListener, apiResponse);
            }
        }
    }
}
