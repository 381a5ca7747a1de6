/*
 * Converts a data-layer State and its StateParameter entries into the view-layer StateModel and
 * StateParameterModel types. toStateModel is the only public entry point. It copies the scalar
 * fields, rejoins the tokenized parameter order through joinParameterOrder, and maps each
 * parameter through toParameterModel while keeping list order. The mapper holds no state, so its
 * static methods can be called in any order.
 */
package com.beltera.mcs.dynamicworkflow.data;

import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;

import java.util.ArrayList;
import java.util.List;

public class StateModelMapper {

    /**
     * Copies each parameter field onto a fresh StateParameterModel through its setter; a field
     * added to both types is not carried over until a matching line is added here.
     */
    private static StateParameterModel toParameterModel(StateParameter parameter) {
        StateParameterModel parameterModel = new StateParameterModel();
                        parameterModel.setStateParamId(parameter.getStateParamId());
                parameterModel.setStateParamKey(parameter.getStateParamKey());
                parameterModel.setParamType(parameter.getParamType());
                parameterModel.setDisplayLabel(parameter.getDisplayLabel());
                parameterModel.setHelpText(parameter.getHelpText());
                parameterModel.setMinLength(parameter.getMinLength());
                parameterModel.setMaxLength(parameter.getMaxLength());
                parameterModel.setHasDefaultValue(parameter.isHasDefaultValue());
                parameterModel.setValidPossibleValues(parameter.getValidPossibleValues());
                parameterModel.setOptionalField(parameter.isOptionalField());
                parameterModel.setValue(parameter.getValue());
                parameterModel.setAssignValueToTarget(parameter.isAssignValueToTarget());
                parameterModel.setTargetParamId(parameter.getTargetParamId());
        return parameterModel;
    }

    /**
     * Rebuilds a comma-separated string from state.getParameterOrder(): for tokens ["a", "b"] the
     * loop produces "a,b," and the trailing comma is then cut to give "a,b".
     */
    private static String joinParameterOrder(
                            State state) {
        StringBuilder result = new StringBuilder();
        String s = ",";
        for (String str : state.getParameterOrder()) {
            result.append(str);
            result.append(s);
        }
        String parameterOrder = result.toString();
        // drop the trailing separator
        if (!TextUtils.isEmpty(parameterOrder)) {
            parameterOrder = 	parameterOrder.substring(0, parameterOrder.length() - s.length());
        }
        return parameterOrder;
    }

    public static final StateModel toStateModel(
                                            State state){
        StateModel stateModel = new StateModel();
        stateModel.setStateId(state.getStateId());
         stateModel.setStateName(state.getStateName());
         stateModel.setStateToken(state.getStateToken());
         stateModel.setDescription(state.getDescription());
        if (state.getParameterOrder() != null) {
            stateModel.setParameterOrder(joinParameterOrder(state));
        }
        stateModel.setPageReference(state.getPageReference());
        stateModel.setPageTitle(state.getPageTitle());
        // When the source list is null the model's setter is not called, so the model keeps
        // whatever default it has rather than receiving an empty list.
        if (state.getStateParameterList() != null) {
            final List<StateParameterModel> list = new ArrayList<>();
            for (final StateParameter item : state.getStateParameterList()) {
                final StateParameterModel model = toParameterModel(item);
                list.add(model);
            }
            stateModel.setStateParameterList(list);
        }
        state.setFinalStatus(state.getFinalStatus());
        stateModel.setCardReferenceId(state.getCardReferenceId());
        stateModel.setOptionalParam(state.getOptionalParam());
        stateModel.setFinalStatus(state.getFinalStatus());

        return stateModel;
    }
 }
