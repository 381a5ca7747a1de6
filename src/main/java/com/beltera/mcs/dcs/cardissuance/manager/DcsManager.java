/*
 * Process-wide singleton holding the card-application journey's state between screens. The
 * application reference and the process type live both in memory and in DcsPreference: their
 * setters write both, and their getters fall back to the stored value when the field is null.
 * refresh starts a session by clearing the loaded flag, the step, the journey data and the
 * instant-card info, storing the user, device and app-version identifiers, and re-reading the
 * feature flag. The other fields are plain holders that screens set and read.
 */
package com.beltera.mcs.dcs.cardissuance.manager;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.data.model.CheckPendingApplicationsResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.InstantCardInfoResponse;
import com.beltera.mcs.dcs.cardissuance.data.model.JourneyTypeResponse;
import com.beltera.mcs.dcs.cardissuance.data.storage.DcsPreference;
import com.beltera.mcs.http.HttpHelper;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the card-application journey: the application reference, the step being made, the
 * answers of the journey requests the later steps read, and whether the feature is on.
 */
public class DcsManager {

    /**
     * Only one value exists, so setUserType can set only APPLICANT or null.
     */
    public enum USER_TYPE {
        APPLICANT
    }

    private static DcsManager instance;

    private String applicationReferenceId;
    private String processType;
    private boolean dataLoaded;
    private USER_TYPE userType;
    private Location location;
    private ArrayList<OndotCard> cards;
    private CheckPendingApplicationsResponse.PendingApplicationInfo pendingApplicationInfo;
    private InstantCardInfoResponse.ResponseDataList instantCardInfo;
    private JourneyTypeResponse.Content journeyData;
    private String resumeExpiryTime;
    private boolean journeyExitMenuEnabled;
    private List<String> journeyExitMenuOptions;
    private boolean cardIssuanceEnabled;

    private DcsManager() {
    }

    /**
     * Lazily created; synchronized so concurrent first calls get the same instance.
     */
    public static synchronized DcsManager getInstance() {
        if (instance == null) {
            instance = new DcsManager();
        }
        return instance;
    }

    /** Whether the app offers card applications (the "Apply for a new card" tile). */
    public boolean isDcsEnabled(Context context) {
        // Read from the boolean resource on each call and cached, so isCardIssuanceEnabled reports
        // false until this method or refresh has run once.
        cardIssuanceEnabled = context.getResources().getBoolean(R.bool.dcs_enabled);
        return cardIssuanceEnabled;
    }

    /** As last read by isDcsEnabled. */
    public boolean isCardIssuanceEnabled() {
        return cardIssuanceEnabled;
    }

    /** Starts a new journey session: nothing of an earlier one is kept in memory. */
    public void refresh(Context context) {
        // Only these four are reset; the application reference, location, cards,
        // pending-application info, expiry time and exit-menu fields keep their values across
        // refresh.
        dataLoaded = false;
        processType = null;
        journeyData = null;
        instantCardInfo = null;
        // Stays null when the package lookup fails, so a null app version is then stored.
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // DcsRequestUtils sends these stored customer and device identifiers in each request, so
        // they are fixed for the session here.
        DcsPreference.storeSession(context, HttpHelper.getUserId(context),
                DeviceInfoUtils.getDeviceIdentifier(context), version);
        // Called for its side effect of updating cardIssuanceEnabled.
        isDcsEnabled(context);
    }

    public void refresh(Activity activity) {
        // The cast selects the Context overload; without it this call would resolve to this method
        // and recurse.
        refresh((Context) activity);
    }

    /** True once the applicant's details were confirmed in this session. */
    public boolean hasPendingSession() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public void saveApplicationReferenceId(Context context, String referenceId) {
        // Memory and storage are set together; passing null, as discarding does, leaves
        // getQueryValue returning an empty string.
        applicationReferenceId = referenceId;
        DcsPreference.storeId(context, referenceId);
    }

    public void saveApplicationReference(Activity activity, String referenceId) {
        saveApplicationReferenceId(activity, referenceId);
    }

    /** What names the application in the journey's requests: its reference. */
    public String getQueryValue(Context context) {
        // After a restart the field is null, so the stored reference is read once and then cached.
        if (applicationReferenceId == null) {
            applicationReferenceId = DcsPreference.getStoredId(context);
        }
        // Never returns null: with no reference in memory or storage the requests get an empty
        // string.
        return applicationReferenceId == null ? "" : applicationReferenceId;
    }

    public void setProcessType(Context context, String processType) {
        this.processType = processType;
        DcsPreference.storeProcessType(context, processType);
    }

    public String getProcessType(Context context) {
        // Like getQueryValue it falls back to storage, but it returns null rather than an empty
        // string when nothing is stored.
        if (processType == null) {
            processType = DcsPreference.getStoredProcessType(context);
        }
        return processType;
    }

    public void setUserType(USER_TYPE userType) {
        this.userType = userType;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public void setCards(ArrayList<OndotCard> cards) {
        this.cards = cards;
    }

    public void setPendingApplication(CheckPendingApplicationsResponse.PendingApplicationInfo info) {
        this.pendingApplicationInfo = info;
    }

    public CheckPendingApplicationsResponse.PendingApplicationInfo getPendingApplicationInfo() {
        return pendingApplicationInfo;
    }

    public void setInstantCardInfo(InstantCardInfoResponse.ResponseDataList instantCardInfo) {
        this.instantCardInfo = instantCardInfo;
    }

    /** The step the journey is at, as the server last named it. */
    public void setJourneyData(JourneyTypeResponse.Content journeyData) {
        // refresh sets this back to null, so it holds only the step named in the current session.
        this.journeyData = journeyData;
    }

    public JourneyTypeResponse.Content getJourneyData() {
        return journeyData;
    }

    public void setResumeExpiryTime(String resumeExpiryTime) {
        this.resumeExpiryTime = resumeExpiryTime;
    }

    /** Until when the application can be resumed. */
    public String getExpiryDate() {
        // Returns what setResumeExpiryTime last set; refresh does not clear it.
        return resumeExpiryTime;
    }

    public void setJourneyExitMenuEnabled(boolean enabled) {
        this.journeyExitMenuEnabled = enabled;
    }

    public void setJourneyExitMenuOptions(List<String> options) {
        this.journeyExitMenuOptions = options;
    }
}
