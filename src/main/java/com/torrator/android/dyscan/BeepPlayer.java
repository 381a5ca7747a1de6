/*
 * Plays a short system beep through one shared tone generator, but only while accessibility
 * services are on. Beeps are rate-limited by the time of the last beep, which is kept in a static
 * field.
 */
package com.torrator.android.dyscan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.view.accessibility.AccessibilityManager;

public final class BeepPlayer {
    public static final ToneGenerator toneGenerator;
    public static Long lastBeepTime;

    static  {
        toneGenerator = new ToneGenerator(AudioManager.STREAM_SYSTEM, ToneGenerator.MAX_VOLUME);
    }

    public static void beep(Context context, int freq) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService("accessibility");
        if (!accessibilityManager.isEnabled()) {
            return;
        }

        // The limit uses integer division. freq 2 gives a 250 ms gap, any freq above 500 gives 0
        // and so no limit, and freq 0 throws ArithmeticException.
        if (BeepPlayer.lastBeepTime != null && System.currentTimeMillis() - BeepPlayer.lastBeepTime < 500 / freq) {
            return;
        }

        BeepPlayer.lastBeepTime = System.currentTimeMillis();
        BeepPlayer.toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
    }
}
