/*
 * Runs the first camera that is not front-facing through the Camera2 API to feed a TextureView
 * preview for the scan view, and reports every failure as an HttpPostTask payload plus a scanView
 * failure call. start either opens the camera at once or waits for the texture through
 * textureListener. openCamera picks the camera and preview size (setUpCameraOutputs,
 * chooseOptimalSize), sets the view transform, then opens the device asynchronously;
 * stateCallback.onOpened builds the capture session, whose onConfigured calls updatePreviewRequest
 * to install a repeating preview request. Capture results flow through captureCallback into
 * handleCaptureResult, which checks whether manual focus is honoured and rebuilds the request with
 * autofocus after repeated misses or a tap-to-focus. cameraLock is a single permit held from the
 * open request until a device callback fires, and close takes it so teardown waits for a pending
 * open; stop toggles the torch and onTouchEvent runs a tap-focus sequence.
 */
package com.torrator.android.dyscan;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/* CAMERA CONTROLLER using Camera2 API */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class Camera2Controller extends CameraHandler {
    /* Camera state */
    public CameraDevice cameraDevice;
    /**
     * Set only in the session's onConfigured and cleared in close; stop, onTouchEvent and the
     * final setRepeatingRequest in updatePreviewRequest all check it for null before use.
     */
    public CameraCaptureSession captureSession;
    /**
     * Builder of the current repeating preview request, replaced on each updatePreviewRequest;
     * stop flips its FLASH_MODE and rebuilds from it, so the torch change keeps every other
     * setting made here.
     */
    public CaptureRequest.Builder requestBuilder;
    /**
     * Wraps the TextureView's SurfaceTexture; it is the only output of the session and the target
     * added to every request built in this class.
     */
    public Surface previewSurface;

    /**
     * Rebuilt as a new object by readCameraInfo each time updatePreviewRequest runs; until then it
     * is null, so error payloads sent before the first preview request carry a null camera info.
     */
    public HttpPostTask.CameraInfo cameraInfo;
    /**
     * Chosen in setUpCameraOutputs; configureTransform returns without doing anything while it is
     * null, and createCaptureSession sizes the texture buffer from it.
     */
    public Size previewSize;
    /**
     * Id of the camera picked by setUpCameraOutputs; stays null if no camera qualified, and is
     * later passed to CameraManager.openCamera and getCameraCharacteristics.
     */
    public String cameraId;

    /**
     * One permit: openCamera takes it and keeps it until one of the stateCallback methods releases
     * it (or a catch branch releases it when no callback will come), and close takes it so it
     * cannot tear down while an open is pending.
     */
    public final Semaphore cameraLock = new Semaphore(1);
    public final AutoFitTextureView textureView;
    public final CameraState cameraState;
    /**
     * Supplies the scan area's top and bottom, which computeMeteringRectangle turns into the
     * sensor point used for AF, AE and AWB regions.
     */
    public final OverlayPlacement layoutProvider;
    public final DyScanView scanView;

    /**
     * Torch state; updatePreviewRequest and both onTouchEvent requests add FLASH_MODE_TORCH when
     * it is true, stop toggles it, and isPaused returns it.
     */
    public boolean flashEnabled = false;
    /**
     * Set true by onTouchEvent just before the autofocus trigger and cleared by
     * handleCaptureResult on a focused or locked AF state; while true, handleCaptureResult turns
     * manual focus off.
     */
    public boolean isAutofocusing;

    /**
     * Registered by start only when the texture is not yet available, so the first availability
     * opens the camera with the texture's size.
     */
    public final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(final SurfaceTexture texture, final int width, final int height) {
            openCamera(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(final SurfaceTexture texture, final int width, final int height) {
            // A size change only recomputes the display transform; the preview size and camera
            // stay as chosen at open time.
            configureTransform(width, height);
        }

        @Override
        public boolean onSurfaceTextureDestroyed(final SurfaceTexture texture) {
            // Returning true lets the TextureView release the SurfaceTexture itself; the camera is
            // not closed here, that is left to close.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(final SurfaceTexture texture) {
        }
    };

    public final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(final CameraDevice cd) {
            // Releasing the permit ends the wait in openCamera's lock; the device is stored before
            // the session is built, since createCaptureSession calls cameraDevice directly.
            cameraLock.release();
            cameraDevice = cd;
            createCaptureSession();
        }

        @Override
        public void onDisconnected(final CameraDevice cd) {
            // Unlike onError, a disconnect only records the time and frees the device; no failure
            // is reported to scanView.
            cameraState.disconnectTime = cameraState.timestamp();
            cameraLock.release();
            cd.close();
            cameraDevice = null;
        }

        @Override
        public void onError(final CameraDevice cd, final int error) {
            // Records the error time in cameraState, frees the lock and device, then hands control
            // to scanView's failure handling.
            cameraState.errorTime = cameraState.timestamp();
            cameraLock.release();
            cd.close();
            cameraDevice = null;
            scanView.handleCameraFailure();
        }
    };

    /**
     * Shared by every CameraAccessException path: posts a failed-scan payload with the description
     * and the exception's reason code, marks the scan as failed, and triggers scanView's failure
     * handling.
     */
    public final void reportCameraError(String description, CameraAccessException e) {
        HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                scanView.requestExtras);
        task.payload.putBoolean("scanSuccessful", false);
        task.payload.putString("error", description);
        task.payload.putInt("androidCameraAccessExceptionReason", e.getReason());
        scanView.addScanDetails(task.payload);
        task.execute();

        scanView.scanFailed = true;
        scanView.handleCameraFailure();
    }

    @SuppressLint("MissingPermission")
    public final void openCamera(final int width, final int height) {
        // Checks for permission, chooses output sizes and configures preview image transform.
        boolean has_perm = androidx.core.content.ContextCompat.checkSelfPermission(scanView.getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        if (has_perm) {
            HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                    scanView.requestExtras);
            task.payload.putBoolean("scanSuccessful", false);
            task.payload.putString("error", "no camera permissions");
            scanView.addScanDetails(task.payload);
            task.execute();

            scanView.scanFailed = true;
            // The missing-permission case goes straight to resultListener with failure code 3
            // rather than through handleCameraFailure.
            scanView.resultListener.onFailure(3);

            return;
        }

        // Must run before the next two steps: configureTransform needs previewSize and openCamera
        // needs cameraId, both set here.
        setUpCameraOutputs(width, height);
        configureTransform(width, height);
        final CameraManager manager = (CameraManager) scanView.getActivity().getSystemService(Context.CAMERA_SERVICE);
        try {
            // Waits up to 2500 ms for a previous open or close to finish; a timeout throws the
            // RuntimeException that the last catch branch reports as "camera wait timeout".
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS))
                throw new RuntimeException("Time out waiting to lock camera opening.");
            // Asynchronous: the result arrives on stateCallback, running on scanView's background
            // handler, which then releases the permit taken above.
            manager.openCamera(cameraId, stateCallback, scanView.backgroundHandler);
        } catch (final CameraAccessException e) {
            // No device callback will follow a failed call, so the permit is given back here to
            // keep later opens and close from blocking.
            cameraLock.release();
            Log.e("DYS", "Failed to open Camera", e);
            reportCameraError("open camera access exception", e);
        } catch (IllegalArgumentException e) {
            cameraLock.release();
            DebugLog.logException("IAE while trying to open camera", e);
        } catch (InterruptedException e) {
            Log.e("DYS", "Interrupted while waiting for camera", e);
            HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                    scanView.requestExtras);
            task.payload.putBoolean("scanSuccessful", false);
            task.payload.putString("error", "camera wait interrupted");
            scanView.addScanDetails(task.payload);
            task.execute();

            scanView.scanFailed = true;
            scanView.handleCameraFailure();
            return;
        } catch (RuntimeException e) {
            Log.e("DYS", "Timeout while waiting for camera", e);
            HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                    scanView.requestExtras);
            task.payload.putBoolean("scanSuccessful", false);
            task.payload.putString("error", "camera wait timeout");
            scanView.addScanDetails(task.payload);
            task.execute();

            scanView.scanFailed = true;
            scanView.handleCameraFailure();
            return;
        }
        // Reached after the open request was issued or after the IllegalArgumentException branch;
        // the flag is written under scanView's lock.
        synchronized (scanView.cameraOpenLock) {
            scanView.cameraOpened = true;
        }
    }

    /**
     * Turns the characteristics into the fields of a fresh CameraInfo for reporting: a missing
     * hardware level becomes "null", an unlisted one "not_found", and a missing focus calibration
     * stays null.
     */
    public final void readCameraInfo(CameraCharacteristics characteristics) {
        Integer hwLevelRaw = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        String hardwareLevel;
        if (hwLevelRaw == null) {
            hardwareLevel = "null";
        } else {
            switch (hwLevelRaw) {
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL:
                    hardwareLevel = "full";
                    break;
                case CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY:
                    hardwareLevel = "legacy";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED:
                    hardwareLevel = "limited";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL:
                    hardwareLevel = "external";
                    break;
                case CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_3:
                    hardwareLevel = "level_3";
                    break;
                default:
                    hardwareLevel = "not_found";
            }
        }

        // The raw capability array is stored as-is, while the lookup below separately derives the
        // MANUAL_SENSOR flag from it.
        int[] capabilitiesArr = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);

        boolean manualSensorIsSupported = false;
        int[] rawCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        if (rawCapabilities != null) {
            // The int values are boxed into a list only so contains can test for one capability.
            ArrayList<Integer> rawCaps = new ArrayList<>();
            for (int cap : rawCapabilities) {
                rawCaps.add(cap);
            }
            manualSensorIsSupported = rawCaps.contains(CaptureRequest.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
        }

        Float minimumFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);

        Integer focusDistanceCalibrationRaw = characteristics.get(CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION);
        String focusDistanceCalibration;
        if (focusDistanceCalibrationRaw == null) {
            focusDistanceCalibration = null;
        } else {
            switch (focusDistanceCalibrationRaw) {
                case CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_UNCALIBRATED:
                    focusDistanceCalibration = "uncalibrated";
                    break;
                case CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_APPROXIMATE:
                    focusDistanceCalibration = "approximate";
                    break;
                case CameraCharacteristics.LENS_INFO_FOCUS_DISTANCE_CALIBRATION_CALIBRATED:
                    focusDistanceCalibration = "calibrated";
                    break;
                default:
                    focusDistanceCalibration = "not_found";
            }
        }

        Rect activeArraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        // True only when the lens lists optical stabilization mode ON among its available modes.
        boolean opticalStabilizationSupported = false;
        int[] rawOpticalStabilizationModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
        if (rawOpticalStabilizationModes != null) {
            ArrayList<Integer> rawStabilizationModes = new ArrayList<>();
            for (int mode : rawOpticalStabilizationModes) {
                rawStabilizationModes.add(mode);
            }
            opticalStabilizationSupported = rawStabilizationModes.contains(CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON);
        }

        Integer maxCameraRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

        // INFO_VERSION exists only from API 28; older devices report this placeholder string
        // instead.
        String rcv = "not_supplied_sdk_28+_only";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            rcv = characteristics.get(CameraCharacteristics.INFO_VERSION);
        }

        Objects.toString(activeArraySize);

        // A new object is created on every call, so any field set on the previous CameraInfo is
        // not carried over.
        cameraInfo = new HttpPostTask.CameraInfo();
        cameraInfo.hardwareLevel = hardwareLevel;
        cameraInfo.capabilities = capabilitiesArr;
        cameraInfo.manualSensorSupported = manualSensorIsSupported;
        cameraInfo.minimumFocusDistance = minimumFocusDistance;
        cameraInfo.focusDistanceCalibration = focusDistanceCalibration;
        cameraInfo.activeArraySize = activeArraySize;
        cameraInfo.opticalStabilizationSupported = opticalStabilizationSupported;
        cameraInfo.maxAfRegions = maxCameraRegions;
        cameraInfo.infoVersion = rcv;
    }

    /**
     * Scans the camera ids in order and keeps the first one that is not front-facing and has a
     * stream map; it sets previewSize, cameraState's preview size, the view's aspect ratio and
     * cameraId, then returns. If none matches, nothing is changed.
     */
    public final void setUpCameraOutputs(final int width, final int height) {
        final Activity activity = scanView.getActivity();
        final CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (final String camera_id : manager.getCameraIdList()) {
                final CameraCharacteristics characteristics = manager.getCameraCharacteristics(camera_id);
                final Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing == null || facing != CameraCharacteristics.LENS_FACING_FRONT) {
                    final StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map == null) continue;

                    // The largest JPEG size by area only supplies the aspect ratio that the
                    // preview size must match.
                    final Size largest = Collections.max(Arrays.asList(map.getOutputSizes(ImageFormat.JPEG)), new CompareSizesByArea());

                    // Find out if the display rotation and sensor orientation require swapping dimensions
                    final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
                    // Unboxes SENSOR_ORIENTATION; a missing value throws the NullPointerException
                    // handled in the last catch branch.
                    final int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                    boolean swappedDimensions = false;
                    // Dimensions are swapped when sensor and display axes differ: a portrait
                    // display (ROTATION_0) with a 90-degree sensor gives true, so a 1080x1920 view
                    // is matched as 1920x1080.
                    switch (rotation) {
                        case Surface.ROTATION_0:
                        case Surface.ROTATION_180:
                            if (sensorOrientation == 90 || sensorOrientation == 270) {
                                swappedDimensions = true;
                            }
                            break;
                        case Surface.ROTATION_90:
                        case Surface.ROTATION_270:
                            if (sensorOrientation == 0 || sensorOrientation == 180) {
                                swappedDimensions = true;
                            }
                            break;
                        default:
                            Log.e("DYS", "Display rotation is invalid: " + rotation);
                    }
                    final Point display_size = new Point();
                    activity.getWindowManager().getDefaultDisplay().getSize(display_size);
                    int rotatedPreviewWidth = width;
                    int rotatedPreviewHeight = height;
                    int maxPreviewWidth = display_size.x;
                    int maxPreviewHeight = display_size.y;
                    if (swappedDimensions) {
                        rotatedPreviewWidth = height;
                        rotatedPreviewHeight = width;
                        maxPreviewWidth = display_size.y;
                        maxPreviewHeight = display_size.x;
                    }
                    // Caps the limits at 1920x1080 even when the display is larger.
                    if (maxPreviewWidth > MAX_PREVIEW_WIDTH) maxPreviewWidth = MAX_PREVIEW_WIDTH;
                    if (maxPreviewHeight > MAX_PREVIEW_HEIGHT)
                        maxPreviewHeight = MAX_PREVIEW_HEIGHT;
                    // Pick a preview size with the aspect ratio of the largest JPEG output size

                    previewSize = chooseOptimalSize(map.getOutputSizes(SurfaceTexture.class),
                            rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largest);

                    previewSize.getWidth();
                    previewSize.getHeight();

                    // The preview dimensions are copied into cameraState for consumers outside
                    // this class.
                    if (previewSize != null) {
                        cameraState.previewHeight = previewSize.getHeight();
                        cameraState.previewWidth = previewSize.getWidth();
                    }

                    // We fit the aspect ratio of TextureView to the size of preview we picked.
                    final int orientation = scanView.getResources().getConfiguration().orientation;
                    // Portrait passes height first, so the view's shape matches the
                    // landscape-oriented buffer once it is rotated on screen.
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        textureView.setAspectRatio(previewSize.getWidth(), previewSize.getHeight());
                    } else {
                        textureView.setAspectRatio(previewSize.getHeight(), previewSize.getWidth());
                    }
                    // Returning here makes the first qualifying camera the only one considered.
                    cameraId = camera_id;
                    return;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("DYS", "Failed to choose camera device", e);
            reportCameraError("camera list access exception", e);
        } catch (NullPointerException e) {
            HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                    scanView.requestExtras);
            task.payload.putBoolean("scanSuccessful", false);
            task.payload.putString("error", "wrong api npe");
            scanView.addScanDetails(task.payload);
            task.execute();

            scanView.scanFailed = true;
            scanView.handleCameraFailure();
        }
    }

    /**
     * Builds the TextureView matrix for the current display rotation: identity for ROTATION_0, a
     * 180-degree turn for ROTATION_180, and for 90/270 a fit-and-rotate. The angle is
     * 90*(rotation-2), so ROTATION_90 (1) gives -90 and ROTATION_270 (3) gives 90.
     */
    public final void configureTransform(final int viewWidth, final int viewHeight) {
        final Activity activity = scanView.getActivity();
        // Silently does nothing until previewSize is chosen, which is why openCamera calls
        // setUpCameraOutputs first.
        if (null == textureView || null == previewSize || null == activity) return;

        final int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        final Matrix matrix = new Matrix();
        final RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        // The buffer rect uses height by width because in these rotations the buffer is shown
        // turned a quarter turn.
        final RectF bufferRect = new RectF(0, 0, previewSize.getHeight(), previewSize.getWidth());
        final float centerX = viewRect.centerX();
        final float centerY = viewRect.centerY();
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            // Takes the larger ratio so the preview covers the view and crops instead of leaving
            // bars: a 2000x1000 view with a 1920x1080 preview gives max(1000/1080, 2000/1920) =
            // max(0.926, 1.042) = 1.042.
            final float scale = Math.max((float) viewHeight / previewSize.getHeight(), (float) viewWidth / previewSize.getWidth());
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate(90 * (rotation - 2), centerX, centerY);
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180, centerX, centerY);
        }
        textureView.setTransform(matrix);
    }

    /*  Shows the camera preview */
    public final void createCaptureSession() {

        try {
            // Runs from onOpened, so cameraDevice is set and previewSize was chosen earlier by
            // openCamera; the buffer is then sized to previewSize before the Surface is made so
            // camera output matches it.
            final SurfaceTexture texture = textureView.getSurfaceTexture();
            assert texture != null;

            // We configure the size of default buffer to be the size of camera preview we want
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());

            // This is the output Surface we need to start preview
            previewSurface = new Surface(texture);

            // Create a capture session for the preview surface
            cameraDevice.createCaptureSession(Collections.singletonList(previewSurface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(final CameraCaptureSession session) {
                    // If close or a device error cleared cameraDevice while the session was being
                    // configured, the session is dropped and no request is sent.
                    if (null == cameraDevice) return; // The camera is already closed

                    captureSession = session;
                    // Stores the session first because updatePreviewRequest only starts the
                    // repeating request when captureSession is non-null.
                    updatePreviewRequest();
                }

                @Override
                public void onConfigureFailed(final CameraCaptureSession session) {
                    Log.e("DYS", "Configure failed");
                    HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo,
                            scanView.requestParams, scanView.requestExtras);
                    task.payload.putBoolean("scanSuccessful", false);
                    task.payload.putString("error", "camera config failed");
                    scanView.addScanDetails(task.payload);
                    task.execute();

                    scanView.scanFailed = true;
                    scanView.handleCameraFailure();
                }
            }, null);

        } catch (final CameraAccessException e) {
            Log.e("DYS", "Failed to create capture session", e);
            reportCameraError("create capture session access exception", e);
        } catch (final IllegalStateException e) {
            Log.e("DYS", "Camera was already closed", e);
            HttpPostTask task = new HttpPostTask(scanView, "POST", cameraInfo, scanView.requestParams,
                    scanView.requestExtras);
            task.payload.putBoolean("scanSuccessful", false);
            task.payload.putString("error", "camera already closed");
            scanView.addScanDetails(task.payload);
            task.execute();

            scanView.scanFailed = true;
            scanView.handleCameraFailure();
        }
    }

    /**
     * Maps the centre of the scan area onto the sensor's active array and returns a 200x200 region
     * there with maximum weight. Example: area top 800 and bottom 1200 with texture and scan view
     * both 2000 high gives (800+1200)/4000 = 0.5; with sensor orientation 90 and a 4000x3000 array
     * the point is (2000, 1500) and the rectangle starts at (1900, 1400).
     */
    public final MeteringRectangle computeMeteringRectangle(CameraCharacteristics characteristics) {
        Rect arraySize = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

        int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        int width = arraySize.width();
        int height = arraySize.height();

        arraySize.toString();

        // top of the scan window
        float scanTop = layoutProvider.getAreaTop() + layoutProvider.getAreaBottom();

        // offset by the difference between the texture view and the scan view heights
        scanTop += textureView.getHeight() - scanView.getHeight();

        // normalize into [0,1]
        float normalized_viewY = scanTop / (2 * textureView.getHeight());

        float locationX, locationY;

        // map the scan window center onto the sensor's active array
        switch (sensorOrientation) {
            case 0:
                locationX = 0.5f * width;
                locationY = normalized_viewY * height;
                break;
            case 90:
                locationX = normalized_viewY * width;
                locationY = 0.5f * height;
                break;
            case 180:
                locationX = 0.5f * width;
                locationY = height * (1f - normalized_viewY);
                break;
            case 270:
                locationX = width * (1f - normalized_viewY);
                locationY = 0.5f * height;
                break;
            default:
                // Sensor orientations other than 0, 90, 180 and 270 are rejected with an
                // exception.
                throw new IllegalStateException();
        }

        // corner coordinates
        int x = (int) locationX - 100;
        int y = (int) locationY - 100;

        // The corner is moved back by 100 in each direction so the 200x200 box is centred on the
        // computed point.
        return new MeteringRectangle(x, y, 200, 200, MeteringRectangle.METERING_WEIGHT_MAX);
    }

    /**
     * Builds a fresh preview request every time, so settings from earlier requests (tap-focus
     * triggers, the torch toggle) are not carried over except the torch, which is re-added from
     * flashEnabled. It chooses manual or continuous autofocus, adds stabilization, motion
     * tracking, AE and AWB, and installs the result as the repeating request with captureCallback
     * attached.
     */
    public final void updatePreviewRequest() {
        try {
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(previewSurface);

            if (flashEnabled) {
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            CameraManager manager = (CameraManager) scanView.getActivity().getSystemService(Context.CAMERA_SERVICE);
            final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);
            // Refreshes cameraInfo on every rebuild, including fallbacks triggered from
            // handleCaptureResult.
            readCameraInfo(characteristics);

            Float rawMinimumFocusDistance = characteristics.get(CameraCharacteristics.LENS_INFO_MINIMUM_FOCUS_DISTANCE);
            if (rawMinimumFocusDistance != null) {
                int[] rawCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);

                boolean cameraSupportsManualSensor = false;
                if (rawCapabilities != null) {
                    ArrayList<Integer> rawCaps = new ArrayList<>();
                    for (int cap : rawCapabilities) {
                        rawCaps.add(cap);
                    }
                    cameraSupportsManualSensor = rawCaps.contains(CaptureRequest.REQUEST_AVAILABLE_CAPABILITIES_MANUAL_SENSOR);
                }
                // Manual focus needs both the MANUAL_SENSOR capability and manualFocusEnabled,
                // which starts true and is only ever cleared.
                if (cameraSupportsManualSensor && manualFocusEnabled) {
                    // Camera2 focus distances are in diopters, so a larger value means a nearer
                    // focus.
                    float minimumFocusDistance = rawMinimumFocusDistance;
                    // cap the minimum focus distance at 8.5
                    if (minimumFocusDistance > 8.5f) {
                        minimumFocusDistance = 8.5f;
                    }
                    // scale by the ratio of the scan view width to the texture view width
                    float windowCenterDistMM = (minimumFocusDistance * scanView.getWidth() / textureView.getWidth());

                    // Kept so handleCaptureResult can compare it against the distance the lens
                    // reports.
                    this.focusDistance = windowCenterDistMM;

                    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_OFF);
                    requestBuilder.set(CaptureRequest.LENS_FOCUS_DISTANCE, windowCenterDistMM);
                } else {
                    DebugLog.logInfo("Camera does not support manual focusing or does not know its minimum focus distance; using autofocus");
                    requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                    requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                    // Once the device has taken the autofocus path, manual focus is switched off
                    // for every later rebuild.
                    manualFocusEnabled = false;

                    Integer rawMaxAFRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

                    // Regions are set only if the device accepts at least one AF region; the same
                    // rectangle is then reused for AE and AWB where each is supported.
                    if (rawMaxAFRegions != null && rawMaxAFRegions > 0) {
                        MeteringRectangle r = computeMeteringRectangle(characteristics);
                        requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{r});

                        Integer rawMaxAERegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                        if (rawMaxAERegions != null && rawMaxAERegions > 0) {
                            requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{r});
                        }

                        Integer rawMaxAWBRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                        if (rawMaxAWBRegions != null && rawMaxAWBRegions > 0) {
                            requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{r});
                        }
                    }
                }
            } else {
                // Without a known minimum focus distance the same continuous-autofocus setup as
                // the branch above is used.
                DebugLog.logInfo("Camera does not support manual focusing or does not know its minimum focus distance; using autofocus");
                requestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);

                manualFocusEnabled = false;

                Integer rawMaxAFRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

                if (rawMaxAFRegions != null && rawMaxAFRegions > 0) {
                    MeteringRectangle r = computeMeteringRectangle(characteristics);
                    requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{r});

                    Integer rawMaxAERegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    if (rawMaxAERegions != null && rawMaxAERegions > 0) {
                        requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{r});
                    }

                    Integer rawMaxAWBRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    if (rawMaxAWBRegions != null && rawMaxAWBRegions > 0) {
                        requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{r});
                    }
                }
            }

            boolean opticalStabilizationIsSupported = false;
            int[] rawOpticalStabilizationModes = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION);
            if (rawOpticalStabilizationModes != null) {
                ArrayList<Integer> rawStabilizationModes = new ArrayList<>();
                for (int mode : rawOpticalStabilizationModes) {
                    rawStabilizationModes.add(mode);
                }
                opticalStabilizationIsSupported = rawStabilizationModes.contains(CameraCharacteristics.LENS_OPTICAL_STABILIZATION_MODE_ON);
            }
            // Stabilization is requested only when the lens lists mode ON among its available
            // modes.
            if (opticalStabilizationIsSupported) {
                requestBuilder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE_ON);
            }

            // Use the motion tracking capture intent, if possible
            boolean motionTrackingAvailable = false;
            // The motion-tracking capability and capture intent exist only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                int[] rawCapabilities = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
                if (rawCapabilities != null) {
                    ArrayList<Integer> rawCaps = new ArrayList<>();
                    for (int cap : rawCapabilities) {
                        rawCaps.add(cap);
                    }
                    motionTrackingAvailable = rawCaps.contains(CaptureRequest.REQUEST_AVAILABLE_CAPABILITIES_MOTION_TRACKING);
                }
            }
            if (motionTrackingAvailable &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                requestBuilder.set(CaptureRequest.CONTROL_CAPTURE_INTENT, CaptureRequest.CONTROL_CAPTURE_INTENT_MOTION_TRACKING);
            }
            // Auto exposure and auto white balance are set on every path.
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            requestBuilder.set(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO);

            final CaptureRequest previewRequest = requestBuilder.build();

            // With no session yet the built request is dropped, though requestBuilder is kept for
            // stop to use.
            if (captureSession != null)
                captureSession.setRepeatingRequest(previewRequest, captureCallback, scanView.backgroundHandler);
        } catch (final CameraAccessException e) {
            Log.e("DYS", "Failed to set capture request", e);
            reportCameraError("set capture request access exception", e);
        }
    }

    /**
     * Starts true and is cleared by updatePreviewRequest's autofocus branches and by
     * handleCaptureResult; nothing in this class sets it back to true.
     */
    public boolean manualFocusEnabled = true;
    /**
     * Counts results whose lens distance misses the requested one; it is never reset here, so
     * misses add up across the whole session.
     */
    public int focusFailCount = 0;
    /**
     * Null until the manual-focus branch of updatePreviewRequest sets it, which keeps the mismatch
     * check below from running before then.
     */
    public Float focusDistance = null;

    // Checks if manual focusing works
    public static void handleCaptureResult(final Camera2Controller c, final CaptureResult result) {
        Integer captureResultSensitivity = result.get(CaptureResult.SENSOR_SENSITIVITY);
        c.cameraState.sensitivity = captureResultSensitivity;
        Float lensFocusDistance = result.get(CaptureResult.LENS_FOCUS_DISTANCE);
        c.cameraState.focusDistance = lensFocusDistance;

        try {
            if (c.manualFocusEnabled && c.focusDistance != null && !c.isAutofocusing) {
                // Tolerance is 0.1 diopter: if 6.375 was requested and 6.2 is reported, the
                // difference of 0.175 counts as a miss; the fourth miss (count > 3) switches to
                // autofocus. Results without a lens distance are skipped.
                if (lensFocusDistance != null && Math.abs(c.focusDistance - lensFocusDistance) > 0.1f) {
                    DebugLog.logInfo("Focus distance requested was " + c.focusDistance + " but camera used " + lensFocusDistance);
                    c.focusFailCount++;
                    if (c.focusFailCount > 3) {
                        DebugLog.logWarning("Camera claims to support manual focus but failed to execute; switching to autofocus");
                        // Let's fallback to autofocus
                        c.manualFocusEnabled = false;
                        c.cameraInfo.manualFocusFailed = true;
                        // Rebuilding the request sends it down updatePreviewRequest's autofocus
                        // branch, since manualFocusEnabled is now false.
                        if (c.captureSession != null) c.updatePreviewRequest();
                        else
                            DebugLog.logWarning("Tried to resetCaptureRequest on null captureSession");
                    }
                }
            } else if (c.isAutofocusing) {
                c.manualFocusEnabled = false;
                if (c.captureSession != null) c.updatePreviewRequest();
                else
                    DebugLog.logWarning("Tried to resetCaptureRequest on null captureSession");
            }
        } catch (IllegalStateException e) {
            Log.e("DYS", "Camera was already closed", e);
        }

        // A partial result may carry no AF state.
        Integer af_state = result.get(CaptureResult.CONTROL_AF_STATE);
        if (af_state == null) return;
        // Only the focused and locked states end the tap-focus phase; inactive and scanning states
        // leave isAutofocusing set.
        switch (af_state) {
            case CaptureResult.CONTROL_AF_STATE_INACTIVE:
                break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN:
                break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED:
                c.isAutofocusing = false;
                break;
            case CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED:
                break;
            case CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN:
                break;
            case CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED:
                c.isAutofocusing = false;
                break;
            case CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED:
                c.isAutofocusing = false;
                break;
        }
    }

    /**
     * Both partial and completed results go to the same handler, so focus checks and state updates
     * run several times per frame on devices that send partials.
     */
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureCompleted(final CameraCaptureSession session, final CaptureRequest request, final TotalCaptureResult result) {
            handleCaptureResult(Camera2Controller.this, result);
        }

        @Override
        public void onCaptureProgressed(final CameraCaptureSession session, final CaptureRequest request, final CaptureResult result) {
            handleCaptureResult(Camera2Controller.this, result);
        }
    };

    /**
     * Constructor of Camera2Controller
     *
     * @param viewHandler : provides the placement of the scan window
     * @param textureView : is the textureView showing the camera preview
     * @param context     : receives camera state values gathered while scanning
     * @param parent      : the scanView that contains this controller
     */

    public Camera2Controller(final OverlayPlacement viewHandler, final AutoFitTextureView textureView,
                      final CameraState context, final DyScanView parent) {
        // Only stores the collaborators; no camera work happens until start.
        layoutProvider = viewHandler;
        this.textureView = textureView;
        scanView = parent;
        cameraState = context;
    }

    /**
     * Takes the permit so it waits for any open still waiting on its device callback, closes the
     * session before the device, and releases the permit in finally; an interrupt while waiting
     * becomes a RuntimeException.
     */
    @Override
    public void close() {
        try {
            cameraLock.acquire();
            if (null != captureSession) {
                captureSession.close();
                captureSession = null;
            }
            if (null != cameraDevice) {
                cameraDevice.close();
                cameraDevice = null;
            }
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            cameraLock.release();
        }
    }

    /**
     * Returns the CameraInfo built by the latest updatePreviewRequest, or null before the first
     * one.
     */
    @Override
    public final HttpPostTask.CameraInfo getState() {
        return cameraInfo;
    }

    /**
     * Reports whether a flash exists: true if the package manager declares the flash feature,
     * otherwise true if any camera reports FLASH_INFO_AVAILABLE; an access failure leaves the
     * result false.
     */
    @Override
    public final boolean isReady() {
        Context c = scanView.getContext();
        boolean hasFeature = c.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
        if (hasFeature) return true;

        boolean hasCapFlash = false;
        CameraManager camManager = (CameraManager) c.getSystemService(Context.CAMERA_SERVICE);
        try {
            String[] list = camManager.getCameraIdList();
            for (String id : list) {
                CameraCharacteristics cameraCharacteristics = camManager.getCameraCharacteristics(id);
                hasCapFlash = cameraCharacteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasCapFlash) {
                    return true;
                }
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
        return hasCapFlash;
    }

    /**
     * True from onOpened until close, a disconnect or an error clears the device.
     */
    @Override
    public final boolean isActive() {
        return cameraDevice != null;
    }

    /**
     * Returns the torch state, the same flag that stop toggles.
     */
    @Override
    public final boolean isPaused() {
        return flashEnabled;
    }

    /**
     * Opens at once when the texture already exists; otherwise the listener opens the camera when
     * it becomes available.
     */
    @Override
    public final void start() {
        if (textureView.isAvailable()) {
            openCamera(textureView.getWidth(), textureView.getHeight());
        } else {
            textureView.setSurfaceTextureListener(textureListener);
        }
    }

    /**
     * Toggles the torch on the current builder and re-sends it as the repeating request. The new
     * request has no callback, so captureCallback stops getting results from it; flashEnabled
     * changes only if the call succeeds.
     */
    @Override
    public final void stop() {
        if (null == captureSession) {
            DebugLog.logWarning("Tried to switch flash on null captureSession");
            return;
        }

        try {
            if (flashEnabled) {
                // already on then turn off
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                final CaptureRequest previewRequest = requestBuilder.build();
                captureSession.setRepeatingRequest(previewRequest, null, null);
                flashEnabled = false;
            } else {
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                final CaptureRequest previewRequest = requestBuilder.build();
                captureSession.setRepeatingRequest(previewRequest, null, null);
                flashEnabled = true;
            }
        } catch (final CameraAccessException e) {
            Log.e("DYS", "Camera Access Exception while switching flash", e);
            reportCameraError("switch flash access exception", e);
        }
    }

    /**
     * Runs a tap-to-focus: stops the repeating preview, sends an AF cancel, then sends one AF
     * start capture with the scan-area regions. The repeating preview is not restarted here; the
     * trigger's results reach captureCallback, where isAutofocusing makes handleCaptureResult call
     * updatePreviewRequest, which installs a new repeating request.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (null == captureSession) {
            DebugLog.logWarning("Tried to focus on null captureSession");
            return;
        }

        try {
            // Stop preview
            captureSession.stopRepeating();

            // Cancel any pending autofocus by triggering AutoFocus Cancel
            CaptureRequest.Builder requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // This local builder hides the requestBuilder field, so the tap-focus requests leave
            // the stored preview builder unchanged.
            requestBuilder.addTarget(previewSurface);
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
            if (flashEnabled)
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);

            CaptureRequest request = requestBuilder.build();

            // The cancel is sent without a callback, so its result is not seen by
            // handleCaptureResult.
            captureSession.capture(request, null, null);

            // Set Focus on touch
            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            requestBuilder.addTarget(previewSurface);

            CameraManager manager = (CameraManager) scanView.getActivity().getSystemService(Context.CAMERA_SERVICE);
            final CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

            Integer rawMaxAFRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);

            if (rawMaxAFRegions != null && rawMaxAFRegions > 0) {
                // The focus region comes from computeMeteringRectangle, so it always sits at the
                // scan area's centre.
                MeteringRectangle r = computeMeteringRectangle(characteristics);

                requestBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, new MeteringRectangle[]{r});

                Integer rawMaxAERegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                if (rawMaxAERegions != null && rawMaxAERegions > 0) {
                    requestBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, new MeteringRectangle[]{r});
                }

                Integer rawMaxAWBRegions = characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                if (rawMaxAWBRegions != null && rawMaxAWBRegions > 0) {
                    requestBuilder.set(CaptureRequest.CONTROL_AWB_REGIONS, new MeteringRectangle[]{r});
                }
            }

            // schedule autofocus trigger
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            if (flashEnabled)
                requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            // Set before the capture is sent so the first result of the trigger already takes the
            // autofocus path in handleCaptureResult.
            isAutofocusing = true;

            request = requestBuilder.build();
            captureSession.capture(request, captureCallback, scanView.backgroundHandler);

        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Upper limits on preview size that setUpCameraOutputs applies before calling
     * chooseOptimalSize.
     */
    private static final int MAX_PREVIEW_WIDTH = 1920;
    private static final int MAX_PREVIEW_HEIGHT = 1080;

    /*  Compares two {@code Size}s based on their area  */
    public static final class CompareSizesByArea implements Comparator<Size> {
        // We cast here to ensure the multiplications won't overflow
        @Override
        public int compare(final Size lhs, final Size rhs) {
            // Returns only -1, 0 or 1: comparing 1920x1080 (2,073,600) with 1280x720 (921,600)
            // gives 1.
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Keeps choices within the max size whose ratio matches aspectRatio, then returns the smallest
     * that is at least the requested size, else the largest smaller one. Example: ratio 4000x3000,
     * request 1920x1080, max 1920x1080. 1920x1080 fails the ratio (1920*3000/4000 = 1440),
     * 1440x1080 and 1280x960 pass but are too narrow, so 1440x1080 is returned.
     */
    public static Size chooseOptimalSize(final Size[] choices, final int width, final int height, final int maxWidth, final int maxHeight, final Size aspectRatio) {
        final List<Size> bigEnough = new ArrayList<>();
        final List<Size> notBigEnough = new ArrayList<>();
        final int w = aspectRatio.getWidth();
        final int h = aspectRatio.getHeight();
        for (final Size option : choices) {
            // The ratio test uses integer division, so the height must equal width*h/w after
            // truncation exactly.
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= width && option.getHeight() >= height)
                    bigEnough.add(option);
                else
                    notBigEnough.add(option);
            }
        }

        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new CompareSizesByArea());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new CompareSizesByArea());
        } else {
            Log.e("DYS", "Couldn't find any suitable preview size");
            // Falls back to the first listed size regardless of ratio or the max limits; an empty
            // array would throw here.
            return choices[0];
        }
    }

}
