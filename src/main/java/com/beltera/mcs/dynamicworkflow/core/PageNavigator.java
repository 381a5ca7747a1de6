/*
 * Turns a workflow State into an Intent and then either starts the next activity or shows a popup
 * dialog. navigate calls buildIntent, which takes the config's page class for a completed
 * operation and otherwise resolves the state's page reference to a registered Page through
 * intentForPage. WorkflowIntents then sorts the intent: a submit intent is started, and a return
 * intent names a DynamicPopupDialogFragment subclass that is built by reflection and shown. All
 * paths share the activity given at construction, the WorkFlowConfig and the optional listener.
 */
package com.beltera.mcs.dynamicworkflow.core;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.dynamicworkflow.core.model.Page;
import com.beltera.mcs.dynamicworkflow.core.model.WorkFlowConfig;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.fragment.DynamicPopupDialogFragment;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class PageNavigator {


    /**
     * Held weakly so the navigator doesn't keep the activity alive; it is only compared by
     * identity, so navigate and closeActivity never finish the construction-time activity while
     * this reference still holds it.
     */
    private WeakReference<FragmentActivity> activityRef;

    /**
     * May be null, in which case both intent-building paths yield a null intent.
     */
    private WorkFlowConfig pageRegistry;

    /**
     * Gets onFinish after a flagged intent is started and onCancel when a popup's action closes
     * the activity.
     */
    @Nullable
    private NavigationListener listener;

    public PageNavigator(@NonNull FragmentActivity activity,
            @Nullable WorkFlowConfig workFlowConfig,
            @Nullable NavigationListener navigationListener
    ) {
        activityRef = new WeakReference<>(activity);
        pageRegistry = workFlowConfig;
        listener = navigationListener;
    }

    /**
     * True only when an activity was started or a popup shown; it stays false when neither
     * WorkflowIntents check accepts the intent or when a WorkFlowRouter$ArrayOutOfBoundsException
     * is caught.
     */
    public boolean navigate(@NonNull FragmentActivity activity, @Nullable State state) {
        boolean navigated = false;
        if (activity != null) {
            try {
                Intent intent = buildIntent(activity, state);
                if (WorkflowIntents.isSubmitIntent(intent)) {
                    // The passed activity is finished before the next one starts, unless it is the
                    // one held in activityRef, which is left running.
                    if (activity != activityRef.get()) {
                        activity.finish();
                    }
                    navigated = startIntent(activity, intent);

                } else if (WorkflowIntents.isReturnIntent(intent)) {
                    // A return intent carries the popup class name, so no activity is started on
                    // this branch.
                    navigated = showPopup(activity, intent);
                }
            } catch (WorkFlowRouter$ArrayOutOfBoundsException e) {
                navigated = false;
            }
        }
        return navigated;
    }

    @Nullable
    private Intent buildIntent(@NonNull FragmentActivity activity, @Nullable State state) {
        // A null state gives a null intent; a completed operation goes to the config's page class,
        // anything else is looked up by the state's page reference.
        Intent intent = null;
        if (state != null) {
            try {
                if (state.isOperationCompleted()) {
                    intent = buildFallbackIntent(activity, state);
                } else {
                    intent = resolveIntent(activity, state);
                }

            } catch (WorkFlowRouter$ArrayOutOfBoundsException e) {
                intent = null;
            }
        }
        return intent;
    }

    /**
     * Runs as the popup's action, so the popup always ends by finishing the activity (unless it is
     * the one held in activityRef) and then reporting onCancel.
     */
    private void closeActivity(@NonNull FragmentActivity activity) {
        if (activity != activityRef.get()) {
            activity.finish();
        }
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Returns false only for a null intent; otherwise the activity is started and the result is
     * true whatever the listener does.
     */
    private boolean startIntent(@NonNull FragmentActivity activity, @Nullable Intent nextIntent) {
        if (nextIntent == null) {
            return false;
        }
        activity.startActivity(nextIntent);
        // onFinish fires only when WorkflowIntents.isFlagSet accepts the intent.
        if (listener != null && WorkflowIntents.isFlagSet(nextIntent)) {
            listener.onFinish();
        }
        return true;
    }

    /**
     * The class named in the intent's extra must be a DynamicPopupDialogFragment subclass; a
     * missing class, a failing constructor or no public no-argument constructor (getConstructor
     * finds only public ones) lands in the catch and returns false.
     */
    public boolean showPopup(@NonNull FragmentActivity activity, @NonNull Intent returnIntent) {
        boolean displayed = false;
        String className = WorkflowIntents.getExtraString(returnIntent);
        try {
            Class<?> classRef = Class.forName(className);
            Constructor constructor = classRef.getConstructor();
            DynamicPopupDialogFragment dialogFragment = null;
            Object object = constructor.newInstance();
            dialogFragment = (DynamicPopupDialogFragment) object;
            // Not cancelable, so back presses and outside taps don't dismiss it and the user has
            // to go through its action listener.
            dialogFragment.setCancelable(false);
            // The return intent's extras become the fragment's arguments, passing its data on to
            // the popup.
            dialogFragment.setArguments(returnIntent.getExtras());
            dialogFragment.setPopupActionListener(() -> closeActivity(activity));
            // Shown under a fixed tag in the activity's support fragment manager.
            dialogFragment.show(activity.getSupportFragmentManager(), IntKeyStringDecoder.decode(6, "vhx\\z"));
            displayed = true;
        } catch (IllegalAccessException
                | InstantiationException
                | InvocationTargetException
                | NoSuchMethodException
                | ClassNotFoundException e) {
            displayed = false;
        }
        return displayed;
    }

    @Nullable
    private Intent buildFallbackIntent(@NonNull Context context, @NonNull State state) {
        // Without a config there is no page class, so the result stays null.
        Intent intent = null;
        try {
            if (pageRegistry != null) {
                Class<?> currentPageClass = pageRegistry.getPageClass();
                intent = WorkflowIntents.createIntent(context, state, currentPageClass, true);
            }
        } catch (WorkFlowRouter$ArrayOutOfBoundsException e) {
            intent = null;
        }
        return intent;
    }

    @Nullable
    private Intent intentForPage(Context context, @NonNull State state, @Nullable Page targetPage) {
        if (targetPage != null) {
            // The page's view type is matched case-insensitively against two fixed names, and
            // either match also needs a non-empty view class; any other type gives null.
            if ((IntKeyStringDecoder.decode(217, "\u00189/5+7+9")).equalsIgnoreCase(targetPage.getViewType())
                    && !TextUtils.isEmpty(targetPage.getViewClass())) {
                return WorkflowIntents.createIntentForClassName(context, state, targetPage.getViewClass());
            } else if ((IntKeyStringDecoder.decode(5, "Ctfodoex")).equalsIgnoreCase(targetPage.getViewType())
                    && !TextUtils.isEmpty(targetPage.getViewClass())) {
                // Unlike the first branch, this intent is built from the state and class name
                // alone, without the context.
                return WorkflowIntents.createStateIntent(state, targetPage.getViewClass());
            }
        }
        return null;
    }

    @Nullable
    private Intent resolveIntent(Context context, @NonNull State state) {
        String pageLabel = state.getPageReference();
        // TextUtils.isEmpty treats null and "" alike, so both fall back to a fixed default page
        // label.
        if (TextUtils.isEmpty(pageLabel)) {
            pageLabel = XorStringDecoder.decode("|`tzqt}@&('/ 6\u0019!$&=", 56);
        }
        // Like buildFallbackIntent, this path gives a null intent when pageRegistry is null.
        Map<String, Page> registeredPages = pageRegistry != null ? pageRegistry.getPages() : null;
        Intent intent = null;
        // A label missing from the registered pages gives a null intent rather than an error.
        if (registeredPages != null && registeredPages.containsKey(pageLabel)) {
            intent = intentForPage(context, state, registeredPages.get(pageLabel));
        }
        return intent;
    }
}
