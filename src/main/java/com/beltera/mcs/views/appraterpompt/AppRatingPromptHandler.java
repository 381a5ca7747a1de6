/*
 * Decides whether to show the app-rating dialog when the app reports an AppRatingPromptEvent, and
 * keeps the prompt's state in one private SharedPreferences file. getInstance builds a single
 * instance whose init seeds a global state, an app-wide launch state and one state per
 * resource-enabled event from resources, then either overwrites the stored values after a version
 * change or loads them. requestPrompt prunes and saves the event's day counts, checks the feature
 * flag, enabled flags and day/launch thresholds, then shows AppRatingDialog at once or after a
 * Handler delay. Showing marks and saves the state; setActivity must run first because the dialog
 * is built on that activity.
 */
package com.beltera.mcs.views.appraterpompt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.utils.DateUtils2;
import com.beltera.mcs.utils.PrefsListStore;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * This class controls showing the rating prompt.
 * This means keeping/loading from disk the state of the prompt for all possible generated events,
 * as well as Enabled/Shown flags, etc.
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "deprecation"})
public class AppRatingPromptHandler implements AppRatingPromptListener {

    //******************************************************** VARS **********************************************//

    private static AppRatingPromptHandler instance;
    // Captured from the first getInstance call and used for every resource lookup, preference read
    // or write, and the store intent.
    private Context context;
    // Only set through setActivity; showDialog builds AppRatingDialog on it, so a prompt requested
    // before setActivity has no activity to attach to.
    private Activity activity;
    // When true, shouldShowPrompt starts from true, so the dialog shows even if every other check
    // fails; init resets it to false.
    private boolean promptPending = false;

    //logging
    AppLogger logger = new AppLogger();
    String logTag = XorStringDecoder.decode("", 205);
    // Passed as the resource type to getIdentifier when integer thresholds are looked up by name.
    String integerType = XorStringDecoder.decode("", 851);
    // Passed as the resource type to getIdentifier when boolean flags are looked up by name.
    String booleanType = XorStringDecoder.decode("", 167);

    //The dialog that was shown last
    AppRatingDialog dialog;

    //a Handler is used for any requested delay
    Handler handler = new Handler();

    // Holds one state per enum value that has an enabled resource; assigned at the end of init and
    // searched by findEvent.
    ArrayList<AppRatingEventState> events;

    //The state of the prompt for all the events
    AppRatingEventState globalEvent;

    //Launch count, thresholds and last date of the prompt
    AppRatingEventState currentEvent;

    // The context is stored before init because every resource and preference read inside init
    // goes through it.
    private AppRatingPromptHandler(Context context)
    {
        //must be a singleton and thus private
        super();
        this.context = context;
        init();
    }

    //******************************************************** INIT **********************************************//

    //the last app version from which this class was inited
    private String getSavedVersion() {
        // A null result, when nothing was stored yet, makes init take the same path as a version
        // change.
        SharedPreferences prefs = getPreferences();
        return prefs.getString(XorStringDecoder.decode("", 741), null);
    }

    //this must be called every time the prompt is shown
    private void markShown(AppRatingEventState event)
    {
        // With the global flag off, shouldShowPrompt fails for every event; in this class only
        // loadGlobalStateIfSet turns it back on, after a version change when the global shown flag
        // is set.
        globalEvent.setEnabled(false);//the global prompt is disabled once shown

        saveGlobalState();

        //we increase the number of launches for the current event
        currentEvent.setLaunchCount(currentEvent.getLaunchCount() + 1);

        //we save the curent day
        Date today = new Date();
        // isDayThresholdReached later parses this string in daysBetween with its own pattern, so
        // the two patterns must agree for the day-based reset to happen.
        currentEvent.setLastDate(DateUtils2.formatDate(today.getTime(), IntKeyStringDecoder.decode(5, "")));

        // Both writes commit synchronously: saveEventState stores the incremented app-wide count,
        // and saveEvent stores the shown event's own entry.
        saveEventState();
        saveEvent(event);
    }

