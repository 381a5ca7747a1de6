package com.beltera.mcs.dynamicworkflow.views;

import android.content.Context;
import android.util.Pair;
import android.view.inputmethod.EditorInfo;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.creator.DynamicViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.EditableWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * {@link StateViewBuilder} is responsible
 * for arrangement of widget trees specific to a {@link StateModel}
 */
public class StateViewBuilder
{
    /** Represents the context */
    Context context;

    /**
     * Provision for passing an application context
     *
     * @param context  the application context
     */
    public StateViewBuilder(Context context) {
        this.context = context;
    }


    /**
     * Iterates through the {@link List<StateParameterModel>} and returns a {@link Pair} where
     * <code>first</code> represents a {@link List<FormWidget>} and <code>second</code> represents
     * a {@link List<ActionButton>}
     *
     * @param stateModel The {@link StateModel} that contains the parameter information
     * @return A {@link Pair} where <code>first</code> represents a {@link List<FormWidget>} and
     *  <code>second</code> represents a {@link List<ActionButton>}
     */
    private Pair<List<FormWidget>, List<ActionButton>> buildWidgetsAndButtons(StateModel stateModel)
    {
        FormWidget formWidget;
        List<FormWidget> widgetList;
        List<ActionButton> buttonList;
        DynamicViewCreator viewCreator;
        StateParameterModel submitButtonParameter, cancelButtonParameter, submitButtonParameterBase;
        List<StateParameterModel> parameterList = stateModel.getStateParameterList();

        widgetList =  new ArrayList<>();
        buttonList =  new ArrayList<>();
        viewCreator = new DynamicViewCreator(context);

        for (StateParameterModel parameterModel : parameterList)
        {
            // Only CustomActionButton results go to the button list. Anything else, including a
            // null result, goes to the field list.
            formWidget = viewCreator.createView(parameterModel);
            if (formWidget instanceof CustomActionButton)
            {
                buttonList.add((CustomActionButton)formWidget);
            }
            else
            {
                widgetList.add(formWidget);
            }
        }

        //Cancel button
        cancelButtonParameter = new StateParameterModel();
        // -1 marks this as a generated button; StateParameterCollector leaves button parameters
        // with this id out of the collected list.
        cancelButtonParameter.setStateParamId(-1);
        cancelButtonParameter.setParamType(StateParameterType.BUTTON.getType());
        cancelButtonParameter.setStateParamKey(StateParameterName.CANCEL.getName());
        cancelButtonParameter.setDisplayLabel(context.getString(StringResourceIds2.app_global_cancel_text));

        //Submit button
        submitButtonParameterBase = new StateParameterModel();
        // Stays -1, and so is left out of collection, unless a matching submit parameter is found
        // below.
        submitButtonParameterBase.setStateParamId(-1);
        submitButtonParameterBase.setParamType(StateParameterType.BUTTON.getType());
        submitButtonParameterBase.setStateParamKey(StateParameterName.SUBMIT.getName());
        submitButtonParameterBase.setDisplayLabel(context.getString(StringResourceIds2.app_global_submitButton_text));

        //Find the (relevant) submit button parameter
        submitButtonParameter = findSubmitParameter(parameterList);

        //If it exists, use its settings instead
        if (submitButtonParameter != null)
        {
            // Taking the real parameter's id lets the collector include this button. Its type and
            // key stay the generic submit ones.
            submitButtonParameterBase.setStateParamId(submitButtonParameter.getStateParamId());
            submitButtonParameterBase.setDisplayLabel(submitButtonParameter.getDisplayLabel());
        }

        //Add the cancel and submit buttons
        formWidget = viewCreator.createView(cancelButtonParameter);
        if (formWidget instanceof ActionButton)
        {
            buttonList.add((ActionButton)formWidget);
        }
        formWidget = viewCreator.createView(submitButtonParameterBase);
        if (formWidget instanceof ActionButton)
        {
            buttonList.add((ActionButton)formWidget);
        }

        return new Pair<>(widgetList, buttonList);
    }

