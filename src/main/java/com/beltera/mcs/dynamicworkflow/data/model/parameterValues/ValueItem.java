/*
 * Holds one serializable value entry: a key, a display label and order, selection and input flags,
 * and string fields such as value, symbol, minimum value and an input error. Objects are filled
 * either by the three-argument constructor or by the no-argument constructor followed by setters,
 * and are read back through plain getters. Nothing in the class validates or links the fields.
 */
package com.beltera.mcs.dynamicworkflow.data.model.parameterValues;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape, and
 * adding or removing fields can make previously serialized entries unreadable.
 */
public class ValueItem implements Serializable {
         /**
          * These string constants are public names for the entry's attributes, and nothing in this
          * class reads them. Their names don't always match their text: KEY_LABEL holds "key" and
          * KEY_IS_SELECTED holds "selected". inputError and optionalValue have no constant.
          */
         public static final String
            KEY_USER_INPUT_ALLOWED = "userInputAllowed",
            KEY_SYMBOL = "symbol",
            KEY_MIN_VALUE = "minValue",
            KEY_INPUT_TYPE = "inputType",
            KEY_DISPLAY_ORDER ="displayOrder",
            KEY_DISPLAY_LABEL ="displayLabel",
            KEY_LABEL = "key",
            KEY_IS_SELECTED = "selected",
            KEY_VALUE = "value",
            KEY_DISPLAY_VALUE = "displayValue",
            KEY_SUB_TITLE = "subTitle";

    /**
     * All three flags start as false with either constructor.
     */
    private boolean
            isSelected,
            isUserInputAllowed,
            displayValue;
    private String
             inputType,
             key,
             displayLabel,
            inputError,
            symbol,
             minValue,
            optionalValue,
            value,
            subTitle;
    /**
     * Boxed, so it stays null after the no-argument constructor, and unboxing getDisplayOrder()
     * into an int for such an entry throws NullPointerException; the three-argument constructor
     * always stores a non-null value.
     */
    private Integer displayOrder;

    public ValueItem() {
    }

    public ValueItem(String key, String displayLabel, int displayOrder) {
        this.key = key;
        this.displayLabel = displayLabel;
        this.displayOrder = displayOrder;
    }

    public String getDisplayLabel() {
        return displayLabel;
    }

    public Integer getDisplayOrder() {
        return displayOrder;
    }

    public String getInputError() {
        return inputError;
    }

    public String getInputType() {
        return inputType;
    }

    public String getKey() {
        return key;
    }

    public String getMinValue() {
        return minValue;
    }

    public String getOptionalValue() {
        return optionalValue;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getValue() {
        return value;
    }


    public boolean isDisplayValue() {
        return displayValue;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isUserInputAllowed() {
        return isUserInputAllowed;
    }

    public void setDisplayLabel(String displayLabel) {
        try{
            this.displayLabel = displayLabel;
        }catch (Exception e){}
    }

    public void setDisplayOrder(Integer displayOrder) {
        try{
            this.displayOrder = displayOrder;
        }catch (Exception e){}
    }

    public  void setDisplayValue(boolean displayValue) {
        try{
            this.displayValue = displayValue;
        }catch (Exception e){}
    }

    public void setInputError(String inputError) {
        try{
            this.inputError = inputError;
        }catch (Exception e){}
    }

    public void setInputType(String inputType) {
        try{
            this.inputType = inputType;
        }catch (Exception e){}
    }

    public void setKey(String key) {
        try{
            this.key = key;
        }catch (Exception e){}
    }

    public void setMinValue(String minValue) {
        try{
            this.minValue = minValue;
        }catch (Exception e){}
    }

    public void setOptionalValue(String optionalValue) {
        try{
            this.optionalValue = optionalValue;
        }catch (Exception e){}
    }

    public  void setSelected(boolean isSelected) {
        try{
            this.isSelected = isSelected;
        }catch (Exception e){}
    }

    public void setSubTitle(String subTitle) {
        try{
            this.subTitle = subTitle;
        }catch (Exception e){}
    }

    public void setSymbol(String symbol) {
        try{
            this.symbol = symbol;
        }catch (Exception e){}
    }

    public void setUserInputAllowed(boolean isUserInputAllowed) {
        try{
            this.isUserInputAllowed = isUserInputAllowed;
        }catch (Exception e){}
    }

    public void setValue(String value) {
        try{
            this.value = value;
        }catch (Exception e){}
    }

}
