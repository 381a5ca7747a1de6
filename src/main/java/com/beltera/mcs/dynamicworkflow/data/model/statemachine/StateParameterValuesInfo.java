package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import java.util.Map;

/**
 * Where a parameter's choices come from, as a parameter's value describes it: given with it
 * (DYNAMIC, in options) or from a values asset of that name (ASSET); and the parameter id the
 * chosen value is copied to (-1: none).
 */
public class StateParameterValuesInfo {

    public enum ValueType {
        DYNAMIC,
        ASSET;

        public static ValueType get(String type) {
            if (type != null) {
                for (ValueType value : values()) {
                    if (value.name().equalsIgnoreCase(type.trim())) {
                        return value;
                    }
                }
            }
            return null;
        }
    }

    static final String TYPE = "type";
    static final String NAME = "name";
    static final String OPTIONS = "options";
    static final String TARGET_PARAM_ID = "targetParamId";

    private String type;
    private String name;
    private Object options;
    private int targetParamId = -1;

    /** Null when the map names no type. */
    public static StateParameterValuesInfo create(Map<String, Object> map) {
        if (map == null || !(map.get(TYPE) instanceof String)) {
            return null;
        }
        StateParameterValuesInfo info = new StateParameterValuesInfo();
        info.type = (String) map.get(TYPE);
        info.name = map.get(NAME) instanceof String ? (String) map.get(NAME) : null;
        info.options = map.get(OPTIONS);
        if (map.get(TARGET_PARAM_ID) instanceof Number) {
            info.targetParamId = ((Number) map.get(TARGET_PARAM_ID)).intValue();
        }
        return info;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public Object getOptions() {
        return options;
    }

    public int getTargetParamId() {
        return targetParamId;
    }
}
