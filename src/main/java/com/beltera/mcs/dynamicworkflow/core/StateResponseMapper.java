/*
 * Converts raw workflow data into typed objects. parseResponse turns a map into a typed
 * McsApiResponse with Jackson by writing it to JSON and reading it back as wrapperClass of
 * dataClass. resolveState turns a list of state-machine records into the next State: it loads the
 * state definition and its parameter definitions from the WorkflowDataSource by workflow name,
 * fills each parameter's value and choices, and sorts the parameters into the state's declared
 * order. The data source and the config's locale are shared by every lookup.
 */
package com.beltera.mcs.dynamicworkflow.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.WorkflowDataSource;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameterValuesInfo;
import com.beltera.mcs.dynamicworkflow.data.utils.JsonMaps;
import com.beltera.mcs.dynamicworkflow.data.utils.MapConverter;
import com.beltera.mcs.IntKeyStringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class StateResponseMapper {

    /**
     * Source of state, parameter and value definitions, looked up by workflow name; when null,
     * loadState returns null, so no state is built.
     */
    private WorkflowDataSource dataSource;
    /**
     * Read here only for its locale when a CARD_SUMMARY parameter is filled.
     */
    private WorkFlowConfig pageRegistry;

    public StateResponseMapper(WorkflowDataSource dataSource,
            WorkFlowConfig workFlowConfig) {
        this.dataSource = dataSource;
        pageRegistry = workFlowConfig;
    }

    /**
     * A null map, a failed write or a failed read each give null instead of throwing.
     */
    @Nullable
    public McsApiResponse<?> parseResponse(@Nullable final Map<String, Object> dataMap,
            @Nullable Class<? extends McsApiResponse> wrapperClass,
            @Nullable Class<?> dataClass) {
        McsApiResponse<?> response = null;
        if (dataMap != null) {
            ObjectMapper objectMapper = createMapper();
            String jsonString = null;
            try {
                jsonString = objectMapper.writeValueAsString(dataMap);
            } catch (JsonProcessingException e) {
                //no op
            }
            if (jsonString != null) {
                // For example, wrapperClass McsApiResponse with dataClass X reads the JSON as
                // McsApiResponse<X>.
                final JavaType javaType = objectMapper.getTypeFactory().constructParametricType(wrapperClass, dataClass);
                try {
                    response = objectMapper.readValue(jsonString, javaType);
                } catch (IOException e) {
                    //no op
                }
            }
        }
        return response;
    }

    /**
     * Each record overwrites the result, so only the last one counts; for records [A completed
     * with next id 0, B not completed] the result is the state built from B's next id.
     */
    @Nullable
    public State resolveState(@Nullable List<StateMachineResponseData> responseList,
            @Nullable String targetActionName,
            String workFlowName
    ) {
        State state = null;
        try {
            if (responseList != null) {
                for (StateMachineResponseData stateMachineResponseData : responseList) {
                    // With a null action name every record is skipped and the result stays null.
                    if ((targetActionName == null)) {
                        continue;
                    } else {
                        // Starts from a state holding only the record's final status and
                        // completion flag.
                        state = mergeResponseStatus(null, stateMachineResponseData);
                    }
                    if (stateMachineResponseData.isOperationCompleted()) {
                        int nextStateId = stateMachineResponseData.getNextStateId();
                        // A next id of 0 or less, or an id with no stored definition, keeps that
                        // status-only state.
                        if (nextStateId > 0) {
                            State nextState = buildState(workFlowName, stateMachineResponseData);
                            if (nextState != null) {
                                state = mergeResponseStatus(nextState, stateMachineResponseData);
                            }
                        }
                    } else {
                        // Replaces the status-only state even when buildState returns null, so an
                        // unfound state makes the result null.
                        state = buildState(workFlowName, stateMachineResponseData);
                    }
                }
            }
        } catch (WorkFlowResponseHandler$NullPointerException e) {
            state = null;
        }
        return state;
    }

    @Nullable
    private ObjectMapper createMapper() {
        ObjectMapper mapper = null;
        try {
            mapper = new ObjectMapper();
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
        } catch (WorkFlowResponseHandler$NullPointerException e) {
            mapper = null;
        }
        return mapper;
    }

    @Nullable
    private State mergeResponseStatus(@Nullable State state, @NonNull StateMachineResponseData responseData) {
        if (state == null) {
            state = new State();
        }
        state.setFinalStatus(responseData.getFinalStatus());
        state.setOperationCompleted(responseData.isOperationCompleted());
        return state;
    }

    @Nullable
    private State buildState(@NonNull String workFlowName, @NonNull StateMachineResponseData responseData) {
        int nextStateId = responseData.getNextStateId();
        State nextState = loadState(dataSource, nextStateId, workFlowName);
        if (nextState != null) {
            List<StateParameter> stateParameters = buildParameters(dataSource, responseData.getNextStateParams(), workFlowName);
            sortParameters(stateParameters, nextState);
            nextState.setStateParameterList(stateParameters);
            nextState.setOperationCompleted(responseData.isOperationCompleted());
        }
        return nextState;
    }

    @Nullable
    private State loadState(@Nullable WorkflowDataSource dataSource,
            int stateId,
            String workFlowName
    ) {
        if (dataSource == null) {
            return null;
        }
        State state = null;
        Map<String, Object> stepsMap = dataSource.fetchParameters(workFlowName);
        if (stepsMap != null && stepsMap.containsKey(String.valueOf(stateId))) {
            Object stepRawData = stepsMap.get(String.valueOf(stateId));
            if (stepRawData instanceof Map) {
                state = MapConverter.toState(stepRawData);
            }
        }
        return state;
    }

    @Nullable
    private List<StateParameter> buildParameters(
            @Nullable WorkflowDataSource dataSource,
            @Nullable Map<String, Object> stateDataMap,
            String workFlowName) {
        List<StateParameter> parameterList = null;
        try {
            if (dataSource == null) {
                // buildState gets here only after loadState found a state, which needs a non-null
                // data source.
                throw new IllegalArgumentException(IntKeyStringDecoder.decode(61, "\\ml%51\n*62&&*/k/, !?%r11u8\"45"));
            } else if (stateDataMap != null) {
                Map<String, Object> parametersMap = dataSource.fetchState(workFlowName);
                if (parametersMap != null) {
                    parameterList = new ArrayList<>();
                    for (Map.Entry<String, Object> entry : stateDataMap.entrySet()) {
                        if (parametersMap.containsKey(entry.getKey())) {
                            Object stateParameterRawData = parametersMap.get(entry.getKey());
                            StateParameter parameter = MapConverter.toStateParameter(stateParameterRawData);
                            // Definitions that MapConverter can't turn into a parameter are
                            // dropped.
                            if (parameter != null) {
                                assignParameterValue(dataSource, workFlowName, entry, parameter);
                                parameterList.add(parameter);
                            }
                        }
                    }
                }
            }
        } catch (WorkFlowResponseHandler$NullPointerException e) {
            parameterList = null;
        }
        return parameterList;
    }

    private void assignParameterValue(@NonNull WorkflowDataSource dataSource,
            @NonNull String workFlowName,
            @NonNull Map.Entry<String, Object> stateValuesEntry,
            @NonNull StateParameter parameter
    ) {
        try {
            StateParameterName targetParameterName = StateParameterName.get(parameter.getStateParamKey());
            if (targetParameterName == StateParameterName.CARD_SUMMARY) {
                Object value = dataSource.fetchValue(pageRegistry.getLocale(), workFlowName);
                parameter.setValue(value);
            } else if (stateValuesEntry.getValue() != null) {
                final Object rawValue = stateValuesEntry.getValue();
                parameter.setValue(rawValue);
                // A string value is also parsed as a JSON map that may describe the parameter's
                // allowed values.
                if (rawValue instanceof String) {
                    Map<String, Object> infoMap = JsonMaps.parseJsonToMap((String) rawValue);
                    applyValueInfo(dataSource, workFlowName, parameter, infoMap);
                }
            }
        } catch (WorkFlowResponseHandler$NullPointerException e) {
            //no op
        }
    }

    private void applyValueInfo(@NonNull WorkflowDataSource dataSource,
            @NonNull String workFlowName,
            @NonNull StateParameter parameter,
            @Nullable Map<String, Object> infoMap
    ) {
        if (infoMap != null) {
            StateParameterValuesInfo valuesInfo = StateParameterValuesInfo.create(infoMap);
            if (valuesInfo != null) {
                StateParameterValuesInfo.ValueType valueType
                        = StateParameterValuesInfo.ValueType.get(valuesInfo.getType());
                if (StateParameterValuesInfo.ValueType.DYNAMIC == valueType) {
                    if (valuesInfo.getOptions() != null) {
                        parameter.setValidPossibleValues(MapConverter.toSortedValueItems((List) valuesInfo.getOptions()));
                    }
                    // A target id of -1 means no target, so the flag and id are only set for any
                    // other value.
                    if (valuesInfo.getTargetParamId() != -1) {
                        parameter.setAssignValueToTarget(true);
                        parameter.setTargetParamId(valuesInfo.getTargetParamId());
                    }
                } else if (StateParameterValuesInfo.ValueType.ASSET == valueType) {
                    Map<String, Object> itemsMap = dataSource.fetchValues(valuesInfo.getName(), workFlowName);
                    parameter.setValidPossibleValues(MapConverter.toSortedValueItemList(itemsMap));
                    if (valuesInfo.getTargetParamId() != -1) {
                        parameter.setAssignValueToTarget(true);
                        parameter.setTargetParamId(valuesInfo.getTargetParamId());
                    }
                }
            }
        }
    }

    private void sortParameters(@Nullable List<StateParameter> stateParameters,
            @NonNull State state) {
        if (stateParameters != null) {
            Collections.sort(stateParameters, (firstParam, secondParam) -> compareByOrder(state, firstParam, secondParam));
        }
    }

    private static int compareByOrder(
            @NonNull State state,
            @NonNull StateParameter firstParam,
            @NonNull StateParameter secondParam
    ) {
        String firstKey = String.valueOf(firstParam.getStateParamId());
        String secondKey = String.valueOf(secondParam.getStateParamId());
        int firstIndex = state.getParameterOrder().indexOf(firstKey);
        int secondIndex = state.getParameterOrder().indexOf(secondKey);
        return Integer.compare(firstIndex, secondIndex);
    }
}
