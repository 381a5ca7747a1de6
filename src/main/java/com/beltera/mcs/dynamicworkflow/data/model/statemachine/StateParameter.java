/*
 * A mutable, serializable holder for one parameter's definition and its current value, with a
 * plain getter and setter per field. Its key and type are raw strings that StateParameterName.get
 * and StateParameterType.get resolve case-insensitively. Strings that no constant matches resolve
 * to null.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import java.io.Serializable;

/** One parameter of a workflow state, as the workflow's parameter definitions and the server give it. */
public class StateParameter implements Serializable {
    /**
     * Boxed, so a missing id stays null instead of reading as 0.
     */
    private Integer stateParamId;
    /**
     * For example, " dob " resolves to StateParameterName.DOB after trimming, and an unknown key
     * resolves to null.
     */
    private String stateParamKey;
    /**
     * Picks the widget through StateParameterType.get; an unknown or null type resolves to null.
     */
    private String paramType;
    private String displayLabel;
    private String helpText;
    /**
     * Boxed, so a length the definition leaves out is null rather than 0.
     */
    private Integer minLength;
    private Integer maxLength;
    /**
     * Boxed Booleans: a getter can return null, and unboxing that in a condition throws
     * NullPointerException.
     */
    private Boolean hasDefaultValue;
    private Boolean optionalField;
    /** The choices: the raw definition, or a List of ValueItem once resolved. */
    private Object validPossibleValues;
    /**
     * Untyped, so readers must check the runtime type before casting.
     */
    private Object value;
    /**
     * Primitive, so it reads false until set.
     */
    private boolean assignValueToTarget;
    /**
     * Starts at -1 until set; being primitive, it is never null.
     */
    private int targetParamId = -1;

    public Integer getStateParamId() {
        return stateParamId;
    }

    public void setStateParamId(Integer stateParamId) {
        this.stateParamId = stateParamId;
    }

    public String getStateParamKey() {
        return stateParamKey;
    }

    public void setStateParamKey(String stateParamKey) {
        this.stateParamKey = stateParamKey;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public void setDisplayLabel(String displayLabel) {
        this.displayLabel = displayLabel;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public Integer getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public Boolean isHasDefaultValue() {
        return hasDefaultValue;
    }

    public void setHasDefaultValue(Boolean hasDefaultValue) {
        this.hasDefaultValue = hasDefaultValue;
    }

    public Boolean isOptionalField() {
        return optionalField;
    }

    public void setOptionalField(Boolean optionalField) {
        this.optionalField = optionalField;
    }

    public Object getValidPossibleValues() {
        return validPossibleValues;
    }

    public void setValidPossibleValues(Object validPossibleValues) {
        this.validPossibleValues = validPossibleValues;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isAssignValueToTarget() {
        return assignValueToTarget;
    }

    public void setAssignValueToTarget(boolean assignValueToTarget) {
        this.assignValueToTarget = assignValueToTarget;
    }

    public int getTargetParamId() {
        return targetParamId;
    }

    public void setTargetParamId(int targetParamId) {
        this.targetParamId = targetParamId;
    }
}
