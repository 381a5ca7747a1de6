/*
 * Builds a form screen from a StateModel and reports the user's submit or cancel to the host
 * activity. The lifecycle drives it: onAttach keeps the host as the listener, onCreateView
 * inflates the layout and binds its containers, and onActivityCreated reads the model from the
 * arguments and populates the form. populateForm turns the model into a FormPage, then adds its
 * widgets to the scrolling container and its buttons to the button bar or as a floating button.
 * Button clicks return through onActionButtonClick, which validates, copies values into the model
 * and hands the model to the listener. onPause clears the built widget values.
 */
package com.beltera.mcs.dynamicworkflow.views.dynamicfieldflow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.DimenRes;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dynamicworkflow.views.StateParameterCollector;
import com.beltera.mcs.dynamicworkflow.views.StateViewBuilder;
import com.beltera.mcs.dynamicworkflow.views.core.AbstractStateActivity;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ButtonActionListener;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomFloatingActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.ClickableView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.handlers.LinkActionHandler;

/**
 * Registers itself as the ButtonActionListener of every action and floating button it adds, so all
 * form button clicks route back here.
 */
public class DynamicFieldsFlowFragment extends Fragment implements ButtonActionListener {

    /**
     * Parent ConstraintLayout; floating buttons are added here and pinned by constraints.
     */
    private ConstraintLayout rootLayout;
    private LinearLayout dynamicViewContainer;
    private LinearLayout buttonContainer;
    /**
     * Widget tree built from stateModel; null until populateForm runs or if the builder returns
     * none, in which case submit does nothing.
     */
    private FormPage formSection;

    /**
     * Read from the fragment arguments in onActivityCreated and filled with field values on submit
     * before it is passed to the listener.
     */
    private StateModel stateModel;

    /**
     * Adds each non-null field's view in list order, so the on-screen order matches getFields(); a
     * null field list adds nothing.
     */
    private void addWidgetViews(final FormPage formSection,
                                final LinearLayout dynamicViewContainer) {
        if (formSection.getFields() != null) {
            for (FormWidget genericView : formSection.getFields()) {
                // Clickable fields get a LinkActionHandler bound to the host activity and model,
                // which may receive a null host if the activity is not an AbstractStateActivity.
                if (genericView instanceof ClickableView) {
                    ((ClickableView) genericView)
                            .setLinkViewClickListener(new LinkActionHandler(getFlowHost(),
                                    stateModel));
                }

                if (genericView != null) {
                    dynamicViewContainer.addView(genericView.getView());
                }
            }
        }
    }

    /**
     * Hides the soft keyboard for this fragment's window before leaving the form on submit.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(IntKeyStringDecoder.decode(71, ""));
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    /**
     * Submission only proceeds when the form exists, is valid and a listener is attached; any
     * NullPointerException along the way is caught, so the click then has no effect.
     */
    private void onSubmitClicked(View view) {
        try {
            if (formSection != null) {
                // Moves focus to the first invalid field before the validity check, so a failed
                // submit leaves the user on the field to correct.
                formSection.focusFirstInvalid();
                if (formSection.isValid()) {
                    hideKeyboard();
                    if (flowListener != null) {
                        // Values must be collected into the model before onSubmit, otherwise the
                        // listener would receive the model without the user's input.
                        StateParameterCollector.collectParameters(formSection, stateModel);
                        flowListener.onSubmit(stateModel);
                    }
                }
            }
        } catch (NullPointerException ex) {
        }
    }

    /**
     * Must run before populateForm, which adds views to the containers bound here.
     */
    private void bindViews(View view) {
        rootLayout = (ConstraintLayout) view.findViewById(ViewIds.constraintLayout);
        dynamicViewContainer = (LinearLayout) view.findViewById(ViewIds.dynamicViewContainer);
        buttonContainer = (LinearLayout) view.findViewById(ViewIds.buttonContainer);
    }


    private void onCancelClicked(View view) {
        if (flowListener != null) {
            flowListener.onCancel();
        }
    }

    /**
     * Returns the host activity only when it is an AbstractStateActivity, otherwise null.
     */
    private AbstractStateActivity getFlowHost() {
        try {
            if (getActivity() instanceof AbstractStateActivity) {
                return (AbstractStateActivity) getActivity();
            }
        } catch (NullPointerException ex) {
        }
        return null;
    }

    /**
     * Implemented by the hosting Context; onAttach keeps it only if the context implements this
     * interface, otherwise no callbacks fire.
     */
    public interface DynamicFieldsFlowListener {
        void onCancel();
        void onSubmit(StateModel model);
        void showTitle(String formTitle);
    }

