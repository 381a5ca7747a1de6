package com.beltera.mcs.views.transaction;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.transactionenrichment.MerchantHour;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.List;
import java.util.Map;

/**
 * Texts of the transaction details: the merchant's opening hours, the alert tags and denial
 * reasons of a transaction (each followed by a comma, which the caller trims) and its status.
 */
public class MerchantHoursHelper {

    /** The opening hours, one day a line; "" without any. */
    public static String formatHours(FragmentActivity activity, MerchantHour hours) {
        if (hours == null || hours.getDays() == null) {
            return "";
        }
        return TextUtils.join("\n", hours.getDays()).trim();
    }

    /** Shows the opening hours in a dialog. */
    public void showHoursDialog(Context context, MerchantHour hours) {
        new AlertDialog.Builder(context)
                .setTitle(context.getString(StringResourceIds2.title_hours_of_operation))
                .setMessage(formatHours(null, hours))
                .setPositiveButton(context.getString(StringResourceIds2.app_global_ok_text), null)
                .show();
    }

    /**
     * The labels of the alert tags whose bit is set in the transaction's alert bitmap, each
     * followed by a comma.
     */
    public String formatHours(List<Object> tags, String alertBitmap, String tranType, String merchantType,
                              String groupId, Context context) {
        StringBuilder text = new StringBuilder();
        if (tags == null || TextUtils.isEmpty(alertBitmap)) {
            return "";
        }
        int bitmap = Integer.parseInt(alertBitmap.trim());
        for (Object tag : tags) {
            Map<?, ?> entry = (Map<?, ?>) tag;
            Object bit = entry.get(XorStringDecoder.decode("", 37));
            Object label = entry.get(XorStringDecoder.decode("", 69));
            if (bit != null && label != null && DeviceInfoUtils.isBitSet(bitmap, Integer.parseInt(bit.toString()))) {
                text.append(label).append(", ");
            }
        }
        return text.toString();
    }

    /** The labels of the denial reasons (comma-separated codes), each followed by a comma. */
    public String buildRejectionText(String rejectionReason, String tranType, String merchantType, String groupId,
                                     Activity activity) {
        StringBuilder text = new StringBuilder();
        if (TextUtils.isEmpty(rejectionReason)) {
            return "";
        }
        for (String code : rejectionReason.split(",")) {
            if (!code.trim().isEmpty()) {
                text.append(OnDotAppUtils.getDisplayValue(activity, code.trim(), XorStringDecoder.decode("", 91),
                        XorStringDecoder.decode("", 46), groupId)).append(", ");
            }
        }
        return text.toString();
    }

    /** The transaction's status in the card group's words. */
    public String formatStatus(String status, String groupId, Activity activity) {
        return OnDotAppUtils.getLocalizedStatus(activity, status, XorStringDecoder.decode("", 2), "", groupId);
    }

    /** The index of a tag in the tag names (array_item_tags; 0 is "no tag"). */
    public int tagIndex(int tag) {
        return Math.max(tag, 0);
    }
}
