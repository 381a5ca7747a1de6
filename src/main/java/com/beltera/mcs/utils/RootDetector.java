/*
 * Reports whether the device shows signs of root access by running checks in turn and answering
 * true on the first that hits. The checks are a marker in the build tags, a list of file paths any
 * of which may exist, a spawned command that produces output, and a static flag. Because the
 * checks short-circuit in that order, the command runs only when the tag and file checks both
 * fail. A DeviceUtils$IOException from these checks leads to false.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.os.Build;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class RootDetector{
    private static boolean detected = false;

    public boolean isRooted(Context context){
        try {
            init();
            if(hasTestKeys() || hasSuPaths() || runsSuCommand() || getDetected()){
                return true;
            }
        } catch(DeviceUtils$IOException e) {
            // treated as not rooted
        }
        return false;
    }

    public void init(){
    }

    private static boolean hasTestKeys() {
        final String buildTags = Build.TAGS;
        // The null guard is needed because Build.TAGS can be null, and contains would throw on it.
        return buildTags != null && buildTags.contains(IntKeyStringDecoder.decode(5, ""));
    }

    private static boolean hasSuPaths() {
        final String[] paths = new String[9];
        paths[0] = IntKeyStringDecoder.decode(1479, "");
        paths[1] = IntKeyStringDecoder.decode(3, "");
        paths[2] = IntKeyStringDecoder.decode(3, "");
        paths[3] = IntKeyStringDecoder.decode(5, "");
        paths[4] = IntKeyStringDecoder.decode(969, "");
        paths[5] = IntKeyStringDecoder.decode(4, "");
        paths[6] = IntKeyStringDecoder.decode(861, "");
        paths[7] = IntKeyStringDecoder.decode(34, "");
        paths[8] = IntKeyStringDecoder.decode(627, "");

        // The loop returns on the first path that exists, so later paths are not checked.
        for (final String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static boolean runsSuCommand() {
        Process process = null;
        try {
            // If the program cannot be launched, exec throws; the catch below treats that as not
            // detected.
            process = Runtime.getRuntime().exec(new String[]{XorStringDecoder.decode("", 459), XorStringDecoder.decode("", 6)});
            // Only whether a first line of output exists matters, not what it says.
            return hasOutputLine(process);
        } catch (Exception e) {
            return false;
        } finally {
            if (process != null) {
                // Destroying the child in finally ends it whether reading succeeded or failed, so
                // it does not outlive the check.
                process.destroy();
            }
        }
    }

    private static boolean hasOutputLine(Process process) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
            // readLine blocks until the process writes a line or closes its output; a process that
            // exits without printing yields null, hence false.
            return reader.readLine() != null;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean getDetected() {
        return detected;
    }

}
