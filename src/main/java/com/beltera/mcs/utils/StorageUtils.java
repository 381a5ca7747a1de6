/*
 * Reads and writes files in a per-user folder inside the app's private files directory, nested by
 * app name, subscriber credentials and a subfolder chosen by the caller.
 */
package com.beltera.mcs.utils;

import android.content.Context;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.model.MCSUserModel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class StorageUtils {


    /**
     * Builds files/app name/subscriber credentials/subDir and creates any missing folders; a
     * failed mkdirs is not reported, so a later write fails instead.
     */
    private static File getStorageDir(Context context,String subDir) {
        File file = new File(context.getFilesDir(), context.getResources().getString(StringResourceIds2.app_appName_value) + "/" + MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials() + "/" + subDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Replaces any existing file with content in the platform default charset and returns its
     * absolute path, or null if opening or writing fails.
     */
    public static String writeFile(Context context, String dir, String name, String content) {
        File storageDir = getStorageDir(context, dir);
        File file = new File(storageDir, name);
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file))) {
             writer.write(content);

            writer.flush();
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static byte[] readFile(File file) {

        if (file != null && file.exists()) {
            // The buffer size is the file length cast to int, and one read fills it; on an I/O
            // error the partly filled buffer is still returned.
            int size = (int) file.length();
            byte[] buffer = new byte[size];
            try (BufferedInputStream buffIn= new BufferedInputStream(new FileInputStream(file))){
                buffIn.read(buffer, 0, size);
            }
            catch (IOException ignored) {
            }
            return buffer;
        }
        return null;
    }
}