    //the launch count is reset once the day threshold has passed; the prompt may show while it is below the required launches
    private boolean isDayThresholdReached()
    {
        // Without a stored last date no reset is attempted and only the launch count comparison
        // below decides.
        if(currentEvent != null && !StringUtils.isEmpty(currentEvent.getLastDate()))
        {
            Date today = new Date();
            String now = DateUtils2.formatDate(today.getTime(), XorStringDecoder.decode("", 165));
            // daysBetween returns -1 when the dates cannot be parsed or now is not later, and -1
            // never exceeds a non-negative threshold.
            long dayDiff = daysBetween(currentEvent.getLastDate(), now);

            // E.g. threshold 30 and a last date 40 days ago gives 40 > 30, so the count restarts
            // at 0 and today becomes the new last date, which is saved at once.
            if(dayDiff > currentEvent.getDayThreshold())
            {
                currentEvent.setLaunchCount(0);
                currentEvent.setLastDate(now);
                saveEventState();
            }
        }

        // True only while the count is below the required launches: with required 1, count 0
        // allows a prompt, and after markShown raises it to 1 the prompt is blocked until the
        // threshold reset runs.
        return currentEvent == null || currentEvent.getLaunchCount() >= currentEvent.getRequiredLaunches() ? false : true;
    }

    //check the feature flag and the resource flag for the prompt
    private boolean isRatingEnabled() {
        // Both the stored feature flag and the boolean resource must be true; either one alone
        // turns the prompt off.
        return PrefsListStore.getInstance(context).isFeatureSupported(XorStringDecoder.decode("", 38)) &&
                context.getResources().getBoolean(BoolResourceIds.app_rating_prompt_enabled);
    }

    //if this version of the app has not been saved yet, the defaults for all possible events are stored, else the saved state is loaded
    @SuppressLint("ApplySharedPref")
    private void init() {
        // Built from resources only; the stored values are applied below depending on the version
        // check.
        globalEvent = loadDefaultEvent();//this controls the overall behaviour of the prompt
        // Holds the resource defaults that loadEventState uses as fallbacks for keys that are
        // missing.
        currentEvent = createDefaultState();

        //all possible events with some default critera
        ArrayList<AppRatingEventState> defaultEvents = createDefaultEvents();
        // The version comparison below ignores case, so versions differing only in letter case
        // count as the same.
        String savedVersion, version = context.getResources().getString(
                StringResourceIds2.app_product_version);
        savedVersion = getSavedVersion();

        logger.logChunked(logTag, IntKeyStringDecoder.decode(191, "") + savedVersion);
        logger.logChunked(logTag, IntKeyStringDecoder.decode(156, "") + version);

        //if not saved for this version, overwrite
        if (StringUtils.isEmpty(savedVersion) || !version.equalsIgnoreCase(savedVersion)) {
            SharedPreferences.Editor editor;
            SharedPreferences prefs = getPreferences();
            // The new version is committed before anything else is written, so the next start
            // takes the load branch.
            editor = prefs.edit().putString(IntKeyStringDecoder.decode(3, ""), version);
            editor.commit();

            // Runs before the save below so the global flags are saved in their merged form.
            loadGlobalStateIfSet();
            // The stored app-wide state is only read back when the resource default is not marked
            // shown.
            loadEventStateIfUnset();
            // Each event not marked shown takes its stored values; shown events keep their enabled
            // flag and lose their day counts.
            resetEvents(defaultEvents, true);

            // Writes the merged states back so stored values match what was just resolved.
            saveGlobalState();
            saveEventState();
            saveEvents(defaultEvents);
        } else {
            // Same version: the stored state replaces the resource defaults wherever keys exist.
            loadGlobalState();
            loadEventState();
            // With initRequired true the loaded values are copied into the default objects
            // themselves, which become the events list.
            loadEvents(defaultEvents, true);
        }

        // From here findEvent searches these objects, and requestPrompt changes and saves them in
        // place.
        events = defaultEvents;

        setPromptPending(false);
    }

