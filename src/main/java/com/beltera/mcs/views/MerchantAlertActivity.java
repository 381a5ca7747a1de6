package com.beltera.mcs.views;

import android.content.ContentValues;
import android.database.Cursor;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.adapters.ControlItem;
import com.beltera.mcs.adapters.MerchantPreferenceAdapter;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.utils.DeviceInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The merchant types of a card's alerts (type 5) or controls (type 6) (control and alert
 * preferences, request 301): each type of the card group's list, with its bit in the card's alert
 * or control bitmap, is switched on or off; saving writes the bitmap to the Cards table and the
 * preferences screen then sends it.
 */
public class MerchantAlertActivity extends BaseActivity {

    protected int type;
    protected String cardId;
    protected String groupId;
    protected final List<ControlItem> items = new ArrayList<>();
    private int bitmap;

    /** The card, its group and the preference type, as the preferences screen hands them over. */
    protected void readExtras() {
        type = getIntent().getIntExtra(XorStringDecoder.decode("", -21), 5);
        cardId = getIntent().getStringExtra(XorStringDecoder.decode("", 5));
        groupId = getIntent().getStringExtra(XorStringDecoder.decode("", 109));
    }

    /** The asset list of the types this screen switches. */
    protected String listName() {
        return XorStringDecoder.decode("", 63);
    }

    protected int titleId() {
        return type == 5 ? StringResourceIds2.app_preference_merchantAlertDesc_text
                : StringResourceIds2.app_preference_merchantControlTitle_text;
    }

    protected String bitmapColumn() {
        return type == 5 ? "alertEnabledBitmap" : "authEnabledBitmap";
    }

    @Override
    public void buildUserInterface() {
        readExtras();
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_preference_edit, null));
        setTitleBar(true, true, false, getString(titleId()));
        ((TextView) findViewById(ViewIds.preference_description)).setText(getString(titleId()));
        bitmap = readBitmap();
        List<Object> types = AssetStore.getInstance().getList(this, XorStringDecoder.decode("", 4), listName(), groupId);
        if (types != null) {
            for (Object entry : types) {
                Map<?, ?> map = (Map<?, ?>) entry;
                int bit = Integer.parseInt(String.valueOf(map.get(XorStringDecoder.decode("", 37))));
                ControlItem item = new ControlItem(bit, String.valueOf(map.get(XorStringDecoder.decode("", 69))),
                        String.valueOf(map.get(XorStringDecoder.decode("", 91))));
                item.setEnabled(DeviceInfoUtils.isBitSet(bitmap, bit));
                items.add(item);
            }
        }
        ListView list = findViewById(ViewIds.preference_list);
        list.setAdapter(new MerchantPreferenceAdapter(this, true, items));
        findViewById(ViewIds.preference_save).setOnClickListener(v -> save());
    }

    @Override
    public void requestData() {
    }

    private int readBitmap() {
        int value = 0;
        Cursor cursor = getContentResolver().query(CardsProvider.CONTENT_URI, new String[]{bitmapColumn()}, "cardId = ?",
                new String[]{String.valueOf(cardId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                value = cursor.getInt(0);
            }
            cursor.close();
        }
        return value;
    }

    /** Writes the switched bits into the card's bitmap and returns to the preferences. */
    void save() {
        for (ControlItem item : items) {
            bitmap = item.isEnabled() ? DeviceInfoUtils.setBits(bitmap, item.getPriority())
                    : DeviceInfoUtils.clearBits(bitmap, item.getPriority());
        }
        ContentValues values = new ContentValues();
        values.put(bitmapColumn(), bitmap);
        getContentResolver().update(CardsProvider.CONTENT_URI, values, "cardId = ?", new String[]{String.valueOf(cardId)});
        setResult(RESULT_OK);
        finish();
    }
}
