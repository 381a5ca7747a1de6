/*
 * Lays a transparent, full-size overlay over a Google map fragment's view so that press and
 * release touches can be reported to a MapTouchListener. onCreateView adds TouchInterceptLayout as
 * the last child of the map's root view. The overlay passes each event on through normal dispatch,
 * so the map keeps its gestures. mListener is read on every press and release, so it should be set
 * before the map can be touched.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.SupportMapFragment;

public class ClusterMapFragment extends SupportMapFragment {
    
    private MapTouchListener mListener;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View layout = null;
        // If anything fails while building the overlay, the method returns null instead of the map
        // view.
        try {
            layout = super.onCreateView(inflater, parent, savedInstanceState);
            // Transparent overlay on top of the map that reports touches
            FrameLayout frameLayout = new TouchInterceptLayout(getActivity());
            frameLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), android.R.color.transparent));
            ((ViewGroup) layout).addView(
                    frameLayout, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, 
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));
            return layout;
        } catch(Exception ignored) { }
        return null;
    }
    
    public class TouchInterceptLayout extends FrameLayout {

        public TouchInterceptLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            try {
                // Only press and release notify the listener, so one tap gives two calls and move
                // events give none.
                if(ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_UP) {
                    mListener.onMapTouch();
                }
                // The overlay has no children and is not clickable, so super normally returns
                // false and the event falls through to the map view below it.
                return super.dispatchTouchEvent(ev);
            } catch(Exception ignored) { }
            return false;
        }
    }

    public void setListener(MapTouchListener listener) {
        try {
            mListener = listener;
        } catch(Exception ignored) { }
    }

    public interface MapTouchListener {
        void onMapTouch();
    }
}
