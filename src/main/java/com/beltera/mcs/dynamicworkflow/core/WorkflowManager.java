/*
 * Orchestrates server-driven workflows. start builds a manager, makes it the static current
 * instance and pushes it onto a static stack that all managers share. submitState sends a
 * StateModel through the NetworkClient with this manager as the callback, and onResponse parses
 * the reply; on response code 0 it resolves the next State and hands it to the PageNavigator. The
 * WorkflowCallback hears progress, errors and each raw response. The top workflow is popped when
 * the navigator calls onCancel or onFinish, or when a reply fails to navigate while the current
 * activity is still the one that started it.
 */
package com.beltera.mcs.dynamicworkflow.core;

import android.app.Application;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.WorkflowDataSource;
import com.beltera.mcs.dynamicworkflow.data.model.McsApiResponse;
import com.beltera.mcs.dynamicworkflow.data.model.McsResponseStatus;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineRequest;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateMachineResponseData;
import com.beltera.mcs.dynamicworkflow.network.NetworkCallback;
import com.beltera.mcs.dynamicworkflow.network.NetworkClient;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.logger.AppLogger;

import java.lang.ref.WeakReference;
import java.util.Deque;
import java.util.LinkedList;
import java.util.Map;

/**
 * Public API for workflow orchestration.
 * Keeps a stack of active workflows and moves to the next state on server responses.
 */
public class WorkflowManager implements NetworkCallback, NavigationListener {

    private NetworkClient requester;
    /**
     * Current workflow for static callers: replaced by each start, set to the new stack top after
     * a pop, and null once the stack empties or is cleared.
     */
    private static WorkflowManager instance;
    /**
     * Created by the first start, with the newest workflow on top. Example: start A then start B
     * gives the stack B, A with instance B, and popWorkflow returns instance to A.
     */
    private static Deque<WorkflowManager> workflowStack;
    private final WorkFlowConfig config;

    private WorkflowCallback listener;
    /**
     * Activity used for navigation, swapped by resume; a weak reference does not keep a destroyed
     * activity from being garbage collected.
     */
    private WeakReference<androidx.fragment.app.FragmentActivity> currentFragmentRef;
    /**
     * Starting activity, never reassigned; isSameFragment compares against it.
     */
    private WeakReference<androidx.fragment.app.FragmentActivity> originalFragmentRef;
    private PageNavigator stateTransitioner;
    private StateResponseMapper responseHandler;

    private WorkflowManager(Application app, androidx.fragment.app.FragmentActivity fragment,
                           WorkFlowConfig config,
                           NetworkClient requester, WorkflowDataSource dataSource) {

        AppLogger logger = new AppLogger();
        logger.logChunked(IntKeyStringDecoder.decode(6, ""), app.toString());

        currentFragmentRef = new WeakReference<>(fragment);
        originalFragmentRef = new WeakReference<>(fragment);

        this.responseHandler = new StateResponseMapper(dataSource, config);
        // The navigator gets the starting activity and this manager as NavigationListener, whose
        // onCancel and onFinish pop the workflow.
        this.stateTransitioner = new PageNavigator(
                originalFragmentRef.get(), config, this);

        this.requester = requester;
        this.config = config;

    }

    /**
     * Always builds a fresh manager; an earlier active one stays on the stack beneath it.
     */
    public static com.beltera.mcs.dynamicworkflow.core.WorkflowManager start(
            Application app,
            androidx.fragment.app.FragmentActivity fragment,
            WorkFlowConfig config,
            NetworkClient requester,
            WorkflowDataSource dataSource,
            WorkflowCallback listener) {

        if (workflowStack == null) {
            workflowStack = new LinkedList<>();
        }

        com.beltera.mcs.dynamicworkflow.core.WorkflowManager next = new com.beltera.mcs.dynamicworkflow.core.WorkflowManager(
                app, fragment, config, requester, dataSource);

        instance = next;
        // Integer.parseInt("0") is 0, so a new reference to the same activity is always set, and
        // isSameFragment starts out true.
        instance.setFragmentRef((Integer.parseInt("0") != 0) ? null : new WeakReference<>(
                fragment));
        instance.setListener(listener);

        workflowStack.push(instance);

        return instance;
    }

    /**
     * Returns null when no workflow is active. Passing a different activity makes isSameFragment
     * false, so later failed replies no longer pop the workflow automatically.
     */
    public static com.beltera.mcs.dynamicworkflow.core.WorkflowManager resume(
            androidx.fragment.app.FragmentActivity fragment,
            WorkflowCallback listener) {

        if (instance != null) {
            instance.setFragmentRef(new WeakReference<>(fragment));
            instance.setListener(listener);
        }

        return instance;
    }

