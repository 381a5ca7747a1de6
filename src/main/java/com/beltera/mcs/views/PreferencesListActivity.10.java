package com.beltera.mcs.views;

import android.content.Context;
import android.database.Cursor;
import androidx.loader.content.Loader;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.DeviceInfoUtils;
import java.util.Comparator;
import java.util.HashMap;

public class PreferencesListActivity extends NavigationDrawerActivity {
	
	private int rowHeight;
	private int bottomPadding;
	private String accountId;
	private String groupId;
	private HashMap<String, Integer> idByName = new HashMap<>();

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		
		if (data != null && loader.getId() == 0) {
			while(data.moveToNext()) {
				int[] ints = new int[10];
				String[] strings = new String[5];
				double[] doubles = new double[4];
				
				// The map only ever holds the flags of the current row
				idByName.clear();
				strings[0] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(79, "")));
				strings[1] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(1419, "")));
				
				int flags = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(819, "")));
				ints[0] = flags;
				idByName.put(IntKeyStringDecoder.decode(84, ""), flags);
				
				groupId = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(4, "")));
				Context ctx = getApplicationContext();
				String rawName = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(805, "")));
				strings[3] = OnDotAppUtils.resolveDisplayName(ctx, rawName, groupId);
				
				boolean flag29Set = DeviceInfoUtils.hasFlag(flags, 29);
				boolean flag30Set = DeviceInfoUtils.hasFlag(flags, 30);
				
				ints[1] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				ints[2] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(3, "")));
				doubles[0] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(2397, "")));
				doubles[1] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(465, "")));
				
				String optionText = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(1665, "")));
				boolean optionMatches = optionText != null && optionText.equalsIgnoreCase(IntKeyStringDecoder.decode(1125, ""));
				
				ints[3] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(29, "")));
				ints[4] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(-38, "")));
				ints[5] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(201, "")));
				doubles[2] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				doubles[3] = data.getDouble(data.getColumnIndex(IntKeyStringDecoder.decode(-30, "")));
				ints[6] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(1189, "")));
				ints[7] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(171, "")));
				ints[8] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(246, "")));
				ints[9] = data.getInt(data.getColumnIndex(IntKeyStringDecoder.decode(25, "")));
				strings[2] = data.getString(data.getColumnIndex(IntKeyStringDecoder.decode(5, "")));
				strings[4] = groupId;
				
				populatePreferences(flag29Set, flag30Set, optionMatches, ints, strings, doubles);
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<Cursor> arg0) {}
	
	class MapValueComparator implements Comparator<Object> {
		@Override
	    public int compare(Object key1, Object key2) {
	    	Object value1 = ((HashMap) key1).get(IntKeyStringDecoder.decode(2255, ""));
	    	Object value2 = ((HashMap) key2).get(IntKeyStringDecoder.decode(6, ""));
	        return Integer.parseInt(value1.toString()) - (Integer.parseInt(value2.toString()));
	    }
	}
}
