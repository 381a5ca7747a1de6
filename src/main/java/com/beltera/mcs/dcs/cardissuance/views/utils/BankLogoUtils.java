package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.widget.ImageView;

import com.beltera.mcs.DimenRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.dcs.cardissuance.utils.BitmapUtils;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.utils.StorageUtils;

import java.io.File;

/**
 * Utility class for loading and displaying bank logos.
 */
public class BankLogoUtils {

    /**
     * Decode cached bitmap from file.
     * @param activity Activity context
     * @param cacheKey Cache key
     * @return Decoded bitmap or null
     */
    private static Bitmap decodeCachedBitmap(Context activity, String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) return null;
        File appFilesDir = new File(activity.getFilesDir()
                , activity.getResources().getString(StringResourceIds2.app_appName_value));
        byte[] bytes;
        try {
            File cachedFile = getCacheFile(appFilesDir
                    , cacheKey);
            bytes = StorageUtils.readFile(cachedFile);
        } catch (Exception e) {
            AppLogger logger = new AppLogger();
            logger.logError(XorStringDecoder.decode(((Integer.parseInt("0") != 0) ?
                    null : ""), (Integer.parseInt("0") != 0 ? 0 : 28 + 118)), e.getMessage());
            bytes = null;
        }
        if (bytes == null) return null;

        BitmapFactory.Options options = ((Integer.parseInt("0") != 0) ?
                null : new BitmapFactory.Options());
        if (!(Integer.parseInt("0") != 0)) {
            options.inJustDecodeBounds = true;
        }

        // First pass only reads the image bounds
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length
                , ((Integer.parseInt("0") != 0) ? null : options));
        if (!(Integer.parseInt("0") != 0)) {
            options.inSampleSize = BitmapUtils.calculateInSampleSize(((Integer.parseInt("0") != 0) ?
                            null : options)
                    , activity.getResources().getDimension(DimenRes.card_width)
                    , activity.getResources().getDimension(DimenRes.card_width));
        }
        if (!(Integer.parseInt("0") != 0))
            options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length
                , ((Integer.parseInt("0") != 0) ? null : options));
    }

    /**
     * Get cache file by key.
     * @param appFilesDir App files directory
     * @param cacheKey Cache key
     * @return File or null
     */
    private static File getCacheFile(File appFilesDir, String cacheKey) {
        if ((appFilesDir == null) || (cacheKey == null)) return null;
        String fileName = String.valueOf(cacheKey.hashCode());
        return new File(appFilesDir, fileName);
    }

    /**
     * Load and display the bank logo in the provided ImageView.
     * @param activity Activity context
     * @param mBankLogoImageView ImageView to display the logo
     */
    public static void loadBankLogo(Context activity, ImageView mBankLogoImageView) {
        String appDefaultGroupId =
                activity.getString(StringResourceIds2.app_default_group_id);
        Bitmap bitmap =
                decodeCachedBitmap(activity,
                        ((Integer.parseInt("0") != 0) ? appDefaultGroupId
                                : AssetStore.getInstance()
                                .getSuffixedValue(activity
                                        , activity.getString(
                                                StringResourceIds2.app_cards_cardBankLogo_value),
                                                appDefaultGroupId)));

        if (mBankLogoImageView != null && bitmap != null) {
            mBankLogoImageView.setImageBitmap(bitmap); // Set the bitmap to the ImageView
        }
    }
}