    //load from disk the shown flag, thresholds, launch count and last date of the prompt
    private void loadEventState() {
        // Without a state object there is nothing to fill, so stored values are not read.
        if(currentEvent == null) return;

        // The presence of this one key gates all reads; when it is absent the resource defaults
        // remain.
        if (getPreferences().contains(IntKeyStringDecoder.decode(-28, ""))) {
            SharedPreferences prefs = getPreferences();
            String shownKey = IntKeyStringDecoder.decode(10, "");
            // Each read falls back to the current field, so a missing key keeps the resource
            // default rather than zero or false.
            boolean shown = prefs.getBoolean(shownKey, currentEvent.isShown());

            prefs = getPreferences();
            String thresholdKey = IntKeyStringDecoder.decode(2091, "");
            int dayThreshold = prefs.getInt(thresholdKey, currentEvent.getDayThreshold());

            prefs = getPreferences();
            String requiredKey = IntKeyStringDecoder.decode(4, "");
            int requiredLaunches = prefs.getInt(requiredKey, currentEvent.getRequiredLaunches());

            prefs = getPreferences();
            String countKey = IntKeyStringDecoder.decode(64, "");
            int launchCount = prefs.getInt(countKey, currentEvent.getLaunchCount());

            prefs = getPreferences();
            String lastDateKey = IntKeyStringDecoder.decode(-37, "");
            String lastDate = prefs.getString(lastDateKey, currentEvent.getLastDate());

            // Fields are assigned only after all reads, so the fallbacks above always see the
            // resource defaults.
            currentEvent.setShown(shown);
            currentEvent.setDayThreshold(dayThreshold);
            currentEvent.setRequiredLaunches(requiredLaunches);
            currentEvent.setLaunchCount(launchCount);
            currentEvent.setLastDate(lastDate);
        }
    }

    private void loadGlobalState() {

        // Reads the stored enabled and shown flags only when the marker key exists; each falls
        // back to the current value.
        if (globalEvent != null) {
            if (getPreferences().contains(IntKeyStringDecoder.decode(341, ""))) {

                SharedPreferences prefs = getPreferences();
                String enabledKey = IntKeyStringDecoder.decode(2365, "");
                boolean enabled = prefs.getBoolean(enabledKey, globalEvent.isEnabled());

                prefs = getPreferences();
                String shownKey = IntKeyStringDecoder.decode(567, "");
                boolean shown = prefs.getBoolean(shownKey, globalEvent.isShown());

                globalEvent.setEnabled(enabled);
                globalEvent.setShown(shown);
            }
        }
    }

    private void loadEventStateIfUnset() {
        // A state already marked shown keeps its resource defaults instead of the stored values.
        if (currentEvent != null && !currentEvent.isShown()) loadEventState();
    }

    private void loadGlobalStateIfSet() {
        // A globally shown state is re-enabled on a version change, allowing a prompt again under
        // the new version; otherwise the stored flags are loaded.
        if (globalEvent != null) {
            if (globalEvent.isShown()) globalEvent.setEnabled(true);
            else loadGlobalState();
        }
    }

    private void saveEventState() {
        if (currentEvent == null) return;

        // All fields are read first and then written through one editor, so the single commit
        // stores them together.
        boolean shown = currentEvent.isShown();
        {
            int dayThreshold = currentEvent.getDayThreshold();
            int requiredLaunches = currentEvent.getRequiredLaunches();
            int launchCount = currentEvent.getLaunchCount();
            String lastDate = currentEvent.getLastDate();

            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putBoolean(IntKeyStringDecoder.decode(4, ""), shown);
            editor.putInt(IntKeyStringDecoder.decode(1581, ""), dayThreshold);
            editor.putInt(IntKeyStringDecoder.decode(4, ""), requiredLaunches);
            editor.putInt(IntKeyStringDecoder.decode(1431, ""), launchCount);
            editor.putString(IntKeyStringDecoder.decode(4, ""), lastDate);
            // commit writes synchronously, so the values are on disk before the caller continues.
            editor.commit();
        }
    }

    private void saveGlobalState() {
        if (globalEvent != null) {
            boolean enabled = globalEvent.isEnabled();
            boolean shown = globalEvent.isShown();

            // Each flag goes through its own editor and commit, so the two are written one after
            // another.
            SharedPreferences.Editor editor = getPreferences().edit();
            editor.putBoolean(IntKeyStringDecoder.decode(60, ""), enabled).commit();

            editor = getPreferences().edit();
            editor.putBoolean(IntKeyStringDecoder.decode(915, ""), shown).commit();
        }
    }

