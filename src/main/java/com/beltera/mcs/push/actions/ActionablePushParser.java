/*
 * Turns the JSON action array from an ActionablePushSource into PushAction objects. parseActions
 * walks the array in order and reads a type, sender, recipient and title from each element. When
 * the type matches one value, the sender comes from an adjacent element through getNeighborValue.
 * Namespace and enabled state are shared by all actions, and elements without a recipient are
 * dropped.
 */
package com.beltera.mcs.push.actions;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActionablePushParser {
    private ActionablePushSource source;
    private AppLogger logger = new AppLogger();

    public ActionablePushParser(ActionablePushSource source) {
        this.source = source;

        logger.logChunked(
                IntKeyStringDecoder.decode(19, ""),
                IntKeyStringDecoder.decode(34, "")
        );
    }

    // Get the value of the push or notification from a neighboring index.
    private String getNeighborValue(int index, JSONArray jsonArray) {
        String value = "";
        int key = -1;
        // Picks the adjacent element: index 0 reads element 1, and any other index reads the one
        // before it, e.g. 3 reads 2.
        if (index == 0) {
            key = ++index;
        } else {
            key = index - 1;
        }

        // A missing neighbor (index 0 in a one-element array) or a missing field throws
        // JSONException, which is logged and leaves the result empty.
        try {
            JSONObject account = jsonArray.getJSONObject(key);
            value = account.getString(XorStringDecoder.decode("", 126+12));
        } catch (JSONException e) {
            logger.logChunked(XorStringDecoder.decode("", 120-3), e.toString());
        }

        return value;
    }

    public List<PushAction> parseActions() {
        List<PushAction> actionsArray = new ArrayList<PushAction>();

        if (source.getActions() != null) {
            JSONArray pushArray = source.getActions();
            if (pushArray != null && pushArray.length() > 0) {
                for (int i = 0; i < pushArray.length(); i++) {
                    String type = "";
                    String to = "";
                    String from = "";
                    // title
                    String title = "";

                    // Fields are read in order, so a JSONException keeps earlier fields and leaves
                    // later ones empty; an action whose title read fails is still kept if its
                    // recipient was read.
                    try {
                        JSONObject action = pushArray.getJSONObject(i);
                        if (action != null && action.has(IntKeyStringDecoder.decode(4, ""))) {
                            type = action.getString(IntKeyStringDecoder.decode(3, ""));
                        }
                        if (action != null && action.has(IntKeyStringDecoder.decode(399, ""))) {
                            if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(59, ""))) {
                                from = getNeighborValue(i, pushArray);
                            } else {
                                from = action.getString(IntKeyStringDecoder.decode(19, ""));
                            }
                            to = action.getString(IntKeyStringDecoder.decode(136, ""));
                        }
                        if (action != null && action.has(IntKeyStringDecoder.decode(3, ""))) {
                            title = action.getString(IntKeyStringDecoder.decode(-47, ""));
                        }
                    } catch (JSONException e) {
                        // Ignore JSONExceptions
                    }

                    String namespace = source.getNamespace();
                    boolean isEnabled = source.isEnabled();

                    // An empty recipient, including one whose read failed, means the element is
                    // skipped.
                    if (to.length() > 0) {
                        actionsArray.add(new PushAction(type, to, from, title, namespace, isEnabled));
                    }
                }
            }
        }

        return actionsArray;
    }
}
