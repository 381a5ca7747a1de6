/*
 * Coordinates retries of a send through one shared instance. Callers bracket each send with
 * startSend and endSend and report its outcome with onSendResult. A failed result starts a check
 * that calls the Callback's onReady once no send is running and five seconds have passed since the
 * last startSend, re-posting itself until then. Failures are counted by startSend(true), and
 * retries stop after three until reset clears the count and the listener.
 */
package com.beltera.mcs.utils;

import android.os.Handler;
import android.os.Looper;

import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;

import java.util.Date;

public class UploadScheduler {
    private final AppLogger logger = new AppLogger();
    /**
     * Bound to the main looper, so delayed rechecks and onReady run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Epoch milliseconds of the most recent startSend, used to measure the five-second wait.
     */
    private long lastTimestamp;
    private boolean sending = false;
    private Callback listener;
    private int failures = 0;

    public static UploadScheduler getInstance() {
        return InstanceHolder.instance;
    }

    private UploadScheduler() {}

    /**
     * Example: startSend at time t and a failed result at t+1200 ms give elapsed 1200, so a
     * recheck is posted after 3800 ms. On that recheck, if endSend has been called, onReady fires.
     * If a send is still running, it only logs and posts no further recheck.
     */
    private void scheduleRetry() {
        if (listener == null) {
            return;
        }
        // Give up after three failed sends until reset() is called
        if (failures >= 3) {
            logger.logChunked(IntKeyStringDecoder.decode(715, ""), new StringBuilder().append(IntKeyStringDecoder.decode(32, "")).append(failures).append(IntKeyStringDecoder.decode(1665, "")).toString());
            return;
        }
        if (!sending) {
            long elapsed = new Date().getTime() - lastTimestamp;
            if (elapsed < 5000) {
                long remainingWait = 5000 - elapsed;
                logger.logChunked(IntKeyStringDecoder.decode(123, ""), new StringBuilder().append(IntKeyStringDecoder.decode(61, "")).append(remainingWait).toString());

                // Schedule a recheck after the remaining delay
                handler.postDelayed(() -> scheduleRetry(), remainingWait);
                return;
            }
            logger.logChunked(IntKeyStringDecoder.decode(26, ""), IntKeyStringDecoder.decode(-9, ""));

            // Nothing is being sent and the wait is over, so let the listener retry
            listener.onReady();
        } else {
            logger.logChunked(IntKeyStringDecoder.decode(41, ""), IntKeyStringDecoder.decode(-27, ""));
        }
    }

    public void setListener(Callback listener) {
        try {
            this.listener = listener;
        } catch (CardsApiRetryManager$ParseException ignored) {}
    }

    /**
     * Marks a send as running and restarts the five-second wait. Passing true counts toward the
     * three-failure limit.
     */
    public void startSend(boolean failed) {
        logger.logChunked(XorStringDecoder.decode("", 223), new StringBuilder().append(XorStringDecoder.decode("", 34)).append(failed).toString());

        sending = true;
        lastTimestamp = new Date().getTime();
        if (failed) {
            failures++;
        }
    }

    public void reset() {
        try {
            listener = null;
            failures = 0;
            logger.logChunked(XorStringDecoder.decode("", 855), XorStringDecoder.decode("", 176));
        } catch (CardsApiRetryManager$ParseException ignored) {}
    }

    /**
     * Success cancels every pending recheck on this handler. Failure starts the retry check.
     */
    public void onSendResult(boolean successful) {
        try {
            logger.logChunked(XorStringDecoder.decode("", 759), new StringBuilder().append(XorStringDecoder.decode("", 55)).append(successful).toString());
            if (!successful) {
                scheduleRetry();
            } else {
                handler.removeCallbacksAndMessages(null);
            }
        } catch (CardsApiRetryManager$ParseException ignored) {}
    }

    /**
     * endSend must run before a recheck can reach onReady, because scheduleRetry does nothing
     * while a send is running.
     */
    public void endSend() {
        logger.logChunked(IntKeyStringDecoder.decode(73, ""), IntKeyStringDecoder.decode(1681, ""));
        sending = false;
    }

    public interface Callback {
        void onReady();
    }

    /**
     * The instance is built when this holder class is first loaded, on the first getInstance call.
     * Class initialization gives one shared instance even across threads.
     */
    private static class InstanceHolder {
        static UploadScheduler instance;

        static {
            try {
                instance = new UploadScheduler();
            } catch (CardsApiRetryManager$ParseException e) {
            }
        }
    }
}
