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
import com.beltera.mcs.dynamicworkflow.views.FormSectionBuilder;
import com.beltera.mcs.dynamicworkflow.views.FormStateUpdater;
import com.beltera.mcs.dynamicworkflow.views.core.DynamicFlowHost;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.ButtonActionListener;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomFloatingActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.clickableviews.LinkView;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormSection;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.handlers.LinkViewClickHandler;

public class DynamicFieldsFlowFragment extends Fragment implements ButtonActionListener {

    private ConstraintLayout rootLayout;
    private LinearLayout dynamicViewContainer;
    private LinearLayout buttonContainer;
    private FormSection formSection;

    private StateModel stateModel;

    private void addWidgetViews(final FormSection formSection,
                                final LinearLayout dynamicViewContainer) {
        if (formSection.getWidgets() != null) {
            for (FormWidget genericView : formSection.getWidgets()) {
                if (genericView instanceof LinkView) {
                    ((LinkView) genericView)
                            .setLinkViewClickListener(new LinkViewClickHandler(getFlowHost(),
                                    stateModel));
                }

                if (genericView != null) {
                    dynamicViewContainer.addView(genericView.getView());
                }
            }
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(IntKeyStringDecoder.decode(71, ""));
        inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    private void onSubmitClicked(View view) {
        try {
            if (formSection != null) {
                formSection.validate();
                if (formSection.isValid()) {
                    hideKeyboard();
                    if (flowListener != null) {
                        FormStateUpdater.update(formSection, stateModel);
                        flowListener.onSubmit(stateModel);
                    }
                }
            }
        } catch (NullPointerException ex) {
        }
    }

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

    private DynamicFlowHost getFlowHost() {
        try {
            if (getActivity() instanceof DynamicFlowHost) {
                return (DynamicFlowHost) getActivity();
            }
        } catch (NullPointerException ex) {
        }
        return null;
    }

    public interface DynamicFieldsFlowListener {
        void onCancel();
        void onSubmit(StateModel model);
        void showTitle(String formTitle);
    }

    private void addActionButton(final LinearLayout buttonContainer, final FormButton button) {

        CustomActionButton actionButton = (CustomActionButton) button;
        actionButton.setButtonActionListener(this);
        LinearLayout.LayoutParams buttonLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) getResources().getDimension(DimenRes.button_min_height));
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

    private void populateForm(final StateModel stateModel) {
        formSection = new FormSectionBuilder(getActivity())
                .build(stateModel);
        if (formSection != null) {
            if (flowListener != null) {
                flowListener.showTitle(TextUtils.isEmpty(formSection.getTitle()) ? "" : formSection.getTitle());
            }
            addWidgetViews(formSection, dynamicViewContainer);
            addButtons(formSection, buttonContainer);
        }
    }


    private void addFloatingButton(CustomFloatingActionButton floatingActionButton) {
        floatingActionButton.setId(ViewIds.dynamic_floating_button);

        floatingActionButton.setButtonActionListener(this);
        ConstraintLayout.LayoutParams buttonLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        int margin = (int)  getResources().getDimension(DimenRes.dim_16dp);



        rootLayout.addView(floatingActionButton, buttonLayoutParams);
        ConstraintSet set = new ConstraintSet();
        set.clone(rootLayout);
        set.connect(ViewIds.dynamic_floating_button,7,
                rootLayout.getId(),7, margin);
        set.connect(ViewIds.dynamic_floating_button,4,
                rootLayout.getId(),4, margin);
        set.applyTo(rootLayout);
    }

    private void addButtons(final FormSection formSection,
                            final LinearLayout buttonContainer) {
        if (formSection.getButtons() != null && !formSection.getButtons().isEmpty()) {
            buttonContainer.setVisibility(View.VISIBLE);
            for (final FormButton button : formSection.getButtons()) {
//              if it is an action button, then add it to the button container
//              other buttons like floating may have different positioning needs
                if (button instanceof CustomActionButton) {
                    addActionButton(buttonContainer, button);
                } else if (button instanceof FloatingActionButton) {
                    addFloatingButton((CustomFloatingActionButton) button);
                } else {
                    buttonContainer.setVisibility(View.GONE);
                }
            }
        } else {
            buttonContainer.setVisibility(View.GONE);
        }
    }

    public static DynamicFieldsFlowFragment newInstance(final StateModel stateModel) {
        Bundle bundle = new Bundle();
        final DynamicFieldsFlowFragment instance = new DynamicFieldsFlowFragment();
        bundle.putSerializable(IntKeyStringDecoder.decode(71, ""), stateModel);
        instance.setArguments(bundle);
        return instance;
    }

    private DynamicFieldsFlowListener flowListener;

    public FormSection getFormSection() {
        return formSection;
    }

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
            FormSectionBuilder.onFormPaused(formSection);
            super.onPause();
        } catch (NullPointerException ex) {
        }
    }
}
