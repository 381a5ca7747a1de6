/*
 * Map fragment that lays a transparent, full-size frame over its view so touches can be reported
 * to a TouchStateListener. The overlay is rebuilt each time the view is created and is added as
 * the last child, which places it above the map. After the listener is told, every event goes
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

import com.google.android.gms.maps.SupportMapFragment;

public class MapViewFragment extends SupportMapFragment {

    private TouchStateListener mListener = null;
    MapTouchableWrapper mTouchableWrapper;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle savedInstanceState) {

        final View view = super.onCreateView(layoutInflater, viewGroup, savedInstanceState);

        // Transparent overlay that reports touches on the map
        mTouchableWrapper = new MapTouchableWrapper(getActivity());
        // The transparent colour keeps the map visible underneath; the frame is then added at
        // MATCH_PARENT in both directions, on a view cast to ViewGroup.
        mTouchableWrapper.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));

        ((ViewGroup) view).addView(mTouchableWrapper, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return view;
    }

    public class MapTouchableWrapper extends FrameLayout {

        public MapTouchableWrapper(final Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(final MotionEvent event) {
            // With no listener set, events pass through without any report.
            if (mListener == null) {
                return super.dispatchTouchEvent(event);
            }
            // Both press and release report false, so this fragment never sends true; moves and
            // other actions are not reported.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    mListener.onTouchStateChanged(false);
            }
            return super.dispatchTouchEvent(event);
        }

    }

    /**
     * The wrapper reads this field on every event, so the listener can be set before or after the
     * view exists; null stops reporting.
     */
    public void setListener(final TouchStateListener listener) {
        mListener = listener;
    }
}