    //return the days elapsed between two formatted dates, or -1 if the second date is not later
    private long daysBetween(String dateOld, String dateNew) {
        // Stays -1 when parsing fails or the new date is not strictly later.
        long daysBetween = -1;
        SimpleDateFormat format =
                new SimpleDateFormat(XorStringDecoder.decode("", -13), Locale.getDefault());
        Date fromDate = null, toDate = null;
        try {
            fromDate = format.parse(dateOld);
            toDate = format.parse(dateNew);
        } catch (Exception ex) {
            // A parse failure is only logged; the null date it leaves makes the check below fail
            // and -1 be returned.
            logger.logChunked(XorStringDecoder.decode("", 3), ex.getMessage());
        }

        if (toDate != null && fromDate != null && toDate.getTime() > fromDate.getTime()) {
            // Integer division by 86,400,000 ms drops partial days: 36 hours apart gives 1.
            daysBetween = (toDate.getTime() - fromDate.getTime()) / (1000 * 60 * 60 * 24);
        }

        return daysBetween;
    }

    private AppRatingEventState findEvent(AppRatingPromptEvent evt) {
        try {
            // A null or empty list, or no id match, yields null, which makes requestPrompt ignore
            // the event.
            if (events != null && !events.isEmpty()) {
                for (AppRatingEventState evtState : events) {
                    // Ids are compared ignoring case.
                    if (evtState.getEvent().getId().equalsIgnoreCase(evt.getId())) {
                        return evtState;
                    }
                }
            }
        } catch (AppRatingPromptHandler$IOException ex) {
        }

        return null;
    }

    // Returns null when the event is null or its marker key is absent; otherwise returns a new
    // state built from the stored values.
    private AppRatingEventState loadEventFromPrefs(AppRatingEventState event, boolean initRequired) {
        AppRatingEventState state = null;

        if (event != null) {
            SharedPreferences prefs = getPreferences();
            AppRatingPromptEvent evt = event.getEvent();

            // The stored keys are the event id plus a decoded suffix, so each event has its own
            // set of entries.
            if (prefs.contains(evt.getId() + IntKeyStringDecoder.decode(4, ""))) {
                String enabledKey = evt.getId() + IntKeyStringDecoder.decode(2009, "");
                // Each read falls back to the event's current value, so a missing key keeps what
                // the event already has.
                boolean enabled = prefs.getBoolean(enabledKey, event.isEnabled());

                String shownKey = evt.getId() + IntKeyStringDecoder.decode(118, "");
                boolean shown = prefs.getBoolean(shownKey, event.isShown());

                String thresholdKey = evt.getId() + IntKeyStringDecoder.decode(111, "");
                int dayThreshold = prefs.getInt(thresholdKey, event.getDayThreshold());

                String requiredKey = evt.getId() + IntKeyStringDecoder.decode(8, "");
                int requiredLaunches = prefs.getInt(requiredKey, event.getRequiredLaunches());

                String countsKey = evt.getId() + IntKeyStringDecoder.decode(33, "");
                String countsStr = prefs.getString(countsKey, null);
                // fromJson returns null for a missing or empty string, so the event's counts may
                // become null.
                HashMap<String, Integer> eventCounts = fromJson(countsStr);

                // loadEvents and resetEvent ignore the returned state, so only this in-place copy
                // changes their objects.
                if (initRequired) {
                    event.setEnabled(enabled);
                    event.setShown(shown);
                    event.setDayThreshold(dayThreshold);
                    event.setRequiredLaunches(requiredLaunches);
                    event.setEventCounts(eventCounts);
                }

                state = new AppRatingEventState(evt, enabled, shown, dayThreshold, requiredLaunches, eventCounts);
            }
        }

        return state;
    }

    //******************************************************** PUBLIC METHODS **********************************************//

    //singleton
    public static AppRatingPromptHandler getInstance(Context context) {
        // The context passed on the first call is kept for the object's lifetime; later contexts
        // are ignored.
        if (instance == null) {
            instance = new AppRatingPromptHandler(context);
        }

        return instance;
    }

    //******************************************************** PRIVATE METHODS **********************************************//

