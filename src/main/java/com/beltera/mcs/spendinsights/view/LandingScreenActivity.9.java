package com.beltera.mcs.spendinsights.view;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.PendingApplicationsView;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.spendinsights.adapter.DigitalWalletAdapter;
import com.beltera.mcs.spendinsights.interfaces.CentroidRequestCallback;
import com.beltera.mcs.spendinsights.interfaces.MerchantInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.MonthlyInsightCallback;
import com.beltera.mcs.spendinsights.interfaces.ProgressCallback;
import com.beltera.mcs.spendinsights.interfaces.ResultCallback;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.PrefsListStore;
import com.beltera.mcs.views.NavigationDrawerActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LandingScreenActivity extends NavigationDrawerActivity implements View.OnClickListener, AppUpdateListener,
        ProgressCallback, ResultCallback, AdapterView.OnItemClickListener, MonthlyInsightCallback,
        CentroidRequestCallback, MerchantInsightCallback,
        CreditWellnessView, PendingApplicationsView, WorkflowCallback {

    private long lastRefreshTime = 0L;

    protected boolean deferredLoad = false;

    private ShimmerFrameLayout shimmerLayout;

    private boolean isDataLoaded;
    private boolean dataLoaded2 = true;

    private BroadcastReceiver broadcastReceiver;
    private String emptyMessage = "";

    private DigitalWalletAdapter walletAdapter;

    @Override
    public void onData(Map<String, Object> data) {
        dismissLoadingDialog();

        if (data == null || data.size() == 0)
            return;

        logger.logChunked(XorStringDecoder.decode("",299), XorStringDecoder.decode("",126) + data);
        String opId = getOpId(data);

        if (opId.equals(XorStringDecoder.decode("",3))) {
            onUpdateComplete(null);
            handleLocationMonitoringResponse(data);
        } else if (data.containsKey(XorStringDecoder.decode("",153)) && (XorStringDecoder.decode("",27).equalsIgnoreCase((String) data.get(XorStringDecoder.decode("",55)))  )) {
            ArrayList wallets = (ArrayList) data.get(XorStringDecoder.decode("",6));
            for (Object ob : wallets) {
                if (ob == null) {
                    continue;
                }
                handlePaymentProfileResponse(ob);
            }
        } else if (opId.equals(XorStringDecoder.decode("",31))) {
            int deviceId = DeviceInfoUtils.powerSum(new int[]{0, 1, 5});
            Map<String, Object> payload = new HashMap<>();
            payload.put(XorStringDecoder.decode("",4), deviceId);
            controller.sendRequest(XorStringDecoder.decode("",-30), payload);
        } else if (opId.equals(XorStringDecoder.decode("",371))) {
            final List<Map> beaconList = (List<Map>) data.get(XorStringDecoder.decode("",-33));
            if(beaconList != null && !beaconList.isEmpty()) {
                for (Map beaconObject : beaconList) {
                    if (beaconObject != null && beaconObject.containsKey(XorStringDecoder.decode("",165)) &&
                            beaconObject.get(XorStringDecoder.decode("",5)) != null) {
                        Map message = (Map) beaconObject.get(XorStringDecoder.decode("",4));
                        if(message!= null && message.containsKey(XorStringDecoder.decode("",385)) &&
                                        message.get(XorStringDecoder.decode("",625)) != null){
                                    if (!TextUtils.isEmpty(message.get(XorStringDecoder.decode("",4)).toString())){
                                        emptyMessage = message.get(XorStringDecoder.decode("",4)).toString();
                                    }
                                    List<String> beaconIDListLocal = PrefsListStore.getInstance(getApplicationContext()).getNames();
                                    if (beaconIDListLocal == null || beaconIDListLocal.isEmpty()) {
                                        showFeatureNotice(emptyMessage);
                                    } else {
                                        showItemDialogs(PrefsListStore.getInstance(getApplicationContext()).getNames(), emptyMessage );
                                    }
                                }
                    }
                }
            }
        } else if (opId.equals(XorStringDecoder.decode("",39))) {
            Map responseParams = getResponseData(data);
            if (responseParams == null) {
                return;
            }
            int resCode = -1;
            String errormessage = "";
            try {
               if (responseParams.containsKey(XorStringDecoder.decode("",6))) {
                    resCode = Integer.parseInt(responseParams.get(XorStringDecoder.decode("",-8)).toString());
                }
                if (responseParams.containsKey(XorStringDecoder.decode("",897)) && responseParams.get(XorStringDecoder.decode("",-72)) != null) {
                    String errorDescriptionKey = responseParams.get(XorStringDecoder.decode("",4)).toString();
                    errormessage = AssetStore.getInstance().getText(getApplicationContext(), errorDescriptionKey, null);
                    if (responseParams.containsKey(XorStringDecoder.decode("",3)) && errormessage.contains(XorStringDecoder.decode("",6))) {
                        errormessage = AssetStore.formatTemplate(errormessage, responseParams.get(XorStringDecoder.decode("",-73)));
                    }
                } else if (responseParams.containsKey(XorStringDecoder.decode("",2695)) && responseParams.get(XorStringDecoder.decode("",95)) != null) {
                    errormessage = responseParams.get(XorStringDecoder.decode("",14)).toString();
                }
            } catch (ClassCastException e) {
                logger.logError(XorStringDecoder.decode("",185), e.getMessage());
            }

            switch (resCode) {
                case 0:
                    isDataLoaded = true;
                    requestData();
                    new Handler().postDelayed(() -> retryAfterPasscodeUnlock(),
                            getResources().getInteger(DimenResourceIds.app_global_retryRequestTimePasscodeUnlock_value));
                    break;
                case 2:
                    if (errormessage.length() > 0) {
                        showToast(errormessage, false);
                    }
                    break;
                case -1:
                    if (errormessage.length() > 0) {
                        showToast(errormessage, false);
                    }
                    break;
            }
        }
        else if (opId.equals(XorStringDecoder.decode("",0x06))) {
            int deviceId = DeviceInfoUtils.powerSum(new int[]{0, 1});
            Map<String, Object> payload = new HashMap<>();
            payload.put(XorStringDecoder.decode("",1677), deviceId);
            controller.sendRequest(XorStringDecoder.decode("",-85), payload);
        } else if (opId.equals(XorStringDecoder.decode("",0x06))) {
            callRequiredApisOnAppResumeFromBackground(false);
        } else if (opId.equals(XorStringDecoder.decode("",0x67))) {
            Map responseParams = getResponseData(data);
            if (responseParams == null) {
                return;
            }
            int resCode = -1;
            if (responseParams.containsKey(XorStringDecoder.decode("",0x0E07)))
                resCode = Integer.parseInt(responseParams.get(XorStringDecoder.decode("",0x1D)).toString());

            switch (resCode) {
                case 4:
                    String message = getApplicationContext().getString(StringResourceIds2.app_partial_success_cardlist);
                    showToast(message, true);
                    break;
                default:
                    break;
            }
        } else {
            Map responseParams = getResponseData(data);
            int resCode = responseParams != null ? Integer.parseInt(responseParams.get(XorStringDecoder.decode("",-30)).toString()) : 0;
            if (resCode != 0 && responseParams != null) {
                String errormessage = "";
                try {
                    if (responseParams.containsKey(XorStringDecoder.decode("",0xFF)) && responseParams.get(XorStringDecoder.decode("",-17)) != null && responseParams.get(XorStringDecoder.decode("",0xB9)).toString().length() > 0) {
                        errormessage = responseParams.get(XorStringDecoder.decode("",4)).toString();
                    } else if (responseParams.containsKey(XorStringDecoder.decode("",0x00AE)) && responseParams.get(XorStringDecoder.decode("",0x01AB)) != null) {
                        String errorDescriptionKeyCode = responseParams.get(XorStringDecoder.decode("",0x7F)).toString();
                        errormessage = AssetStore.getInstance().getText(getApplicationContext(), errorDescriptionKeyCode, getApplicationContext().getString(StringResourceIds2.app_default_group_id));
                        if (responseParams.containsKey(XorStringDecoder.decode("",0x0F)) && errormessage.contains(XorStringDecoder.decode("",-41))) {
                            errormessage = AssetStore.formatTemplate(errormessage, responseParams.get(XorStringDecoder.decode("",0x06)));
                        }
                    }
                } catch (ClassCastException e) {
                    logger.logError(XorStringDecoder.decode("",3), e.getMessage());
                }

                if (errormessage.length() > 0) {
                    showToast(errormessage, false);
                }
            }
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        controller = null;
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
        }
    }
    public class DueDateComparator implements Comparator
    {
        public int compareByDueDate(OndotCard card1, OndotCard card2)
        {
            try
            {
                if(card1.getPaymentDueDate() == null || card2.getPaymentDueDate() == null)
                    return 0;
                return card1.getPaymentDueDate().compareTo(card2.getPaymentDueDate());
            }
            catch (ArrayOutOfBoundsException ex)
            {
                return 0;
            }
        }
        @Override
        public int compare(Object component1, Object component2) {
            try
            {
                return compareByDueDate((OndotCard) component1, (OndotCard) component2);
            }
            catch (ArrayOutOfBoundsException ex)
            {
                return 0;
            }
        }
    }

    @Override
    public void onError()
    {
        super.onError();
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        dataLoaded2 = false;
        deferredLoad = false;
    }

    @Override
    public void onGooglePayDataChanged(){
        try{
            super.onGooglePayDataChanged();
            showWalletCards(walletAdapter.getWallets());
        }catch(ArrayOutOfBoundsException e)
        {
        }
    }


}
