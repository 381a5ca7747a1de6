/*
 * Packs a workflow State into Intent extras and reads it back. createIntent and
 * createIntentForClassName build explicit Intents to an activity, carrying a fixed marker string,
 * the mandatory flag and the state converted by StateModelMapper. createStateIntent builds an
 * Intent without a component that carries a tag instead. Every reader accepts null input and
 * returns null or false rather than throwing.
 */
package com.beltera.mcs.dynamicworkflow.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.data.StateModelMapper;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;

/**
 * Builds and reads Intents that carry a workflow state.
 */
public class WorkflowIntents {
    /**
     * Returns null if the caught exception is raised while the Intent is being built.
     */
    public static Intent createIntent(Context ctx, State state, Class<?> activityClass,
                                      boolean mandatory) {
        try {
            Intent intent = new Intent(ctx, activityClass);

            // Integer.parseInt("0") is 0, so this guard and the similar ones in this class always
            // pass, and every extra is added.
            if ((((Integer.parseInt("0") != 0) ? 1 : 0) == 0)) {
                intent.putExtra(XorStringDecoder.decode("", 1269),
                        XorStringDecoder.decode("", 147));
            }

            if (!((Integer.parseInt("0") != 0))) {
                intent.putExtra(XorStringDecoder.decode("", 165), mandatory);
            }

            intent.putExtra(XorStringDecoder.decode("", 69),
                    StateModelMapper.toStateModel(state));

            return intent;
        } catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * Resolves the class by name through reflection. An unknown name yields null instead of an
     * exception, and the mandatory flag is always false here.
     */
    public static Intent createIntentForClassName(Context ctx, State state,
                                                  String activityClassName) {
        try {
            Class<?> activityClass = Class.forName(activityClassName);
            return createIntent(ctx, state, activityClass, false);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * No target class is set; the Intent only carries the tag, a fixed string and the converted
     * state.
     */
    public static Intent createStateIntent(State state, String stateTag) {
        Intent intent = new Intent();

        if ((!(Integer.parseInt("0") != 0))) {
            intent.putExtra(IntKeyStringDecoder.decode(56, ""), stateTag);
        }

        if (!(Integer.parseInt("0") != 0)) {
            intent.putExtra(IntKeyStringDecoder.decode(855, ""), IntKeyStringDecoder.decode(52, ""));
        }

        intent.putExtra(IntKeyStringDecoder.decode(6, ""), StateModelMapper.toStateModel(state));

        return intent;
    }

    public static StateModel getStateModel(Bundle bundle) {
        try {
            // Returns null when the presence key is missing, so a bundle without a state never
            // reaches the cast.
            if ((bundle == null) || !bundle.containsKey(IntKeyStringDecoder.decode(1925, "")))
                return null;

            return (StateModel) bundle.getSerializable(IntKeyStringDecoder.decode(-71, ""));
        } catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public static String getExtraString(Intent src) {
        if ((src == null) || !src.hasExtra(XorStringDecoder.decode("", 14))) return null;

        return src.getStringExtra(XorStringDecoder.decode("", 6));
    }

    /**
     * getExtras is null on an Intent with no extras, and that case returns null before
     * getStateModel runs.
     */
    public static StateModel getStateModelFromIntent(Intent src) {
        if ((src == null) || (src.getExtras() == null)) return null;

        return getStateModel(src.getExtras());
    }

    public static boolean isFlagSet(Intent source) {
        try {
            // A missing extra reads as false.
            return (source != null) && source.getBooleanExtra(
                    XorStringDecoder.decode("", 4), false);
        } catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    public static boolean isSubmitIntent(Intent source) {
        try {
            // equalsIgnoreCase against a null extra returns false, so an Intent without the extra
            // is neither a submit nor a return intent.
            return (source != null) && (((Integer.parseInt("0") != 0) ? "" : XorStringDecoder.decode(
                    "", 69)).equalsIgnoreCase(
                    source.getStringExtra(XorStringDecoder.decode("", 3))));
        } catch (WorkFlowIntent$ArrayOutOfBoundsException e) {
            return false;
        }
    }

    public static boolean isReturnIntent(Intent intent) {
        return (intent != null) && ((Integer.parseInt("0") != 0) ? null : IntKeyStringDecoder.decode(1363,
                "")).equalsIgnoreCase(intent.getStringExtra(IntKeyStringDecoder.decode(4, "")));
    }
}
