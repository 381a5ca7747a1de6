/*
 * Tests the dynamic workflow rules without a network. resolve wraps a data map in a response
 * envelope and parses it with StateResponseMapper, which reads from the in-memory
 * WorkflowDataSource. It then checks that the response code is 0 and resolves the next state.
 * Other tests build form fields with the text field creators on a Robolectric activity, check
 * their validation, and collect the edited values back into a StateModel. They also check that
 * WorkflowManager passes a refused answer to its callback once and copes with having no callback,
 * and that widgets built in code or from attributes respond to taps and values.
 */
package com.beltera.mcs.dynamicworkflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.util.AttributeSet;

import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.dynamicworkflow.core.StateResponseMapper;
import com.beltera.mcs.dynamicworkflow.core.WorkflowCallback;
import com.beltera.mcs.dynamicworkflow.core.WorkflowManager;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.StateModelMapper;
import com.beltera.mcs.dynamicworkflow.data.WorkflowDataSource;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.views.StateParameterCollector;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.NumberTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.ReadOnlyTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.creator.textfields.ValidatedTextFieldCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.ContactUsView;
import com.beltera.mcs.dynamicworkflow.views.widgets.PaymentHybridLinkView;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.CustomActionButton;
import com.beltera.mcs.dynamicworkflow.views.widgets.buttons.FormActionButtonType;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormPage;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.FormWidget;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.CustomTextInputEditText;
import com.beltera.mcs.dynamicworkflow.views.widgets.textfields.DynamicEditTextLayout;
import com.beltera.mcs.views.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules the server-driven forms rest on: how a state-machine answer becomes the next state
 * (from the workflow's state and parameter definitions), and how a page's fields are checked and
 * collected into the state that is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkflowRulesTest {

    /**
     * Reads the arguments as key, value pairs; an odd count or a non-String key throws.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    /** State 7 with parameter 10. The definitions are read under the app's run-time key, "". */
    private final WorkflowDataSource definitions = new WorkflowDataSource() {
        @Override
        public Map<String, Object> fetchState(String workflow) {
            return map("10", map("", 10));
        }

        @Override
        public Map<String, Object> fetchParameters(String workflow) {
            return map("7", map("", 7));
        }

        @Override
        public Map<String, Object> fetchValues(String name, String workflow) {
            return null;
        }

        @Override
        public Object fetchValue(String locale, String workflow) {
            return null;
        }
    };

    @SuppressWarnings("unchecked")
    private State resolve(Map<String, Object> data) {
        StateResponseMapper mapper = new StateResponseMapper(definitions, null);
        // The cast is unchecked because parseResponse is given raw classes: the envelope class and
        // the data class are passed separately.
        McsApiResponse<StateMachineResponseData> answer = (McsApiResponse<StateMachineResponseData>)
                mapper.parseResponse(map("responseStatus", map("responseCode", 0),
                        "responseDataList", Collections.singletonList(data)),
                        McsApiResponse.class, StateMachineResponseData.class);
        // A response code of 0 is the precondition for resolving a state; the refused answer
        // further down uses 5.
        assertEquals(0, answer.getResponseStatus().getResponseCode());
        return mapper.resolveState(answer.getResponseDataList(), "category", "workflow");
    }

    @Test
    public void answerLeadsToTheNextStateWithTheValuesOfItsDefinedParameters() {
        State next = resolve(map("operationCompleted", false, "nextStateId", 7,
                "nextStateParams", map("10", "Alice", "99", "not defined")));
        assertEquals(7, next.getStateId());
        assertEquals(1, next.getStateParameterList().size());
        assertEquals("Alice", next.getStateParameterList().get(0).getValue());

        // the page the state opens gets it as a model
        StateModel model = StateModelMapper.toStateModel(next);
        assertEquals(10, model.getStateParameterList().get(0).getStateParamId());
        assertEquals("Alice", model.getStateParameterList().get(0).getValue());
    }

    @Test
    public void completedOperationKeepsItsFinalStatusAndAnUnknownStateLeadsNowhere() {
        // A completed operation resolves to a state even with next state 0; the state keeps its
        // final status, and its parameter list is null rather than empty.
        State done = resolve(map("operationCompleted", true, "nextStateId", 0, "finalStatus", "SUCCESS"));
        assertTrue(done.isOperationCompleted());
        assertEquals("SUCCESS", done.getFinalStatus());
        assertNull(done.getStateParameterList());

        // State 8 has no definition, so resolve returns null.
        assertNull(resolve(map("operationCompleted", false, "nextStateId", 8)));
    }

    /**
     * Builds a parameter with only an id, key and value set; length limits and other rules stay
     * unset unless the caller sets them.
     */
    private static StateParameterModel parameter(int id, String key, Object value) {
        StateParameterModel model = new StateParameterModel();
        model.setStateParamId(id);
        model.setStateParamKey(key);
        model.setValue(value);
        return model;
    }

    @Test
    public void pageChecksItsEditableFieldsAndSendsTheirValues() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        StateParameterModel email = parameter(1, "EMAIL", "not an address");
        StateParameterModel name = parameter(2, "FIRST_NAME", "Al");
        // "Al" has 2 characters, under the minimum of 3, so the name fails; "Alice" has 5, which
        // is within 3 to 10.
        name.setMinLength(3);
        name.setMaxLength(10);
        StateParameterModel shown = parameter(3, "ACCOUNT_NICK_NAME", "");
        CustomTextInputEditText emailField = new ValidatedTextFieldCreator(activity).create(email);
        CustomTextInputEditText nameField = new ValidatedTextFieldCreator(activity).create(name);
        FormPage page = new FormPage();
        page.setFields(new ArrayList<FormWidget>(Arrays.asList(emailField, nameField,
                new ReadOnlyTextFieldCreator(activity).create(shown))));

        // the empty read-only field is not checked; both others fail their rules
        page.focusFirstInvalid();
        // isValid is checked after focusFirstInvalid in both rounds, with the page holding all
        // three fields.
        assertFalse(page.isValid());
        assertFalse(emailField.validate());
        assertFalse(nameField.validate());

        // setValue changes what validate and isValid see. The models keep their old values until
        // collectParameters copies the field values into them.
        emailField.setValue("al@example.com");
        nameField.setValue("Alice");
        page.focusFirstInvalid();
        assertTrue(page.isValid());

        StateModel state = new StateModel();
        state.setStateParameterList(new ArrayList<>(Arrays.asList(email, name, shown)));
        // After collection, the first two parameters in the list hold the edited values in place
        // of the ones they were built with.
        StateParameterCollector.collectParameters(page, state);
        List<StateParameterModel> sent = state.getStateParameterList();
        assertEquals("al@example.com", sent.get(0).getValue());
        assertEquals("Alice", sent.get(1).getValue());

        // an expiry date field shows the value its model already holds
        assertEquals("12/29", new NumberTextFieldCreator(activity).create(parameter(4, "EXPIRY_DATE", "12/29")).getValue());
    }

    @Test
    public void refusedAnswerReachesTheWorkflowsListenerOnceAndNeedsNone() {
        FragmentActivity screen = Robolectric.setupActivity(FragmentActivity.class);
        // Response code 5 instead of 0 marks the answer as refused, and the answer carries no data
        // list.
        Map<String, Object> refused = map("responseStatus", map("responseCode", 5));

        // a WorkFlowConfig reads its pages from an asset whose name is a hidden string, blank here: it
        // gets none, so these starts pass no config
        assertTrue(WorkFlowConfig.create(screen).setFlowName("pay").setAssetPath("pay").setTitle("Pay").setKey("k")
                .setCategory("c").setPageClass(FragmentActivity.class).build().getPages().isEmpty());
        // Started with a null callback: onResponse with the refused answer must not throw when no
        // listener exists.
        WorkflowManager.start(screen.getApplication(), screen, null, null, definitions, null).onResponse(refused);
        List<Object> heard = new ArrayList<>();
        WorkflowManager.start(screen.getApplication(), screen, null, null, definitions, new WorkflowCallback() {
            @Override
            public void onError(int errorId, String message) {
                heard.add(errorId);
            }

            @Override
            public void onError(McsApiResponse<?> apiResponse) {
                heard.add(apiResponse);
            }

            @Override
            public void progressedToNextState() {
                heard.add("next");
            }

            @Override
            public void onResponse(Map<String, Object> dataResponse) {
                heard.add(dataResponse);
            }
        }).onResponse(refused);
        // Called before the assertion, once both workflows have had their response.
        WorkflowManager.clearWorkflows();
        // The listener heard exactly one event, the refused map itself through onResponse; neither
        // onError method nor progressedToNextState was called.
        assertEquals(Collections.singletonList(refused), heard);
    }

    @Test
    public void formWidgetsFromLayoutsTakeTapsAndPlainContactText() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        List<FormActionButtonType> tapped = new ArrayList<>();
        // Built in code with a null attribute set; performClick reaches the listener together with
        // the type the button was given.
        CustomActionButton button = new CustomActionButton(activity, (AttributeSet) null);
        button.setActionButtonType(FormActionButtonType.SUBMIT);
        button.setButtonActionListener((view, type) -> tapped.add(type));
        button.performClick();
        assertEquals(Collections.singletonList(FormActionButtonType.SUBMIT), tapped);

        // a contact text without the JSON link part is no crash
        new ContactUsView(activity).setValue("Call us on weekdays");

        // a payment link with no second link opens its own page (its JSON keys are hidden strings, blank here)
        PaymentHybridLinkView link = new PaymentHybridLinkView(activity, parameter(5, "PAYMENT_LINK", null));
        // A JSON object with a single link; openLink(true) starts WebViewActivity from the
        // activity.
        link.setValue("{\"\":\"https://pay.example.test/\"}");
        link.openLink(true);
        assertEquals(WebViewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a text field layout from a layout holds its own edit text
        assertTrue(new DynamicEditTextLayout(activity, (AttributeSet) null).getEditText() instanceof CustomTextInputEditText);
    }
}
