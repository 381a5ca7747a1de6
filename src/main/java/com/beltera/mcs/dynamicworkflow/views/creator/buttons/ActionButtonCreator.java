/*
 * Turns a StateParameterModel that names a submit-type or cancel action into a styled
 * CustomActionButton. create resolves the model's state parameter key to a StateParameterName. It
 * picks primary styling for the submit, payment submit, payment review, add bank account and
 * update bank account keys, and secondary styling for cancel; other or unresolved keys give null.
 * createButton tags the button with its model, sets the label, 14sp text without all caps, the
 * button type and the selector background. It then overlays colors from getBackgroundColor and
 * getTextColor, which swap the primary background and text colors for the secondary button id.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.buttons;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.beltera.mcs.ColorResources;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.ResourceIds;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;

public class ActionButtonCreator extends ViewCreator<ActionButton, StateParameterModel> {

    private Context context;

    public ActionButtonCreator(Context context) {
        this.context = context;
    }

    /**
     * Primary buttons get the primary background color. The secondary button id instead gets the
     * primary text color as its background, so the two styles are color inverses of each other.
     */
    private int getBackgroundColor(int buttonId) {

        int color_primary_button_background
                = ColorResources.color_primary_button_background;

        return (buttonId == ResourceIds.secondary_button) ?
                ColorResources.color_primary_button_text :
                color_primary_button_background;
    }

    /**
     * Traced from parseInt 0, the steps run in this order. The tag is set (step 3, flag "33"),
     * then the text (flag "0", step 0), then the 14sp size (step 4, flag "33"), then all caps off
     * (flag "0"). Next come the button type (nextStep 8), the selector background, and finally the
     * flat background color, because colorFlag stays "0".
     */
    private CustomActionButton createButton(StateParameterModel parameterModel,
                                            int buttonId, FormActionButtonType formActionButtonType, int themeRes) {

        CustomActionButton primaryActionButton =
                new CustomActionButton(context, buttonId);
        String colorFlag = "0";
        int parseInt = Integer.parseInt("0");
        String fallbackFlag = "33";
        String flag;
        int step;
        if (parseInt != 0) {
            primaryActionButton = null;
            flag = "0";
            step = 4;
        } else {
            primaryActionButton.setTag(parameterModel);
            step = 3;
            flag = "33";
        }
        int nextStep = 0;
        if (step != 0) {
            primaryActionButton.setText(parameterModel.getDisplayLabel());
            flag = "0";
            step = 0;
        } else {
            step += 5;
        }
        if (Integer.parseInt(flag) != 0) {
            step += 7;
        } else {
            primaryActionButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
            step += 4;
            flag = "33";
        }
        if (step != 0) {
            primaryActionButton.setAllCaps(false);
            flag = "0";
        } else {
            nextStep = step + 13;
        }
        if (Integer.parseInt(flag) != 0) {
            nextStep += 8;
            fallbackFlag = flag;
        } else {
            primaryActionButton.setActionButtonType(formActionButtonType);
            nextStep += 8;
        }
        if (nextStep != 0) {
            primaryActionButton.setBackgroundResource(themeRes);
        } else {
            colorFlag = fallbackFlag;
        }
        // a plain background color is applied over the selector resource
        if (Integer.parseInt(colorFlag) == 0) {
            primaryActionButton.setBackgroundColor(ContextCompat.getColor(primaryActionButton.getContext(), getBackgroundColor(buttonId)));
        }
        // The text color comes from getTextColor for the same id, so a secondary button shows the
        // primary background color as its text.
        primaryActionButton.setTextColor(ContextCompat.getColor(primaryActionButton.getContext(), getTextColor(buttonId)));
        return primaryActionButton;
    }

    /**
     * Mirror of getBackgroundColor: the secondary id takes the primary background color for text,
     * and every other id keeps the primary text color.
     */
    private int getTextColor(int buttonId) {

        int color_primary_button_text
                = ColorResources.color_primary_button_text;

        return (buttonId == ResourceIds.secondary_button) ?
                ColorResources.color_primary_button_background :
                color_primary_button_text;
    }

    @Override
    public ActionButton create(StateParameterModel parameterModel) {
        try {
            // An unresolved key yields no button, so callers of create have to handle a null
            // result.
            StateParameterName stateParameterName = StateParameterName.get(parameterModel.getStateParamKey());
            if (stateParameterName == null) {
                return null;
            }
            CustomActionButton create;
            // The five submit-style keys share the primary look. CANCEL returns at once with the
            // secondary look, and every other known key falls to default and yields null.
            switch (stateParameterName) {
                case SUBMIT:
                case PAYMENT_SUBMIT_BUTTON:
                case PAYMENT_REVIEW_BUTTON:
                case ADD_BANK_ACCOUNT_BUTTON:
                case UPDATE_BANK_ACCOUNT_BUTTON:
                    create = createButton(parameterModel, ResourceIds.primary_button, FormActionButtonType.PRIMARY, DrawableResources.primary_button_selector);
                    break;
                case CANCEL:
                    return createButton(parameterModel, ResourceIds.secondary_button, FormActionButtonType.SECONDARY, DrawableResources.secondary_button_selector);
                default:
                    return null;
            }
            return create;
        } catch (FormActionButtonCreator$ParseException e) {
            return null;
        }
    }


}
