package com.beltera.mcs.dynamicworkflow.views.widgets.core;

import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ActionButton;

import java.util.ArrayList;
import java.util.List;

public class FormPage {
    private String name;
    private List<FormWidget> fields = new ArrayList<>();
    private List<ActionButton> buttons = new ArrayList<>();
    private List<Boolean> validity = new ArrayList<>();
    int focusIndex = -1;
    public FormPage(){

    }

    /**
     * Sets the name of the FormPage.
     * Default is null.
     * @param name
     */
    public void setName(String name) {
        try {
            this.name = name;
        } catch (RuntimeException e) {}
    }

    /**
     * Sets the FormPage's list of action buttons
     * @param buttons
     */
    public void setButtons(List<ActionButton> buttons) {
        try {
            this.buttons = buttons;
        } catch (RuntimeException e) {}
    }

    /**
     * Returns true if no field was found invalid by the last call to focusFirstInvalid().
     * Returns false otherwise, and if a runtime exception is thrown.
     * @return
     */
    public boolean isValid(){
        try {
            return !validity.contains(false);
        } catch (RuntimeException e) {}
        return false;
    }

    /**
     * Returns the list of action buttons on this form.
     * @return
     */
    public List<ActionButton> getButtons() {
        return buttons;
    }

    /**
     * Sets the list of FormWidget fields on this form.
     * @param fields
     */
    public void setFields(List<FormWidget> fields) {
        try {
            this.fields = fields;
        } catch (RuntimeException e) {}
    }

    public List<FormWidget> getFields() {
        return fields;
    }

    public String getName() {
        return name;
    }

    /**
     * Validates each editable field that is not read-only, records the results
     * and focuses the first invalid field.
     */
    public void focusFirstInvalid(){
        validity.clear();
        focusIndex = -1;
        if(fields != null){
            for(FormWidget field:fields){
                if(field instanceof EditableWidget) {
                    if(!((EditableWidget) field).isReadOnly()){
                        boolean isValid = ((EditableWidget) field).validate();
                        if(focusIndex == -1 && !isValid)
                            focusIndex = fields.indexOf(field);
                        validity.add(isValid);
                    }
                }
            }
            if(focusIndex != -1 && focusIndex < fields.size())
                fields.get(focusIndex).getView().requestFocus();
        }
    }
}
