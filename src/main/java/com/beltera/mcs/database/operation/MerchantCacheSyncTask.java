/*
 * Replaces cached merchant location rows in the merchant content provider from a response map, on
 * a background thread. The constructor stores the tag, params and callback, and runOperation
 * passes the first Context to replaceCachedMerchants. That method first bulk-inserts one batch of
 * rows per merchant. While inserting, it collects location IDs in idArgs, and the later delete
 * step uses them as selection arguments.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.MyMerchantProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PlaceholderUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MerchantCacheSyncTask extends ConnectorAsyncTask {
	
	/**
	 * The given map replaces the base class's empty params map, so passing null makes
	 * replaceCachedMerchants do nothing.
	 */
	public MerchantCacheSyncTask(String requestTag, Map<String, Object> params, ConnectorCallback connector) {
		this.requestTag = requestTag;

		this.connector = connector;
		this.params = params;
	}
	
	private void replaceCachedMerchants(Context context) {
		if (this.params != null) {
			// The status stays -1 when the status entry is missing, and -1 skips the whole sync.
			int responseStatus = -1;

			if (this.params.containsKey(XorStringDecoder.decode("", 4))) {
				Map<String, Object> merchantJsonList = (Map<String, Object>) params.get(XorStringDecoder.decode("", 4));
				// parseInt throws NumberFormatException for a non-numeric value, and this method
				// does not catch it.
				responseStatus = (int) Integer.parseInt(merchantJsonList.get(XorStringDecoder.decode("", -44)).toString());
			}

			// Only statuses 0 and 4 proceed; for example, status 1 leaves the cache untouched.
			if (responseStatus == 0 || responseStatus == 4) {

				List<Map<String, Object>> merchantList = (List<Map<String, Object>>) params.get(XorStringDecoder.decode("", 5));

				if (merchantList != null) {

					for (Object merchantJson : merchantList) {
						// A null entry is replaced by an empty map, which has no entries, so both
						// null and empty merchants are skipped.
						if ((merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson) != null && (merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson).entrySet().iterator().hasNext()) {

							// The ID is null when its key is absent; prefixing "" turns a numeric
							// value into a string.
							String parentMerchantID = (merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson).containsKey(XorStringDecoder.decode("", 72)) ? "" + (merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson).get(XorStringDecoder.decode("", 4)) : null;
							List<Map<String, Object>> merchantLocList = new ArrayList<Map<String, Object>>();

							// A missing location key gives an empty list, so no rows are inserted
							// for that merchant.
							merchantLocList = (merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson).containsKey(XorStringDecoder.decode("", -41)) ? (List<Map<String, Object>>) (merchantJson == null ? new HashMap<String, Object>() : (Map<String, Object>) merchantJson).get(XorStringDecoder.decode("", 6)) : new ArrayList<Map<String, Object>>();
							if (merchantLocList != null && !merchantLocList.isEmpty()) {
								ArrayList<ContentValues> values = new ArrayList<ContentValues>();
								for (Map<String, Object> merchant : merchantLocList) {
									ContentValues val = new ContentValues();
									// Every row is stamped with the current user's subscriber
									// credentials.
									val.put(XorStringDecoder.decode("", 35), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
									val.put(XorStringDecoder.decode("", -49), parentMerchantID);
									// The app's default group resource is used unless the merchant
									// supplies a non-null level.
									String locLvl = context.getString(StringResourceIds2.app_default_group_id);

									locLvl = merchant.containsKey(XorStringDecoder.decode("", 86)) && merchant.get(XorStringDecoder.decode("", 73)) != null ? merchant.get(XorStringDecoder.decode("", 3)).toString() : locLvl;
									val.put(XorStringDecoder.decode("", -15), locLvl);
									if (merchant.get(XorStringDecoder.decode("", 45)) != null) {
										val.put(XorStringDecoder.decode("", 70), merchant.get(XorStringDecoder.decode("", 3339)).toString());
										// idArgs keeps growing across all merchants and feeds the
										// delete selection after the loop.
										idArgs.add(merchant.get(XorStringDecoder.decode("", 77)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", 33)) != null) {
										val.put(XorStringDecoder.decode("", 84), merchant.get(XorStringDecoder.decode("", -30)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", -10)) != null) {
										val.put(XorStringDecoder.decode("", 3), merchant.get(XorStringDecoder.decode("", -16)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", 83)) != null) {
										val.put(XorStringDecoder.decode("", 6), merchant.get(XorStringDecoder.decode("", -37)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", 3)) != null) {
										val.put(XorStringDecoder.decode("", -12), merchant.get(XorStringDecoder.decode("", 93)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", -37)) != null) {
										val.put(XorStringDecoder.decode("", 55), merchant.get(XorStringDecoder.decode("", 205)).toString());
									}
									if (merchant.get(XorStringDecoder.decode("", 5)) != null) {
										String jsonText = null;
										try {
											// Nested values are stored as JSON text; on
											// JSONException, null is stored under the key instead.
											jsonText = OnDotAppUtils.toJson(merchant.get(XorStringDecoder.decode("", 8))).toString();
										} catch (JSONException e) {
										}
										val.put(XorStringDecoder.decode("", 3477), jsonText);
									}
									if (merchant.get(XorStringDecoder.decode("", 69)) != null) {
										String jsonText = null;
										try {
											jsonText = OnDotAppUtils.toJson(merchant.get(XorStringDecoder.decode("", 559))).toString();
										} catch (JSONException e) {
										}
										val.put(XorStringDecoder.decode("", 6), jsonText);
									}
									// This stores the insert time in epoch milliseconds.
									val.put(XorStringDecoder.decode("", 187), new Date().getTime());
									values.add(val);
								}
								// The array is sized to the list so toArray fills it in place; one
								// bulkInsert runs per merchant.
								ContentValues[] mValues = new ContentValues[values.size()];
								mValues = values.toArray(mValues);

								ContentResolver cr = context.getContentResolver();
								cr.bulkInsert(MyMerchantProvider.CONTENT_URI, mValues);
							}
						}
					}

					// delete old cache records
					String where = null;
					String[] projection = null;
					ContentResolver cr = context.getContentResolver();
					Cursor mCursor = null;
					Uri searchUri = null;

					projection = new String[1];

					projection[0] = XorStringDecoder.decode("", 5);

					// Only the row count of this query matters; it decides whether the delete step
					// runs.
					mCursor = cr.query(MyMerchantProvider.CONTENT_URI, projection, null, null, null);

					if (mCursor != null && mCursor.getCount() > 0) {
						StringBuilder sb = new StringBuilder();
						sb.append(MyMerchantProvider.CONTENT_URI);
						sb.append(XorStringDecoder.decode("", 62));
						searchUri = Uri.parse(sb.toString());

						// The projection array is reused to hold the collected IDs as selection
						// arguments.
						projection = new String[idArgs.size()];
						projection = idArgs.toArray(projection);

						if (responseStatus == 0 || responseStatus == 4) {
							where = null;

							// With no collected IDs, where stays null and an empty argument array
							// is passed.
							if (projection.length > 0) {
								StringBuilder placeholders = new StringBuilder();
								// One placeholder is requested per collected ID; for example,
								// three IDs ask for three.
								placeholders.append(XorStringDecoder.decode("", 5)).append(PlaceholderUtils.buildPlaceholders(projection.length));

								where = placeholders + "";
							}
							context.getContentResolver().delete(searchUri, where, projection);
						}
					}
					// The cursor is closed whether or not the delete ran.
					if (mCursor != null) {
						mCursor.close();
					}
				}
			}
		}
	}
	
	@Override
	protected String runOperation(Context... params) {
		try {
			// Only the first Context is used, so an empty array throws
			// ArrayIndexOutOfBoundsException; the base call then returns null.
			this.replaceCachedMerchants(params[0]);
			return super.runOperation(params);
		} catch (MyMerchantListOperation$IOException e) {
			return null;
		}
	}

	@Override
	protected String doInBackground(Context... params) {
		try {
			return this.runOperation(params);
		} catch (MyMerchantListOperation$IOException e) {
			return null;
		}
	}
}