    private String toJson(HashMap<String, Integer> map) {
        String json = null;

        // A null or empty map gives null, which saveEvent treats as nothing to write.
        if (map != null && !map.isEmpty()) {
            Gson gson = new Gson();
            json = gson.toJson(map);
        }

        return json;
    }

    private HashMap<String, Integer> fromJson(String jsonString) {

        HashMap<String, Integer> eventMap = null;

        try {
            // An empty or null string gives a null map rather than an empty one.
            if (!StringUtils.isEmpty(jsonString)) {
                Type type = new TypeToken<HashMap<String, Integer>>() {
                }.getType();
                Gson gson = new Gson();
                eventMap = gson.fromJson(jsonString, type);
            }
        } catch (AppRatingPromptHandler$IOException ex) {
        }

        return eventMap;
    }

    //In the map of Date-EventCount for the prompt, we only keep the dates that have not expired.
    //e.g. with a configured DayThreshold of 30
    //three days ago: keep
    //one month ago: remove
    private void pruneOldDays(AppRatingEventState event, String now) {
        try {
            // Changes this map in place, so the caller's state object loses the expired days.
            HashMap<String, Integer> eventCounts = (HashMap<String, Integer>) event.getEventCounts();
            ArrayList<String> removeDays = new ArrayList<>();

            // With one day or none no entry is checked, so a single entry is kept whatever its
            // age.
            if (eventCounts.size() > 1) {
                for (Map.Entry<String, Integer> evtCount : eventCounts.entrySet()) {
                    String day = evtCount.getKey();
                    long daysDiff = daysBetween(day, now);

                    // E.g. threshold 30: a day 3 days back gives 3 and is kept; a day 31 days back
                    // gives 31 and is removed. An unparsable day gives -1 and is kept.
                    if (daysDiff > event.getDayThreshold()) {
                        removeDays.add(day);
                    }
                }
            }

            // Removal happens after the loop because removing while iterating entrySet would throw
            // ConcurrentModificationException.
            for (String day : removeDays) {
                if (eventCounts.containsKey(day)) {
                    eventCounts.remove(day);
                }
            }
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    private void saveEvents(ArrayList<AppRatingEventState> eventStates) {
        try {
            // A null or empty list writes nothing.
            if (eventStates != null && !eventStates.isEmpty()) {
                for (AppRatingEventState eventState : eventStates) {
                    saveEvent(eventState);
                }
            }
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    //loads the saved state of each event
    private void loadEvents(ArrayList<AppRatingEventState> eventStates, boolean initRequired) {
        if (eventStates != null && !eventStates.isEmpty()) {
            for (AppRatingEventState eventState : eventStates) {
                // Only the in-place update matters here; the returned copies are dropped.
                loadEventFromPrefs(eventState, initRequired);
            }
        }
    }

    private boolean shouldShowPrompt(AppRatingEventState event) {
        // Starts from the pending flag, so a pending prompt shows even when the checks below fail.
        boolean show = promptPending;
        try {
            // Checks run left to right and stop at the first false; isDayThresholdReached may
            // reset and save the app-wide count as a side effect.
            if (isRatingEnabled() && globalEvent.isEnabled() && event.isEnabled() && isDayThresholdReached() && hasEnoughLaunches(event)) {
                show = true;
            }
        } catch (AppRatingPromptHandler$IOException ex) {
            show = false;
        }

        return show;
    }

    //reload the event's state from disk unless it was already shown
    private void resetEvent(AppRatingEventState event, boolean initRequired) {
        if (event != null) {
            try {
                // Captured before any reload so the shown branch can set it back unchanged.
                boolean enabledResult = event.isEnabled();

                if (!event.isShown()) {
                    // Always copies the stored values into the event, whatever value initRequired
                    // has.
                    loadEventFromPrefs(event, true);
                } else {
                    event.setEnabled(enabledResult);
                    // Clearing the counts means launches must be counted again from nothing.
                    event.setEventCounts(null);
                }
            } catch (AppRatingPromptHandler$IOException ex) {
            }
        }
    }

    private void resetEvents(ArrayList<AppRatingEventState> eventsList, boolean initRequired) {
        if (eventsList != null && !eventsList.isEmpty()) {
            for (AppRatingEventState event : eventsList) {
                resetEvent(event, initRequired);
            }
        }
    }

    //checks to see if this event meets the criteria to launch prompt (more than x launches with y days)
    //number of launches is the sum total of all launches by dayEventCounts
    private boolean hasEnoughLaunches(AppRatingEventState event) {
        boolean hasEnough = true;

        // A threshold of zero or less skips counting and reports enough launches.
        if (event.getDayThreshold() > 0) {
            HashMap<String, Integer> dayEventCounts = (HashMap<String, Integer>) event.getEventCounts();
            int launches = 0;

            for (Object o : dayEventCounts.entrySet()) {
                String day = (String) ((Map.Entry) o).getKey();
                // Sums the launches of all kept days: counts 2 and 3 with 4 required give 5 >= 4,
                // so enough.
                launches += dayEventCounts.get(day);
            }

            hasEnough = launches >= event.getRequiredLaunches() ? true : false;
        }

        return hasEnough;
    }

    private SharedPreferences getPreferences() {

        // Every read and write in this class goes through this one privately named file.
        return context.getSharedPreferences(XorStringDecoder.decode("", 98),
                Context.MODE_PRIVATE);
    }

    private void showDelayed(AppRatingEventState event) {
        try {
            // Runs on the looper of the thread that built this object, since the Handler was
            // created with no explicit Looper.
            showDialog(event);
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    //this populates the default values for the prompt and event states
    //anything absent from the resx will have a default of false for the flags and 0 for days and launches
    private ArrayList<AppRatingEventState> createDefaultEvents() {
        ArrayList<AppRatingEventState> defaultEvents = new ArrayList<>();
        // Resources are looked up by name built from the event id plus a suffix; getIdentifier
        // returns 0 when no resource has that name.
        for (AppRatingPromptEvent evt : AppRatingPromptEvent.values()) {
            boolean enabled = false, shown = false;
            int dayThreshold = 0, requiredLaunches = 0;

            Resources resources = context.getResources();
            int enabledResId = resources.getIdentifier(evt.getId() + IntKeyStringDecoder.decode(82, ""), booleanType, context.getPackageName());
            if (enabledResId > 0) {
                enabled = context.getResources().getBoolean(enabledResId);
            }

            resources = context.getResources();
            int resId = resources.getIdentifier(evt.getId() + IntKeyStringDecoder.decode(12, ""), booleanType, context.getPackageName());
            if (resId > 0) {
                shown = context.getResources().getBoolean(resId);
            }

            resources = context.getResources();
            resId = resources.getIdentifier(evt.getId() + IntKeyStringDecoder.decode(3, ""), integerType,
                    context.getPackageName());
            if (resId > 0) {
                dayThreshold = context.getResources().getInteger(resId);
            }

            resources = context.getResources();
            resId = resources.getIdentifier(evt.getId() + IntKeyStringDecoder.decode(6, ""), integerType, context.getPackageName());
            if (resId > 0) {
                requiredLaunches = context.getResources().getInteger(resId);
            }

            //only events with an enabled flag in the resources are tracked
            if (enabledResId > 0) {
                // Every default starts with no day counts.
                defaultEvents.add(new AppRatingEventState(evt, enabled, shown, dayThreshold,
                        requiredLaunches, null));
            }
        }

        return defaultEvents;
    }

    private void logEventDetails(AppRatingEventState event) {
        // Logs the versions, the global and app-wide states, then the event's fields and each
        // stored day with its count.
        logger.logChunked(logTag, XorStringDecoder.decode("", -40) + getSavedVersion());
        logger.logChunked(logTag, XorStringDecoder.decode("", 2) + context.getResources().getString(
                StringResourceIds2.app_product_version));
        logger.logChunked(logTag, XorStringDecoder.decode("", -5) + globalEvent.isEnabled());
        logger.logChunked(logTag, XorStringDecoder.decode("", 99) + globalEvent.isShown());
        logger.logChunked(logTag, XorStringDecoder.decode("", -97) + currentEvent.isShown());
        logger.logChunked(logTag, XorStringDecoder.decode("", 5) + currentEvent.getRequiredLaunches());
        logger.logChunked(logTag, XorStringDecoder.decode("", 36) + currentEvent.isShown());
        logger.logChunked(logTag, XorStringDecoder.decode("", 33) + currentEvent.getDayThreshold());
        logger.logChunked(logTag, XorStringDecoder.decode("", 4) + currentEvent.getLaunchCount());
        logger.logChunked(logTag, XorStringDecoder.decode("", 6) + currentEvent.getLastDate());
        logger.logChunked(logTag, XorStringDecoder.decode("", 84) + event.getEvent().getId());

        logger.logChunked(logTag, XorStringDecoder.decode("", 84) + event.isEnabled());
        logger.logChunked(logTag, XorStringDecoder.decode("", 1767) + event.isShown());
        logger.logChunked(logTag, XorStringDecoder.decode("", 3) + event.getRequiredLaunches());

        logger.logChunked(logTag, XorStringDecoder.decode("", 240) + event.getDayThreshold());
        if (event.getEventCounts() != null && !event.getEventCounts().isEmpty()) {
            logger.logChunked(logTag, XorStringDecoder.decode("", 39));
            for (Object o : event.getEventCounts().entrySet()) {
                Map.Entry pair = (Map.Entry) o;
                logger.logChunked(logTag, XorStringDecoder.decode("", 4) + (String) pair.getKey()
                        + XorStringDecoder.decode("", 2109) + pair.getValue());
            }
        }
    }

    //the shown flag, day threshold and required launches of the prompt, supplied by the resx
    private AppRatingEventState createDefaultState() {
        // Enabled stays false here; only the shown flag, day threshold and required launches come
        // from resources.
        boolean enabled = false, shown = false;
        int dayThreshold = 0, requiredLaunches = 0;

        Resources resources = context.getResources();
        int resId = resources.getIdentifier(XorStringDecoder.decode("", 30), booleanType, context.getPackageName());
        if (resId > 0) shown = context.getResources().getBoolean(resId);

        resources = context.getResources();
        resId = resources.getIdentifier(XorStringDecoder.decode("", 2079), integerType, context.getPackageName());
        if (resId > 0) dayThreshold = context.getResources().getInteger(resId);

        resources = context.getResources();
        resId = resources.getIdentifier(XorStringDecoder.decode("", 65), integerType, context.getPackageName());
        if (resId > 0) requiredLaunches = context.getResources().getInteger(resId);

        // The null event marks an app-wide state not tied to one AppRatingPromptEvent.
        return new AppRatingEventState(null, enabled, shown, dayThreshold, requiredLaunches, null);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @SuppressLint("ApplySharedPref")
    private void saveEvent(AppRatingEventState event) {
        if (event != null) {
            SharedPreferences prefs = getPreferences();
            SharedPreferences.Editor editor = prefs.edit();
            AppRatingPromptEvent evt = event.getEvent();

            boolean enabled = event.isEnabled();
            boolean shown = event.isShown();
            int dayThreshold = event.getDayThreshold();
            int requiredLaunches = event.getRequiredLaunches();

            // The counts are serialized to JSON because SharedPreferences has no map type.
            HashMap<String, Integer> eventCounts = (HashMap<String, Integer>) event.getEventCounts();
            String eventCountsString = null;

            eventCountsString = toJson(eventCounts);

            editor.putBoolean(evt.getId() + XorStringDecoder.decode("", 107), enabled);
            editor.putBoolean(evt.getId() + XorStringDecoder.decode("", 29), shown);
            editor.putInt(evt.getId() + XorStringDecoder.decode("", 1485), dayThreshold);
            editor.putInt(evt.getId() + XorStringDecoder.decode("", 403), requiredLaunches);

            // With null or empty counts the earlier stored JSON is left as it is, not removed.
            if (!StringUtils.isEmpty(eventCountsString)) {
                editor.putString(evt.getId() + XorStringDecoder.decode("", 899), eventCountsString);
            }

            editor.commit();
        }
    }

    private AppRatingEventState loadDefaultEvent() {
        // Only the enabled and shown flags come from resources; thresholds stay 0 for the global
        // state.
        boolean enabled = false, shown = false;
        int dayThreshold = 0, requiredLaunches = 0;

        Resources resources = context.getResources();
        int resId = resources.getIdentifier(XorStringDecoder.decode("", 3009), booleanType, context.getPackageName());
        if (resId > 0) enabled = context.getResources().getBoolean(resId);

        resources = context.getResources();
        resId = resources.getIdentifier(XorStringDecoder.decode("", 75), booleanType, context.getPackageName());
        if (resId > 0) shown = context.getResources().getBoolean(resId);

        return new AppRatingEventState(null, enabled, shown, dayThreshold, requiredLaunches, null);
    }

    private void showDialog(AppRatingEventState event) {
        // A new dialog is built on every call, on the current activity, with this object receiving
        // its button callbacks.
        dialog = new AppRatingDialog(activity, this);
        // Not cancelable by back press or outside touch, so it closes through its own buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // A dialog created just above is not yet showing, so this check passes on each call.
        if (!dialog.isShowing()) {
            try {
                dialog.show();
            } catch (WindowManager.BadTokenException ex) {
                // BadTokenException is thrown when the activity's window can no longer host a
                // dialog; it is only logged.
                logger.logChunked(logTag, IntKeyStringDecoder.decode(6, ""));
            }

            if (event != null) {
                // Runs even when show threw, so the prompt is counted as shown either way.
                markShown(event);
            }
        }
    }

    public void cancelPending() {
        try {
            // A null token removes every pending callback, including a delayed prompt posted by
            // requestPrompt.
            handler.removeCallbacksAndMessages(null);
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    //******************************************************** DIALOG CALLBACKS **********************************************//

    @Override
    public void openPlayStore() {
        logger.logChunked(logTag, IntKeyStringDecoder.decode(-9, ""));

        try {
            StringBuilder sb = new StringBuilder();
            sb.append(context.getString(StringResourceIds2.app_googlePlayUrl_value));
            sb.append(context.getPackageName());
            // The store URL is a resource prefix followed by this app's package name.
            String GooglePlayUrl = sb.toString();

            Intent viewIntent = new Intent(IntKeyStringDecoder.decode(765, ""), Uri.parse(GooglePlayUrl));
            context.startActivity(viewIntent);
        } catch (Exception ex) {
            // Any failure to start the activity is logged, and the prompt stays closed.
            logger.logChunked(logTag, IntKeyStringDecoder.decode(2, ""));
        }
    }

    @Override
    public void onLaterClicked() {
        // Only logs; no state changes, since markShown already ran when the dialog opened.
        logger.logChunked(logTag, IntKeyStringDecoder.decode(851, ""));
    }

    //******************************************************** PUBLIC METHODS **********************************************//

    public void setActivity(Activity activity) {
        try {
            this.activity = activity;
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    //Determine if we can and should show the prompt for a given event
    public void requestPrompt(AppRatingPromptEvent evt, boolean aSync) {
        try {
            AppRatingEventState event = findEvent(evt);

            if (event != null) {
                Date today = new Date();
                // Today's date string becomes the key for day counts and the reference for
                // pruning.
                String now = DateUtils2.formatDate(today.getTime(), XorStringDecoder.decode("", 4));

                // Day tracking and pruning only apply when the event has a positive day threshold.
                if (event.getDayThreshold() > 0) {
                    event.setLastRequestDate(now);
                    pruneOldDays(event, now);
                }

                // Saved before the show check so pruned counts persist even when no prompt
                // follows.
                saveEvent(event);

                logEventDetails(event);

                if (shouldShowPrompt(event)) {
                    // The resource is in seconds, so 3 gives a 3000 ms delay.
                    int delay = 1000 * context.getResources().getInteger(
                            DimenResourceIds.app_rate_prompt_delay);

                    // A synchronous request or a non-positive delay shows the dialog at once.
                    if (!aSync || delay <= 0) {
                        showDialog(event);
                    } else {
                        // Delayed posts can be removed with cancelPending before they run.
                        handler.postDelayed(() -> showDelayed(event), delay);
                    }
                }
            }
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    public void setPromptPending(boolean promptPending) {
        try {
            // Set to true to force the next requestPrompt for a tracked event to show; only init
            // resets it.
            this.promptPending = promptPending;
        } catch (AppRatingPromptHandler$IOException ex) {
        }
    }

    //*******************************************************************************************************************************//
}
