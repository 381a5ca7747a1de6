/*
 * Builds a validated text input for a state parameter, choosing keyboard type, validators and
 * length limits from the parameter's name. create first applies a shared base setup and then
 * either changes the field in the switch or hands it to one of the private apply methods, which
 * add rules and return the same field. Date parameters return a field from DatePickerCreator
 * instead, so the base setup is dropped. Keys that map to no known name get only the base setup.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.textfields;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Patterns;
import android.view.inputmethod.EditorInfo;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.datepcikers.DatePickerCreator;
import com.beltera.mcs.dynamicworkflow.views.formatters.SsnFormatter;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.validators.LengthValidator;
import com.beltera.mcs.dynamicworkflow.views.validators.NotEmptyValidator;
import com.beltera.mcs.dynamicworkflow.views.validators.RegexValidator;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;

public class ValidatedTextFieldCreator extends ViewCreator<CustomTextInputEditText, StateParameterModel> {

    private Context context;

    public ValidatedTextFieldCreator(Context context) {
        this.context = context;
    }

    /**
     * Every field first gets the hint, tag, optional flag, a NotEmptyValidator and
     * IME_ACTION_NEXT, and the type-specific rules add to these. Returns null when
     * DynamicTextFieldsCreator$ArrayOutOfBoundsException is caught.
     */
    public CustomTextInputEditText create(StateParameterModel parameterModel) {
        try {
            // Looked up before the field is built; a null here means an unknown key and is handled
            // after the base setup.
            StateParameterName stateParameterName = StateParameterName.get(parameterModel.getStateParamKey());
            CustomTextInputEditText editText = new CustomTextInputEditText(context);
            editText.setHint(parameterModel.getDisplayLabel());

            editText.setTag(parameterModel);

            editText.setOptional(parameterModel.isOptionalField());

            editText.addValidators(new NotEmptyValidator(editText));

            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);

            // Prefills from the model; applyNumericRules later sets the text again from the same
            // value, after its filter.
            editText.setValue(parameterModel.getValue());

            // unknown state params keep the default setup
            if (stateParameterName == null) {
                return editText;
            }

            // Branches that break return the edited field at the end, branches that return hand
            // back whatever their helper or DatePickerCreator makes, and named values not listed
            // here keep only the base setup.
            switch (stateParameterName) {
                case FIRST_NAME:
                case MIDDLE_NAME:
                case LAST_NAME:
                case CITY:
                case STATE:
                case ADDRESS_LINE1:
                case ADDRESS_LINE2:

                    // TYPE_TEXT_FLAG_CAP_WORDS asks the keyboard to capitalise the first letter of
                    // each word.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

                    // Without this flag, these fields get no length check and no length cap at
                    // all.
                    if (parameterModel.shouldValidateLength()) {
                        editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));
                        InputFilter[] inputFilterLength2 = new InputFilter[1];
                        inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
                        editText.setFilters(inputFilterLength2);
                    }
                    break;

                // These three keys get capitalised text, with no length limit.
                case FULL_NAME:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    break;

                case LOGIN_NAME:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    break;

                case CARD_LOST_REASONS:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                    break;

                case ZIP:
                    return applyZipRules(parameterModel, editText);

                case EMAIL:
                    return applyEmailRules(parameterModel, editText);

                // These keys get a length cap but no LengthValidator, so a value shorter than the
                // model's minimum still passes here, and their input type stays at the default.
                case PAYMENT_MEMO:
                case BANK_NAME:
                case NAME_ON_ACCOUNT:
                case ACCOUNT_NICK_NAME:
                case BANK_ACCOUNT_NUMBER:
                case BANK_ACCOUNT_CONFIRMATION:
                    InputFilter[] inputFilterLength2 = new InputFilter[1];
                    inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
                    editText.setFilters(inputFilterLength2);
                    editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    break;

                // A text class rather than a number class, with the visible-password variation, so
                // the keyboard is not limited to digits.
                case AMOUNT:
                    editText.setInputType(InputType.TYPE_CLASS_TEXT |
                            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    break;

                case PHONE_NUMBER:
                    editText.setInputType(InputType.TYPE_CLASS_PHONE);
                    break;

                // Uses a fixed length of 11 rather than the model's own bounds.
                case FULL_SSN:
                    return applyFullSsnRules(editText);

                case SSN:
                    return applyNumericRules(parameterModel, editText);

                // The field built above is thrown away, and the picker's field is returned without
                // this method's validators.
                case DOB:
                    return new DatePickerCreator(context).create(parameterModel);

                case OTP:
                    return applyOtpRules(parameterModel, editText);

                case ADD_BANK_ROUTING_NUMBER:
                    return applyNumericRules(parameterModel, editText);

                case DATE_PICKER:
                case DATE_OF_MAKE_PAYMENT:
                case AUTO_PAY_START_DATE:
                    return new DatePickerCreator(context).create(parameterModel);
            }

            return editText;

        } catch (DynamicTextFieldsCreator$ArrayOutOfBoundsException e) {
        }
        // Reached only when the catch block runs, so callers must handle a null field.
        return null;
    }

    /**
     * Checks the input against the platform's email-address pattern, converted to a string for
     * RegexValidator, and selects the email keyboard variation.
     */
    private CustomTextInputEditText applyEmailRules(StateParameterModel parameterModel, CustomTextInputEditText editText) {
        editText.addValidators(new RegexValidator(editText, Patterns.EMAIL_ADDRESS.toString()));
        editText.setInputType(EditorInfo.TYPE_CLASS_TEXT |
                EditorInfo.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // The length rules are added on top of the pattern check only when the model asks for
        // them.
        if (parameterModel.shouldValidateLength()) {
            editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));
            InputFilter[] inputFilterLength2 = new InputFilter[1];
            inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
            editText.setFilters(inputFilterLength2);
        }
        return editText;
    }

    private CustomTextInputEditText applyOtpRules(StateParameterModel parameterModel, CustomTextInputEditText editText) {
        // The length rules are optional, but the digits-only keyboard is always set.
        if (parameterModel.shouldValidateLength()) {
            editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));
            InputFilter[] inputFilterLength2 = new InputFilter[1];
            inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
            editText.setFilters(inputFilterLength2);
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editText;
    }

    /**
     * Sets both the validator and the filter to exactly 11 characters, so shorter input fails
     * validation and longer input cannot be typed. The SsnFormatter is attached both as a text
     * watcher and through setFormatter.
     */
    private CustomTextInputEditText applyFullSsnRules(CustomTextInputEditText editText) {
        SsnFormatter ssnFormatter = null;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addValidators(new LengthValidator(editText, 11, 11));
        InputFilter[] inputFilterLength2 = new InputFilter[1];
        inputFilterLength2[0] = new InputFilter.LengthFilter(11);
        editText.setFilters(inputFilterLength2);
        ssnFormatter = new SsnFormatter(editText);
        editText.addTextChangedListener(ssnFormatter);
        editText.setFormatter(ssnFormatter);
        return editText;
    }

    /**
     * Always adds the length validator and filter, without checking shouldValidateLength, then
     * sets the text again after the filter so an overlong prefill is truncated; shared by SSN and
     * ADD_BANK_ROUTING_NUMBER.
     */
    private CustomTextInputEditText applyNumericRules(StateParameterModel parameterModel, CustomTextInputEditText editText) {
        editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));
        InputFilter[] inputFilterLength2 = new InputFilter[1];
        inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
        editText.setFilters(inputFilterLength2);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        if (parameterModel.getValue() != null)
            editText.setText(String.valueOf(parameterModel.getValue()));
        return editText;
    }

    /**
     * Handled the same way as OTP: optional length rules from the model and a digits-only
     * keyboard.
     */
    private CustomTextInputEditText applyZipRules(StateParameterModel parameterModel, CustomTextInputEditText editText) {
        if (parameterModel.shouldValidateLength()) {
            editText.addValidators(new LengthValidator(editText, parameterModel.getMinLength(), parameterModel.getMaxLength()));
            InputFilter[] inputFilterLength2 = new InputFilter[1];
            inputFilterLength2[0] = new InputFilter.LengthFilter(parameterModel.getMaxLength());
            editText.setFilters(inputFilterLength2);
        }
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        return editText;
    }

}