    /**
     * Locates the correct submit button to associate with the cancel button
     *
     * @param parameterList The {@link List<StateParameterModel>} instance to iterate
     * @return The {@link StateParameterModel} instance identified as the submit button parameter
     */
    private StateParameterModel findSubmitParameter(List<StateParameterModel> parameterList)
    {
        StateParameterModel parameterModel;
        StateParameterType parameterType;

        for (StateParameterModel item : parameterList)
        {
            parameterType = StateParameterType.SUBMIT_BUTTON;
            parameterModel = item;

            // The first parameter whose type is SUBMIT_BUTTON and whose key is one of the five
            // names below is returned. If none matches, the result is null.
            if (parameterType == StateParameterType.get(parameterModel.getParamType()))
            {
                if ((StateParameterName.NEXT_BUTTON == StateParameterName.get(parameterModel.getStateParamKey())) ||
                    (StateParameterName.PAYMENT_SUBMIT_BUTTON == StateParameterName.get(parameterModel.getStateParamKey())) ||
                    (StateParameterName.PAYMENT_REVIEW_BUTTON == StateParameterName.get(parameterModel.getStateParamKey())) ||
                    (StateParameterName.ADD_BANK_ACCOUNT_BUTTON == StateParameterName.get(parameterModel.getStateParamKey())) ||
                    (StateParameterName.UPDATE_BANK_ACCOUNT_BUTTON == StateParameterName.get(parameterModel.getStateParamKey())))
                    return parameterModel;
            }
        }

        return null;
    }

    /**
     * Returns a {@link FormWidget} built with a state parameter
     *
     * @param parameter The {@link StateParameterModel} object to build the widget
     * @return The {@link FormWidget} object
     */
    public FormWidget createWidget(StateParameterModel parameter)
    {
        try
        {
            // A new creator is made per call. Returns null instead of a widget when
            // WorkFlowUiBuildEngine$Exception is thrown.
            return new DynamicViewCreator(context).createView(parameter);
        }
        catch (WorkFlowUiBuildEngine$Exception ex)
        {
            return null;
        }
    }

    /**
     * Clears all the set values in the {@link ValueView} in the {@link FormPage}
     *
     * @param formPage The {@link FormPage} instance that contains the fields to clear
     */
    public static void clearValues(FormPage formPage)
    {
        List<FormWidget> widgetList;

        if (formPage != null)
        {
            widgetList = formPage.getFields();

            if (widgetList != null)
            {
                for (FormWidget formWidget : widgetList)
                {
                    // Only ValueView fields are cleared; buttons and other widgets keep their
                    // state.
                    if (formWidget instanceof ValueView)
                    {
                        ((ValueView) formWidget).setValue(null);
                    }
                }
            }
        }
    }

    /**
     * Helper method that applies the IME_ACTION_DONE keyboard option to the last editable widget.
     *
     * @param widgetList The list of widgets.
     */
    private void applyImeOptions(List<FormWidget> widgetList) {

        try {
            // Starts after the last element, so the walk goes from the end of the list. On an
            // empty list no widget is changed.
            ListIterator<FormWidget> iterator = widgetList.listIterator(widgetList.size());

            while(iterator.hasPrevious()) {
                FormWidget formWidget = iterator.previous();

                /** Set the keyboard configuration of the last editable widget, used as the last input on screen. */
                if(formWidget instanceof EditableWidget) {
                    EditableWidget widget = (EditableWidget) formWidget;
                    widget.setSoftKeyboardImeOptions(EditorInfo.IME_ACTION_DONE);
                    // Stops at the first editable widget found from the end; earlier editable
                    // widgets keep their own IME options.
                    break;
                }
            }
        } catch (WorkFlowUiBuildEngine$Exception e) {

        }
    }

    /**
     * Responsible of arranging the views of a {@link StateModel} as a form
     *
     * @param stateModel  the {@link StateModel} object to build the {@link FormPage} for
     * @return the built {@link FormPage}, or null if {@code stateModel} is null
     */
    public FormPage buildWidgetTree(StateModel stateModel)
    {
        if (stateModel == null)
            return null;

        FormPage formPage = new FormPage();
        formPage.setName(stateModel.getPageTitle());


        // With no parameter list the page has only its name; fields and buttons are never set.
        if (stateModel.getStateParameterList() != null)
        {
            Pair<List<FormWidget>, List<ActionButton>> parameters = buildWidgetsAndButtons(stateModel);

            /**
             * Iterate through the fields and identify the last editable field to apply the
             * EditorInfo.IME_ACTION_DONE imeAction so as to dismiss the softKeyboard
             * on action's click from the screen.
             */
            applyImeOptions(parameters.first);

            formPage.setFields(parameters.first);
            formPage.setButtons(parameters.second);
        }

        return formPage;
    }
}
