package com.beltera.mcs.views;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.controller.RequestController;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.util.HashMap;
import java.util.Map;

public class PreferencesListActivity extends BaseActivity {
    private RelativeLayout headerLayout;
    private String accountId;
    private LinearLayout listContainer, alertListContainer;
    private LinearLayout controlParentRow, alertParentRow;
    private HashMap<String, Integer> idByName = new HashMap<String, Integer>();

    // These keep track of whether the controls and alerts groups are expanded
    private boolean controlsShown = true, alertsShown = false;

    // Sends the account and the bit values for the selected item to the controller
    protected void savePreference(int selectedItem) {
        if (this.controller == null) {
            this.controller = new ApiRouteController2(this, this);
        }
        Map<String, Object> messageFields = new HashMap<>();
        String flagText = "";
        int opaque = Integer.parseInt("0");
        int altCounter = 12;
        int counter = 10;
        String fallbackText = "";
        String routeSource = null;
        String stageText;
        int stage;
        if (opaque != 0) {
            stageText = "";
            stage = 10;
            messageFields = null;
        } else {
            messageFields.put(XorStringDecoder.decode("", 385), this.accountId);
            stage = 12;
            stageText = "";
        }
        int slot = 1;
        int keyFactor = 0;
        if (stage != 0) {
            messageFields.put(XorStringDecoder.decode("", -48), DeviceInfoUtils.powerSum(5));
            stageText = "";
        }
        Integer.parseInt(stageText);
        int keysStage = 8;
        int bitValue = 30;
        int secondaryBits;
        int primaryBits;
        if (selectedItem == 0) {
            int[] bits = new int[1];
            String text;
            int[] target;
            int index;
            int value;
            if (Integer.parseInt("0") != 0) {
                text = "";
                target = null;
                index = 1;
                value = 0;
            } else {
                counter = 11;
                target = bits;
                text = "";
                value = 30;
                index = 0;
            }
            if (counter != 0) {
                target[index] = value;
                secondaryBits = DeviceInfoUtils.powerSum(bits);
                text = "";
            } else {
                secondaryBits = 1;
            }
            int[] moreBits;
            if (Integer.parseInt(text) != 0) {
                moreBits = null;
            } else {
                moreBits = new int[1];
            }
            moreBits[0] = 30;
            primaryBits = DeviceInfoUtils.powerSum(moreBits);
        } else if (selectedItem == 2) {
            int[] bits = new int[1];
            String text;
            int[] target;
            int index;
            int value;
            if (Integer.parseInt("0") != 0) {
                text = "";
                target = null;
                altCounter = 5;
                index = 1;
                value = 0;
            } else {
                target = bits;
                text = "";
                index = 0;
                value = 29;
            }
            if (altCounter != 0) {
                target[index] = value;
                secondaryBits = DeviceInfoUtils.powerSum(bits);
                text = "";
            } else {
                secondaryBits = 1;
            }
            int[] moreBits;
            if (Integer.parseInt(text) != 0) {
                moreBits = null;
            } else {
                moreBits = new int[1];
            }
            moreBits[0] = 29;
            primaryBits = DeviceInfoUtils.powerSum(moreBits);
        } else {
            int opaqueInner = Integer.parseInt("0");
            int lookupKey = 4;
            String text;
            int stepCount;
            HashMap<String, Integer> preferenceIds;
            String lookupSource;
            if (opaqueInner != 0) {
                text = "";
                stepCount = 8;
                preferenceIds = null;
                lookupSource = null;
            } else {
                preferenceIds = idByName;
                lookupSource = "";
                stepCount = 4;
                text = "";
            }
            int progress;
            if (stepCount != 0) {
                text = "";
                progress = 0;
            } else {
                progress = stepCount + 8;
                lookupKey = 1;
            }
            Object stored;
            if (Integer.parseInt(text) != 0) {
                progress += 10;
                stored = null;
            } else {
                stored = preferenceIds.get(XorStringDecoder.decode(lookupSource, lookupKey));
                progress += 15;
            }
            int currentId;
            int bit;
            if (progress != 0) {
                currentId = (Integer) stored;
                bit = 30;
            } else {
                currentId = 1;
                bit = 0;
            }
            if (DeviceInfoUtils.isBitSet(currentId, bit)) {
                int[] bits = new int[1];
                int[] target;
                if (Integer.parseInt("0") != 0) {
                    target = null;
                    bitValue = 0;
                } else {
                    target = bits;
                    slot = 0;
                }
                target[slot] = bitValue;
                primaryBits = DeviceInfoUtils.powerSum(bits);
            } else {
                primaryBits = DeviceInfoUtils.powerSum(29);
            }
            secondaryBits = 0;
        }
        Map keyValues = new HashMap<>();
        String text;
        if (Integer.parseInt("0") != 0) {
            text = "";
            keyValues = null;
            keysStage = 5;
        } else {
            keyValues.put(XorStringDecoder.decode("", 6), primaryBits);
            text = "";
        }
        int progress;
        if (keysStage != 0) {
            keyValues.put(XorStringDecoder.decode("", 64), secondaryBits);
            text = "";
            progress = 0;
        } else {
            progress = keysStage + 5;
        }
        if (Integer.parseInt(text) != 0) {
            progress += 7;
            fallbackText = text;
        } else {
            messageFields.put(XorStringDecoder.decode("", 183), keyValues);
            progress += 15;
        }
        RequestController requestController;
        if (progress != 0) {
            requestController = this.controller;
        } else {
            flagText = fallbackText;
            requestController = null;
        }
        int routeFactor;
        if (Integer.parseInt(flagText) != 0) {
            routeFactor = 0;
        } else {
            routeSource = "";
            routeFactor = 55;
            keyFactor = 7;
        }
        requestController.handleRequest(XorStringDecoder.decode(routeSource, keyFactor * routeFactor), messageFields);
    }

