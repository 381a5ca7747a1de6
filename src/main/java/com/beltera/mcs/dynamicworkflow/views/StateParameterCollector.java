package com.beltera.mcs.dynamicworkflow.views;

import android.view.View;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Class to collect the parameters via the {@link FormPage} and its {@link FormWidget}
 */
public class StateParameterCollector
{
    /**
     * Collects the parameters
     *
     * @param formPage The {@link FormPage} instance to use for collection
     */
    public static void collectParameters(FormPage formPage, StateModel stateModel)
    {
        // Both lists are new on every call, so the model's previous parameter list is replaced,
        // never merged into.
        ArrayList<StateParameterModel> parameterList = new ArrayList<>();
        HashMap<Integer, Object> targetValues = new HashMap<>();

        // When formPage is null the state model is left untouched.
        if (formPage != null)
        {
            // Fields must be collected first: assignTargetValues needs the full targetValues map
            // and runs only over field parameters. Buttons are appended afterwards, so they never
            // receive a target value.
            collectFieldParameters(formPage, parameterList, targetValues);
            assignTargetValues(parameterList, targetValues);
            collectButtonParameters(formPage, parameterList);
            stateModel.setStateParameterList(parameterList);
        }
    }

    /**
     * Collects the parameter for the Button objects
     *
     * @param formPage The {@link FormPage} instance to use for collection
     * @param parameterList The {@link List<StateParameterModel>} instance to feed
     */
    private static void collectButtonParameters(FormPage formPage, List<StateParameterModel> parameterList)
    {
        List<ActionButton> buttonList;
        StateParameterModel parameterModel;
        ActionButton button;
        View view;
        Object tag;

        buttonList = formPage.getButtons();
        if (buttonList != null)
        {
            for (ActionButton actionButton : buttonList)
            {
                button = actionButton;
                view = button.getView();
                tag = view.getTag();

                if (tag instanceof StateParameterModel)
                {
                    parameterModel = (StateParameterModel) tag;

                    // -1 is the id StateViewBuilder gives its generated cancel button, and its
                    // submit button when no matching submit parameter exists. Those buttons are
                    // left out of the list.
                    if (parameterModel.getStateParamId() != -1)
                    {
                        parameterList.add(parameterModel);
                    }
                }
            }
        }
    }

    /**
     * Collects the parameter for the non-button objects
     *
     * @param formPage The {@link FormPage} instance to use for collection
     * @param parameterList The {@link List<StateParameterModel>} instance to feed
     * @param targetValues The {@link HashMap<Integer, Object>} instance to get the values from
     */
    private static void collectFieldParameters(FormPage formPage, List<StateParameterModel> parameterList, HashMap<Integer, Object> targetValues)
    {
        List<FormWidget> widgetList;

        // If the exception is thrown, parameters added before it stay in the list and the rest are
        // skipped.
        try
        {
            widgetList = formPage.getFields();

            if (widgetList != null)
            {
                for (FormWidget formWidget : widgetList)
                {
                    collectWidgetParameter(parameterList, targetValues, formWidget);
                }
            }
        }
        catch (FormToStateModelConverter$IOException ex)
        {
            // Do nothing.
        }
    }

    /**
     * Assigns the target values to their destination {@link StateParameterModel} objects
     *
     * @param parameterList The {@link List<StateParameterModel>} instance to feed
     * @param targetValues The {@link HashMap<Integer, Object>} instance to get the values from
     */
    private static void assignTargetValues(List<StateParameterModel> parameterList, HashMap<Integer, Object> targetValues)
    {
        // Runs after all fields are read, so a target parameter gets its value whether it comes
        // before or after its source widget.
        if (targetValues.size() > 0)
        {
            for (StateParameterModel parameterModel : parameterList)
            {
                // containsKey is used rather than a null check, so a null source value still
                // overwrites the target's value. If several widgets name the same target id, the
                // last one put wins.
                if (targetValues.containsKey(parameterModel.getStateParamId()))
                {
                    parameterModel.setValue(targetValues.get(parameterModel.getStateParamId()));
                }
            }
        }
    }

    /**
     * Collects parameter for the {@link FormWidget} objects
     *
     * @param parameterList The {@link List<StateParameterModel>} instance to feed
     * @param targetValues The {@link HashMap<Integer, Object>} instance to get the values from
     * @param formWidget The {@link FormWidget} instance to use for the processing the data
     */
    private static void collectWidgetParameter(List<StateParameterModel> parameterList, HashMap<Integer, Object> targetValues, FormWidget formWidget)
    {
        Object value;
        View view;
        Object tag;
        StateParameterModel parameterModel;

        // Read before the null check; instanceof is false for a null widget, so value is just null
        // then. Widgets that are not a ValueView always report null.
        value = formWidget instanceof ValueView ? ((ValueView) formWidget).getValue() : null;

        if (formWidget != null)
        {
            view = formWidget.getView();
            if (view != null)
            {
                tag = view.getTag();

                if (tag instanceof StateParameterModel)
                {
                    parameterModel = (StateParameterModel) tag;

                    // The widget's value is sent under the target parameter instead of this one.
                    // For example, a widget with targetParamId 7 and value "x" sets the value of
                    // the parameter whose stateParamId is 7 to "x", while this parameter is sent
                    // with no value.
                    if (parameterModel.isAssignValueToTarget())
                    {
                        targetValues.put(parameterModel.getTargetParamId(), value);
                        parameterModel.setValue(null);

                        // Payment amount type is the exception: it keeps its optional value rather
                        // than being sent empty.
                        if (StateParameterName.PAYMENT_AMOUNT_TYPE == StateParameterName.get(parameterModel.getStateParamKey()))
                        {
                            parameterModel.setValue(parameterModel.getOptionalValue());
                        }
                    }
                    else
                    {
                        // Card summary is always sent with a null value, whatever the widget
                        // holds.
                        if (StateParameterName.CARD_SUMMARY == StateParameterName.get(parameterModel.getStateParamKey()))
                        {
                            parameterModel.setValue(null);
                        }
                        else
                        {
                            parameterModel.setValue(value);
                        }
                    }

                    // Every tagged field parameter is added, including those whose value was
                    // cleared above.
                    parameterList.add(parameterModel);
                }
            }
        }
    }
}
