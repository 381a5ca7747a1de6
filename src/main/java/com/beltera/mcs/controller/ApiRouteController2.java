/*
 * Sends many decoded request types to separate API client calls on one shared path, and builds a
 * request parameter map from a fixed integer row and a numeric hash string. In handleRequest the
 * controller passes itself as the callback and compares the type against each decoded key in turn.
 * Whatever matched, handleRequest ends by setting the notifier to state 1.
 */
package com.beltera.mcs.controller;

import android.app.Activity;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.AppUpdateListener;
import com.beltera.mcs.utils.DeviceInfoUtils;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ApiRouteController2 extends ListResponseController {

	public ApiRouteController2(Activity activity, AppUpdateListener mainModelUpdateListener) {
		super(activity, mainModelUpdateListener, XorStringDecoder.decode("", 2183));
	}

	@Override
	public Map<String, Object> buildParams(String hashString) {
		Map<String, Object> params = new HashMap<String, Object>();

		// The row's contents never change, so the summed value put into the map is the same on
		// every call.
		final int[] row = new int[5];
		int sum = 0;
		row[0] = (0);
		row[1] = (1);
		row[2] = (5);
		row[3] = (6);
		row[4] = (4);
		sum = DeviceInfoUtils.powerSum(row);
		params.put(IntKeyStringDecoder.decode(135, ""), sum);
		// The hash is stored inside a one-element list rather than on its own, so readers of this
		// entry get a list of BigInteger.
		ArrayList<BigInteger> retArray = new ArrayList<BigInteger>();
		BigInteger hashBigInt = new BigInteger(hashString);
		retArray.add(hashBigInt);
		params.put(IntKeyStringDecoder.decode(2, ""), retArray);
		return params;
	}

	@Override
	public void handleRequest(String type, Map<String, Object> params) {
		if (type.equalsIgnoreCase(
				IntKeyStringDecoder.decode(315, ""))) {
			// This type is handled by the controller's own fetchTags, not by an API client call on
			// this path.
			fetchTags();
		}
		// This check and the next two use equals, so they match only exact case; the others ignore
		// case.
		if (type.equals(IntKeyStringDecoder.decode(5, ""))) {
			apiClient.stopRequestWithContext(getPath(), context, this, params);
		}
		if (type.equals(IntKeyStringDecoder.decode(1701, ""))) {
			apiClient.sendFromActivityTagged(getPath(), context, this, params);
		}
		if (type.equals(IntKeyStringDecoder.decode(3465, ""))) {
			apiClient.sendViaContextAlt(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(35, ""))) {
			apiClient.sendContextRequestB(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(-34, ""))) {
			apiClient.sendActivityRequestD(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(71, ""))) {
			apiClient.sendStatus(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(3363, ""))) {
			// This call and the sendToken call pass null instead of params, so the caller's map is
			// not sent for these types.
			apiClient.startRequest(getPath(), context, this, null);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(945, ""))) {
			apiClient.sendRouteRequest(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(62, ""))) {
			apiClient.sendRouteQuery(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(-45, ""))) {
			apiClient.sendContextRequestA(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
			apiClient.sendToken(getPath(), context, this, null);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(3339, ""))) {
			apiClient.sendActivityNotice(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(3, ""))) {
			apiClient.sendTokenAlt(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(46, ""))) {
			apiClient.sendPayloadFromContext(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
			apiClient.sendContextPayload(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(133, ""))) {
			apiClient.sendContextNotice(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(147, ""))) {
			apiClient.dispatchFromContext(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
			apiClient.sendContextEvent(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(28, ""))) {
			apiClient.sendPayloadAlt(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(76, ""))) {
			apiClient.dispatchWithSuffix(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(6, ""))) {
			apiClient.dispatchWithCode(getPath(), context, this, params);
		}
		if (type.equalsIgnoreCase(IntKeyStringDecoder.decode(3, ""))) {
			apiClient.sendUpdateRequest(getPath(), context, this, params);
		}
		stateNotifier.setState((short) 1);
	}
}
