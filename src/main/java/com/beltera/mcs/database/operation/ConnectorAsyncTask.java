/*
 * Base for background operations that run off the UI thread and report back through a callback.
 * doInBackground delegates to runOperation, and its result reaches finishRequest when the task
 * completes. Subclasses set the shared fields (connector, requestTag, params) before the task is
 * executed.
 */
package com.beltera.mcs.database.operation;

import android.content.Context;
import android.os.AsyncTask;

import com.beltera.mcs.api.connector.ConnectorCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class ConnectorAsyncTask extends AsyncTask<Context, Integer, String> {
	
	ConnectorCallback connector;
	String requestTag;
	
	Map<String, Object> extras = new HashMap<String, Object>();
	Map<String, Object> params = new HashMap<String, Object>();
	
	ArrayList<String> idArgs = new ArrayList<String>();
	
	/**
	 * The default does no work and returns null, so subclasses override it.
	 */
	protected String runOperation(Context... params) {
		return null;
	}

	protected void finishRequest(String results) {
		if (this.connector != null) {
			// The callback receives only the request tag, not the result string.
			connector.onMessage(requestTag);
		}
		
		super.onPostExecute((String) results);
	}
	
	@Override
	protected String doInBackground(Context... params) {
		try {
			return this.runOperation(params);
		} catch (OndotDatabaseAsync$IOException e) {
			return null;
		}
	}
	
	@Override
	protected void onPostExecute(String result) {
		try {
			this.finishRequest((String) result);
		} catch (OndotDatabaseAsync$IOException e) {
		}
	}

}
