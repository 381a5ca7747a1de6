/*
 * Keeps a map of named configuration groups and answers lookups against one group chosen per call.
 * Each public lookup first makes sure the store is present, through ensureLoaded or, in getString,
 * a direct load. It then calls selectGroup, which overwrites the shared currentGroup field, and
 * reads a section map, list or value from that group. The static helpers containsActiveEntry,
 * resolveValue and resolveAlternate go through the singleton's lookups, while buildText and
 * formatTemplate turn entry maps into display text with placeholder substitution. Group data is
 * only assigned through setGroups, so lookups return empty results until that has been called.
 */
package com.beltera.mcs.assets;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the app's asset configuration groups and provides lookups into the currently
 * selected group. Groups are loaded on first access.
 */
public class AssetStore {

    /**
     * Created on the first getInstance call and then shared by every static helper below, so they
     * all read the same groups and currentGroup.
     */
    private static AssetStore instance;
    private static AppLogger logger;

    static {
        try {
            // If the AppLogger constructor throws, the static initializer swallows the exception
            // and the logger field is left unassigned.
            logger = new AppLogger();
        } catch (AssetsSingleton$IOException e) {
        }
    }

    // Active in-memory groups (lazy-loaded).
    private Map<String, HashMap<String, Object>> groups = null;
    // Currently-selected group.
    private Map<String, Object> currentGroup = null;

    private AssetStore() {
    }

    /**
     * The private constructor means this method is the only way to obtain the store; the null
     * check runs without synchronization.
     */
    public static AssetStore getInstance() {
        if (instance == null) {
            instance = new AssetStore();
        }
        return instance;
    }

    /**
     * Splits a space-separated key list into its parts. Used by {@link #getText} to
     * resolve multi-part identifiers.
     */
    private static List<String> splitKeys(String keys) {
        // Splits on a single space, so "title subtitle" gives ["title", "subtitle"], while a
        // double space yields an empty element between the parts. Arrays.asList returns a
        // fixed-size list.
        return keys != null ? Arrays.asList(keys.split(" ")) : null;
    }

    /**
     * Triggers load only while groups is still null. An empty but non-null map counts as loaded
     * and is not reloaded here.
     */
    private void ensureLoaded(Context context) {
        if (groups == null) {
            load(context);
        }
    }

    /**
     * Selects the active group. Rules (in order):
     * <ol>
     *   <li>Non-empty id equal to the default group id → the first group.</li>
     *   <li>Exactly one group exists in the store → that group.</li>
     *   <li>Otherwise → the group stored under the given id.</li>
     * </ol>
     */
    private void selectGroup(Context context, String name) {
        // Callers check that groups is non-empty first, because iterator().next() on an empty map
        // would throw. "First group" means the first entry in the map's own iteration order.
        if (!TextUtils.isEmpty(name) && name.equals(context.getString(StringResourceIds2.app_default_group_id))) {
            currentGroup = groups.entrySet().iterator().next().getValue();
        } else if (groups.size() == 1) {
            // Single-group fallback: the store only has one group, so use it.
            currentGroup = groups.entrySet().iterator().next().getValue();
        } else {
            // A name that is absent, including null when two or more groups exist, leaves
            // currentGroup null. Every caller treats that as "no data".
            currentGroup = groups.get(name);
        }
    }

