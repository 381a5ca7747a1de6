package com.beltera.mcs.views;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ViewSwitcher;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.model.PushActionHandler;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.views.userjourney.CompanionAppDialogActivity;
import com.beltera.mcs.views.userjourney.CompanionAppPresenter;

public class LandingPageActivity extends NavigationDrawerActivity implements ViewSwitcher.ViewFactory,
    View.OnClickListener,
    g.a.a.a.d.a.a_2 {

    private static final int PUSH_INDEX = 500;

    private static final int ALARM_IMPORTANT_DIALOG_REQUEST_CODE = 0;


    private CompanionAppPresenter userJourneyController;

    int retryCount = 0;

    boolean firstPushFlag = false;
    boolean secondPushFlag = false;
    boolean thirdPushFlag = false;

    private void handleIncomingIntent() {
        firstPushFlag = false;

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(5, ""))) {

            if (getIntent().getExtras().getInt(IntKeyStringDecoder.decode(74, "")) == PUSH_INDEX) {

                if (getIntent().hasExtra(IntKeyStringDecoder.decode(4, "")) &&
                    getIntent().getStringExtra(IntKeyStringDecoder.decode(4, "")).length() > 0) {
                    //Call navigation handler
                    PushNavHander pushNavHander = PushNavHander.getSharedInstance(this);
                    pushNavHander.resetValues();
                    PushNavHander.getSharedInstance(this).logoutWhileNavigating(true);
                    PushNavHander.getSharedInstance(this).setNavigatingViaPush(true);

                    PushNavHander.getSharedInstance(this).setKey(getIntent().getStringExtra
                        (IntKeyStringDecoder.decode(51, "")));
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(58, "")) &&
                        getIntent().getStringExtra(IntKeyStringDecoder.decode(188, ""))
                            .length() > 0) {
                        PushNavHander.getSharedInstance(this).setId(getIntent().getStringExtra
                            (IntKeyStringDecoder.decode(210, "")));
                    }
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(315, "")) && getIntent()
                        .getStringExtra(IntKeyStringDecoder.decode(161, "")) != null) {
                        PushNavHander.getSharedInstance(this).setSubscriberId(getIntent()
                            .getStringExtra(IntKeyStringDecoder.decode(5, "")));
                    }
                    if (getIntent().hasExtra(IntKeyStringDecoder.decode(725, ""))) {
                        PushNavHander.getSharedInstance(this).setTransactionTime(getIntent()
                            .getLongExtra(IntKeyStringDecoder.decode(-100, ""), Long
                                .MIN_VALUE));
                    }
                }

                firstPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(627, ""), false);
                secondPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(5, ""), false);
                thirdPushFlag = getIntent()
                    .getBooleanExtra(IntKeyStringDecoder.decode(943, ""), false);
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(-44,
            "")) && getIntent().getBooleanExtra(IntKeyStringDecoder.decode(5, ""), false)) {
            SharedPreferences sharedPreferences = getSharedPreferences(IntKeyStringDecoder.decode(
                6, ""), MODE_PRIVATE);

            int notificationId = sharedPreferences.getInt(IntKeyStringDecoder.decode(
                161, ""),
                -1);
            int receivedId = getIntent().getIntExtra(IntKeyStringDecoder.decode(
                3, ""),
                -1);

            // Only act on the notification whose id matches the stored one, then clear it
            if (notificationId != -1 &&
                notificationId == receivedId) {
                logger.logChunked("",
                    IntKeyStringDecoder.decode(2183, ""));

                if (!TextUtils.isEmpty(getIntent().getAction()) &&
                    IntKeyStringDecoder.decode(75, "").equalsIgnoreCase(getIntent().getAction())) {
                    PushActionHandler.getSharedInstance().setNavigatingViaPush(true);
                }

                sharedPreferences.edit().putInt
                    (IntKeyStringDecoder.decode(36, ""), -1)
                    .commit();
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(91, "")) && getIntent()
            .getBooleanExtra(IntKeyStringDecoder.decode(-30, ""), false)) {
            SharedPreferences sharedPref = getSharedPreferences
                (IntKeyStringDecoder.decode(407, ""),
                    MODE_PRIVATE);

            int loadedNotificationId = sharedPref.getInt(IntKeyStringDecoder.decode(28, ""),
                -1);
            int incomingNotificationId = getIntent().getIntExtra(IntKeyStringDecoder.decode
                (5, ""), -1);

            // Only act on the notification whose id matches the stored one, then clear it
            if (loadedNotificationId != -1 &&
                loadedNotificationId == incomingNotificationId) {
                logger.logChunked("",
                    IntKeyStringDecoder.decode(-32, ""));

                PushActionHandler.getSharedInstance().setActionNotification(true);

                PushActionHandler.getSharedInstance().setPushDataString(getIntent()
                    .getStringExtra(IntKeyStringDecoder.decode
                        (20, "")));

                sharedPref.edit().putInt(IntKeyStringDecoder.decode(1121, ""),
                    -1)
                    .commit();
            }
        }

        if (getIntent().hasExtra(IntKeyStringDecoder.decode(2067, ""))) {
            NotificationManager notificationManager = (NotificationManager) getSystemService
                (IntKeyStringDecoder.decode(20, ""));
            notificationManager
                .cancel(getIntent().getIntExtra(IntKeyStringDecoder.decode
                    (175, ""),
                    -1));

        }
    }

    private void launchCompanionAppDialog() {
        Intent i = new Intent(getApplicationContext(), CompanionAppDialogActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getStartActivityForResultWrapper().launch(i, ALARM_IMPORTANT_DIALOG_REQUEST_CODE, this);
    }

    private CompanionAppPresenter getUserJourneyController() {
        if (userJourneyController == null) {
            userJourneyController = new CompanionAppPresenter(this);
        }
        return userJourneyController;
    }
}
