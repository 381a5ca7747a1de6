package com.beltera.mcs.http;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;
import com.beltera.mcs.R;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.CryptoUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * String request that sends a raw body together with authorization headers.
 */
public class OndotAuthRequest extends StringRequest {
    Context context;
    String requestBody;
    public OndotAuthRequest(int method, String url, Context context, String requestBody, HttpCallbacks.JsonCallbackListener listener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.context = context;
        this.requestBody = requestBody;
    }


    // Request body
    @Override
    public byte[] getBody() throws AuthFailureError {
        try {
            return this.requestBody.getBytes();
        } catch (CloudVolleyStringRequestException e) {
            return null;
        }
    }


    // Request headers
    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put(XorStringDecoder.decode("", 609), XorStringDecoder.decode("", 172));
        headers.put(XorStringDecoder.decode("", 3), CryptoUtils.lookup(null, context.getString(R.string.app_mde_cloud_authorization_header), context));
        headers.put(XorStringDecoder.decode("", 62), MCSUserModel.getSharedInstance(context).getFiToken());
        headers.put(XorStringDecoder.decode("", 931), SdkContext.getInstance().getConfig().getHeaderValue());
        return headers;
    }


}
