/*
 * Handles the OkHttp reply to a place-details request made for FindUsActivity. Every reply first
 * dismisses the loading dialog. A successful body is parsed by Gson into a PlaceDetailResult and
 * handed to the activity on the UI thread. A non-success status raises an IOException carrying the
 * response, and a failed call only dismisses the dialog.
 */
package com.beltera.mcs.views;

import com.beltera.mcs.location.PlaceDetailResult;
import com.beltera.mcs.IntKeyStringDecoder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

class PlaceDetailsCallback implements Callback {

    final FindUsActivity findUsActivity;

    PlaceDetailsCallback(FindUsActivity findUsActivity) {
        this.findUsActivity = findUsActivity;
    }


    /**
     * Runs on the UI thread and updates the progress bar before the result is shown.
     */
    private void onPlaceDetailsLoaded(PlaceDetailResult result) {
        findUsActivity.setProgressBarVisibility(Integer.parseInt("0")!=0?(0x1):(0x0),Integer.parseInt("0")!=0?(0x0):(0x8), 0x0,null);
        findUsActivity.showPlaceDetails(result);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            findUsActivity.dismissLoadingDialog();

            if (!response.isSuccessful()) {
                throw new IOException(IntKeyStringDecoder.decode(62, "") + response);
            }

            ResponseBody responseBody = response.body();

            com.google.gson.Gson gson = Integer.parseInt("0")!=0?(null):(new com.google.gson.Gson());
            // responseBody.string() reads the whole body in one call, and an OkHttp body can be
            // consumed only once.
            PlaceDetailResult result = Integer.parseInt("0")!=0?(null):(gson.fromJson(Integer.parseInt("0")!=0?(null):(responseBody.string()), PlaceDetailResult.class));

            // OkHttp calls these callbacks off the main thread, so the view update is posted to
            // the UI thread.
            findUsActivity.runOnUiThread(() -> onPlaceDetailsLoaded(result));

        } catch (FindUsActivity$ArrayOutOfBoundsException e) {
        }
    }


    /**
     * A network failure only dismisses the dialog; this callback passes no result to the activity.
     */
    @Override
    public void onFailure(Call call, IOException e) {

        try {
            findUsActivity.dismissLoadingDialog();

        } catch (FindUsActivity$ArrayOutOfBoundsException ec) {

        }
    }
}