    /**
     * Adds a bar button that fills the width and has the min-button height, with 16dp side margins
     * and 8dp top and bottom margins; the cast assumes the button is a CustomActionButton.
     */
    private void addActionButton(final LinearLayout buttonContainer, final ActionButton button) {

        CustomActionButton actionButton = (CustomActionButton) button;
        actionButton.setButtonActionListener(this);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(DimenRes.button_min_height));
        // Weight 1 splits the bar's space evenly between several action buttons.
        buttonLayoutParams.weight = 1;
        buttonLayoutParams.gravity = Gravity.END;
        int horizontalMargin = (int) this.getResources().getDimension(DimenRes.dim_16dp);
        int verticalMargin = (int) this.getResources().getDimension(DimenRes.dim_8dp);
        buttonLayoutParams.setMargins(
                horizontalMargin, verticalMargin,
                horizontalMargin, verticalMargin);
        buttonContainer.setVisibility(View.VISIBLE); //in case there are no floating buttons visible
        buttonContainer.addView(button.getView(), buttonLayoutParams);
    }

    /**
     * Builds the widget tree, shows its title (an empty or null name becomes ""), then adds field
     * views and buttons.
     */
    private void populateForm(final StateModel stateModel) {
        formSection = new StateViewBuilder(getActivity())
                .buildWidgetTree(stateModel);
        if (formSection != null) {
            if (flowListener != null) {
                flowListener.showTitle(TextUtils.isEmpty(formSection.getName()) ? "" : formSection.getName());
            }
            addWidgetViews(formSection, dynamicViewContainer);
            addButtons(formSection, buttonContainer);
        }
    }


    /**
     * Places the floating button in the bottom-end corner of the root layout, 16dp from both
     * edges.
     */
    private void addFloatingButton(CustomFloatingActionButton floatingActionButton) {
        // The id must be set before the ConstraintSet calls, which look the button up by this id.
        floatingActionButton.setId(ViewIds.dynamic_floating_button);

        floatingActionButton.setButtonActionListener(this);
        ConstraintLayout.LayoutParams buttonLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        int margin = (int)  getResources().getDimension(DimenRes.dim_16dp);



        // The view is added before cloning so the cloned ConstraintSet already contains it and
        // applyTo keeps it.
        rootLayout.addView(floatingActionButton, buttonLayoutParams);
        ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        set.connect(ViewIds.dynamic_floating_button,ConstraintSet.END,
                rootLayout.getId(),ConstraintSet.END, margin);
        set.connect(ViewIds.dynamic_floating_button,ConstraintSet.BOTTOM,
                rootLayout.getId(),ConstraintSet.BOTTOM, margin);
        set.applyTo(rootLayout);
    }

    /**
     * Sets the bar's visibility from the buttons in list order: action buttons go in the bar,
     * floating buttons go on the root layout. An empty or null list hides the bar.
     */
    private void addButtons(final FormPage formSection,
                            final LinearLayout buttonContainer) {
        if (formSection.getButtons() != null && !formSection.getButtons().isEmpty()) {
            buttonContainer.setVisibility(View.VISIBLE);
            // Visibility depends on order: buttons [other, action] end VISIBLE because
            // addActionButton shows the bar again, while [action, other] end GONE.
            for (final ActionButton button : formSection.getButtons()) {
//              if it is an action button, then add it to the button container
//              other buttons like floating may have different positioning needs
                if (button instanceof CustomActionButton) {
                    addActionButton(buttonContainer, button);
                } else if (button instanceof FloatingActionButton) {
                    addFloatingButton((CustomFloatingActionButton) button);
                } else {
                    // A button of any other type is not added, and the bar is hidden until a later
                    // action button shows it again.
                    buttonContainer.setVisibility(View.GONE);
                }
            }
        } else {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the fragment with the model stored as a Serializable argument, so the model is read
     * back from the arguments rather than passed through a constructor.
     */
    public static DynamicFieldsFlowFragment newInstance(final StateModel stateModel) {
        Bundle bundle = new Bundle();
        final DynamicFieldsFlowFragment instance = new DynamicFieldsFlowFragment();
        bundle.putSerializable(IntKeyStringDecoder.decode(71, ""), stateModel);
        instance.setArguments(bundle);
        return instance;
    }

    private DynamicFieldsFlowListener flowListener;

    public FormPage getFormSection() {
        return formSection;
    }

    /**
     * SUBMIT and CANCEL are handled; any other button type is ignored.
     */
    @Override
    public void onActionButtonClick(View view, FormActionButtonType buttonType) {
        if (buttonType == FormActionButtonType.SUBMIT) {
            onSubmitClicked(view);
        } else if (buttonType == FormActionButtonType.CANCEL ) {
            onCancelClicked(view);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // stateModel stays null when there are no arguments or no model entry, and populateForm
        // still runs with it.
        if (getArguments() != null && getArguments()
                .getSerializable(IntKeyStringDecoder.decode(204, "")) != null) {
            stateModel = (StateModel) getArguments().getSerializable(IntKeyStringDecoder.decode(4, ""));
        }

        populateForm(stateModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof DynamicFieldsFlowListener) {
            flowListener = (DynamicFieldsFlowListener) context;
        }
    }

    /**
     * Returns null if inflation or binding throws a NullPointerException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        try {
            View view = inflater.inflate(LayoutRes.dynamic_fields_flow_fragment, container, false);
            bindViews(view);
            return view;
        } catch (NullPointerException ex) {
        }
        return null;
    }

    @Override
    public void onPause() {
        try {
            // Clears the widget values on every pause; an exception thrown here skips
            // super.onPause().
            StateViewBuilder.clearValues(formSection);
            super.onPause();
        } catch (NullPointerException ex) {
        }
    }
}
