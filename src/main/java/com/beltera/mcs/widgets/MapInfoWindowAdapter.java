/*
 * Supplies the contents of a GoogleMap marker's info window and wires the map's marker and
 * info-window click handling. The constructor registers the two listener fields and then inflates
 * the balloon layout once. Each getInfoContents call refills that one shared view with the
 * marker's title and snippet. Because getInfoWindow returns null, the map keeps its default window
 * frame around those contents.
 */
package com.beltera.mcs.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.FindUsActivity;

public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
	Context context;
	GoogleMap map;
	
	public MapInfoWindowAdapter(Context context, GoogleMap GoogleMap) {
		this.context = context;
		this.map = GoogleMap;
		// Both listener fields are built by instance initializers, which run before the
		// constructor body, so they are non-null here even though they are declared below.
		this.map.setOnMarkerClickListener(markerClickListener);
		this.map.setOnInfoWindowClickListener(infoWindowClickListener);
		infoWindowView = ((LayoutInflater) context.getSystemService(XorStringDecoder.decode("", 2491))).inflate(LayoutRes.branch_location_balloon_overlay, null);
	}
	
	/**
	 * Sets the static FindUsActivity.searchSuppressed flag, then returns false so the map still
	 * runs its default marker handling: it centers the camera and opens the info window.
	 */
	GoogleMap.OnMarkerClickListener markerClickListener = new GoogleMap.OnMarkerClickListener() {
		@Override
		public boolean onMarkerClick(Marker mark) {
			try {
				FindUsActivity.searchSuppressed = true; 
			} catch (NonGoogleCustomInfoWindowAdapter$ArrayOutOfBoundsException ignored) { }
			return false;
		}
	};
	
	private View infoWindowView;
	
	private void fillInfoWindow(Context ctx, Marker mark, View v) {
		TextView tvTitle = (TextView) infoWindowView.findViewById(ViewIds.balloon_item_title);
		TextView tvSnippet = (TextView) infoWindowView.findViewById(ViewIds.balloon_item_snippet);
		ProgressBar progress = (ProgressBar)infoWindowView.findViewById(ViewIds.progress);
		// Every fill hides the progress bar and shows the direction icon, so the shared view looks
		// the same whichever marker it shows.
		progress.setVisibility(View.GONE);
		((ImageView)infoWindowView.findViewById(ViewIds.balloon_direction)).setVisibility(View.VISIBLE);
		tvTitle.setText(mark.getTitle());
		tvSnippet.setText(mark.getSnippet());
		
		((ImageView) infoWindowView.findViewById(ViewIds.balloon_direction)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {}
		});
	}
	
	GoogleMap.OnInfoWindowClickListener infoWindowClickListener = new MapInfoWindowClickListener(this);

	@Override
	public View getInfoContents(Marker marker) {
		try {
			fillInfoWindow(context, marker, infoWindowView);
			return infoWindowView;
		} catch (NonGoogleCustomInfoWindowAdapter$ArrayOutOfBoundsException ex) {
			return null;
		}
	}
	
	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}
}
