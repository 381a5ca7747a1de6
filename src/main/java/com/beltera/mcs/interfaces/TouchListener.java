package com.beltera.mcs.interfaces;

import android.view.MotionEvent;
import android.view.View;

/**
 * Interface triggered on touch events of a view
 */
public interface TouchListener {
    void onTouch(View v, MotionEvent event);
}
