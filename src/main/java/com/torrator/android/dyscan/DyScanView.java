/*
 * Builds a frame of four stacked children: the preview texture, a translucent card guide, a hidden
 * result overlay and the prompt text, with the prompt drawn on top. The camera starts only after
 * both onPermissionsGranted and onResume have run and while no camera exists. startCamera creates
 * a background HandlerThread and a CameraHandler fed with the placement, preview, camera state and
 * this view. onPause, onDestroy and camera failures tear both down. Layout changes post a
 * ViewRefreshTask, and refresh sizes the guide and prompt from OverlayPlacement. addScanDetails
 * copies orientation, preview size and error time into a report bundle.
 */
package com.torrator.android.dyscan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.concurrent.Semaphore;

/**
 * The card scanner's view: the camera preview, the card guide, the prompt and the result overlay.
 * It opens the camera while the screen is resumed (and the camera may be used) and tells its
 * listener the card it read or why the scan failed.
 */
public class DyScanView extends FrameLayout {

    /** Told the scan's outcome. */
    public interface DyScanResultListener {
        void onSuccess(CreditCard card);

        /**
         * In this view the only reason ever passed is FAILURE_CAMERA, from handleCameraFailure.
         */
        void onFailure(int reason);
    }

    /** The camera could not be used. */
    public static final int FAILURE_CAMERA = 1;

    public final AutoFitTextureView scanner;
    public final OverlayView overlayView;
    public final View guideView;
    public final TextView promptTextView;

    public DyScanResultListener resultListener;
    public boolean verticalCard;
    public int overlayMode;
    public int animationDuration = 400;
    /**
     * Reset to false each time startCamera creates a camera.
     */
    public boolean scanFailed;
    public boolean cameraOpened;
    /**
     * Guards cameraOpened; stopCamera clears that flag while holding this lock.
     */
    public final Object cameraOpenLock = new Object();
    public Bundle requestParams = new Bundle();
    public Bundle requestExtras = new Bundle();
    /**
     * Set by startCamera and nulled by stopCamera, so it is null whenever no camera runs.
     */
    public Handler backgroundHandler;
    public Bitmap bitmapHandler;
    /**
     * One permit, so at most one holder at a time.
     */
    public final Semaphore recognizeSemaphore = new Semaphore(1);

    private final OverlayPlacement placement;
    private final CameraState cameraState = new CameraState();
    private HandlerThread backgroundThread;
    private CameraHandler camera;
    /**
     * permissionsGranted and resumed must both be true before startCamera does anything.
     */
    private boolean permissionsGranted;
    private boolean resumed;

    public DyScanView(Context context) {
        // Delegates with null attributes.
        this(context, null);
    }

    public DyScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Black shows wherever the preview measures smaller than the frame once an aspect ratio is
        // set.
        setBackgroundColor(Color.BLACK);
        scanner = new AutoFitTextureView(context);
        addView(scanner, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        guideView = new View(context);
        guideView.setBackgroundColor(0x33FFFFFF);
        // Zero-sized until refresh gives it the placement's card size.
        addView(guideView, new LayoutParams(0, 0));
        overlayView = new OverlayView(context);
        // Both hidden and fully transparent, so the overlay draws nothing until code elsewhere
        // shows it.
        overlayView.setVisibility(View.INVISIBLE);
        overlayView.setAlpha(0f);
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        promptTextView = new TextView(context);
        promptTextView.setTextColor(Color.WHITE);
        promptTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(promptTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Created after the children exist and handed this view, whose size it reads.
        placement = new OverlayPlacement(this);
    }

    public void setResultListener(DyScanResultListener listener) {
        this.resultListener = listener;
    }

    public Activity getActivity() {
        Context context = getContext();
        // Unwraps ContextWrapper layers until an Activity appears; if the chain ends at something
        // else, the cast throws ClassCastException.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public boolean isVertical() {
        return verticalCard;
    }

    public void setVertical(boolean vertical) {
        verticalCard = vertical;
        // Re-places the guide and prompt immediately for the new orientation.
        refresh(this);
    }

    /** The host may now use the camera. */
    public void onPermissionsGranted() {
        permissionsGranted = true;
        // startCamera returns early until resume has happened too, so the order of this call and
        // onResume does not matter.
        startCamera();
    }

    public void onResume() {
        resumed = true;
        startCamera();
    }

    public void onPause() {
        resumed = false;
        // Clearing resumed keeps a later onPermissionsGranted from starting the camera while
        // paused.
        stopCamera();
    }

    public void onDestroy() {
        stopCamera();
    }

    private void startCamera() {
        // The camera != null check makes repeated calls no-ops, so a second thread and camera are
        // never created while one runs.
        if (!permissionsGranted || !resumed || camera != null) {
            return;
        }
        // The handler exists before CameraHandler.create runs, so the camera code can find
        // backgroundHandler set.
        backgroundThread = new HandlerThread("DyScanCamera");
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        scanFailed = false;
        camera = CameraHandler.create(placement, scanner, cameraState, this);
        camera.start();
    }

    private void stopCamera() {
        // Each step checks for null, so a second call (onPause, then onDestroy) only clears
        // cameraOpened again.
        if (camera != null) {
            camera.close();
            camera = null;
        }
        synchronized (cameraOpenLock) {
            cameraOpened = false;
        }
        if (backgroundThread != null) {
            // quitSafely lets messages that are already due finish and drops later delayed ones
            // before the looper stops.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /** Adds the view's state to a scan report. */
    public void addScanDetails(Bundle payload) {
        payload.putBoolean("verticalCard", verticalCard);
        payload.putInt("previewWidth", cameraState.previewWidth);
        payload.putInt("previewHeight", cameraState.previewHeight);
        payload.putLong("cameraErrorTime", cameraState.errorTime);
    }

    /** The camera failed: the scan stops and the listener is told. */
    public void handleCameraFailure() {
        // Posted to the main looper so the failure may be reported from any thread while the views
        // and camera teardown still run on the UI thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            stopCamera();
            showError();
            // The listener may never have been set.
            if (resultListener != null) {
                resultListener.onFailure(FAILURE_CAMERA);
            }
        });
    }

    /** Hides the card guide and says that the camera cannot be used. */
    public void showError() {
        guideView.setVisibility(View.GONE);
        promptTextView.setText(getResources().getString(StringResources.dyscan_camera_error));
        // Forced to full opacity so the error shows even if the prompt had been faded.
        promptTextView.setAlpha(1f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only on real bounds changes; posting defers the work until after the current layout
        // pass.
        if (changed) {
            post(new ViewRefreshTask(this));
        }
    }

    /** Places the card guide and the prompt for the view's size and the card's orientation. */
    public static void refresh(DyScanView view) {
        OverlayPlacement placement = view.placement;
        int width = (int) placement.getAreaWidth();
        int height = (int) placement.getCardHeight();
        LayoutParams guide = new LayoutParams(width, height);
        // Centres the guide: an 1080-wide view with a 900-wide area gives a left margin of (1080 -
        // 900) / 2 = 90.
        guide.leftMargin = (view.getWidth() - width) / 2;
        guide.topMargin = (int) placement.getAreaTop();
        view.guideView.setLayoutParams(guide);
        LayoutParams prompt = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        prompt.topMargin = (int) placement.getPlacementTop();
        view.promptTextView.setLayoutParams(prompt);
    }
}
