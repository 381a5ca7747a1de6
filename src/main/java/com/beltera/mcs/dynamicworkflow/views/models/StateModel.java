/*
 * Serializable data holder for one workflow state, covering its identifiers, page settings,
 * completion flags and parameter list. It is set and read through plain accessors.
 * DynamicPopupDialogFragment reads pageTitle for the dialog title, pageReference to choose button
 * labels, and stateParameterList and description for the message. It then submits the whole object
 * back through WorkflowManager. None of the accessors validate or copy their values.
 */
package com.beltera.mcs.dynamicworkflow.views.models;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StateModel implements Serializable {
    private String stateToken;

    private String stateName;

    /**
     * Primitive, so it reads 0 until set.
     */
    private int stateId;

    /**
     * Used as the popup message only when no popup-content parameter supplies one.
     */
    private String description;

    private String cardReferenceId;

    private String parameterOrder;

    private String groupId;

    /**
     * Compared case-insensitively by the popup fragment to choose its button labels; null selects
     * the OK/Cancel default.
     */
    private String pageReference;

    /**
     * The popup fragment replaces a marker in this title with the app name before showing it.
     */
    private String pageTitle;

    /**
     * Defaults to false until set.
     */
    private boolean operationCompleted;
    private String finalStatus;

    /**
     * Transient, so Java serialization skips it and a deserialized instance has this map as null
     * until set again.
     */
    private transient Map<String, Object> optionalParam;




    /**
     * Returned and stored as the same list reference. The popup fragment iterates it without a
     * null check, so a popup state needs a non-null list.
     */
    private List<StateParameterModel> stateParameterList;

    public boolean isOperationCompleted() {
        return operationCompleted;
    }

    public void setOperationCompleted(boolean operationCompleted) {
        this.operationCompleted = operationCompleted;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public String getStateToken() {
        return stateToken;
    }

    public void setStateToken(String value) {
        this.stateToken = value;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String value) {
        this.stateName = value;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int value) {
        this.stateId = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public void setCardReferenceId(String value) {
        this.cardReferenceId = value;
    }

    public String getParameterOrder() {
        return parameterOrder;
    }

    public void setParameterOrder(String value) {
        this.parameterOrder = value;
    }

    public List<StateParameterModel> getStateParameterList() {
        return stateParameterList;
    }

    public void setStateParameterList(List<StateParameterModel> value) {
        this.stateParameterList = value;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPageReference() {
        return pageReference;
    }

    public void setPageReference(String pageReference) {
        this.pageReference = pageReference;
    }

    public Map<String, Object> getOptionalParam() {
        return optionalParam;
    }

    public void setOptionalParam(Map<String, Object> optionalParam) {
        this.optionalParam = optionalParam;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

}
