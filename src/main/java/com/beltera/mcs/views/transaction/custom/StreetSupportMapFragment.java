/*
 * Map fragment that covers its view with a transparent, full-size frame and reports touch state to
 * a TouchStateListener: true when a finger goes down and false when it lifts. The listener field
 * is read on every event, so setListener may be called at any time. Each event then continues
 * through normal FrameLayout dispatch.
 */
package com.beltera.mcs.views.transaction.custom;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class StreetSupportMapFragment extends com.google.android.gms.maps.SupportMapFragment {

    private TouchStateListener mTouchListener = null;
    StreetTouchableWrapper mTouchableWrapper;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup parent, final Bundle savedInstanceState) {
        final View layout = super.onCreateView(inflater, parent, savedInstanceState);

        // Transparent overlay that reports touches on the view
        mTouchableWrapper = new StreetTouchableWrapper(getActivity());
        // A transparent background leaves the map visible; the frame is then added to fill the
        // whole view, which is cast to ViewGroup.
        mTouchableWrapper.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));

        ((ViewGroup) layout).addView(mTouchableWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return layout;
    }

    public class StreetTouchableWrapper extends FrameLayout {

        public StreetTouchableWrapper(final Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(final MotionEvent event) {
            // With no listener set, events pass through without any report.
            if (mTouchListener == null) {
                return super.dispatchTouchEvent(event);
            }
            // The break after ACTION_DOWN keeps a press from also reporting false; moves and
            // cancels send nothing.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                mTouchListener.onTouchStateChanged(true);
                    break;
                case MotionEvent.ACTION_UP:
                    mTouchListener.onTouchStateChanged(false);
            }
            return super.dispatchTouchEvent(event);
        }

    }

    public void setListener(final TouchStateListener listener) {
        // A plain assignment; passing null clears the listener and stops reporting.
        try {
            mTouchListener = listener;
        } catch (final NullPointerException e) {
            return;
        }
    }
}
