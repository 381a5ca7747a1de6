/*
 * Models one state of a state machine as a serializable bean: id, name, token, description, page
 * and card references, a final status, a group id, a completion flag, its parameter list and a
 * transient map of optional values. The parameter order is stored as one comma-separated string
 * and handed out as a list by getParameterOrder, which StateModelMapper joins back into a string.
 * Apart from that getter, every accessor reads or writes its field directly.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import android.text.TextUtils;

import com.beltera.mcs.dynamicworkflow.data.utils.MapConverter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class State implements Serializable {

    /**
     * Public string names for some of the fields; the class does not use them itself, and
     * KEY_STATE_TITLE holds "title" although no field has that name.
     */
    public static final String KEY_STATE_ID = "stateId",
                KEY_STATE_NAME = "stateName",
                KEY_STATE_TITLE = "title",
                KEY_STATE_DESCRIPTION = "description",
                KEY_STATE_LAYOUT_TYPE = "layoutType",
                KEY_STATE_TKN = "stateToken",
                KEY_STATE_PARAMETER_ORDER = "parameterOrder";
    private int stateId;
    private String stateName, description,  cardReferenceId,
            stateToken,   finalStatus, groupId, parameterOrder,
            pageReference,
            pageTitle;
    private boolean operationCompleted;
   /**
    * Left null by both constructors until setStateParameterList is called, so callers such as
    * toStateModel check for null before iterating.
    */
   private List<StateParameter> stateParameterList;
    /**
     * Transient, so Java serialization skips it and a deserialized State holds null here.
     */
    private transient Map<String, Object>  optionalParam;

    public State() {
    }

    /**
     * Sets only the five given fields; page, card, status and group fields and the parameter list
     * stay null, and operationCompleted stays false.
     */
    public State(int stateId, String stateName, String stateToken, String description, String parameterOrder) {
        this.stateId = stateId;
        this.stateName = stateName;
        this.stateToken = stateToken;
        this.description = description;
        this.parameterOrder = parameterOrder;

    }

    public String getCardReferenceId() {
        return cardReferenceId;
    }

    public String getDescription() {
        return description;
    }

    public String getFinalStatus() {
        return finalStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public Map<String, Object> getOptionalParam() {
        return optionalParam;
    }

    public String getPageReference() {
        return pageReference;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    /**
     * A null or empty stored string gives a new empty list rather than null; otherwise the string
     * is split on commas by MapConverter.tokenize.
     */
    public List<String> getParameterOrder() {
        if (TextUtils.isEmpty(parameterOrder)) {
            return new ArrayList<>();
        }
        return MapConverter.tokenize(parameterOrder, ",");
    }

    public int getStateId() {
        return stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public List<StateParameter> getStateParameterList() {
        return stateParameterList;
    }

    public String getStateToken() {
        return stateToken;
    }

    public boolean isOperationCompleted() {
        return operationCompleted;
    }

    public void setCardReferenceId(String cardReferenceId) {
        this.cardReferenceId = cardReferenceId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFinalStatus(String finalStatus) {
        this.finalStatus = finalStatus;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOperationCompleted(boolean operationCompleted) {
        this.operationCompleted = operationCompleted;
    }

    public void setOptionalParam(Map<String, Object> optionalParam) {
        this.optionalParam = optionalParam;
    }

    public void setPageReference(String pageReference) {
        this.pageReference = pageReference;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    /**
     * Takes the raw comma-separated form while the getter returns a list, so values passed here
     * must use the comma separator that getParameterOrder splits on.
     */
    public void setParameterOrder(String parameterOrder) {
        this.parameterOrder = parameterOrder;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateParameterList(List<StateParameter> stateParameterList) {
        this.stateParameterList = stateParameterList;
    }

    public void setStateToken(String stateToken) {
        this.stateToken = stateToken;
    }
}
