/*
 * Sends the app's HTTP calls through three Volley request queues and hands each outcome to a
 * caller-supplied callback or a package-restricted broadcast. Each public method builds one
 * request type and pairs it with a success listener and an error listener. The listener either
 * parses the body with Gson or Jackson, or writes raw bytes to a file under the app's files
 * directory. The queues, the logger, the resolved certificate names and the singleton are static
 * and shared by every caller. Each queue is created on first use from the current auth mode, so
 * that setting must be in place before the first request.
 */
package com.beltera.mcs.http;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.AppInitializer;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.dcs.api.ErrorType;
import com.beltera.mcs.dcs.api.ResultCallback;
import com.beltera.mcs.dcs.api.volley.DcsMultipartRequest;
import com.beltera.mcs.dcs.api.volley.DcsStringRequest;
import com.beltera.mcs.dcs.api.volley.DcsTextBodyRequest;
import com.beltera.mcs.dcs.api.volley.RequestSettings;
import com.beltera.mcs.http.hurlstack.HurlStackFactory;
import com.beltera.mcs.interfaces.MessageListener;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.sdk.internal.CardAppServerConfigManager;
import com.beltera.mcs.utils.JsonUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A singleton wrapper whose three queues each get their own HTTP stack. requestObject,
 * requestObjectWithHeaders and requestList use the secondary queue, requestString uses the
 * connector queue, and postJson and sendRequest use the main queue.
 */
public class VolleyHttpHandler
{
	/**
	 * Created once in the static initializer and used by every listener below, including the
	 * static nested ones that have no handler instance.
	 */
	private static AppLogger logger;

	/**
	 * The main queue, used by postJson and sendRequest; it is the only queue that cancelRequests
	 * acts on.
	 */
	private static com.android.volley.RequestQueue requestQueue;
	/**
	 * Only requestString uses this queue, for the POST auth request.
	 */
	private static com.android.volley.RequestQueue connectorQueue;
	/**
	 * Fed through enqueue, which sets a long retry policy on each request before adding it.
	 */
	private static com.android.volley.RequestQueue secondaryQueue;
	/**
	 * Cached result of resolveHosts, passed to every stack built after it is set. It stays null
	 * when the auth mode is not certificate pinning or no certificates are configured.
	 */
	private static String[] resolvedHosts;
	private static VolleyHttpHandler instance = null;

	private VolleyHttpHandler()
	{
	}

	static
	{
		try
		{
			VolleyHttpHandler.logger = new AppLogger();
		}
		catch (final OndotVolleyHttpHandler$IOException e)
		{
		}
	}

	/**
	 * Builds the HTTP stack for one queue from the auth mode's numeric value and the resolved
	 * names. It returns null when the factory throws the caught exception type.
	 */
	private static com.android.volley.toolbox.BaseHttpStack createHttpStack(final Context context, final int httpAuthMode, final String[] resolvedHosts) {
		try
		{
			return new HurlStackFactory().createStack(context, httpAuthMode, resolvedHosts);
		}
		catch (OndotVolleyHttpHandler$IOException e)
		{

		}
		return null;
	}