    /**
     * Asks for StateMachineResponseData as the data type, which the cast in onResponse relies on;
     * returns null if the handler throws the caught exception.
     */
    private McsApiResponse<?> parseResponse(
            Map<String, Object> rawResponse) {
        try {
            return responseHandler.parseResponse(
                    rawResponse,
                    McsApiResponse.class,
                    StateMachineResponseData.class);
        } catch (WorkFlowInteractor$NullPointerException e) {
            return null;
        }
    }

    private void setListener(WorkflowCallback listener) {
        try {
            this.listener = listener;
        } catch (WorkFlowInteractor$NullPointerException e) {
        }
    }

    private void notifyListener(McsApiResponse<?> response,
                                boolean transitioned) {
        if (transitioned) {
            if (listener != null) {
                listener.progressedToNextState();
            }
        } else {
            if (listener != null) {
                listener.onError(response);
            }
        }
    }

    private void setFragmentRef(
            WeakReference<androidx.fragment.app.FragmentActivity> ref) {
        try {
            this.currentFragmentRef = ref;
        } catch (WorkFlowInteractor$NullPointerException e) {
        }
    }

    /**
     * Returns false when no state matches the response data, category and title. Otherwise it
     * stamps the state with the config locale as card reference id, the options, and the title as
     * group id, then returns the navigator's result.
     */
    private boolean navigateToState(androidx.fragment.app.FragmentActivity activity,
                                    McsApiResponse<StateMachineResponseData> response,
                                    StateResponseMapper responseHandler, WorkFlowConfig config,
                                    PageNavigator transitioner) {
        State nextState = responseHandler.resolveState(
                response.getResponseDataList(),
                config.getCategory(),
                config.getTitle());

        if (nextState != null) {
            nextState.setCardReferenceId(config.getLocale());
            if (!((Integer.parseInt("0") != 0))) {
                nextState.setOptionalParam(config.getOptions());
            }
            if ((!(Integer.parseInt("0") != 0))) {
                nextState.setGroupId(config.getTitle());
            }
            return transitioner.navigate(activity, nextState);
        }

        return false;
    }

    /**
     * Acts on the shared stack top, whichever manager calls it. It does nothing on a null or empty
     * stack; otherwise it leaves instance at the new top, or null if the stack is now empty.
     */
    public static void popWorkflow() {
        if (workflowStack != null && !workflowStack.isEmpty()) {
            workflowStack.pop();
            instance = null;
            if (!workflowStack.isEmpty()) {
                instance = workflowStack.peek();
            }
        }
    }

    public static void clearWorkflows() {
        if (workflowStack != null) {
            workflowStack.clear();
        }
        instance = null;
    }

    public static boolean isWorkflowActive() {
        return instance != null;
    }

    /**
     * If both activities have been collected, both gets return null and this returns true.
     */
    private boolean isSameFragment() {
        return currentFragmentRef.get() == originalFragmentRef.get();
    }

    @Override
    public void onCancel() {
        popWorkflow();
    }

    @Override
    public void onFinish() {
        popWorkflow();
    }

    /**
     * Asset path, locale and options come from the config given to start; because this manager is
     * the callback, its onResponse or onError handles the reply.
     */
    public void submitState(StateModel stateModel) {
        String assetPath = (Integer.parseInt("0") != 0)
                ? null
                : config.getAssetPath();

        requester.request(
                assetPath,
                StateMachineRequest.create(
                        stateModel,
                        config.getLocale(),
                        config.getOptions()),
                this);
    }

    @Override
    public void onError(int statusCode, String errorMessage) {
        // A failure on the starting activity pops the workflow before the listener sees the error.
        if (isSameFragment()) {
            onFinish();
        }
        if (listener != null) {
            listener.onError(statusCode, errorMessage);
        }
    }

    @Override
    public void onResponse(Map<String, Object> rawResponse) {

        // Stays false for null input, unparsable replies and non-zero response codes.
        boolean transitioned = false;
        if (rawResponse != null) {
            McsApiResponse<?> response =
                    parseResponse(rawResponse);

            if (response != null) {
                String responseDesc = "0";
                McsResponseStatus status = response.getResponseStatus();
                if ((status != null) &&
                        (status.getResponseCode() == 0)) {

                    transitioned = navigateToState(
                            (Integer.parseInt("0") != 0)
                                    ? null
                                    : currentFragmentRef.get(),
                            (McsApiResponse<StateMachineResponseData>) response,
                            responseHandler,
                            config,
                            stateTransitioner);

                    // responseDesc is fixed at "0", so this never overrides the navigation result.
                    if (Integer.parseInt(responseDesc) != 0) {
                        transitioned = true;
                    }

                    notifyListener(
                            response,
                            transitioned);
                }
            }
        }

        // Any reply that did not navigate pops the workflow if the activity is unchanged. A code 0
        // reply with no matching state gets here after the listener's onError(response).
        if (!transitioned) {
            if (isSameFragment()) {
                onFinish();
            }
        }

        // Runs on every path, including null input, after any pop above.
        if (listener != null) {
            listener.onResponse(rawResponse);
        }

    }

}
