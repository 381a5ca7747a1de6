/*
 * Runs a legacy android.hardware.Camera preview on a TextureView and controls its focus and torch.
 * start opens the camera through CameraHolder, then calls startPreview at once if a SurfaceTexture
 * is cached or available, or else from a listener once one appears. startPreview configures
 * parameters, aspect ratio, focus areas, flash, texture and display orientation before starting
 * the preview; stop flips torchOn and reruns it so the new flash mode applies. Inside startPreview
 * each camera access rereads cameraHolder.camera and turns a null camera or a RuntimeException
 * into CameraException, which is answered with scanView.showError().
 */
package com.torrator.android.dyscan;

import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;

import com.torrator.android.dyscan.CameraHolder.CameraException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CameraPreviewController extends CameraHandler {
	public final OverlayPlacement host;
	public final AutoFitTextureView textureView;
	public final DyScanView scanView;

	public final CameraHolder cameraHolder;
	/**
	 * Cached once a texture is available and reused by stop to restart the preview; null until
	 * then.
	 */
	public SurfaceTexture surfaceTexture;

	/**
	 * Selects FLASH_MODE_TORCH over FLASH_MODE_OFF in startPreview; stop flips it and isPaused
	 * reports it.
	 */
	public boolean torchOn = false;
	/**
	 * Set true only after camera.startPreview succeeds; close clears it, and isActive returns it.
	 */
	public boolean previewing = false;

	/**
	 * Only builds the CameraHolder; the camera itself is not opened until start.
	 */
	public CameraPreviewController(OverlayPlacement host, AutoFitTextureView textureView, DyScanView scanView) {
		this.host = host;
		this.textureView = textureView;
		this.scanView = scanView;

		this.cameraHolder = new CameraHolder();
	}

	@Override
	public void start() {
		try {
			// Opening first means a failure here goes straight to showError before any preview or
			// listener is set up.
			cameraHolder.open();

			// Prefers the cached texture; only when none is cached does it ask the view, which has
			// one only while available.
			if (surfaceTexture == null && textureView.isAvailable()) surfaceTexture = textureView.getSurfaceTexture();

			if (surfaceTexture != null) {
				startPreview(surfaceTexture);
			}
			else {
				// No texture yet, so startPreview is deferred until the view creates one, and the
				// new texture is cached for later restarts.
				textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
					@Override
					public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) { startPreview(CameraPreviewController.this.surfaceTexture = surface); }

					@Override
					public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) { }

					// Returning false leaves releasing the SurfaceTexture to the app instead of
					// the TextureView.
					@Override
					public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { return false; }

					@Override
					public void onSurfaceTextureUpdated(SurfaceTexture surface) { }
				});
			}
		}
		catch(CameraException e) {
			scanView.showError();
		}
	}

	@Override
	public void close() {
		// Cleared first, so isActive is false from here on whatever the camera calls do.
		previewing = false;

		{
			// Preview is stopped before release; a RuntimeException from stopPreview is only
			// logged, so release still runs.
			final Camera camera = cameraHolder.camera;

			if (camera != null) {
				try { camera.stopPreview(); }
				catch(RuntimeException e) { Log.e("DYS", "Failed to stop preview", e); }
			}
			else DebugLog.logWarning("stopPreview: camera was null");
		}

		{
			final Camera camera = cameraHolder.camera;

			if (camera != null) camera.release();
			else DebugLog.logWarning("release: camera was null");
		}
	}

	@Override
	public boolean isActive() {
		return previewing;
	}

	/**
	 * Returns the torch flag that stop toggles.
	 */
	@Override
	public boolean isPaused() {
		return torchOn;
	}

	@Override
	public HttpPostTask.CameraInfo getState() {
		return null;
	}

	@Override
	public void stop() {
		// Flipping the flag alone changes nothing; the preview is stopped and startPreview
		// rebuilds the parameters with the new flash mode.
		torchOn = !torchOn;

		{
			final Camera camera = cameraHolder.camera;

			if (camera != null) {
				try { camera.stopPreview(); }
				catch(RuntimeException e) { Log.e("DYS", "Failed to stop preview", e); }
			}
			else DebugLog.logWarning("stopPreview: camera was null");
		}


		// Reuses the texture cached by start.
		startPreview(surfaceTexture);
	}

	@Override
	public boolean isReady() {
		if (cameraHolder == null) return false;
		else {
			final Camera.Parameters params;

			// Any failure reading parameters, including a null camera, counts as not ready rather
			// than showing an error.
			try {
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					try { params = camera.getParameters(); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to read camera parameters", e);
						throw new CameraException();
					}
				} else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}
			catch(RuntimeException | CameraException e) { return false; }

			// A null current flash mode is taken to mean the camera has no flash.
			if (params.getFlashMode() == null) return false;
			else {
				// For example, supported modes [off, torch] give true, while [off] alone, an empty
				// list or null give false.
				final List<String> allModes = params.getSupportedFlashModes();
				// no modes, or "off" as the only mode, means there is no usable flash
				return allModes != null && !allModes.isEmpty() && (allModes.size() != 1 || !allModes.get(0).equals(Camera.Parameters.FLASH_MODE_OFF));
			}
		}
	}

	public void startPreview(SurfaceTexture surfaceTexture) {
		try {
			final Camera.Parameters params;

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					try { params = camera.getParameters(); }
					catch(RuntimeException e) {
						Log.e("DYS", "Failed to read camera parameters", e);
						throw new CameraException();
					}
				} else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			{
				// Read from the current parameters, so the view's aspect ratio follows whatever
				// size the camera already uses.
				final Camera.Size previewSize = params.getPreviewSize();

				final int cameraOrientation;

				{
					try {
						final Camera.CameraInfo info = new Camera.CameraInfo();
						Camera.getCameraInfo(cameraHolder.cameraId, info);
						cameraOrientation = info.orientation;
					}
					catch(RuntimeException e) {
						Log.e("DYS", "Failed to get orientation", e);
						throw new CameraException();
					}

					final int displayRot = scanView.getActivity().getWindowManager().getDefaultDisplay().getRotation();

					// width and height are swapped when camera and display orientations differ by 90 degrees
					final boolean swap;

					switch (displayRot) {
						case Surface.ROTATION_0:
						case Surface.ROTATION_180:
							swap = cameraOrientation == 90 || cameraOrientation == 270;

							break;
						case Surface.ROTATION_90:
						case Surface.ROTATION_270:
							swap = cameraOrientation == 0 || cameraOrientation == 180;

							break;
						// An unknown rotation keeps the camera's own width and height order.
						default:
							swap = false;

							Log.e("DYS", "Display rotation is invalid: " + displayRot);

							break;
					}

					// For example, a display at ROTATION_0 with a sensor at 90 degrees and a
					// 1920x1080 preview gives setAspectRatio(1080, 1920).
					if (swap) textureView.setAspectRatio(previewSize.height, previewSize.width);
					else textureView.setAspectRatio(previewSize.width, previewSize.height);
				}

				// Continuous-picture focus is used when supported, otherwise plain auto focus.
				params.setFocusMode(params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : Camera.Parameters.FOCUS_MODE_AUTO);
			}

			// Focus and metering areas are only set when the camera accepts at least one focus
			// area.
			if (params.getMaxNumFocusAreas() > 0) {
				final List<Camera.Area> areas;

				{
					final List<Camera.Area> _areas = new ArrayList<>();

					// vertical centre of the scan area, mapped to the camera's -1000..1000 area space
					final int focusPointHeight = (int)((host.getAreaTop() + host.getAreaBottom() + (this.textureView.getHeight() - scanView.getHeight())) / (this.textureView.getHeight() * 2F) * 2000F - 1000F);
					// A 200x200 square centred at x 0 and at focusPointHeight, so -600 gives y
					// from -700 to -500; it stays inside -1000..1000 only while focusPointHeight
					// is within -900..900.
					final Rect focusRect = new Rect(-100, focusPointHeight - 100, 100, focusPointHeight + 100);

					final int focusOrientation;
					try {
						final Camera.CameraInfo info = new Camera.CameraInfo();
						Camera.getCameraInfo(cameraHolder.cameraId, info);
						focusOrientation = info.orientation;
					}
					catch(RuntimeException e) {
						Log.e("DYS", "Failed to get orientation", e);
						throw new CameraException();
					}

					// Rotated by the sensor orientation to move the view-space rect into sensor
					// coordinates; 1000 is the highest area weight the API allows.
					_areas.add(new Camera.Area(rotateRect(focusRect, focusOrientation), 1000));

					areas = _areas;
				}

				// The same single area drives both focus and exposure metering.
				params.setFocusAreas(areas);
				params.setMeteringAreas(areas);
			}

			params.setFlashMode(torchOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					// Parameters are committed before binding the texture and starting preview, so
					// the preview begins with focus and flash already applied.
					try { camera.setParameters(params); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to set camera parameters", e);
						throw new CameraException();
					}
				} else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					// An IOException from binding the texture is folded into CameraException like
					// the runtime failures.
					try { camera.setPreviewTexture(surfaceTexture); }
					catch(RuntimeException | IOException e) {
						Log.e("DYS", "Failed to set preview texture", e);
						throw new CameraException();
					}
				}
				else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}

			}

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					final int displayOrientation;
					try {
						final Camera.CameraInfo info = new Camera.CameraInfo();
						Camera.getCameraInfo(cameraHolder.cameraId, info);
						// Surface.ROTATION_* values run 0 to 3, so multiplying by 90 gives
						// degrees.
						final int degrees = scanView.getActivity().getWindowManager().getDefaultDisplay().getRotation() * 90;
						// Front cameras are mirrored, hence the separate formula; a front sensor
						// at 270 with rotation 0 gives (360 - 270) % 360 = 90, and a back sensor
						// at 90 with ROTATION_90 gives (90 - 90 + 360) % 360 = 0.
						if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
						else displayOrientation = (info.orientation - degrees + 360) % 360;
					}
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to get orientation", e);
						throw new CameraException();
					}

					// The display orientation is the sensor orientation corrected by the display
					// rotation.
					try { camera.setDisplayOrientation(displayOrientation); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to set orientation", e);
						throw new CameraException();
					}
				}
				else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					try { camera.startPreview(); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to start preview", e);
						throw new CameraException();
					}
				}
				else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			// Reached only when every step succeeded; a CameraException skips this and leaves the
			// previous value.
			previewing = true;
		}
		catch (CameraException e) {
			Log.e("DYS", "Failed to set up camera", e);
			scanView.showError();
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		{
			// Cancels any autofocus still in progress before starting a new one.
			final Camera camera = cameraHolder.camera;

			if (camera != null) camera.cancelAutoFocus();
		}

		// On success the camera returns to continuous-picture focus; on any result the running
		// flag is cleared.
		final Camera.AutoFocusCallback focusCallback = new Camera.AutoFocusCallback() {
			@Override
			public void onAutoFocus(boolean success, Camera camera) {
				if (success) {
					{
						final Camera _camera = cameraHolder.camera;

						if (_camera != null) _camera.cancelAutoFocus();
					}

					// Uses the camera handed to the callback, while the cancel above goes through
					// cameraHolder.camera.
					final Camera.Parameters params = camera.getParameters();
					if (!params.getFocusMode().equals(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
						params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
						camera.setParameters(params);
					}
				}

				running = false;
			}
		};

		try {
			final Camera.Parameters params;

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					try { params = camera.getParameters(); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to read camera parameters", e);
						throw new CameraException();
					}
				} else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			if(params.getMaxNumFocusAreas() > 0) {
				// Switches to single-shot auto mode for the autoFocus call below; cameras without
				// focus-area support keep their current mode.
				params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);

				final List<Camera.Area> areas;

				{
					final List<Camera.Area> _areas = new ArrayList<>();

					// vertical centre of the scan area, mapped to the camera's -1000..1000 area space
					final int focusPointHeight = (int)((host.getAreaTop() + host.getAreaBottom() + (this.textureView.getHeight() - scanView.getHeight())) / (this.textureView.getHeight() * 2F) * 2000F - 1000F);
					final Rect focusRect = new Rect(-100, focusPointHeight - 100, 100, focusPointHeight + 100);

					final int focusOrientation;
					try {
						final Camera.CameraInfo info = new Camera.CameraInfo();
						Camera.getCameraInfo(cameraHolder.cameraId, info);
						focusOrientation = info.orientation;
					}
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to get orientation", e);
						throw new CameraException();
					}

					_areas.add(new Camera.Area(rotateRect(focusRect, focusOrientation), 1000));

					areas = _areas;
				}

				params.setFocusAreas(areas);
				params.setMeteringAreas(areas);
			}

			{
				final Camera camera = cameraHolder.camera;

				if (camera != null) {
					try { camera.setParameters(params); }
					catch (RuntimeException e) {
						Log.e("DYS", "Failed to set camera parameters", e);
						throw new CameraException();
					}
				} else {
					final CameraException e = new CameraException();
					DebugLog.logException("Camera is null", e);
					throw e;
				}
			}

			{
				final Camera camera = cameraHolder.camera;

				// A null camera skips the autofocus but still sets running and schedules its
				// reset.
				if (camera != null) camera.autoFocus(focusCallback);
			}

			running = true;

			// reset the flag after one second even if autofocus has not called back
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					running = false;
				}
			}, 1000);
		}
		catch(CameraException e) {
			Log.e("DYS", "Failed to autofocus", e);
			scanView.showError();
		}
	}

	/**
	 * Rotates rect in 90-degree steps, recursing once per step, each step mapping (l, t, r, b) to
	 * (t, -r, b, -l); (-100, -700, 100, -500) at 90 becomes (-700, -100, -500, 100). Values that
	 * are not multiples of 90 are logged and returned unrotated.
	 */
	public static Rect rotateRect(Rect rect, int orientation) {
		if(orientation % 90 != 0) {
			DebugLog.logWarning("Invalid orientation " + orientation);
			return rect;
		}
		else if(orientation != 0) return rotateRect(new Rect(rect.top, -rect.right, rect.bottom, -rect.left), orientation - 90);
		else return rect;
	}
}