	/**
	 * Sets a 180000 ms timeout with one retry and disables response caching. With a backoff of
	 * 1.0, Volley doubles the timeout on the retry, so the worst case is 180 s plus 360 s. A
	 * failure while adding is only logged, so the caller's callback is not called.
	 */
	private void enqueue(final Context context, final Request<?> request) {
		try
		{
			request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(180000, 1, 1.0f));
			request.setShouldCache(false);
			getSecondaryQueue(context).add(request);
		}
		catch (final Exception e)
		{
			VolleyHttpHandler.logger.logError(XorStringDecoder.decode("", 30), e.getMessage());
		}
	}

	// Certificate names are resolved once, and only for the auth mode that needs them.
	private static String[] resolveHosts(final Context context) {
		// The null check makes resolution happen at most once after it succeeds. If
		// getCertificates returns null, nothing is cached and the next queue creation tries again.
		if (VolleyHttpHandler.resolvedHosts == null && CardAppServerConfigManager.getInstance().getAuthMode().getValue() == HttpAuthModeEnum.CERTIFICATE_PINNING.getValue()) {
			final String[] certFiles = CardAppServerConfigManager.getInstance().getCertificates();
			if (certFiles != null) {
				final ArrayList<String> resolvedNames = new ArrayList<String>();
				for (final String certFile : certFiles) {
					// Each configured certificate entry is mapped to a name by the resolver, which
					// is looked up with the application context.
					resolvedNames.add(AppInitializer.getInstance().getCertificateResolver(context.getApplicationContext()).resolve(certFile));
				}
				// The list has the same size as certFiles, so toArray writes the resolved names
				// into that same array and returns it. The array from the configuration is
				// therefore overwritten in place and cached.
				VolleyHttpHandler.resolvedHosts = resolvedNames.toArray(certFiles);
			}
		}
		return VolleyHttpHandler.resolvedHosts;
	}

	/**
	 * Creates the main queue on first call. The queue keeps the context passed on that first call.
	 */
	private com.android.volley.RequestQueue getRequestQueue(final Context context) {
		if (VolleyHttpHandler.requestQueue == null) {
			createRequestQueue(context);
		}
		return VolleyHttpHandler.requestQueue;
	}

	/**
	 * Lazy singleton; the instance holds no state of its own, since all of its fields are static.
	 */
	public static VolleyHttpHandler getInstance() {
		if (VolleyHttpHandler.instance == null) {
			VolleyHttpHandler.instance = new VolleyHttpHandler();
		}
		return VolleyHttpHandler.instance;
	}

	/**
	 * Same lazy pattern as getRequestQueue, for the connector queue.
	 */
	private com.android.volley.RequestQueue getConnectorQueue(final Context context) {
		if (VolleyHttpHandler.connectorQueue == null) {
			createConnectorQueue(context);
		}
		return VolleyHttpHandler.connectorQueue;
	}

	/**
	 * Same lazy pattern, for the queue that enqueue uses.
	 */
	private com.android.volley.RequestQueue getSecondaryQueue(final Context context) {
		if (VolleyHttpHandler.secondaryQueue == null) {
			createSecondaryQueue(context);
		}
		return VolleyHttpHandler.secondaryQueue;
	}

	/**
	 * The three create methods are identical apart from the field they assign. Each reads the auth
	 * mode at creation time, so a later change to the mode does not reach an existing queue.
	 */
	private static void createConnectorQueue(final Context context) {
		try
		{
			final CardAppServerConfigManager cardAppServerConfigManager = CardAppServerConfigManager.getInstance();
			final HttpAuthModeEnum httpAuthMode = cardAppServerConfigManager.getAuthMode();
			final String[] resolvedHosts = resolveHosts(context);
			// newRequestQueue starts the queue's dispatcher threads, so requests can be added
			// right after this returns.
			VolleyHttpHandler.connectorQueue = Volley.newRequestQueue(context, createHttpStack(context, httpAuthMode.getValue(), resolvedHosts));
		}
		catch (final OndotVolleyHttpHandler$IOException e)
		{
		}
	}

	private static void createSecondaryQueue(final Context context) {
		try
		{
			final CardAppServerConfigManager cardAppServerConfigManager = CardAppServerConfigManager.getInstance();
			final HttpAuthModeEnum httpAuthMode = cardAppServerConfigManager.getAuthMode();
			final String[] resolvedHosts = resolveHosts(context);
			VolleyHttpHandler.secondaryQueue = Volley.newRequestQueue(context, createHttpStack(context, httpAuthMode.getValue(), resolvedHosts));
		}
		catch (final OndotVolleyHttpHandler$IOException e)
		{
		}
	}

	private static void createRequestQueue(final Context context) {
		try
		{
			final CardAppServerConfigManager cardAppServerConfigManager = CardAppServerConfigManager.getInstance();
			final HttpAuthModeEnum httpAuthMode = cardAppServerConfigManager.getAuthMode();
			final String[] resolvedHosts = resolveHosts(context);
			VolleyHttpHandler.requestQueue = Volley.newRequestQueue(context, createHttpStack(context, httpAuthMode.getValue(), resolvedHosts));
		}
		catch (final OndotVolleyHttpHandler$IOException e)
		{
		}
	}

	/**
	 * Sends a text-body request and decodes the string response into responseClass through
	 * GsonStringListener. Both the url argument and config.getUrl() go to the request constructor.
	 */
	public <T> void requestObject(final Context context, final Class<T> responseClass, final String url, final Map<String, String> params, final RequestSettings config) {
		final GsonStringListener listener = new GsonStringListener(responseClass, config.getCallback());
		final com.android.volley.Response.ErrorListener errorListener = new ApiErrorListener(config.getCallback());
		final Request<String> request = new DcsTextBodyRequest(config.getMethod(), url, config.getUrl(), params, listener, errorListener);
		this.enqueue(context, request);
	}

	/**
	 * Like requestObject, but builds a DcsStringRequest that also carries the given headers.
	 */
	public <T> void requestObjectWithHeaders(final Context context, final Class<T> responseClass, final String url, final Map<String, String> params, final Map<String, String> headers, final RequestSettings config) {
		final GsonStringListener listener = new GsonStringListener(responseClass, config.getCallback());
		final com.android.volley.Response.ErrorListener errorListener = new ApiErrorListener(config.getCallback());
		final Request<String> request = new DcsStringRequest(config.getMethod(), url, params, config.getUrl(), headers, listener, errorListener);
		this.enqueue(context, request);
	}

	/**
	 * Sends a multipart request to config.getUrl(). Each map in routes supplies named parts, and
	 * the raw NetworkResponse body is decoded by GsonResponseListener.
	 */
	public <T> void requestList(final Context context, final Class<T> responseClass, final List<Map<String, DcsMultipartRequest.MultipartPart>> routes, final Map<String, String> params, final Map<String, String> headers, final RequestSettings config) {
		final com.android.volley.Response.Listener<com.android.volley.NetworkResponse> listener = new GsonResponseListener(responseClass, config.getCallback());
		final com.android.volley.Response.ErrorListener errorListener = new ApiErrorListener(config.getCallback());
		final Request<com.android.volley.NetworkResponse> request = new DcsMultipartRequest(config.getMethod(), config.getUrl(), routes, params, headers, listener, errorListener);
		this.enqueue(context, request);
	}

	/**
	 * Logs the URL and API name, then POSTs on the connector queue. The result reaches the
	 * MessageListener tagged with apiName, as a parsed JSON value or as an error message.
	 */
	public void requestString(final Context context, final String url, final String apiName, final MessageListener listener) {
		final com.android.volley.Response.Listener<String> cbListener = new JsonCallbackListener(context, url, apiName, listener);
		final com.android.volley.Response.ErrorListener errListener = new CallbackErrorListener(context, url, apiName, listener);
		final StringBuilder sb = new StringBuilder();
		sb.append(IntKeyStringDecoder.decode(3135, "")).append(url).append(IntKeyStringDecoder.decode(-10, "")).append(apiName);
		VolleyHttpHandler.logger.logChunked(IntKeyStringDecoder.decode(5, ""), sb.toString());
		final Request<String> request = new OndotAuthRequest(Request.Method.POST, url, context, apiName, cbListener, errListener);
		this.getConnectorQueue(context).add(request);
	}

	/**
	 * Despite its name, this issues a GET with a null body. The response bytes are written to a
	 * cache file named after the URL, and a failure is reported to callback and broadcast under
	 * the action apiName.
	 */
	public void postJson(final Context context, final Map<String, Object> params, final String url, final String apiName, final ConnectorCallback callback) {
		try
		{
			final com.android.volley.Response.Listener<byte[]> responseListener = new FileCacheListener(context, url, params);
			final com.android.volley.Response.ErrorListener errListener = new BroadcastErrorListener(context, apiName, callback);
			final OndotRequest request = new OndotRequest(Request.Method.GET, url, context, null, responseListener, errListener);
			final com.android.volley.RequestQueue requestQueue = this.getRequestQueue(context);
			requestQueue.add(request);
		}
		catch (final OndotVolleyHttpHandler$IOException ex)
		{
		}
	}

	/**
	 * Posts params serialized as a JSON string to mcsEndpoint. Success and failure are reported to
	 * callback and also broadcast under the action string.
	 */
	public void sendRequest(final Context context, final Map<String, Object> params, final String mcsEndpoint, final String apiName, final String action, final ConnectorCallback callback) {
		final com.android.volley.Response.Listener<com.fasterxml.jackson.databind.JsonNode> responseListener = new BroadcastResponseListener(context, action, callback, params);
		final com.android.volley.Response.ErrorListener errorListener = new BroadcastErrorListener(context, action, callback);
		final String requestData = org.json.simple.JSONObject.toJSONString(params);
		final StringBuilder sb = new StringBuilder();
		sb.append(IntKeyStringDecoder.decode(21, "")).append(apiName).append(IntKeyStringDecoder.decode(8, "")).append(requestData);
		VolleyHttpHandler.logger.logChunked(IntKeyStringDecoder.decode(171, ""), sb.toString());
		final Request<com.fasterxml.jackson.databind.JsonNode> request = new JacksonRequest(requestData, mcsEndpoint, context, responseListener, errorListener);
		// The tag is what lets cancelRequests(apiName) find this request on the main queue.
		request.setTag(apiName);
		// The API name compared here gets no retry, only the single 30 s attempt. Every other name
		// gets one retry, which Volley runs with the timeout doubled to 60 s.
		if (apiName.equalsIgnoreCase(IntKeyStringDecoder.decode(10, ""))) {
			request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 0, 1.0f));
		}
		else {
			request.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(30000, 1, 1.0f));
		}
		request.setShouldCache(false);
		final com.android.volley.RequestQueue queue = this.getRequestQueue(context);
		queue.add(request);
	}

	/**
	 * Cancels only main-queue requests tagged with apiName, which only sendRequest sets. If the
	 * main queue has not been created yet, this does nothing.
	 */
	public void cancelRequests(final String apiName) {
		try
		{
			if (VolleyHttpHandler.requestQueue != null) {
				VolleyHttpHandler.requestQueue.cancelAll(apiName);
			}
		}
		catch (final OndotVolleyHttpHandler$IOException exception)
		{
		}
	}

	/**
	 * Converts a string response into a plain Java value for the MessageListener. The context and
	 * url arguments are not stored.
	 */
	static class JsonCallbackListener implements com.android.volley.Response.Listener
	{
		MessageListener callback;
		String api;

		public JsonCallbackListener(final Context context, final String url, final String api, final MessageListener callback) {
			this.api = api;
			this.callback = callback;
		}

		@Override
		public void onResponse(final Object response) {
			try
			{
				this.parseJsonResponse((String)response);
			}
			catch (final OndotVolleyHttpHandler$IOException ignored)
			{
			}
		}

		/**
		 * Parses the text with Gson and keeps it as a JsonObject, JsonArray, Boolean, Number or
		 * String. A JSON null leaves the value as null, so for example the body "true" is
		 * delivered as Boolean.TRUE and "null" as null.
		 */
		public void parseJsonResponse(final String jsonString) {
			VolleyHttpHandler.logger.logChunked(XorStringDecoder.decode("", 1), jsonString);
			final JsonParser parser = new JsonParser();
			final JsonElement element = parser.parse(jsonString);
			Object jsonObject = null;
			if (element.isJsonObject()) {
				jsonObject = element.getAsJsonObject();
			}
			else if (element.isJsonArray()) {
				jsonObject = element.getAsJsonArray();
			}
			else if (element.isJsonPrimitive()) {
				if (element.getAsJsonPrimitive().isBoolean()) {
					jsonObject = element.getAsJsonPrimitive().getAsBoolean();
				}
				else if (element.getAsJsonPrimitive().isNumber()) {
					jsonObject = element.getAsJsonPrimitive().getAsNumber();
				}
				else if (element.getAsJsonPrimitive().isString()) {
					jsonObject = element.getAsJsonPrimitive().getAsString();
				}
			}
			// A null callback makes the response get parsed and logged only.
			if (this.callback != null) {
				this.callback.onValueChanged(this.api, jsonObject);
			}
		}
	}

	/**
	 * Passes only the Volley error's message, which can be null, to the listener under the same
	 * API name.
	 */
	static class CallbackErrorListener implements com.android.volley.Response.ErrorListener
	{
		MessageListener callback;
		String api;

		CallbackErrorListener(final Context context, final String url, final String api, final MessageListener callback) {
			this.api = api;
			this.callback = callback;
		}

		@Override
		public void onErrorResponse(final VolleyError error) {
			if (this.callback != null) {
				this.callback.onMessage(this.api, error.getMessage());
			}
		}
	}

	/**
	 * Saves a binary response to disk, and announces the save by broadcast when the URL is for a
	 * card image. fileName holds the request URL, which is used both to name the file and to
	 * decide about the broadcast.
	 */
	static class FileCacheListener implements com.android.volley.Response.Listener<byte[]>
	{
		String fileName;
		private Context context;

		FileCacheListener(final Context context, final String url, final Map<String, Object> params) {
			this.context = context;
			this.fileName = url;
		}

		@Override
		public void onResponse(final byte[] response) {
			try
			{
				this.writeCache(response);
			}
			catch (final OndotVolleyHttpHandler$IOException ignored)
			{
			}
		}

		/**
		 * A null body is ignored. The target directory under the app's files directory is named by
		 * the app-name string resource and is created when missing.
		 */
		public void writeCache(final byte[] response) {
			if (response != null) {
				InputStream inputSteam;
				File files;
				try {
					inputSteam = new ByteArrayInputStream(response);
				}
				catch (Exception e) {
					Log.e(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 24), e.getMessage(), e);
					return;
				}
				try {
					files = new File(context.getFilesDir(), context.getResources().getString(StringResourceIds2.app_appName_value));
					if (!files.exists()) {
						files.mkdirs();
					}
					writeStream(inputSteam, files);
					// Only card image files are announced by broadcast.
					if (!fileName.contains(context.getResources().getString(StringResourceIds2.app_cards_cardImageFront_value))) {
						if (!fileName.contains((Integer.parseInt("0") != 0 ? null : context.getResources()).getString(StringResourceIds2.app_cards_cardImageFront_bin_type_prefix_value))) {
							return;
						}
					}
					// The intent is limited to this package. The receiver must also hold a
					// permission whose name is the package name plus a suffix, and the saved URL
					// is passed as an extra.
					final Intent fetchedIntent = new Intent(XorStringDecoder.decode("", 6));
					if (Integer.parseInt("0") == 0) {
						fetchedIntent.setPackage(context.getPackageName());
					}

					fetchedIntent.putExtra(XorStringDecoder.decode("", 182), fileName);
					context.sendBroadcast(fetchedIntent, context.getPackageName() + XorStringDecoder.decode("", 72));
				} catch (Exception ex) {
					Log.e(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : 24), ex.getMessage(), ex);
				} finally {
					closeQuietly(inputSteam);
				}
			}
		}

		/**
		 * Names the file by the decimal hash code of the URL. For example, "abc" has hash code
		 * 96354, giving the file "96354", while a negative hash keeps its minus sign. Two URLs
		 * with the same hash share one file, and the later write replaces the earlier one.
		 */
		private File buildCacheFile(File files, String str) {
			if (files != null && str != null) {
				return new File(files, String.valueOf(str.hashCode()));
			}
			return null;
		}

		/**
		 * Copies the stream in 1024-byte chunks into a new file, replacing any earlier file of
		 * that name. Try-with-resources closes the output stream even when a write fails.
		 */
		private void writeStream(InputStream inputStream, File files) {
			try {
				try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(buildCacheFile(files, fileName)))) {
					byte[] buffer = new byte[1024];
					int read;
					while ((read = inputStream.read(buffer)) != -1) {
						bos.write(buffer, 0, read);
					}
					bos.flush();
				}
			} catch (IOException e) {
				Log.e(IntKeyStringDecoder.decode(3, ""), e.getMessage(), e);
			} finally {
				// The input is closed here and again by writeCache's finally block. Closing a
				// ByteArrayInputStream a second time has no effect.
				closeQuietly(inputStream);
			}
		}

		/**
		 * Logs a close failure instead of throwing it, so a cleanup error cannot hide the result
		 * of the write.
		 */
		private void closeQuietly(InputStream inputStream) {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					Log.e(XorStringDecoder.decode("", Integer.parseInt("0") != 0 ? 1 : -35), e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Inner class, so each instance holds its handler. It decodes a string body into responseType.
	 */
	public class GsonStringListener implements com.android.volley.Response.Listener
	{
		private Class responseType;
		private ResultCallback callback;

		GsonStringListener(final Class responseType, final ResultCallback callback) {
			this.callback = callback;
			this.responseType = responseType;
		}

		@Override
		public void onResponse(final Object response) {
			try
			{
				this.parseResponse((String)response);
			}
			catch (final OndotVolleyHttpHandler$IOException exception)
			{
			}
		}

		/**
		 * A new Gson is built on each call. A JsonParseException turns into an ErrorType.SERVER
		 * error with the message, or an empty string when there is none, and onSuccess is then
		 * skipped.
		 */
		public void parseResponse(final String response) {
			final com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
			final com.google.gson.Gson gson = gsonBuilder.create();
			final Object data;
			try {
				data = gson.fromJson(response, this.responseType);
			} catch (final com.google.gson.JsonParseException e) {
				this.callback.onError(ErrorType.SERVER, e.getMessage() != null ? e.getMessage() : "");
				return;
			}
			this.callback.onSuccess(data);
		}
	}

	/**
	 * Same decoding as GsonStringListener, but it reads the body bytes from a raw NetworkResponse.
	 */
	public class GsonResponseListener implements com.android.volley.Response.Listener
	{
		private Class responseType;
		private ResultCallback callback;

		GsonResponseListener(final Class responseType, final ResultCallback callback) {
			this.callback = callback;
			this.responseType = responseType;
		}

		@Override
		public void onResponse(final Object response) {
			try
			{
				this.parseNetworkResponse((com.android.volley.NetworkResponse)response);
			}
			catch (final OndotVolleyHttpHandler$IOException exception)
			{
			}
		}

		/**
		 * A null response produces no callback at all. The bytes are decoded with the platform
		 * default charset, which is UTF-8 on Android.
		 */
		public void parseNetworkResponse(final com.android.volley.NetworkResponse response) {
			if (response != null) {
				final String jsonString = new String(response.data);
				final com.google.gson.GsonBuilder gsonBuilder = new com.google.gson.GsonBuilder();
				final com.google.gson.Gson gson = gsonBuilder.create();
				final Object data;
				try {
					data = gson.fromJson(jsonString, this.responseType);
				} catch (final com.google.gson.JsonParseException e) {
					this.callback.onError(ErrorType.SERVER, e.getMessage() != null ? e.getMessage() : "");
					return;
				}
				this.callback.onSuccess(data);
			}
		}
	}

	/**
	 * Reports every Volley failure as ErrorType.NETWORK_ERROR, replacing a null message with an
	 * empty string so the callback always receives a string.
	 */
	class ApiErrorListener implements com.android.volley.Response.ErrorListener
    {
        private ResultCallback callback;

        ApiErrorListener(final ResultCallback callback) {
            this.callback = callback;
        }

        @Override
		public void onErrorResponse(final VolleyError error) {
            try
			{
				this.callback.onError(ErrorType.NETWORK_ERROR, (error.getMessage() != null) ? error.getMessage() : "");
			}
			catch (final OndotVolleyHttpHandler$IOException exception)
			{
			}
        }
    }

	/**
	 * Reports a failure in two ways: to the ConnectorCallback with code 440, and as a
	 * package-restricted broadcast under the given action.
	 */
	static class BroadcastErrorListener implements com.android.volley.Response.ErrorListener
    {
        private String action;
        private ConnectorCallback callback;
        private Context context;
        
        public BroadcastErrorListener(final Context context, final String action, final ConnectorCallback callback) {
            this.context = context;
            this.action = action;
            this.callback = callback;
        }
        
        @Override
        public void onErrorResponse(final VolleyError error) {
            final AppLogger instance = VolleyHttpHandler.logger;
            instance.logChunked(XorStringDecoder.decode("", 3), error.getMessage());
            // Builds a JSON object with an empty first field and the error message as the second.
            // org.json's put removes a key whose value is null, so a failure without a message
            // yields just the first field.
            final JSONObject object = new JSONObject();
            try 
            {
                object.put(XorStringDecoder.decode("", 180), "");
                object.put(XorStringDecoder.decode("", -47), error.getMessage());
                // If a put fails, this call is skipped but the broadcast below still goes out with
                // whatever the object holds.
                this.callback.onError(440, object.toString());
            }
            catch (final JSONException ex) {
                final AppLogger instance2 = VolleyHttpHandler.logger;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(XorStringDecoder.decode("", 123)).append(error.getMessage());
                instance2.logErrorWithException(XorStringDecoder.decode("", 205), sb2.toString(), ex);
            }
            // The broadcast goes out after the callback and carries the same JSON text as an
            // extra. As with the file broadcast, receivers need the package-name-based permission.
            final Intent intent = new Intent(this.action);
            if (Integer.parseInt("0") == 0) {
                intent.setPackage(this.context.getPackageName());
            }
            intent.putExtra(XorStringDecoder.decode("", -46), object.toString());
            final Context context = this.context;
            final StringBuilder sb3 = new StringBuilder();
            sb3.append(this.context.getPackageName()).append(XorStringDecoder.decode("", 323));
            context.sendBroadcast(intent, sb3.toString());
        }
    }
    
    /**
     * Handles a Jackson JSON reply by first broadcasting that the call finished and then handing
     * the parsed body to the ConnectorCallback. params is the original request map, passed back so
     * the callback can match the reply to its request.
     */
    static class BroadcastResponseListener implements com.android.volley.Response.Listener
    {
        private String action;
        private ConnectorCallback callback;
        private Context context;
        private Map<String, Object> params;
        
        public BroadcastResponseListener(final Context context, final String action, final ConnectorCallback callback, final Map<String, Object> params) {
            this.params = new HashMap<String, Object>();
            this.context = context;
            this.action = action;
            this.callback = callback;
            this.params = params;
        }
        
        @Override
        public void onResponse(final Object response) {
            try
			{
				this.handleResponse((com.fasterxml.jackson.databind.JsonNode)response);
			}
			catch (final OndotVolleyHttpHandler$IOException exception)
			{
			}
        }
        
        /**
         * The broadcast, with an empty-string extra, is sent before parsing, so receivers are
         * notified even when the body later fails to parse.
         */
        public void handleResponse(final com.fasterxml.jackson.databind.JsonNode response) {
            final Intent intent = new Intent(this.action);
            if (Integer.parseInt("0") == 0) {
                intent.setPackage(this.context.getPackageName());
            }
            intent.putExtra(XorStringDecoder.decode("", 46), "");
            Context context = this.context;
            final StringBuilder sb = new StringBuilder();
            sb.append(this.context.getPackageName()).append(XorStringDecoder.decode("", -17));
            context.sendBroadcast(intent, sb.toString());
            try {
                // The reply is turned back into text and reparsed by JsonUtils for the callback.
                // Any exception from that parse or from the callback is logged and not passed on.
                this.callback.onDataReceived(this.params, JsonUtils.parseJson(response.toString()));
                final AppLogger instance = VolleyHttpHandler.logger;
                instance.logChunked(XorStringDecoder.decode("", -68), response.toString());
            }
            catch (final Exception ex) {
                final AppLogger instance2 = VolleyHttpHandler.logger;
                instance2.logChunked(XorStringDecoder.decode("", 205), ex.toString());
            }
        }
    }
}