    protected void collapseAlerts() {
        String flagText = "";
        int opaque = Integer.parseInt("0");
        String fallbackText = "";
        int tail = 0;
        LinearLayout tagParent = null;
        int stage;
        LinearLayout container;
        String text;
        if (opaque != 0) {
            text = "";
            stage = 6;
            container = null;
        } else {
            alertsShown = false;
            container = alertListContainer;
            stage = 14;
            text = "";
        }
        PreferencesListActivity self;
        int hideStep;
        if (stage != 0) {
            container.setVisibility(View.GONE);
            self = this;
            text = "";
            hideStep = 0;
        } else {
            hideStep = stage + 8;
            self = null;
        }
        if (Integer.parseInt(text) != 0) {
            hideStep += 10;
        } else {
            self.headerLayout.setVisibility(View.GONE);
            hideStep += 3;
            text = "";
        }
        int descriptionId = 1;
        LinearLayout row;
        int chevronId;
        int rowStep;
        if (hideStep != 0) {
            row = this.alertParentRow;
            chevronId = ViewIds.chevron_icon;
            text = "";
            rowStep = 0;
        } else {
            chevronId = 1;
            rowStep = hideStep + 6;
            row = null;
        }
        ImageView chevron;
        int chevronImage;
        if (Integer.parseInt(text) != 0) {
            rowStep += 11;
            chevron = null;
            chevronImage = 1;
        } else {
            chevron = (ImageView) row.findViewById(chevronId);
            chevronImage = DrawableResources.aow_chevron_right;
            rowStep += 6;
            text = "";
        }
        StringBuilder description;
        int iconStep;
        if (rowStep != 0) {
            chevron.setImageResource(chevronImage);
            description = new StringBuilder();
            iconStep = 0;
            text = "";
        } else {
            iconStep = rowStep + 12;
            description = null;
        }
        int textStep;
        String part;
        if (Integer.parseInt(text) != 0) {
            textStep = iconStep + 14;
            part = null;
        } else {
            part = getString(StringResourceIds.app_cards_alertsPreference_text);
            textStep = iconStep + 12;
            text = "";
        }
        if (textStep != 0) {
            description.append(part);
            part = " ";
            text = "";
            textStep = 0;
        } else {
            textStep += 13;
        }
        Activity context;
        if (Integer.parseInt(text) != 0) {
            textStep += 5;
            fallbackText = text;
            context = null;
        } else {
            description.append(part);
            descriptionId = StringResourceIds.app_cards_controlsAndAlertPreference_expand_description;
            textStep += 12;
            context = this;
        }
        String content;
        if (textStep != 0) {
            content = description.append(context.getString(descriptionId)).toString();
        } else {
            tail = textStep + 15;
            flagText = fallbackText;
            content = null;
        }
        PreferencesListActivity owner;
        PreferencesListActivity caller;
        if (Integer.parseInt(flagText) != 0) {
            tail += 12;
            owner = null;
            content = null;
            caller = null;
        } else {
            tail += 2;
            owner = this;
            caller = owner;
        }
        Integer tag;
        if (tail != 0) {
            tagParent = owner.alertParentRow;
            tag = 12;
        } else {
            tag = null;
        }
        caller.setDescription(tagParent.findViewWithTag(tag), content);
    }

