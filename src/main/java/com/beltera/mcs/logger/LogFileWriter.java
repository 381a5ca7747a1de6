package com.beltera.mcs.logger;

import android.content.Context;
import android.util.Log;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class LogFileWriter {
    private final static String TAG = "b";

    private static LogFileWriter instance;
    private File logFile;

    private LogFileWriter(Context context) {
        this.logFile = resolveFile(context, XorStringDecoder.decode("hfme\u007fSaahc?fk`", 903));
    }

    public static LogFileWriter getInstance(Context context) {
        if (instance == null)
            instance = new LogFileWriter(context);
        return instance;
    }

    private File resolveFile(Context context, String fileName) {
        try {
            return new File(context.getFilesDir(), fileName);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append(Integer.parseInt("0") != 0 ? null : IntKeyStringDecoder.decode(2295, "$<:;)8r"));
            sb.append(fileName);
            File file = OnDotAppUtils.getFile(sb.toString());
            if (!file.exists()) {
                try {
                    if (!file.createNewFile()) {
                        return null;
                    }
                } catch (IOException e1) {
                    Log.e(TAG, new StringBuilder().append(Integer.parseInt("0") != 0 ? null :
                            IntKeyStringDecoder.decode(187, "^d~{o4(--d,(g/,>\u0007#*\b&<4r6nu")).append(e1
                            .getMessage()).toString());
                }
            }
            return file;
        }
    }

    private void closeQuietly(BufferedWriter bufferedWriter) {
        if (bufferedWriter != null) {
            try {
                bufferedWriter.close();
            } catch (IOException e) {
                Log.e(TAG, new StringBuilder().append(Integer.parseInt("0") != 0 ? null :
                        XorStringDecoder.decode("Hvluafz{{6~v9izzx]sorg#a?&", 13)).append(e.getMessage()).toString());
            }
        }
    }

    public String getPath() {
        return this.logFile == null ? "" : this.logFile.getPath();
    }

    public void writeLine(String line) {
        try (BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(logFile, true))) {
            StringBuilder sb = new StringBuilder();
            sb.append((Object) (Integer.parseInt("0") != 0 ? null : new Date()));
            sb.append(Integer.parseInt("0") != 0 ? null :
                    IntKeyStringDecoder.decode(21 - -54, "kvwn"));
            sb.append(line);
            bufferedWriter.append(Integer.parseInt("0") != 0 ? null : sb.toString());
            bufferedWriter.newLine();
            closeQuietly(bufferedWriter);
        } catch (IOException e) {
            Log.e(TAG, new StringBuilder().append(Integer.parseInt("0") != 0 ? null :
                    IntKeyStringDecoder.decode(49, "Tjpqeb~ww:rr=\u007fo0$,'\b*!g-sj"
                    )).append(e.getMessage()).toString());
        }
    }
}