    /**
     * Checks whether the first entry type of any listed item is active (matching status
     * and a positive count) in the group's entries.
     */
    public static boolean containsActiveEntry(Context context, Map<String, List<Object>> entries, String groupId) {
        // Reads one section of the selected group as a map keyed by entry type. For each item in
        // every list of entries, only the item's first key is looked up in that section. The
        // result is true when the found data has the expected status (ignoring case) and a count
        // above zero.
        boolean containsActive = false;
        Map<String, Object> commonEntries = AssetStore
                .getInstance()
                .getEntries(context, IntKeyStringDecoder.decode(-21, ""), groupId);
        if (commonEntries != null && commonEntries.size() > 0 && entries != null && entries.size() > 0) {
            for (Map.Entry<String, List<Object>> currEntries : entries.entrySet()) {
                // The inner break ends only the current list; this guard then skips all remaining
                // lists once a match is found.
                if (!containsActive) {
                    for (Object listItem : currEntries.getValue()) {
                        Map<String, Object> entriesListData = (Map<String, Object>) listItem;
                        Iterator<Map.Entry<String, Object>> typeIterator = entriesListData.entrySet().iterator();
                        if (typeIterator.hasNext()) {
                            // Only the first entry type of each item is checked.
                            Map.Entry<String, Object> entryType = typeIterator.next();
                            Map<String, Object> entryData = (Map<String, Object>) commonEntries.get(entryType.getKey());
                            if (entryData != null) {
                                // When the checked key is missing, status becomes "", so the item
                                // cannot match the status comparison.
                                String status = entryData.containsKey(IntKeyStringDecoder.decode(-22, "")) ? (String) entryData.get(IntKeyStringDecoder.decode(4, "")) : "";
                                // The count is unboxed from Object, so a missing value or a
                                // non-Integer number throws here instead of being skipped.
                                int total = (int) entryData.get(IntKeyStringDecoder.decode(77, ""));
                                if (status.equalsIgnoreCase(IntKeyStringDecoder.decode(89, "")) && total > 0) {
                                    containsActive = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return containsActive;
    }

    /**
     * Scans a list of lookup maps from the selected group and returns the replacement field of the
     * first map whose match field equals the value, ignoring case. With no list, a null value or
     * no match, the value comes back unchanged. getList can return null as well as an empty list,
     * hence the null check.
     */
    public static String resolveValue(Context context, String value, String groupName) {
        List<Object> common = AssetStore.getInstance().getList(context, IntKeyStringDecoder.decode(30, ""), IntKeyStringDecoder.decode(43, ""), groupName);
        if (common != null && !common.isEmpty() && value != null) {
            for (Object t : common) {
                Map<String, Object> lookupMap = (Map<String, Object>) t;
                if (lookupMap != null && !lookupMap.isEmpty() && lookupMap.get(IntKeyStringDecoder.decode(3111, "")).toString().equalsIgnoreCase(value)) {
                    value = lookupMap.get(IntKeyStringDecoder.decode(4, "")).toString();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Uses the same first-match, case-insensitive scan as resolveValue, over a different section
     * and field pair. A null input or no match returns the input as given.
     */
    public static String resolveAlternate(Context context, String alternateValue, String groupName) {
        List<Object> common = AssetStore.getInstance().getList(context, IntKeyStringDecoder.decode(120, ""), IntKeyStringDecoder.decode(2183, ""), groupName);
        if (common != null && !common.isEmpty() && alternateValue != null) {
            for (Object t : common) {
                Map<String, Object> lookupMap = (Map<String, Object>) t;
                if (lookupMap != null && !lookupMap.isEmpty() && lookupMap.get(IntKeyStringDecoder.decode(1591, "")).toString().equalsIgnoreCase(alternateValue)) {
                    alternateValue = lookupMap.get(IntKeyStringDecoder.decode(1007, "")).toString();
                    break;
                }
            }
        }
        return alternateValue;
    }

    /**
     * Builds a display text from an entry map: either a plain text value taken directly
     * from the map, or a text looked up by id via {@link #getText}, optionally formatted
     * with template parameters through {@link #formatTemplate}.
     *
     * <p>Returns an empty string when neither form applies.
     */
    public String buildText(Context context, Map<String, Object> data) {
        // A null map yields "" rather than null, so callers can append the result directly.
        if (data == null) {
            return "";
        }
        String item = "";

        try {
            // A non-empty plain text value takes priority. The id-lookup branch is tried only when
            // this one does not apply.
            if (data.containsKey(XorStringDecoder.decode("", 5)) && data.get(XorStringDecoder.decode("", 6)) != null && data.get(XorStringDecoder.decode("", 84)).toString().length() > 0) {
                item = data.get(XorStringDecoder.decode("", -91)).toString();
            } else if (data.containsKey(XorStringDecoder.decode("", 178)) && data.get(XorStringDecoder.decode("", 5)) != null) {
                String textId = data.get(XorStringDecoder.decode("", 13)).toString();
                // Passes a null group name, so selectGroup picks the only group when exactly one
                // exists and otherwise does groups.get(null).
                item = AssetStore.getInstance().getText(context, textId, null);

                // Formatting runs only when the map carries a parameter entry and the looked-up
                // text contains the placeholder marker; otherwise the text is returned as found.
                if (data.containsKey(XorStringDecoder.decode("", 371))) {
                    if (item.contains(XorStringDecoder.decode("", 891))) {
                        item = formatTemplate(item, data.get(XorStringDecoder.decode("", 1015)));
                    }
                }
            }
        } catch (ClassCastException e) {
            // A cast failure in either branch is logged, and whatever item held at that moment is
            // returned, possibly "".
            logger.logChunked(XorStringDecoder.decode("", 6), e.getMessage());
        }

        return item;
    }

    /**
     * Substitutes placeholders in {@code input} with values from {@code replacements} when it
     * is a non-empty map; for one specific key the value is prefixed with the localized
     * placeholderAt text. With an empty map, matching placeholders are stripped instead.
     */
    public static String formatTemplate(String input, Object replacements) {
        // A null or non-Map replacements argument returns the input untouched. Any exception is
        // logged, and the text as substituted so far is returned.
        try {
            if (!(replacements instanceof Map)) {
                return input;
            }

            Map<String, Object> replacementMap = (Map<String, Object>) replacements;

            if (replacementMap.size() > 0) {
                // Repeat full passes over the map as long as a pass replaced something.
                while (input.contains(XorStringDecoder.decode("", 1519))) {
                    boolean matched = false;
                    for (Map.Entry<String, Object> entry : replacementMap.entrySet()) {
                        if (input.contains(XorStringDecoder.decode("", 3) + entry.getKey() + XorStringDecoder.decode("", 945))) {
                            StringBuilder sb = new StringBuilder();
                            // A null or empty value replaces the placeholder with nothing, so the
                            // placeholder is removed.
                            if (replacementMap.get(entry.getKey()) != null && replacementMap.get(entry.getKey()).toString().length() > 0) {
                                // For this one key the value is prefixed with the localized
                                // placeholderAt text and a space. For example, a value V becomes
                                // that text, then " V".
                                if (entry.getKey().equals(XorStringDecoder.decode("", 96))) {
                                    sb.append(MCSApplicationInstance.getInstance().getApplicationContext().getResources().getString(StringResourceIds2.app_global_placeholderAt_text) + " ");
                                }

                                sb.append(replacementMap.get(entry.getKey()).toString());
                            }

                            // String.replace swaps every occurrence of the same placeholder at
                            // once, and trim drops spaces left at either end by an emptied
                            // placeholder.
                            input = input
                                    .replace(XorStringDecoder.decode("", 11) + entry.getKey() + XorStringDecoder.decode("", 323),
                                            sb)
                                    .trim();

                            if (!input.endsWith("")) {
                                input = input.concat("");
                            }

                            matched = true;
                        }
                    }

                    if (!matched) {
                        break;
                    }
                }
            } else {
                // With an empty map, builds a regex of the quoted start delimiter, a capturing
                // middle and the quoted end delimiter, so each placeholder's name can be read from
                // group 1.
                StringBuilder sb = new StringBuilder();
                sb.append(Pattern.quote(XorStringDecoder.decode("", 4)));
                sb.append(XorStringDecoder.decode("", 13));
                Pattern pattern = Pattern.compile(sb.append(Pattern.quote(XorStringDecoder.decode("", 63))).toString());
                Matcher matcher = pattern.matcher(input);

                // The matcher scans the original text while input is being changed. A placeholder
                // already removed by an earlier replace (a repeated name) fails the contains check
                // and ends the loop.
                while (matcher.find()) {
                    String placeholder = XorStringDecoder.decode("", 729) + matcher.group(1) + XorStringDecoder.decode("", 5);

                    if (!input.contains(placeholder)) {
                        break;
                    }
                    input = input.replace(placeholder, "").trim();
                }

                if (!input.endsWith("")) {
                    input = input.concat("");
                }
            }
        } catch (Exception e) {
            logger.logChunked(XorStringDecoder.decode("", -31), XorStringDecoder.decode("", 187) + e.getMessage());
        }

        return input;
    }

    /**
     * Loads the group store.
     */
    private void load(Context context) {
        AssetSyncManager.refreshAssets(context);
    }

    /**
     * Returns a whole section of the selected group as a map. It gives null when there are no
     * groups, no matching group, or no such section, and also when the IOException type is caught.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getEntries(Context context, String key, String groupName) {
        try {
            ensureLoaded(context);
            if (groups == null || groups.isEmpty()) {
                return null;
            }
            selectGroup(context, groupName);
            if (currentGroup == null) {
                return null;
            } else {
                return (HashMap<String, Object>) currentGroup.get(key);
            }
        } catch (AssetsSingleton$IOException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public void setGroups(Map<String, HashMap<String, Object>> groups) {
        try {
            this.groups = groups;
        } catch (AssetsSingleton$IOException e) {
        }
    }

    /**
     * Joins a base string with a value from a fixed section. The base is read from private
     * preferences and falls back to the server config's base URL. For example, base "B" and value
     * "V" give "BV". It returns null when no groups exist, but "" when no group matches, the key
     * is null, or the key is absent.
     */
    public String getSuffixedValue(Context context, String key, String groupName) {
        try {
            String retVal = "";

            SharedPreferences prefs = context.getSharedPreferences(XorStringDecoder.decode("", -8), Context.MODE_PRIVATE);
            String rewardName = prefs.getString(XorStringDecoder.decode("", 175), CardAppServerConfigManager.getInstance().getBaseUrl());

            ensureLoaded(context);
            if (groups == null || groups.isEmpty()) {
                return null;
            }
            selectGroup(context, groupName);
            if (currentGroup == null) {
                return retVal;
            } else {
                if (key == null) {
                    return retVal;
                } else {
                    HashMap<String, Object> entry = (HashMap<String, Object>) currentGroup.get(XorStringDecoder.decode("", 805));
                    if (entry != null && entry.containsKey(key)) {
                        // The config path is appended to the base only when it equals the expected
                        // value, ignoring case.
                        if (XorStringDecoder.decode("", 3).equalsIgnoreCase(CardAppServerConfigManager.getInstance().getPath())) {
                            rewardName = rewardName + CardAppServerConfigManager.getInstance().getPath();
                        }
                        retVal = rewardName + entry.get(key).toString();
                    }

                    return retVal;
                }
            }
        } catch (AssetsSingleton$IOException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getMap(Context context, String section, String key, String groupName) {
        ensureLoaded(context);
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        selectGroup(context, groupName);
        if (currentGroup == null) {
            return null;
        } else {
            Map<String, Object> sectionEntries = (HashMap<String, Object>) currentGroup.get(section);
            if (sectionEntries == null) {
                return null;
            } else {
                return (HashMap<String, Object>) sectionEntries.get(key);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public List<Object> getList(Context context, String section, String key, String groupName) {
        ensureLoaded(context);
        if (groups == null || groups.isEmpty()) {
            return Collections.emptyList();
        }
        selectGroup(context, groupName);
        if (currentGroup == null) {
            return Collections.emptyList();
        } else {
            HashMap<String, Object> sectionEntries = (HashMap<String, Object>) currentGroup.get(section);
            if (sectionEntries == null) {
                return Collections.emptyList();
            } else {
                return (List<Object>) sectionEntries.get(key);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public String getString(Context context, String section, String key, String groupName) {
        // Always reloads the group store before reading.
        load(context);
        if (groups == null || groups.isEmpty()) {
            return null;
        }
        selectGroup(context, groupName);
        if (currentGroup == null) {
            return null;
        } else {
            HashMap<String, Object> sectionEntries = (HashMap<String, Object>) currentGroup.get(section);
            if (sectionEntries == null) {
                return null;
            } else if (sectionEntries.get(key) != null) {
                return sectionEntries.get(key).toString();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public String getText(Context context, String keys, String groupName) {
        ensureLoaded(context);
        if (groups == null || keys == null || groups.isEmpty()) {
            return "";
        }
        selectGroup(context, groupName);
        if (currentGroup == null) {
            return "";
        } else {
            HashMap<String, Object> sectionEntries = (HashMap<String, Object>) currentGroup
                    .get(XorStringDecoder.decode("", 22));
            String retVal = "";
            List<String> keyList = splitKeys(keys);

            if (keyList == null) {
                return "";
            }

            // The last key found in the section wins.
            for (String k : keyList) {
                if (sectionEntries != null && sectionEntries.containsKey(k) && sectionEntries.get(k) != null) {
                    retVal = sectionEntries.get(k).toString() + "";
                }
            }
            if (TextUtils.isEmpty(retVal)) {
                retVal = context.getString(StringResourceIds2.app_global_something_went_wrong_text);
            } else if (retVal.equalsIgnoreCase(keys)) {
                retVal = context.getString(StringResourceIds2.app_global_serverUnreachable_text);
            } else {
                retVal = retVal.trim();
            }
            return retVal;
        }
    }

}
