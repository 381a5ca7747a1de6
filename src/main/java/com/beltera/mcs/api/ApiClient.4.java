package com.beltera.mcs.api;

import android.app.Activity;
import android.content.Context;
import com.beltera.mcs.api.connector.ConnectorManager;
import com.beltera.mcs.api.connector.ConnectorRequest;
import com.beltera.mcs.interfaces.ErrorResponseListener;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import java.util.Map;

/**
 * Provides access to the MCS API service.
 */
public class ApiClient {

	/**
	 * Submit feedback to the server.
	 * 
	 * @param feedback
	 *          - the feedback to report to the server
	 */
	public void submitFeedback(Activity activity, String feedback, MessageListener listener)
	{
		String feedbackUrl = activity.getString(StringResourceIds2.app_mde_cloudFeedbackServerUrl_value);
		ConnectorManager.getInstance().connect(activity, feedbackUrl, feedback, this.wrapListener(activity, IntKeyStringDecoder.decode(1763, ""), listener));
	}

	/**
	 * Send an activity message, ignoring any failure to send it.
	 */
	public void sendAsyncPayload(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> params)
	{
		try
		{
			sendActivityMessage(call, XorStringDecoder.decode("", 22), XorStringDecoder.decode("", 1647), activity, listener, params);
		}
		catch (MCSApiHandler$IOException e)
		{
			// Failures are ignored
		}
	}

	/**
	 * Send a request whose URL ends with the value stored in the given map.
	 * The value is taken out of the map before the request is built.
	 */
	public void sendMappedPayload(String call, Context context, ErrorResponseListener listener, Map<String, Object> mappedData)
	{
		String logCall = IntKeyStringDecoder.decode(148, "");
		String eventProperties = mappedData.get(IntKeyStringDecoder.decode(134, "")).toString();
		Map<String, Object> disposableConfig = (Map<String, Object>) mappedData;
		disposableConfig.remove(IntKeyStringDecoder.decode(2183, ""));
		ConnectorRequest request = createRequest(eventProperties, logCall, call, mappedData, context);

		StringBuilder urlBuilder = new StringBuilder();
		String host = buildBaseUrl(context);
		urlBuilder.append(host);
		urlBuilder.append(IntKeyStringDecoder.decode(-58 - -50, ""));
		urlBuilder.append(eventProperties);

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, context, listener, IntKeyStringDecoder.decode(-47, ""));
	}

	public void sendPayloadFromContext(String call, Context context, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		ConnectorRequest request = createRequest(XorStringDecoder.decode("", -93), XorStringDecoder.decode("", 59), call, disposableConfig, context);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(context);
		urlBuilder.append(apiCloudAddress);
		urlBuilder.append(XorStringDecoder.decode("", 105 / 31));
		urlBuilder.append(XorStringDecoder.decode("", 1739));

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, context, listener, XorStringDecoder.decode("", 1175));
	}

	public void sendActivityPayload(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(95, ""), IntKeyStringDecoder.decode(767, ""), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		urlBuilder.append(IntKeyStringDecoder.decode(687 / 169, ""));
		urlBuilder.append(IntKeyStringDecoder.decode(1101 / 194, ""));

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, activity, listener, IntKeyStringDecoder.decode(41, ""));
	}

	public void sendContextPayload(String call, Context context, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		ConnectorRequest request = createRequest(IntKeyStringDecoder.decode(6, ""), IntKeyStringDecoder.decode(123, ""), call, disposableConfig, context);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(context);
		urlBuilder.append(apiCloudAddress);
		urlBuilder.append(IntKeyStringDecoder.decode(1178 / 211, ""));
		urlBuilder.append(IntKeyStringDecoder.decode(43 * 45, ""));

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, context, listener, IntKeyStringDecoder.decode(189, ""));
	}

	public void sendActivityRequest(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		String logCall = IntKeyStringDecoder.decode(149, "");
		ConnectorRequest request = createRequest(logCall, IntKeyStringDecoder.decode(102 - 56, ""), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		urlBuilder.append(IntKeyStringDecoder.decode(117 + 48, ""));
		urlBuilder.append(IntKeyStringDecoder.decode(-103, ""));

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, activity, listener, IntKeyStringDecoder.decode(2419, ""));
	}

	public void sendActivityReport(String call, Activity activity, ErrorResponseListener listener, Map<String, Object> disposableConfig)
	{
		ConnectorRequest request = createRequest(XorStringDecoder.decode("", 455), XorStringDecoder.decode("", 186), call, disposableConfig, activity);

		StringBuilder urlBuilder = new StringBuilder();
		String apiCloudAddress = buildBaseUrl(activity);
		urlBuilder.append(apiCloudAddress);
		urlBuilder.append(XorStringDecoder.decode("", 729 / 105));
		urlBuilder.append(XorStringDecoder.decode("", 6));

		String endpoint = urlBuilder.toString();
		sendRequest(request, endpoint, activity, listener, XorStringDecoder.decode("", 127));
	}
}
