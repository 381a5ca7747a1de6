package com.beltera.mcs.widgets;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.views.FindUsActivity;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONObject;

public class BranchLocationInfoWindowAdapter implements GoogleMap.InfoWindowAdapter  {

    private Context context;
    private String address;
    private View balloonView;
    private String placeId;
    private static RequestQueue requestQueue;

    public static synchronized RequestQueue getRequestQueue(Context c) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(c.getApplicationContext());
        }
        return requestQueue;
    }

    public BranchLocationInfoWindowAdapter(Context context, GoogleMap googleMap) {
        this.context = context;
        googleMap.setOnMarkerClickListener(markerClickListener);
        googleMap.setOnInfoWindowClickListener(infoWindowClickListener);

        LayoutInflater inflater = (LayoutInflater)context.getSystemService( XorStringDecoder.decode("ig~g|~Techcqewa", 5));
        balloonView = inflater.inflate(LayoutRes.branch_location_balloon_overlay, null);
    }

    private String buildPlaceDetailsUrl(Context context, String placeId) {
        String placeDetailsHost = context.getString(StringResourceIds2.google_place_details_api);

        Uri uri = Uri.parse(placeDetailsHost);
        Uri.Builder builder = uri.buildUpon();
        builder.appendQueryParameter(XorStringDecoder.decode("o`\u007f", 4), SdkContext.getInstance().getConfig().getGoogleApiKey());
        builder.appendQueryParameter(XorStringDecoder.decode("sgeawcikl", 289), placeId);
        builder.appendQueryParameter(XorStringDecoder.decode("tmgyd~", -89), XorStringDecoder.decode("`fdzo", 6));

        String urlString = builder.build().toString();
        return urlString;
    }

    private void bindBalloon(Marker marker, boolean showprogress) {
        TextView title = (TextView)balloonView.findViewById(ViewIds.balloon_item_title);
        TextView address = (TextView)balloonView.findViewById(ViewIds.balloon_item_snippet);
        ImageView view_direction = (ImageView)balloonView.findViewById(ViewIds.balloon_direction);
        ProgressBar prog = (ProgressBar)balloonView.findViewById(ViewIds.progress);
        title.setText(marker.getTitle());
        String[] splitAddress = marker.getSnippet().split("#");
        address.setText(splitAddress.length > 1 ? splitAddress[1] : IntKeyStringDecoder.decode(30, "P0A"));
        if(showprogress) {
            view_direction.setVisibility(View.GONE);
            prog.setVisibility(View.VISIBLE);
        } else {
            view_direction.setVisibility(View.VISIBLE);
            prog.setVisibility(View.GONE);
        }
    }

    class PlaceDetailTask extends AsyncTask {
        Marker marker;
        String placeId = BranchLocationInfoWindowAdapter.this.placeId;
        String address = BranchLocationInfoWindowAdapter.this.address;

        public PlaceDetailTask(Marker marker) {
            this.marker = marker;
        }

        @Override
        protected PlaceDetailResult doInBackground(Object[] params) {
            PlaceDetailResult placedetail = fetchPlaceDetails(context, ((String[]) params)[0]);
            return placedetail;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            PlaceDetailResult placedetail = (PlaceDetailResult) result;
            // The snippet keeps the place id in front, separated by '#'
            if(placedetail != null && placedetail.getResult() != null && placedetail.getResult().formattedAddress != null) {
                if(placedetail.getResult().getInfoLine() == null || placedetail.getResult().getInfoLine().equalsIgnoreCase(XorStringDecoder.decode("mqij", 612 / 168))) {
                    marker.setSnippet(placeId + "#" + placedetail.getResult().formattedAddress);
                } else {
                    marker.setSnippet(placeId + "#" + placedetail.getResult().formattedAddress + "\n" + placedetail.getResult().getInfoLine());
                }
            } else {
                marker.setSnippet(placeId + "#" + address);
            }
            bindBalloon(marker, false);
            marker.showInfoWindow();
        }
    }

    public PlaceDetailResult fetchPlaceDetails(Context c, String placeId) {
        PlaceDetailResult placedetail = null;

        RequestFuture<JSONObject> future = RequestFuture.newFuture();

        String placeDetailUrl = buildPlaceDetailsUrl(c, placeId);

        JsonObjectRequest jr = new JsonObjectRequest(Request.Method.GET, placeDetailUrl, (JSONObject) null,
                future, future);

        getRequestQueue(c).add(jr);

        try {
            JSONObject response = (JSONObject) future.get(30, TimeUnit.SECONDS);

            Gson gson = new Gson();
            placedetail = gson.fromJson(response.toString(), PlaceDetailResult.class);
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            AppLogger log = new AppLogger();
            log.logError(XorStringDecoder.decode("VcdlvwRr{qH)/&,3\u0004\"&8=/9", 97 + 84), e.getMessage());
        } catch (ExecutionException | TimeoutException e) {
            AppLogger log = new AppLogger();
            log.logError(XorStringDecoder.decode("UbkmuvUsxp\u0017(,'+2\u0007#)9>.>", -33 - 41), e.getMessage());
        }

        return placedetail;
    }

    @Override
    public View getInfoContents(Marker d) {
        return balloonView;
    }

    @Override
    public View getInfoWindow(Marker d) {
        return null;
    }

    GoogleMap.OnMarkerClickListener markerClickListener = d -> onMarkerClick(d);

    private boolean onMarkerClick(Marker marker) {
        if(marker == null || marker.getSnippet() == null)
            return true;
        // The snippet holds the place id and the address, separated by '#'
        String[] addressPlaceId = marker.getSnippet().split("#");
        placeId = addressPlaceId[0];
        address = addressPlaceId[1];
        FindUsActivity.setSearchSuppressed(true);
        bindBalloon(marker,true);
        marker.showInfoWindow();

        new PlaceDetailTask(marker).execute(new String[] {placeId});
        return false;
    }
    GoogleMap.OnInfoWindowClickListener infoWindowClickListener = d -> openDirections(d);

    private void openDirections(Marker marker) {
        String location = "";
        if(marker != null) {
            if(marker.getSnippet() != null) {
                String[] addressPlaceId = marker.getSnippet().split("#");
                if(addressPlaceId.length > 1) {
                    location = addressPlaceId[1].contains("\n") ? addressPlaceId[1].split("\n")[0] : addressPlaceId[1];
                }
            }
            marker.hideInfoWindow();
        }
        Intent intent =
                new Intent(XorStringDecoder.decode("cm`winl'cexh`{>pqg}zx9NP_L", 2),
                        Uri.parse(context.getResources().getString(StringResourceIds2.google_route_api) + Uri.encode(location) +
                                XorStringDecoder.decode("%wdbcz4", 3)));
        intent.setClassName(XorStringDecoder.decode("2=>z298?5?u=3:-ohf-euvt&dk{\u007f", -15), XorStringDecoder.decode("gjk)ofel`h n~u`|}q8zyii5Q|nlAbvjrlr~", 4));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            OnDotDialogUtils.showDialog(
                    context, null,
                    context.getString(StringResourceIds2.app_appName_value), context.getString(StringResourceIds2.app_findus_installGoogleMap_text), context.getString(StringResourceIds2.app_global_ok_text), null, null);
        }
    }
}
