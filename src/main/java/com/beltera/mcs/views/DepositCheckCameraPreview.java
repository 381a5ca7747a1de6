/*
 * Runs the check-deposit camera screen: a live preview on a TextureView, a single still JPEG
 * capture, and the upload of that capture as a Base64 string. onResume starts a background
 * HandlerThread and opens the camera once the texture is ready; onOpened starts a repeating
 * preview, and the capture button runs takePicture, which opens a still-capture session whose
 * ImageReader hands the JPEG to ImageEncodeTask for cropping, rotating, scaling and encoding into
 * imageBase64. The upload button then starts UploadTask, and onData or onError turn the server
 * reply into a result or an alert. The camera device, capture session, background handler,
 * jpegOrientation, the preview bounds and uploadInProgress are shared across these steps, and
 * onPause closes the camera and stops the thread so that onResume can rebuild both.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Base64;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.controller.ResponseLogController;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.sdk.internal.SdkContext;
import com.beltera.mcs.utils.DeviceInfoUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class DepositCheckCameraPreview extends NavigationDrawerActivity implements View.OnClickListener, ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Lookup from display rotation constants to a degree offset; createCameraPreviewSession adds
     * the sensor orientation to this value to find the JPEG rotation, so ROTATION_0 gives 90 and
     * ROTATION_90 gives 0.
     */
    private static final SparseIntArray orientationMap;

    static {
        orientationMap = new SparseIntArray();
        orientationMap.append(Surface.ROTATION_0, 90);
        orientationMap.append(Surface.ROTATION_90, 0);
        orientationMap.append(Surface.ROTATION_180, 270);
        orientationMap.append(Surface.ROTATION_270, 180);
    }

    FloatingActionButton uploadButton;
    FloatingActionButton retakeButton;
    TextureView textureView = null;

    /**
     * Non-null only between CameraDevice.StateCallback.onOpened and a close in onPause,
     * onDisconnected or onError; several methods test it to tell whether the camera is still open.
     */
    protected CameraDevice cameraDevice;
    protected CameraCaptureSession captureSession;
    protected CaptureRequest.Builder previewRequestBuilder;

    /**
     * Overlay view that gets a PreviewLayoutListener in onCreate; the preview bounds and view
     * sizes below are the values ImageEncodeTask reads to turn the on-screen frame into a crop of
     * the decoded JPEG.
     */
    View overlayView;
    int previewBottom;
    int previewTop;
    int previewRight;
    int previewLeft;
    int viewHeight;
    int viewWidth;
    /**
     * Preview buffer size chosen in openCamera from the SurfaceTexture output sizes and applied to
     * the texture in startPreviewSession.
     */
    private Size previewSize;
    private FloatingActionButton captureButton;
    private ResponseLogController uploadController;
    /**
     * Handler on backgroundThread; image-available callbacks, still-capture callbacks and
     * repeating preview requests are posted here, and it is null between stopBackgroundThread and
     * the next startBackgroundThread.
     */
    private Handler backgroundHandler;
    private HandlerThread backgroundThread;

    /**
     * Base64 JPEG written by ImageEncodeTask and read by UploadTask; Retake resets it, a
     * successful upload clears it, and onDestroy sets it to null.
     */
    private String imageBase64 = "";
    /**
     * Selects which request key carries the image in UploadTask: 0 or 1 as set by readIntentExtras
     * from the launching intent, and -1 when neither extra is present.
     */
    private int captureMode = -1;
    int surfaceWidth;
    int surfaceHeight;
    private RelativeLayout uploadingLayout = null;
    private String sessionId = "";

    /**
     * Set when Upload is tapped and cleared by Retake and onDestroy; while it is set onError shows
     * the server-unreachable dialog, and while it is clear onPreviewTouch consumes touches on the
     * preview.
     */
    private boolean uploadInProgress = false;
    /**
     * Rotation in degrees for the captured JPEG; it keeps this starting value until
     * createCameraPreviewSession computes one, and ImageEncodeTask uses it both to rotate the crop
     * and to pick the axis-swap branch.
     */
    private int jpegOrientation = 90;
    private ImageReader jpegImageReader;

    /**
     * Sends the encoded image and the account and device fields through ResponseLogController on
     * an AsyncTask worker thread, so the network call stays off the UI thread.
     */
    class UploadTask extends AsyncTask<Void, Void, Void> {

        /**
         * Builds the request map each time from current state: a device value derived from type,
         * the session id from the intent, subscriber credentials, device identifier, token, SDK
         * configuration value and the selected account id; type then chooses the key for the
         * Base64 image, and any other type sends no image.
         */
        private void sendRequest(int type) {
            // The controller is created lazily on first upload and reused for later uploads from
            // this activity.
            if (uploadController == null) {
                uploadController = new ResponseLogController(DepositCheckCameraPreview.this, DepositCheckCameraPreview.this);
            }
            Map<String, Object> data = new HashMap<>();
            String s = "";
            if (Integer.parseInt(s) == 0) {
                data.put(IntKeyStringDecoder.decode(387, s), DeviceInfoUtils.powerSum(type));
                data.put(IntKeyStringDecoder.decode(2, s), sessionId);
            }
            if (Integer.parseInt(s) == 0) {
                data.put(IntKeyStringDecoder.decode(94, s), MCSUserModel.getSharedInstance(DepositCheckCameraPreview.this).getUniqueSubscriberCredentials());
                data.put(IntKeyStringDecoder.decode(93, s), DeviceInfoUtils.getDeviceIdentifier(DepositCheckCameraPreview.this));
            }
            if (Integer.parseInt(s) == 0) {
                data.put(IntKeyStringDecoder.decode(14, s), MCSUserModel.getSharedInstance(DepositCheckCameraPreview.this).getFiToken());
                data.put(IntKeyStringDecoder.decode(-41, s), SdkContext.getInstance().getConfiguration().getValue());
            }
            data.put(IntKeyStringDecoder.decode(2695, s), DepositCheckCaptureHome.getSelectedAccountId());

            if (type == 0) {
                data.put(IntKeyStringDecoder.decode(-51, s), DepositCheckCameraPreview.this.getImageBase64());
            } else if (type == 1) {
                data.put(IntKeyStringDecoder.decode(136, s), DepositCheckCameraPreview.this.getImageBase64());
            }
            // Hands the map to the controller; the response is later handled by onData, which
            // filters it by op id.
            uploadController.handleRequest(IntKeyStringDecoder.decode(9 + 5, s), data);
        }

        @SuppressWarnings("unchecked")
        protected Void runInBackground(Void... param) {
            // captureMode is read when the task runs, not when it was created, so it reflects the
            // intent extras parsed in buildUserInterface.
            sendRequest(captureMode);

            return null;
        }

        @Override
        protected Void doInBackground(Void... params) {
            return runInBackground(params);
        }
    }

    /**
     * Turns the raw JPEG bytes from the ImageReader into a cropped, rotated, 1600-pixel-wide JPEG
     * and stores it as Base64; when the task finishes on the UI thread it reveals the Upload
     * button.
     */
    class ImageEncodeTask extends AsyncTask<Void, Void, Void> {

        byte[] imageData;

        ImageEncodeTask(byte[] imageData) {
            this.imageData = imageData;
        }

        /**
         * Steps run in order: pick a sample size, decode, map the preview frame from view
         * coordinates to decoded-image coordinates, crop and rotate by jpegOrientation, scale to
         * 1600 wide, recompress at JPEG quality 30 and Base64 encode. setImageBase64 is reached
         * only at the end, so any exception along the way is logged and leaves imageBase64 at its
         * previous value.
         */
        private void encodeImage(byte[] imageData) {
            String s = "";
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (Integer.parseInt(s) == 0) {
                    options.inJustDecodeBounds = false;
                    // Caps the decode near 1600x1600 with a power-of-two sample size; see
                    // calculateInSampleSize for how the factor is chosen.
                    options.inSampleSize = calculateInSampleSize(options, 1600, 1600);
                }

                Bitmap decodedBitmap = null;

                if (Integer.parseInt(s) == 0) {
                    decodedBitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
                }

                DecimalFormat df = null;
                if (Integer.parseInt(s) == 0) {
                    df = new DecimalFormat();
                    df.setMaximumFractionDigits(2);
                }

                float decodedWidth = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    decodedWidth = decodedBitmap.getWidth();
                }
                float decodedHeight = 1;
                if (Integer.parseInt(s) == 0) {
                    decodedHeight = decodedBitmap.getHeight();
                }
                float screenWidth = surfaceWidth;
                float screenHeight = surfaceHeight;
                float previewLeft = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    previewLeft = DepositCheckCameraPreview.this.previewLeft;
                }
                float previewRight = 1;
                if (Integer.parseInt(s) == 0) {
                    previewRight = viewWidth;
                }
                float previewBottom = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    previewBottom = DepositCheckCameraPreview.this.previewTop;
                }
                float previewTop = 1;
                if (Integer.parseInt(s) == 0) {
                    previewTop = viewHeight;
                }
                // Orientation is judged from the decoded pixels: a 4000x3000 decode counts as
                // landscape, a 3000x4000 decode as portrait.
                boolean isPortrait = decodedWidth < decodedHeight;
                // A landscape image turned by 180 degrees: swap the screen axes and the crop box
                if (!isPortrait && jpegOrientation == 180) {
                    // In this branch screen width and height trade places, previewRight and
                    // previewTop take the view height and width, and the left and bottom offsets
                    // take previewTop and previewLeft, so the crop box is measured on the rotated
                    // axes.
                    screenWidth = Integer.parseInt(s);
                    if (Integer.parseInt(s) == 0) {
                        screenWidth = surfaceHeight;
                        screenHeight = surfaceWidth;
                    }
                    previewRight = Integer.parseInt(s);
                    if (Integer.parseInt(s) == 0) {
                        previewRight = viewHeight;
                        previewLeft = DepositCheckCameraPreview.this.previewTop;
                        previewBottom = DepositCheckCameraPreview.this.previewLeft;
                    }
                    previewTop = Integer.parseInt(s);
                    if (Integer.parseInt(s) == 0) {
                        previewTop = viewWidth;
                    }

                }

                // Scale factors from screen pixels to decoded pixels; for a 4000-pixel-wide decode
                // on a 1000-pixel-wide surface decodedRatioX is 4.0, so a 50-pixel left offset
                // becomes startX 200.
                float decodedRatioX = decodedWidth / screenWidth;
                float decodedRatioY = decodedHeight / screenHeight;

                float startX = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    startX = decodedRatioX * previewLeft;
                }
                float startY = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    startY = decodedRatioY * previewBottom;
                }

                // imageWidth scales the view width (previewRight) by the y ratio and imageHeight
                // scales the view height (previewTop) by the x ratio; createBitmap below takes
                // imageHeight as the crop width and imageWidth as the crop height.
                float imageWidth = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    imageWidth = decodedRatioY * previewRight;
                }
                float imageHeight = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    imageHeight = decodedRatioX * previewTop;
                }

                Matrix matrix = null;
                if (Integer.parseInt(s) == 0) {
                    matrix = new Matrix();
                    // Rotating by jpegOrientation inside createBitmap makes the cropped bitmap
                    // upright in one step, and the filter flag smooths the rotated pixels.
                    matrix.postRotate(jpegOrientation);
                }

                Bitmap rotatedBitmap = null;
                if (Integer.parseInt(s) == 0) {
                    rotatedBitmap = Bitmap.createBitmap(decodedBitmap, (int) startX, (int) startY, (int) imageHeight, (int) imageWidth, matrix, true);
                }

                ByteArrayOutputStream baos = null;
                if (Integer.parseInt(s) == 0) {
                    baos = new ByteArrayOutputStream();
                }

                byte[] b = null;

                Bitmap resizedTargetBitmap = null;
                if (Integer.parseInt(s) == 0) {
                    int width = 1600;
                    // Keeps the aspect ratio at a fixed 1600-pixel width with integer math; a
                    // 1200x900 rotated bitmap gives height 900*1600/1200 = 1200.
                    int height = ((rotatedBitmap.getHeight() * width) / rotatedBitmap.getWidth());
                    resizedTargetBitmap = Bitmap.createScaledBitmap(rotatedBitmap, width, height, true);
                    // The intermediate bitmap is recycled right after scaling so only the resized
                    // copy stays in memory during compression.
                    rotatedBitmap.recycle();
                }

                // Quality 30 trades image detail for a much smaller upload payload before Base64
                // adds about a third in size.
                resizedTargetBitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                if (Integer.parseInt(s) == 0) {
                    b = baos.toByteArray();
                }
                // Base64 encode the bytes
                String encodedImageBase64String = null;
                if (Integer.parseInt(s) == 0) {
                    encodedImageBase64String = Base64.encodeToString(b, Base64.DEFAULT);
                }
                setImageBase64(encodedImageBase64String);
            } catch (Exception e) {
                logger.logError(IntKeyStringDecoder.decode(43 * 37, s), IntKeyStringDecoder.decode(80, s) + e.getMessage());
            }
        }

        protected Void runInBackground(Void... params) {

            encodeImage(imageData);

            return null;
        }

        @SuppressLint("RestrictedApi")
        protected void onImageEncoded(Void result) {
            super.onPostExecute(result);
            uploadButton.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            return runInBackground(params);
        }

        @Override
        @SuppressLint("RestrictedApi")
        protected void onPostExecute(Void result) {
            onImageEncoded(result);
        }
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }

    /**
     * Starts or restarts the live preview: sizes the texture buffer to previewSize, builds a
     * TEMPLATE_PREVIEW request targeting a Surface over that texture, and opens a session holding
     * just that surface. It is called both when the camera opens and after each still capture
     * completes, because the still capture replaces the preview session.
     */
    protected void startPreviewSession() {
        String s = "";
        try {
            SurfaceTexture texture = textureView.getSurfaceTexture();
            assert texture != null;
            // Without this the texture keeps its default buffer size and the camera output would
            // not match the chosen previewSize.
            texture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
            Surface surface = null;
            if (Integer.parseInt(s) == 0) {
                surface = new Surface(texture);
            }
            DepositCheckCameraPreview ref = null;
            if (Integer.parseInt(s) == 0) {
                ref = this;
            }

            if (Integer.parseInt(s) == 0) {
                ref.previewRequestBuilder = ref.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            }
            DepositCheckCameraPreview ref2 = null;
            if (Integer.parseInt(s) == 0) {
                ref2 = this;
            }
            ref2.previewRequestBuilder.addTarget(surface);
            if (Integer.parseInt(s) == 0) {
                ref = this;
            }
            // A null handler delivers the session callbacks on the calling thread's looper rather
            // than on backgroundHandler.
            ref.cameraDevice.createCaptureSession(Arrays.asList(surface), new CameraCaptureSession.StateCallback() {

                @Override
                public void onConfigured(@NonNull CameraCaptureSession session) {
                    // The camera is already closed
                    if (cameraDevice == null) {
                        return;
                    }

                    // When the session is ready, we start displaying the preview.

                    captureSession = session;
                    // updatePreview starts the repeating request that keeps frames flowing to the
                    // TextureView.
                    updatePreview();
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                    Log.d(XorStringDecoder.decode(s, 97), XorStringDecoder.decode(s, 61 * 23));
                }
            }, null);
        } catch (CameraAccessException e) {
            Log.e(XorStringDecoder.decode(s, 22), XorStringDecoder.decode(s, 1947));
        }
    }

    /**
     * Once the single still capture completes, the preview session is rebuilt so the live view
     * resumes behind the Retake and Upload buttons.
     */
    final CameraCaptureSession.CaptureCallback captureCallback =
            new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request,
                                               @NonNull TotalCaptureResult result) {
                    super.onCaptureCompleted(session, request, result);
                    startPreviewSession();
                }
            };

    /**
     * Tracks the device lifecycle: a successful open stores the device and starts the preview,
     * while a disconnect or error closes it and clears the field so later calls see no open
     * camera.
     */
    private final CameraDevice.StateCallback cameraStateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            //This is called when the camera is open
            cameraDevice = camera;
            startPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            cameraDevice = null;
        }
    };

    /**
     * Finds the largest-first candidate by taking the first JPEG output size the camera reports,
     * falls back to 640x480 when none are listed, and hands the size to createCameraPreviewSession
     * for the still capture.
     */
    protected void takePicture() {
        String s = "";
        if (null == cameraDevice) {
            Log.e(XorStringDecoder.decode(s, 1239), XorStringDecoder.decode(s, 337 / 66));
            return;
        }
        CameraManager manager = (CameraManager) getSystemService(XorStringDecoder.decode(s, 99));
        if (manager != null) {
            try {

                CameraCharacteristics characteristics = manager.getCameraCharacteristics(
                        cameraDevice.getId());
                StreamConfigurationMap map = null;
                if (Integer.parseInt(s) == 0) {
                    map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                }
                Size[] jpegSizes = null;
                if (Integer.parseInt(s) == 0) {
                    jpegSizes = map.getOutputSizes(ImageFormat.JPEG);
                }

                int width = 640;
                int height = 480;

                if (Integer.parseInt(s) == 0 && (jpegSizes != null) && (jpegSizes.length > 0)) {
                    // The first entry of getOutputSizes is used as is; the list order comes from
                    // the camera, so the chosen size is whatever the device reports first.
                    width = jpegSizes[0].getWidth();
                    height = jpegSizes[0].getHeight();
                }

                int finalWidth = Integer.parseInt(s);
                int finalHeight = Integer.parseInt(s);
                if (Integer.parseInt(s) == 0) {
                    finalWidth = width;
                    finalHeight = height;
                }

                createCameraPreviewSession(finalWidth, finalHeight, characteristics);

            } catch (CameraAccessException e) {
                logger.logError(XorStringDecoder.decode(s, 1180 / 247), XorStringDecoder.decode(s, 1101 / 204) + e.toString());
            }
        }
    }

    /**
     * Switches the preview request to automatic 3A control and submits it as a repeating request
     * on backgroundHandler; an access failure leaves the preview untouched.
     */
    protected void updatePreview() {
        String s = "";
        if (null == cameraDevice) {
            Log.e(XorStringDecoder.decode(s, 105), XorStringDecoder.decode(s, -6 - 52));
        }
        previewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            CaptureRequest previewRequest = null;
            if (Integer.parseInt(s) == 0) {
                previewRequest = previewRequestBuilder.build();
            }
            captureSession.setRepeatingRequest(previewRequest, null, backgroundHandler);
        } catch (CameraAccessException e) {
            // The preview is left as it is
        }
    }

    /**
     * Called on backgroundHandler's thread when the ImageReader has a JPEG; it copies the bytes
     * out and hands them to a fresh ImageEncodeTask so decoding and encoding do not block the
     * camera thread.
     */
    private void onImageCaptured(ImageReader reader) {
        String s = "";
        // try-with-resources closes the Image after copying, returning its buffer to the
        // ImageReader for the next capture.
        try (Image image = reader.acquireLatestImage()) {
            Image.Plane[] planes = image.getPlanes();
            // A JPEG Image carries the whole compressed file in its first plane, so that buffer
            // alone holds every byte of the capture.
            ByteBuffer buffer = planes[0].getBuffer();
            int bufferSize = 1;
            if (Integer.parseInt(s) == 0) {
                bufferSize = buffer.capacity();
            }

            byte[] imageData = null;
            if (Integer.parseInt(s) == 0) {
                imageData = new byte[bufferSize];
                buffer.get(imageData);
            }

            ImageEncodeTask imageEncodeTask = null;
            if (Integer.parseInt(s) == 0) {
                imageEncodeTask = new ImageEncodeTask(imageData);
            }

            imageEncodeTask.execute();

        } catch (Exception e) {
            logger.logError(IntKeyStringDecoder.decode(-64 - -51, s), IntKeyStringDecoder.decode(19 * 17, s) + e.getMessage());
        }
    }

    public String getImageBase64() {
        return imageBase64;
    }

    @Override
    public void buildUserInterface() {
        readIntentExtras();
    }

    @Override
    public void requestData() {
    }


    /**
     * Drives the three-button flow: Capture hides itself, shows Retake and starts takePicture;
     * Retake restores the Capture-only state and clears the stored image; Upload shows the waiting
     * overlay, locks and dims both buttons and starts UploadTask.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public void onClick(View view) {

        if (view.getId() == ViewIds.captureImage) {

            if (Integer.parseInt("0") == 0) {
                captureButton.setVisibility(View.GONE);
            }
            retakeButton.setVisibility(View.VISIBLE);
            takePicture();
        } else if (view.getId() == ViewIds.imageRetake) {

            if (Integer.parseInt("0") == 0) {
                uploadInProgress = false;
            }

            if (Integer.parseInt("0") == 0) {
                retakeButton.setVisibility(View.GONE);
            }

            if (Integer.parseInt("0") == 0) {
                uploadButton.setVisibility(View.GONE);
            }

            if (Integer.parseInt("0") == 0) {
                captureButton.setVisibility(View.VISIBLE);
            }

            if (uploadingLayout != null) {
                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.setVisibility(View.GONE);
                }
            }
            // Clearing the image means a later upload cannot resend the rejected capture; the
            // Upload button stays hidden until a new encode finishes.
            setImageBase64("");

        } else if (view.getId() == ViewIds.imageUpload) {
            // The overlay is made focusable, marked important for accessibility and sent a focus
            // event so screen readers announce the wait message set below.
            if (uploadingLayout != null) {
                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.setVisibility(View.VISIBLE);
                    uploadingLayout.setFocusable(true);
                }
                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.requestFocus();
                }

                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
                }
                uploadingLayout.setContentDescription(getResources().getString(StringResourceIds2.pleaseWaitText));
            }

            if (Integer.parseInt("0") == 0) {
                retakeButton.setEnabled(false);
            }

            if (Integer.parseInt("0") == 0) {
                uploadButton.setEnabled(false);
            }

            // Alpha 60 of 255 dims both buttons while they are disabled; onData re-enables them
            // when the server reports status 2 or 3.
            retakeButton.setImageAlpha(60);
            uploadButton.setImageAlpha(60);

            // Set before the task starts so that an onError arriving during the upload shows the
            // server-unreachable dialog.
            uploadInProgress = true;
            UploadTask uploadTask = null;
            if (Integer.parseInt("0") == 0) {
                uploadTask = new UploadTask();
            }


            uploadTask.execute();
        }
    }

    /**
     * Creates and starts the HandlerThread and binds backgroundHandler to its looper; start must
     * come before getLooper, which waits for the thread's looper to exist.
     */
    protected void startBackgroundThread() {
        HandlerThread handlerThread = null;
        if (Integer.parseInt("0") == 0) {
            handlerThread = new HandlerThread(IntKeyStringDecoder.decode(851, ""));
            backgroundThread = handlerThread;
        }
        handlerThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    /**
     * quitSafely lets messages already queued run before the looper exits, and join blocks until
     * the thread ends so no camera callback runs after the fields are cleared.
     */
    protected void stopBackgroundThread() {
        String s = "";
        backgroundThread.quitSafely();
        try {
            if (Integer.parseInt("0") == 0) {
                backgroundThread.join();
                backgroundThread = null;
            }
            backgroundHandler = null;
        } catch (Exception e) {
            logger.logError(IntKeyStringDecoder.decode(5 * 13, s), IntKeyStringDecoder.decode(1323, s) + e.getMessage());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String s = "";
        // When the intent carries this extra the camera is not opened at all; instead the else
        // branch may send the user back to the landing screen.
        if (!((getIntent().getExtras() != null) && (getIntent().getExtras().containsKey(XorStringDecoder.decode("", 630 / 202)))) && (Integer.parseInt("0") == 0)) {
            try {
                // Permission is requested again with code 1111 whenever it is missing or the
                // camera has not been opened yet; onRequestPermissionsResult finishes the activity
                // if it is refused.
                if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                        XorStringDecoder.decode("", 45 * 21)) != PackageManager.PERMISSION_GRANTED)
                        || (cameraDevice == null)) {


                    String[] permissions = new String[s.length() + 1];
                    permissions[s.length()] = XorStringDecoder.decode(s, 79 + -46);
                    ActivityCompat.requestPermissions(this, permissions,
                            1111);
                }

                startBackgroundThread();
                // If the texture already exists (for example on resume) the camera opens now;
                // otherwise textureListener opens it once the surface becomes available.
                if (textureView.isAvailable()) {
                    openCamera();
                } else {
                    textureView.setSurfaceTextureListener(textureListener);
                }
            } catch (Exception e) {

                if ((ContextCompat.checkSelfPermission(getApplicationContext(),
                        XorStringDecoder.decode(s, 412 / 113)) != PackageManager.PERMISSION_GRANTED)
                        || (cameraDevice == null)) {
                    String[] permissions = new String[s.length() + 1];
                    permissions[s.length()] = XorStringDecoder.decode(s, 327 / 81);
                    ActivityCompat.requestPermissions(this, permissions,
                            1111);
                }

            }
        } else {
            Intent intent = getIntent();
            if (Integer.parseInt(s) == 0) {
                // An int extra equal to 1 makes the resumed screen reset state and leave for the
                // landing page instead of showing the camera.
                if (intent.getIntExtra(XorStringDecoder.decode(s, 833 / 122), -1) == 1) {
                    returnToLanding();
                    return;
                }
            }
        }
    }

    @SuppressLint("Override")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String s = "";
        if (requestCode == 1111) {
            if ((grantResults.length > s.length()) &&
                    (grantResults[s.length()] == PackageManager.PERMISSION_GRANTED)) {
                return;
            }
            Toast.makeText(this, getString(StringResourceIds2.camera_not_granted), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @SuppressWarnings("unused")
    private boolean onPreviewTouch(View v, MotionEvent event) {

        if (Integer.parseInt("0") == 0) {
            return !uploadInProgress;
        }
        return false;

    }

    /**
     * Clears the shared user model and non-persistent preferences, opens LandingPageActivity with
     * an int extra of 404, and finishes this activity so it is not left behind on the back stack.
     */
    public void returnToLanding() {
        MCSUserModel instance = MCSUserModel.getSharedInstance(DepositCheckCameraPreview.this);
        String s = "";
        if (Integer.parseInt("0") == 0) {
            instance.resetValues();
            clearOndotNonPerisitentPref();

            Intent landingActivity = new Intent(DepositCheckCameraPreview.this, LandingPageActivity.class);
            if (Integer.parseInt("0") == 0) {
                landingActivity.putExtra(XorStringDecoder.decode(s, 207), 404);
                startActivity(landingActivity);
            }
            finish();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = null;
        if (Integer.parseInt("0") == 0) {
            window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        if (Integer.parseInt("0") == 0) {
            setContentView(LayoutRes.layout_deposit_camera_view);
        }
        View view = null;
        if (Integer.parseInt("0") == 0) {
            view = findViewById(ViewIds.preview);
        }

        if (Integer.parseInt("0") == 0) {
            textureView = (TextureView) view;
        }

        View.OnTouchListener touchListener = null;
        if (Integer.parseInt("0") == 0) {
            touchListener = (View v, MotionEvent event) -> {
                return onPreviewTouch(v, event);
            };
        }

        if (Integer.parseInt("0") == 0) {
            textureView.setOnTouchListener(touchListener);
        }

        if (Integer.parseInt("0") == 0) {
            overlayView = findViewById(ViewIds.overlay);
        }


        ViewTreeObserver vto = null;
        if (Integer.parseInt("0") == 0) {
            vto = overlayView.getViewTreeObserver();
            // The global layout listeners fire after layout, so the preview bounds that
            // ImageEncodeTask reads are only known once the views have been measured.
            vto.addOnGlobalLayoutListener(new PreviewLayoutListener(this));
        }

        if (Integer.parseInt("0") == 0) {
            vto = textureView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new TextureSizeListener(this));
        }
        int resId = 1;
        if (Integer.parseInt("0") == 0) {
            resId = ViewIds.captureImage;
        }
        if (Integer.parseInt("0") == 0) {
            captureButton = (FloatingActionButton) findViewById(resId);
        }
        if (Integer.parseInt("0") == 0) {
            captureButton.setOnClickListener(DepositCheckCameraPreview.this);
        }
        if (Integer.parseInt("0") == 0) {
            captureButton.setContentDescription(getResources().getString(StringResourceIds2.camera_button));
        }
        view = null;
        if (Integer.parseInt("0") == 0) {
            view = findViewById(ViewIds.imageUpload);
        }
        if (Integer.parseInt("0") == 0) {
            uploadButton = (FloatingActionButton) view;
        }
        if (Integer.parseInt("0") == 0) {
            uploadButton.setOnClickListener(this);
        }
        if (Integer.parseInt("0") == 0) {
            // Upload starts hidden and is only shown by ImageEncodeTask after an image has been
            // encoded.
            uploadButton.setVisibility(View.GONE);
        }
        if (Integer.parseInt("0") == 0) {
            uploadButton.setContentDescription(getResources().getString(StringResourceIds2.floating_button_text));
        }
        view = null;
        if (Integer.parseInt("0") == 0) {
            view = findViewById(ViewIds.imageRetake);
        }
        if (Integer.parseInt("0") == 0) {
            retakeButton = (FloatingActionButton) view;
        }
        if (Integer.parseInt("0") == 0) {
            retakeButton.setOnClickListener(DepositCheckCameraPreview.this);
        }
        resId = 1;
        if (Integer.parseInt("0") == 0) {
            resId = ViewIds.uploadinglayout;
        }
        if (Integer.parseInt("0") == 0) {
            uploadingLayout = (RelativeLayout) findViewById(resId);
        }
        if (Integer.parseInt("0") == 0) {
            uploadingLayout.requestFocus();
        }
        if (Integer.parseInt("0") == 0) {
            uploadingLayout.setFocusable(true);
        }
        if (Integer.parseInt("0") == 0) {
            uploadingLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        // Focus and an accessibility event are sent to the waiting overlay at startup as well as
        // on each upload.
        uploadingLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);

    }

    /**
     * Copies the session id extra into sessionId and sets captureMode to 0 or 1 by which of two
     * keys is present; when both are present the first key wins, and with neither captureMode
     * stays -1.
     */
    private void readIntentExtras() {

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey(XorStringDecoder.decode("", -45 - 16)) && (Integer.parseInt("0") == 0)) {
                String s = "";
                sessionId = getIntent().getExtras().getString(XorStringDecoder.decode(s, 10 != 0 ? 525 : 1));
            }
            if (getIntent().getExtras().containsKey(XorStringDecoder.decode("", 41 * 45)) && (Integer.parseInt("0") == 0)) {
                captureMode = 0;
            } else if (getIntent().getExtras().containsKey(XorStringDecoder.decode("", 33 * 25)) && (Integer.parseInt("0") == 0)) {
                captureMode = 1;
            }
        }
    }

    /**
     * Picks a camera id from the id list, chooses previewSize from its SurfaceTexture output
     * sizes, checks two permissions and opens the camera with cameraStateCallback; when both
     * checks fail it requests them with code 200 and returns without opening.
     */
    private void openCamera() {
        String s = "";
        CameraManager manager = (CameraManager) getSystemService(IntKeyStringDecoder.decode(6, s));
        Log.e(IntKeyStringDecoder.decode(683 / 132, s), IntKeyStringDecoder.decode(45 * 41, s));
        if (manager != null) {
            try {
                String cameraId = manager.getCameraIdList()[s.length()];
                CameraCharacteristics characteristics = null;
                if (Integer.parseInt(s) == 0) {
                    characteristics = manager.getCameraCharacteristics(cameraId);
                }
                StreamConfigurationMap map = null;
                if (Integer.parseInt(s) == 0) {
                    map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                }
                assert map != null;
                Size[] jpegSizes = map.getOutputSizes(SurfaceTexture.class);
                if (Integer.parseInt(s) == 0) {
                    // previewSize is taken straight from the reported list, so its value depends
                    // on the order the device reports sizes in.
                    previewSize = jpegSizes[s.length()];
                }

                if (Integer.parseInt(s) == 0) {
                    if (ContextCompat.checkSelfPermission(DepositCheckCameraPreview.this, IntKeyStringDecoder.decode(1216 / 246, s)) != PackageManager.PERMISSION_GRANTED) {
                        if (Integer.parseInt(s) == 0) {
                            if (ContextCompat.checkSelfPermission(DepositCheckCameraPreview.this, IntKeyStringDecoder.decode(-37, s)) != PackageManager.PERMISSION_GRANTED) {
                                String[] permissions = null;
                                if (Integer.parseInt(s) == 0) {
                                    permissions = new String[s.length() + 2];

                                    permissions[s.length()] = IntKeyStringDecoder.decode(4, s);
                                    permissions[s.length() + 1] = IntKeyStringDecoder.decode(49, s);
                                }

                                // The return means the camera is not opened in this call; it opens
                                // on a later openCamera call such as the next onResume.
                                ActivityCompat.requestPermissions(DepositCheckCameraPreview.this, permissions,
                                        200);
                                return;
                            }
                        }
                    }
                }
                if (Integer.parseInt(s) == 0) {
                    // A null handler delivers cameraStateCallback on the calling thread's looper.
                    manager.openCamera(cameraId, cameraStateCallback, null);
                }
            } catch (Exception e) {
                Log.e(IntKeyStringDecoder.decode(3, s), IntKeyStringDecoder.decode(4, s) + e.getMessage());
            }
        }
    }

    /**
     * Returns the largest power-of-two factor that keeps both halved dimensions above the request;
     * an 8000x6000 source with a 1600x1600 request gives 2, because 3000/2 is no longer above
     * 1600, and a 4000x3000 source gives 1. Sources already within the request also give 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        String s = "";

        int height = Integer.parseInt(s);
        if (Integer.parseInt(s) == 0) {
            height = options.outHeight;
        }
        int width = 1;
        if (Integer.parseInt(s) == 0) {
            width = options.outWidth;
        }
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            if (Integer.parseInt(s) == 0) {
                while ((halfHeight / inSampleSize) > reqHeight
                        && (halfWidth / inSampleSize) > reqWidth) {
                    inSampleSize *= 2;
                }
            }
        }

        return inSampleSize;
    }

    /**
     * Builds the still-capture pipeline: a JPEG ImageReader of the requested size, a
     * TEMPLATE_STILL_CAPTURE request aimed only at the reader, a JPEG orientation derived from
     * display and sensor, and a new session over the reader and preview surfaces that fires one
     * capture once configured.
     */
    private void createCameraPreviewSession(int captureWidth, int captureHeight, CameraCharacteristics characteristics) {
        String s = "";
        if (characteristics != null) {
            try {
                jpegImageReader = ImageReader.newInstance(captureWidth,
                        captureHeight, ImageFormat.JPEG, s.length() + 1);
                List<Surface> surfaces = null;
                if (Integer.parseInt(s) == 0) {
                    surfaces = new ArrayList<>(2);
                    surfaces.add(jpegImageReader.getSurface());
                    // The preview surface is included in the session even though the request only
                    // targets the reader, which keeps the texture attached while the capture runs.
                    surfaces.add(new Surface(textureView.getSurfaceTexture()));
                }
                CaptureRequest.Builder captureBuilder = null;
                if (Integer.parseInt(s) == 0) {
                    captureBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                }

                if (Integer.parseInt(s) == 0) {
                    captureBuilder.addTarget(jpegImageReader.getSurface());
                }
                if (Integer.parseInt(s) == 0) {
                    captureBuilder.set(CaptureRequest.CONTROL_MODE,
                            CameraMetadata.CONTROL_MODE_USE_SCENE_MODE);
                }

                Display display = null;
                if (Integer.parseInt(s) == 0) {
                    display = getWindowManager().getDefaultDisplay();
                }

                int rotation = s.length();

                if (Integer.parseInt(s) == 0) {
                    rotation = display.getRotation();
                }
                int sensorOrientation = s.length();

                if (Integer.parseInt(s) == 0) {
                    sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                }
                int captureOrientation = s.length();
                if (Integer.parseInt(s) == 0) {
                    captureOrientation = orientationMap.get(rotation);
                }
                // Worked example: display ROTATION_0 gives 90 from orientationMap; a sensor
                // orientation of 90 makes 180, and adding 270 then taking mod 360 gives 90.
                // ROTATION_90 with the same sensor gives (0 + 90 + 270) % 360 = 0.
                captureOrientation += sensorOrientation;

                if (Integer.parseInt(s) == 0) {
                    captureOrientation = (captureOrientation + 270) % 360;
                }
                if (Integer.parseInt(s) == 0) {
                    captureBuilder.set(CaptureRequest.JPEG_ORIENTATION, captureOrientation);
                }
                if (Integer.parseInt(s) == 0) {
                    // Stored so ImageEncodeTask can tell whether the landscape 180-degree branch
                    // applies and how far to rotate the crop.
                    this.jpegOrientation = captureOrientation;
                }
                final CaptureRequest.Builder finalCaptureBuilder = captureBuilder;
                ImageReader.OnImageAvailableListener readerListener = null;
                if (Integer.parseInt(s) == 0) {
                    readerListener = (reader) -> {
                        onImageCaptured(reader);
                    };
                }
                // Image-available callbacks run on backgroundHandler, so onImageCaptured never
                // runs on the UI thread.
                jpegImageReader.setOnImageAvailableListener(readerListener, backgroundHandler);
                cameraDevice.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {

                    @Override
                    public void onConfigured(CameraCaptureSession session) {
                        try {
                            // The captureCallback passed here restarts the preview session once
                            // this single capture completes.
                            session.capture(finalCaptureBuilder.build(), captureCallback, backgroundHandler);
                        } catch (CameraAccessException e) {
                            logger.logError(IntKeyStringDecoder.decode(51 * 35, s), IntKeyStringDecoder.decode(-19 + 27, s) + session);
                        }
                    }

                    @Override
                    public void onConfigureFailed(CameraCaptureSession session) {
                        logger.logError(IntKeyStringDecoder.decode(1118 / 204, s), IntKeyStringDecoder.decode(5, s) + session);
                    }

                }, backgroundHandler);
            } catch (Exception e) {
                logger.logError(XorStringDecoder.decode(s, 745 / 137), XorStringDecoder.decode(s, 488 / 141) + e.getMessage());
            }

        }
    }

    /**
     * Opens the camera the first time the texture's surface becomes available; size changes and
     * frame updates need no action here.
     */
    final TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            // Returning false leaves the release of the SurfaceTexture to the application rather
            // than to the TextureView.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        String s = "";
        // Dropping the Base64 string on destroy releases the possibly large encoded image with the
        // activity.
        if (Integer.parseInt(s) == 0) {
            imageBase64 = null;
        }
        this.uploadInProgress = false;
    }

    @Override
    public void onPause() {
        // The camera is closed before the background thread stops, so no new callbacks are queued
        // onto a looper that is shutting down.
        super.onPause();
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (backgroundThread != null) {
            stopBackgroundThread();
        }
    }

    @Override
    public void onData(Map<String, Object> data) {
        String s = "";
        if (data == null) {
            return;
        }

        String responseString = "";
        Map<String, Object> responseHeaderMap = null;
        if (Integer.parseInt(s) == 0) {
            responseHeaderMap = getResponseData(data);
        }

        String opId = s;
        if (Integer.parseInt(s) == 0) {
            opId = getOpId(data);
        }
        // A true result from isValidSession ends processing here before any status is read.
        if (isValidSession(opId)) {
            return;
        }

        int statusCode = getStatusCode(responseHeaderMap);

        if (responseHeaderMap == null) {
            return;
        }

        try {
            if (Integer.parseInt(s) == 0) {
                responseString = getMessageContent(responseHeaderMap, null);
            }
        } catch (java.lang.ClassCastException e) {
            if (Integer.parseInt(s) == 0) {
                statusCode = (Integer) responseHeaderMap.get(XorStringDecoder.decode(s, 92 - 9));
            }
        }

        if (opId.equals(XorStringDecoder.decode(s, 1539))) {
            try {
                List<HashMap<String, Object>> acctList = null;

                if (Integer.parseInt(s) == 0) {
                    acctList = (List<HashMap<String, Object>>) data.get(XorStringDecoder.decode(s, 9 + 1));
                }
                // Status 0 with a non-empty response array reads a status field from the first
                // object; the selected account id may be filled in from that object as well.
                if (statusCode == 0) {
                    if (acctList != null) {
                        JSONArray a = new JSONArray(data.get(XorStringDecoder.decode(s, 228 - 11)).toString());
                        if (a.length() > 0) {
                            JSONObject obj = null;
                            if (Integer.parseInt(s) == 0) {
                                obj = ((JSONObject) (a.get(Integer.parseInt(s))));
                            }

                            int emailAddressStatus = 1;
                            if (Integer.parseInt(s) == 0) {
                                emailAddressStatus = obj.getInt(XorStringDecoder.decode(s, 19));
                            }
                            String selectedAccId = DepositCheckCaptureHome.getSelectedAccountId();


                            if (selectedAccId.equalsIgnoreCase(s)) {
                                selectedAccId = obj.getString(XorStringDecoder.decode(s, 135));
                                DepositCheckCaptureHome.setSelectedAccountId(selectedAccId);
                            }
                            // An object status of 0 hides the overlay, clears the stored image and
                            // reports RESULT_OK; any other value reports RESULT_CANCELED with an
                            // empty intent, and both paths finish the activity.
                            if (emailAddressStatus == 0) {
                                if (uploadingLayout != null) {
                                    if (Integer.parseInt(s) == 0) {
                                        uploadingLayout.setVisibility(View.GONE);
                                    }
                                }
                                setImageBase64(s);
                                setResult(RESULT_OK);
                            } else {
                                Intent resultIntent = null;
                                if (Integer.parseInt(s) == 0) {
                                    resultIntent = new Intent();
                                }
                                setResult(Activity.RESULT_CANCELED, resultIntent);
                            }
                            DepositCheckCameraPreview.this.finish();
                        }
                    }
                } else if ((statusCode == 2) || (statusCode == 3)) {
                    if (uploadingLayout != null) {
                        if (Integer.parseInt(s) == 0) {
                            uploadingLayout.setVisibility(View.GONE);
                        }
                    }
                    if (Integer.parseInt(s) == 0) {
                        retakeButton.setEnabled(true);
                    }
                    if (Integer.parseInt(s) == 0) {
                        uploadButton.setEnabled(true);
                    }
                    retakeButton.setImageAlpha(-1);
                    uploadButton.setImageAlpha(-1);

                    OnDotDialogUtils.showAlertDialog(DepositCheckCameraPreview.this, null, getString(StringResourceIds2.app_appName_value), responseString, getString(StringResourceIds2.app_global_ok_text), null, null);
                }
            } catch (Exception e) {
                logger.logError(XorStringDecoder.decode(s, 71 + 114), e.getMessage());
                Intent resultIntent = null;
                if (Integer.parseInt(s) == 0) {
                    resultIntent = new Intent();
                }
                setResult(Activity.RESULT_CANCELED, resultIntent);
                DepositCheckCameraPreview.this.finish();
            }

        }
    }

    @Override
    public void onError() {

        if (uploadInProgress) {
            if (uploadingLayout != null) {
                if (Integer.parseInt("0") == 0) {
                    uploadingLayout.setVisibility(View.GONE);
                }
            }

            CameraReadyCallback positiveClickListener = new CameraReadyCallback(this);
            OnDotDialogUtils.showAlertDialog(DepositCheckCameraPreview.this, positiveClickListener, getString(StringResourceIds2.app_appName_value), getString(StringResourceIds2.app_global_serverUnreachable_text), getString(StringResourceIds2.app_global_ok_text), null, null);
        }
        super.onError();
    }

}
