/*
 * Extends the AppCompat spinner with an arrow drawable that shows an up state while the popup is
 * open and a down state otherwise, and with a prompt row for negative positions. performClick sets
 * the up arrow and hides the keyboard, while touches and regained window focus restore the down
 * arrow, all through the shared arrowUp flag. setAdapter wraps each adapter in a proxy whose
 * handler answers the intercepted view call at a negative position with the prompt text and
 * forwards every other call to the real adapter. Hover events become touch events while touch
 * exploration is on.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.beltera.mcs.ColorRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;
import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class CustomSpinner extends AppCompatSpinner implements ValueView {
    Context context;
    /**
     * Applied to the first child text view and to the prompt row; 3 equals Gravity.LEFT until
     * setDropDownGravity changes it.
     */
    private int gravity = 3;
    /**
     * Starts true, so the first window focus gain calls showArrowDown and gives the view its
     * initial down-arrow styling.
     */
    private boolean arrowUp = true;

    public CustomSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Restyles the first child with the down arrow on every touch, and that child must be a
     * TextView or null; returning false lets the spinner go on handling the touch itself.
     */
    private boolean handleTouch(View view, MotionEvent motionEvent) {
        try {
            setArrowDown((TextView) ((CustomSpinner) view).getChildAt(0));
        } catch (NullPointerException e) {
        }
        return false;
    }

    private boolean translateTouchEvent(MotionEvent motionEvent) {
        try {
            // The action is rewritten on the event object itself, so hover enter, move and exit
            // reach onTouchEvent as down, move and up, and other actions pass through unchanged.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_HOVER_MOVE:
                    motionEvent.setAction(MotionEvent.ACTION_MOVE);
                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    motionEvent.setAction(MotionEvent.ACTION_DOWN);
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                    motionEvent.setAction(MotionEvent.ACTION_UP);
                    break;
                default:
                    break;
            }
            return onTouchEvent(motionEvent);

        } catch (NullPointerException e) {
        }
        return false;
    }

    private void init() {
        try {
            setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
        } catch (NullPointerException e) {
        }
    }

    protected SpinnerAdapter wrapAdapter(SpinnerAdapter adapter) {
        Class adapterClass = adapter.getClass();
        ClassLoader classLoader = Integer.parseInt("0") != 0 ? null : adapterClass.getClassLoader();
        // The proxy implements only SpinnerAdapter, so other interfaces of the adapter are not
        // visible through it, and its class is defined in the adapter's class loader.
        return (SpinnerAdapter) Proxy.newProxyInstance(classLoader, new Class[]{SpinnerAdapter.class},
                new AdapterInvocationHandler(adapter));
    }

    @Override
    public Object getValue() {
        return getSelectedItem();
    }

    public boolean isArrowUp() {
        return arrowUp;
    }

    public void showArrowDown() {
        if (Integer.parseInt("0") == 0) {
            arrowUp = false;
        }
        setArrowDown((TextView) getChildAt(0));
    }

    @Override
    public boolean onHoverEvent(MotionEvent motionEvent) {
        Context viewContext = getContext();
        String serviceName = Integer.parseInt("0") != 0 ? null : XorStringDecoder.decode("", 669 / 105);
        // hover events are handled as touches only while touch exploration is on
        if (((AccessibilityManager) viewContext.getSystemService(serviceName)).isTouchExplorationEnabled()) {
            return translateTouchEvent(motionEvent);
        }
        // Outside touch exploration, hover events are consumed by returning true and do not reach
        // the default handling.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // performClick sets arrowUp when the popup opens, so regaining focus while the flag is
        // still set is taken as the popup closing, and the down arrow is restored.
        if (isArrowUp() && hasWindowFocus) {
            showArrowDown();
        }
    }

    @Override
    public boolean performClick() {
        String str = "";
        if (Integer.parseInt(str) == 0) {
            arrowUp = true;
        }
        // Child 0 is the view showing the selection, and setArrowUP ignores null.
        TextView textView = (TextView) getChildAt(Integer.parseInt(str) != 0 ? 1 : 0);
        if (Integer.parseInt(str) == 0) {
            setArrowUP(textView);
        }
        // The service is cast to InputMethodManager, and the soft keyboard is hidden from this
        // window before super opens the popup.
        Object inputMethodManager = Integer.parseInt(str) != 0 ? null
                : context.getSystemService(IntKeyStringDecoder.decode(652 / 141, str));
        if (Integer.parseInt(str) == 0) {
            ((InputMethodManager) inputMethodManager).hideSoftInputFromWindow(getWindowToken(), 0);
        }
        return super.performClick();
    }

    public void setArrowDown(TextView textView) {
        // Unlike setArrowUP, the text color is left as it is.
        if (textView != null) {
            textView.setGravity(gravity);
            if (Integer.parseInt("0") == 0) {
                textView.setCompoundDrawablePadding(OnDotAppUtils.dpToPx(5, context));
            }
            // The arrow is hidden when the adapter has at most one item: a count of 1 gives no
            // drawable, a count of 3 gives the gray arrow on the right, and with no adapter the
            // arrow is shown.
            if (getAdapter() != null && getAdapter().getCount() <= 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.dropdown_gray, 0);
            }
        }
    }

    public void setArrowUP(TextView textView) {
        if (textView != null) {
            // Also resets the text color to the app text color, which setArrowDown does not touch.
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(context, ColorRes.color_app_text));
            if (Integer.parseInt("0") == 0) {
                textView.setGravity(gravity);
            }
            textView.setCompoundDrawablePadding(OnDotAppUtils.dpToPx(5, context));
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableResources.spinner_arrow_up, 0);
        }
    }

    public void setDropDownGravity(int gravity) {
        try {
            // Only stored here; it takes effect the next time a child is restyled or a prompt row
            // is built.
            this.gravity = gravity;
        } catch (NullPointerException e) {
        }
    }

    @Override
    public void setAdapter(SpinnerAdapter spinnerAdapter) {
        // The adapter is wrapped before it reaches the superclass, so every view call from
        // AdapterView passes through AdapterInvocationHandler.
        super.setAdapter(wrapAdapter(spinnerAdapter));
        try {
            // Two declared int methods of AdapterView, found by decoded name, are made accessible
            // and each is called with -1 on this spinner; a missing method or a failed call is
            // rethrown wrapped in OndotRuntimeException.
            Method declaredMethod = AdapterView.class.getDeclaredMethod(Integer.parseInt("0") != 0 ? "" : XorStringDecoder.decode("", 63 * 9),
                    new Class[]{Integer.TYPE});
            if (Integer.parseInt("0") != 0) {
                declaredMethod = null;
            } else {
                declaredMethod.setAccessible(true);
            }
            declaredMethod.invoke(this, -1);
            declaredMethod = AdapterView.class.getDeclaredMethod(Integer.parseInt("0") != 0 ? "" : XorStringDecoder.decode("", 21 + 49), new Class[]{Integer.TYPE});
            if (!(Integer.parseInt("0") != 0)) {
                declaredMethod.setAccessible(true);
            }
            declaredMethod.invoke(this, -1);
        } catch (Exception e) {
            throw new OndotRuntimeException(e);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setValue(Object value) {
    }

    /**
     * Forwards each adapter call to the wrapped adapter, except the intercepted view call at a
     * negative position.
     */
    protected class AdapterInvocationHandler implements InvocationHandler {
        protected SpinnerAdapter adapter;
        protected Method getViewMethod;

        protected AdapterInvocationHandler(SpinnerAdapter adapter) {
            this.adapter = adapter;
            try {
                // Looked up once per handler as the SpinnerAdapter method taking (int, View,
                // ViewGroup) whose calls invoke intercepts; if the lookup fails, construction
                // aborts with OndotRuntimeException.
                this.getViewMethod = SpinnerAdapter.class.getMethod(IntKeyStringDecoder.decode(3, ""), new Class[]{Integer.TYPE, View.class, ViewGroup.class});
            } catch (Exception e) {
                throw new OndotRuntimeException(e);
            }
        }

        // view shown for a negative position: a text view holding the prompt
        private View createDropdownView(ViewGroup viewGroup) {
            Context context = viewGroup.getContext();
            TextView textView = null;
            int layoutId = 1;
            LayoutInflater layoutInflater = null;
            if (Integer.parseInt("0") == 0) {
                layoutInflater = (LayoutInflater) context
                        .getSystemService(XorStringDecoder.decode("", 1118 / 245));
                layoutId = LayoutRes.app_dropdown_text;
            }
            // Inflated against the parent without attaching, so the parent's layout parameters
            // apply; the layout root is then cast to TextView, so it must be one.
            View view = layoutInflater.inflate(layoutId, viewGroup, false);
            if (Integer.parseInt("0") == 0) {
                textView = (TextView) view;
                textView.setGravity(gravity);
            }
            // The text is the enclosing spinner's prompt.
            textView.setText(getPrompt());
            return textView;
        }

        protected View getItemView(int position, View view, ViewGroup viewGroup) {
            try {
                // invoke passes only negative positions here, and a NullPointerException from
                // inflation or from the adapter yields null in place of a view.
                if (position < 0) {
                    return createDropdownView(viewGroup);
                }
                return adapter.getView(position, view, viewGroup);
            } catch (NullPointerException e) {
                return null;
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                // The equals test runs first, so args is read only for the intercepted method;
                // no-argument calls such as getCount arrive with a null args array.
                if (method.equals(this.getViewMethod) && ((Integer) args[0]).intValue() < 0) {
                    return getItemView(Integer.parseInt("0") != 0 ? 1 : ((Integer) args[0]).intValue(),
                            (View) args[1], (ViewGroup) args[2]);
                }
                // Other calls run on the wrapped adapter with the original arguments.
                return method.invoke(this.adapter, args);
            } catch (InvocationTargetException e) {
                // Unwrapping lets callers see the adapter's own exception and not the reflection
                // wrapper.
                throw e.getTargetException();
            } catch (Exception e) {
                throw new OndotRuntimeException(e);
            }
        }
    }
}
