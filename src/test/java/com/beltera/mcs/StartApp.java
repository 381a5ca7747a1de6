/*
 * Starts the app as a device launcher would and reports what it shows. main starts a local
 * BackendServer, runs Host through JUnitCore (whose Robolectric runner boots Android), stops the
 * server and exits 0 or 1. Host's test resolves the manifest's launcher activity, builds and sets
 * it up, and keeps going after a start exception so the partial screen is still reported. It then
 * runs the main looper for RUN_TIME while drawing frames, prints the visible texts of the window
 * and of any showing latest dialog, and saves a PNG. The view helpers share no state; draw
 * measures and lays out a detached view at display size before rendering.
 */
package com.beltera.mcs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.BackendServer;

/**
 * The start command (README): {@code mvn -B test-compile exec:exec@start-app}.
 * Robolectric boots its Android only through its JUnit runner, so main() starts the stand-in
 * backend and hands {@link Host} to JUnitCore. Host does what Android does when the launcher icon
 * is tapped, and no more: the process start (AppStartTest.HostApplication: the app's providers
 * before MCSApplication.onCreate), the activity the manifest declares MAIN/LAUNCHER, the main
 * looper; then it prints the texts the screen shows and writes it to target/start-app.png.
 */
public final class StartApp {

    /** How long the looper runs after the start (the app's requests to the backend go meanwhile). */
    private static final Duration RUN_TIME = Duration.ofSeconds(10);

    /**
     * Runs under Robolectric with the same application as AppStartTest, and native graphics so
     * drawing produces real pixels.
     */
    @RunWith(RobolectricTestRunner.class)
    @Config(application = AppStartTest.HostApplication.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {

        @Test
        public void start() throws Exception {
            // a normal unrooted device: release builds carry no build tags (the root gate reads them)
            ShadowBuild.setTags(null);
            Application app = RuntimeEnvironment.getApplication();
            // Asks the package manager for the MAIN/LAUNCHER intent, as the launcher does; null
            // means the manifest declares none.
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (launch == null) {
                throw new AssertionError("the manifest declares no MAIN/LAUNCHER activity");
            }
            String launcher = launch.getComponent().getClassName();
            System.out.println("launcher (MAIN/LAUNCHER of the manifest): " + launcher);

            Class<? extends Activity> launcherClass;
            try {
                // asSubclass makes a class that is not an Activity throw ClassCastException here,
                // which is not caught.
                launcherClass = Class.forName(launcher).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(launcher + " is not in the build: it does not compile yet"
                        + " (pom.xml excludes it; README)");
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcherClass, launch);
            try {
                // setup drives the activity through create, start and resume; an exception stops
                // that, but it is printed and the run goes on.
                controller.setup();
            } catch (RuntimeException e) {
                // The wrapped cause is reported when there is one, together with the first frame
                // in the app's own packages.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("the launcher's start stopped: " + cause + appFrame(cause));
            }
            // The activity object exists even if setup stopped partway, so its window can still be
            // read and drawn.
            Activity activity = controller.get();
            View screen = activity.getWindow().getDecorView();
            runLooper(screen);

            System.out.println("screen of " + activity.getClass().getSimpleName()
                    + (activity.isFinishing() ? " (finishing)" : "") + ":");
            for (String text : visibleTexts(screen, new ArrayList<>())) {
                System.out.println("  " + text);
            }
            // Only the most recently created dialog is checked, and only if it is still showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                for (String text : visibleTexts(dialog.getWindow().getDecorView(), new ArrayList<>())) {
                    System.out.println("  " + text);
                }
            }
            File png = new File("target/start-app.png");
            // The relative path resolves against the working directory, normally the project root
            // under Maven.
            writePng(screen, png);
            System.out.println("picture of the screen: " + png.getPath());
        }

        /** Runs the main looper and draws a frame of the screen every 100 ms, as a device does. */
        private static void runLooper(View screen) throws InterruptedException {
            long end = System.nanoTime() + RUN_TIME.toNanos();
            // Runs for RUN_TIME of real time; each round takes at least 50 ms, so 10 seconds allow
            // at most 200 rounds, each advancing the looper clock by 100 ms.
            while (System.nanoTime() < end) {
                // idleFor advances the looper's clock and runs every task due within it.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                draw(screen);
                // Real sleep lets background threads, such as network calls to the backend,
                // progress between rounds.
                Thread.sleep(50);
            }
        }

        /** Where in the app's own code the exception was thrown. */
        private static String appFrame(Throwable t) {
            for (StackTraceElement frame : t.getStackTrace()) {
                // The first frame from a com.beltera. class is returned, or empty text if none is
                // on the stack.
                if (frame.getClassName().startsWith("com.beltera.")) {
                    return " at " + frame;
                }
            }
            return "";
        }

        private static List<String> visibleTexts(View view, List<String> texts) {
            // An invisible or gone view hides its whole subtree, so its children are not visited.
            if (view.getVisibility() != View.VISIBLE) {
                return texts;
            }
            // Empty TextViews are skipped; Buttons, being TextViews, are included and tagged.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add((view instanceof android.widget.Button ? "[button] " : "")
                        + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    visibleTexts(group.getChildAt(i), texts);
                }
            }
            return texts;
        }

        private static Bitmap draw(View view) {
            // A detached or zero-width view is measured and laid out at the display size first,
            // because a zero width would make createBitmap throw.
            if (!view.isAttachedToWindow() || view.getWidth() == 0) {
                DisplayMetrics display = view.getResources().getDisplayMetrics();
                view.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, display.widthPixels, display.heightPixels);
            }
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            return bitmap;
        }

        private static void writePng(View view, File file) throws Exception {
            Bitmap bitmap = draw(view);
            // Creates the target directory if it is missing.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality argument has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = BackendServer.start();
        System.out.println("stand-in backend on 127.0.0.1:" + server.port());
        Result result;
        try {
            // JUnitCore honours Host's RunWith annotation, and that is what boots Robolectric's
            // Android.
            result = new JUnitCore().run(Host.class);
        } finally {
            // The server is stopped even if the run throws.
            server.stop();
        }
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // System.exit also ends any threads still running, such as report senders, and gives 0
        // only when the start test passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