    protected void collapseControls() {
        LinearLayout container = this.listContainer;
        String flagText = "";
        int opaque = Integer.parseInt("0");
        int step = 8;
        String fallbackText = "";
        LinearLayout tagParent = null;
        String text;
        PreferencesListActivity self;
        if (opaque != 0) {
            step = 6;
            text = "";
            self = null;
        } else {
            container.setVisibility(View.GONE);
            self = this;
            text = "";
        }
        int tail = 0;
        View chevron;
        if (step != 0) {
            chevron = self.controlParentRow.findViewById(ViewIds.chevron_icon);
            text = "";
            step = 0;
        } else {
            step += 10;
            chevron = null;
        }
        if (Integer.parseInt(text) != 0) {
            step += 15;
        } else {
            ((ImageView) chevron).setImageResource(DrawableResources.aow_chevron_right);
            step += 7;
            text = "";
        }
        if (step != 0) {
            controlsShown = false;
            text = "";
            step = 0;
        } else {
            step += 13;
        }
        StringBuilder description;
        if (Integer.parseInt(text) != 0) {
            step += 14;
            description = null;
        } else {
            description = new StringBuilder();
            step += 9;
            text = "";
        }
        String part;
        if (step != 0) {
            part = getString(StringResourceIds.app_cards_controlsPreference_text);
            text = "";
            step = 0;
        } else {
            step += 12;
            part = null;
        }
        if (Integer.parseInt(text) != 0) {
            step += 9;
        } else {
            description.append(part);
            step += 13;
            part = " ";
            text = "";
        }
        Activity context;
        int descriptionId;
        if (step != 0) {
            description.append(part);
            descriptionId = StringResourceIds.app_cards_controlsAndAlertPreference_expand_description;
            context = this;
            text = "";
        } else {
            tail = step + 5;
            descriptionId = 1;
            context = null;
        }
        String content;
        if (Integer.parseInt(text) != 0) {
            tail += 13;
            fallbackText = text;
            content = null;
        } else {
            content = description.append(context.getString(descriptionId)).toString();
            tail += 12;
        }
        PreferencesListActivity owner;
        if (tail != 0) {
            owner = this;
        } else {
            flagText = fallbackText;
            content = null;
            owner = null;
        }
        Integer tag;
        if (Integer.parseInt(flagText) != 0) {
            tag = null;
        } else {
            tagParent = owner.controlParentRow;
            tag = 11;
        }
        owner.setDescription(tagParent.findViewWithTag(tag), content);
    }
}
