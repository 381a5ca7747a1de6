package com.beltera.mcs.views.paymentpayoff.support;

import android.app.Activity;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;

import java.util.List;

/** The parameters the payment review page builds its widgets from. */
public final class PaymentParameterFactory {

    private PaymentParameterFactory() {
    }

    /** A parameter of the given type and key, label and value, made for the page alone. */
    public static StateParameterModel create(String paramType, String paramKey, String displayLabel, Object value) {
        StateParameterModel model = new StateParameterModel();
        model.setParamType(paramType);
        model.setStateParamKey(paramKey);
        model.setDisplayLabel(displayLabel);
        model.setValue(value);
        return model;
    }

    /**
     * The review form of a parameter the payment pages filled in: read-only, showing the label of
     * the chosen item when the parameter had items to choose from.
     */
    public static StateParameterModel prepare(Activity activity, StateParameterModel parameter) {
        StateParameterModel review = create(StateParameterType.READ_ONLY.getType(), parameter.getStateParamKey(),
                parameter.getDisplayLabel(), parameter.getValue());
        review.setStateParamId(parameter.getStateParamId());
        if (parameter.getValidPossibleValues() instanceof List && parameter.getValue() != null) {
            for (Object item : (List<?>) parameter.getValidPossibleValues()) {
                if (item instanceof ValueItem
                        && String.valueOf(parameter.getValue()).equals(((ValueItem) item).getKey())) {
                    review.setValue(((ValueItem) item).getDisplayLabel());
                }
            }
        }
        return review;
    }
}
