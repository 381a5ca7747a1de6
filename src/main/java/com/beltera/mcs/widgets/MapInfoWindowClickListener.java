/*
 * Handles a tap on a marker's info window by opening an external activity for the marker's
 * address. The address is placed, percent-encoded, between two decoded fixed parts of a URI. The
 * intent names a fixed class, and if no activity matches it, a dialog built from string resources
 * is shown instead.
 */
package com.beltera.mcs.widgets;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotDialogUtils;

class MapInfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {

	final MapInfoWindowAdapter adapter;

	MapInfoWindowClickListener(MapInfoWindowAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		Intent intent;
		final String addr;
		if (marker != null && marker.getSnippet() != null) {
			// Only the snippet's first line is used, and a null marker or snippet gives "". For
			// example, "12 Main St\nOpen daily" gives "12 Main St", which Uri.encode turns into
			// "12%20Main%20St".
			addr = marker.getSnippet().contains(
					"\n") ? marker.getSnippet().split(
					"\n")[0] : marker.getSnippet();
		} else {
			addr = "";
		}

		marker.hideInfoWindow();

		intent = new Intent(XorStringDecoder.decode("", 133), Uri.parse(XorStringDecoder.decode("", 11) + Uri.encode(addr) + XorStringDecoder.decode("", 3)));
		intent.setClassName(XorStringDecoder.decode("", 146), XorStringDecoder.decode("", 3));

		try {
			this.adapter.context.startActivity(intent);
		} catch (ActivityNotFoundException ex) {
			OnDotDialogUtils.showDialog(this.adapter.context, null,
			this.adapter.context.getString(StringResourceIds2.app_appName_value),
			this.adapter.context.getString(StringResourceIds2.app_findus_installGoogleMap_text),
			this.adapter.context.getString(StringResourceIds2.app_global_ok_text),
			null, null);
		}
	}

}
