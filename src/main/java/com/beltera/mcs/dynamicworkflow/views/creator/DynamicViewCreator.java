/*
 * Turns a state parameter into its form widget by mapping the parameter's type string to one
 * creator, made fresh on each call with the stored context. Text-like types are built in two
 * steps: a field creator makes the input, and TextFieldLayoutCreator wraps it. READ_ONLY and
 * HYBRID_LINK also branch on the parameter key. Unknown types become hidden labels. Some creators,
 * such as the option list one, can return null, and an exception of the caught type also gives
 * null, so callers must handle a null widget.
 */
package com.beltera.mcs.dynamicworkflow.views.creator;

import android.content.Context;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterType;
import com.beltera.mcs.dynamicworkflow.views.creator.buttons.ActionButtonCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.datalabel.BoldDataLabelCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.datalabel.DataLabelCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.header.AddressFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.header.HeaderViewCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.image.ImageViewFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.HiddenLabelFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.spinner.SpinnerFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.CvvSsnTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.NumberTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.PasswordTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.PlainTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.ReadOnlyTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.TextFieldLayoutCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.ValidatedTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;

public class DynamicViewCreator extends ViewCreator<FormWidget, StateParameterModel> {
    /**
     * Handed to every creator built in createView.
     */
    private Context context;

    public DynamicViewCreator(Context context) {
        this.context = context;
    }

    public FormWidget createView(StateParameterModel dynamicViewModel) {
        try {
            // An unrecognised type string gives null, and the next step replaces it with HIDDEN,
            // so an unknown type becomes a hidden label.
            StateParameterType stateParameterType = StateParameterType.get(dynamicViewModel.getParamType());

            if (stateParameterType == null) {
                stateParameterType = StateParameterType.HIDDEN;
            }

            FormWidget widgetModel;

            switch (stateParameterType) {
                case TEXT:
                case NUMERIC_TEXT:
                    // The inner creator builds the input field from the model, and
                    // TextFieldLayoutCreator wraps that field into the widget it builds from the
                    // same model.
                    widgetModel = new TextFieldLayoutCreator(context, new ValidatedTextFieldCreator(context).create(dynamicViewModel)).
                            create(dynamicViewModel);
                    break;
                case PASSWORD:
                    widgetModel = new TextFieldLayoutCreator(context, new PasswordTextFieldCreator(context).create(dynamicViewModel)).
                            create(dynamicViewModel);
                    break;
                case EXPIRY_DATE:
                    // Expiry dates use the numeric text field inside the same layout wrapper.
                    widgetModel = new TextFieldLayoutCreator(context, new NumberTextFieldCreator(context).create(dynamicViewModel)).
                            create(dynamicViewModel);
                    break;
                case READ_ONLY:
                    // The option description and page description keys are shown as labels; any
                    // other read-only key becomes a wrapped read-only text field.
                    if(StateParameterName.get(dynamicViewModel.getStateParamKey()) == StateParameterName.OPTION_DESCRIPTION ||
                            StateParameterName.get(dynamicViewModel.getStateParamKey()) == StateParameterName.PAGE_DESCRIPTION) {
                        widgetModel = new LabelFieldCreator(context).create(dynamicViewModel);
                    } else {
                        widgetModel = new TextFieldLayoutCreator(context, new ReadOnlyTextFieldCreator(context).create(dynamicViewModel)).
                                create(dynamicViewModel);
                    }
                    break;
                case MULTI_LINE_TEXT:
                    widgetModel = new TextFieldLayoutCreator(context, new PlainTextFieldCreator(context).create(dynamicViewModel)).
                            create(dynamicViewModel);
                    break;
                case HIDDEN:
                    widgetModel = new HiddenLabelFieldCreator(context).create(dynamicViewModel);
                    break;
                case BUTTON:
                    widgetModel = new ActionButtonCreator(context).create(dynamicViewModel);
                    break;
                case OPTION_LIST:
                    // Returns null when the parameter has no valid possible values.
                    widgetModel = new CustomRecyclerViewCreator(context).createView(dynamicViewModel);
                    break;
                case RADIO_BUTTON_LIST:
                    // Radio button lists are built by ReasonListCreator.
                    widgetModel = new ReasonListCreator(context).createView(dynamicViewModel);
                    break;
                case HEADER:
                    widgetModel = new HeaderViewCreator(context).create(dynamicViewModel);
                    break;
                case HYPERLINK:
                    // ContactUsViewCreator fills in the text only when the key maps to
                    // HYBRID_CONTACT.
                    widgetModel = new ContactUsViewCreator(context).createView(dynamicViewModel);
                    break;
                case PAGE_DESCRIPTION:
                    widgetModel = new LabelFieldCreator(context).create(dynamicViewModel);
                    break;
                case ADDRESS_VIEW:
                    widgetModel = new AddressFieldCreator(context).create(dynamicViewModel);
                    break;
                case SPINNER:
                    widgetModel = new SpinnerFieldCreator(context).create(dynamicViewModel);
                    break;
                case DATA_LABEL:
                    widgetModel = new DataLabelCreator(context).create(dynamicViewModel);
                    break;
                case BOLD_LABEL:
                case LABEL:
                    // LABEL and BOLD_LABEL share the bold creator, while DATA_LABEL above uses the
                    // plain one.
                    widgetModel = new BoldDataLabelCreator(context).create(dynamicViewModel);
                    break;
                case ICON:
                    widgetModel = new ImageViewFieldCreator(context).create(dynamicViewModel);
                    break;
                case BOXED_TEXT:
                    widgetModel = new TextFieldLayoutCreator(context, new CvvSsnTextFieldCreator(context).create(dynamicViewModel)).
                            create(dynamicViewModel);
                    break;
                case CARD_NUMBER:
                    widgetModel = new CardNumberViewCreator(context).createView(dynamicViewModel);
                    break;
                case HYBRID_LINK:
                    StateParameterName parameterName = StateParameterName.get(dynamicViewModel.getStateParamKey());

                    // An unknown key gives a null name, which must be handled before the switch
                    // because switching on a null enum throws a NullPointerException.
                    if (parameterName == null) {
                        // A key with no name gets the same hybrid link view as the lost or stolen
                        // key; a named key not listed below gets the contact-us view.
                        widgetModel = new HybridLinkViewCreator(context).createView(dynamicViewModel);
                    } else {
                        switch (parameterName) {
                            case HYBRID_LINK_REPORT_LOST_STOLEN:
                                widgetModel = new HybridLinkViewCreator(context).createView(dynamicViewModel);
                                break;
                            case HYBRID_PAYMENT_CONTACT_US:
                            case HYBRID_PAYMENT_DISCLOSURE:
                            case HYBRID_PAYMENT_CONFIRMATION_CONTACT_US:
                                widgetModel = new PaymentHybridLinkCreator(context).createView(dynamicViewModel);
                                break;
                            default:
                                widgetModel = new ContactUsViewCreator(context).createView(dynamicViewModel);
                                break;
                        }
                    }
                    break;
                default:
                    // Covers any type value not listed above, giving a hidden label.
                    widgetModel = new HiddenLabelFieldCreator(context).create(dynamicViewModel);
                    break;
            }

            return widgetModel;
        } catch (DynamicViewCreator$Exception ex) {
            // An exception of the caught type gives null instead of a widget.
            return null;
        }
    }
}
