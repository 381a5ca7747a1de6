/*
 * Holds one workflow page parameter as a mutable bean: the widget's type, label, help text and
 * length bounds, its choices, and the value read back from the page. Setters that take a boxed
 * Integer or Boolean turn null into 0 or false, so those getters never see null. The length bounds
 * stay boxed instead, so an absent bound can be told apart from a given one. The class is a
 * DynamicViewModel and is Serializable.
 */
package com.beltera.mcs.dynamicworkflow.views.models;

import java.io.Serializable;

/**
 * One parameter of a workflow page: what the page's widget for it shows and checks, and the value
 * the page sends back for it.
 */
public class StateParameterModel implements DynamicViewModel, Serializable {
    /**
     * Never null once set, because the setter maps a null id to 0.
     */
    private int stateParamId;
    private String stateParamKey;
    private String paramType;
    private String displayLabel;
    private String helpText;
    /**
     * Boxed so null means no bound was given; getMinLength, getMaxLength and shouldValidateLength
     * each read that null in their own way.
     */
    private Integer minLength;
    private Integer maxLength;
    private boolean hasDefaultValue;
    private boolean optionalField;
    private Object validPossibleValues;
    private Object value;
    private Object optionalValue;
    private boolean assignValueToTarget;
    /**
     * -1 means the chosen value is copied to no other parameter, the same sentinel
     * StateParameterValuesInfo uses.
     */
    private int targetParamId = -1;

    public int getStateParamId() {
        return stateParamId;
    }

    public void setStateParamId(Integer stateParamId) {
        // Unboxing a null Integer would throw NullPointerException, so a missing id becomes 0
        // instead.
        this.stateParamId = stateParamId == null ? 0 : stateParamId;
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

    /** 0 when none is given. */
    public int getMinLength() {
        return minLength == null ? 0 : minLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    /** Unbounded (Integer.MAX_VALUE) when none is given. */
    public int getMaxLength() {
        return maxLength == null ? Integer.MAX_VALUE : maxLength;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    /** The length is checked only when the definition gives both bounds. */
    public boolean shouldValidateLength() {
        // Example: min 2 with no max gives getMinLength 2 and getMaxLength Integer.MAX_VALUE, but
        // this returns false, so no length check is made at all.
        return minLength != null && maxLength != null;
    }

    public boolean isHasDefaultValue() {
        return hasDefaultValue;
    }

    public void setHasDefaultValue(Boolean hasDefaultValue) {
        // A null Boolean counts as false; only a non-null true sets the flag.
        this.hasDefaultValue = hasDefaultValue != null && hasDefaultValue;
    }

    public boolean isOptionalField() {
        return optionalField;
    }

    public void setOptionalField(Boolean optionalField) {
        // Same null-as-false rule as hasDefaultValue: a missing flag makes the field required.
        this.optionalField = optionalField != null && optionalField;
    }

    /** The choices (a List of ValueItem once resolved). */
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

    /** The value entered beside a choice that allows user input (such as another amount). */
    public Object getOptionalValue() {
        return optionalValue;
    }

    public void setOptionalValue(Object optionalValue) {
        this.optionalValue = optionalValue;
    }

    public boolean isAssignValueToTarget() {
        return assignValueToTarget;
    }

    /**
     * Takes a primitive, unlike the other flag setters, so it has no null case.
     */
    public void setAssignValueToTarget(boolean assignValueToTarget) {
        this.assignValueToTarget = assignValueToTarget;
    }

    public int getTargetParamId() {
        return targetParamId;
    }

    /**
     * No range check here; -1 keeps the meaning of no target.
     */
    public void setTargetParamId(int targetParamId) {
        this.targetParamId = targetParamId;
    }
}
