/*
 * Plays the user guide clip from app resources in a VideoView with a media controller. onPause
 * saves the playback position and the prepared listener seeks back to it. On completion the video
 * pauses and the controls appear, and a tap on the content toggles them. After onDestroy the view
 * field is null, so late callbacks find it null and skip their work.
 */
package com.beltera.mcs.views;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.MediaController;
import android.widget.VideoView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;

public class UserGuideVideoPlay extends NavigationDrawerActivity {

	/** Saved position to ensure continuity after lifecycle changes **/
	private int savedPosition = 0;
	/**
	 * Null after onDestroy; every callback checks it before use.
	 */
	private VideoView videoView;

	@Override
	public void buildUserInterface() {
		LayoutInflater factory = (LayoutInflater) getSystemService(
			IntKeyStringDecoder.decode(56, "")
		);
		View contentView = factory.inflate(LayoutRes.layout_learnmore_video, null);

		/* Assigns a new UI to the used Activity programmatically. */
		setMainContent(contentView);
		int unspecifiedColor = 19 * 59;
		setLayoutBackground(Color.parseColor(
			IntKeyStringDecoder.decode(unspecifiedColor, "")
		));
		MediaController mediacontroller = new MediaController(this);
		// The controller is attached before playback, so its controls are ready when shown.
		videoView = contentView.findViewById(ViewIds.videoview);
		videoView.setMediaController(mediacontroller);

		/* The video URI is built from the package name and the clip's resource id. */
		int title = getResources().getIdentifier(
			IntKeyStringDecoder.decode(494 / 110, ""),
			IntKeyStringDecoder.decode(53 * 31, ""),
			getPackageName()
		);

		// The URI is the decoded prefix, then the package name, then the clip's resource id.
		StringBuilder uriBuilder = new StringBuilder();
		uriBuilder.append(IntKeyStringDecoder.decode(253, ""));
		uriBuilder.append(getPackageName());
		uriBuilder.append("");
		uriBuilder.append(title);

		Uri uri = Uri.parse(uriBuilder.toString());

		videoView.setVideoURI(uri);
		videoView.requestFocus();
		videoView.start();
		// Seeks to savedPosition on each prepare, which is 0 before the first pause, so the first
		// play starts at the beginning.
		videoView.setOnPreparedListener(player -> seekToSavedPosition(player));
		// At the end the video is paused and the controls are shown so the user can replay.
		videoView.setOnCompletionListener(player -> pauseAndShowController(mediacontroller, player));
		contentView.setOnClickListener(clickView -> toggleController(mediacontroller, clickView));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (videoView != null) {
			videoView.removeCallbacks(null);
			videoView = null;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (videoView != null) {
			// Position is saved before pausing so a later prepare can resume from the same point.
			savedPosition = videoView.getCurrentPosition();
			videoView.pause();
		}
	}

	@Override
	public void requestData() {
	}

	private void seekToSavedPosition(MediaPlayer player) {
		if (videoView != null) {
			videoView.seekTo(savedPosition);
		}
	}

	private void pauseAndShowController(MediaController controller, MediaPlayer player) {
		if (videoView != null) {
			videoView.pause();
		}

		if (controller != null) {
			controller.show();
		}
	}

	/**
	 * Static because it only uses the controller it is given; a tap hides the controls when shown,
	 * otherwise shows them.
	 */
	private static void toggleController(MediaController controller, View view) {
		if (controller != null) {
			if (controller.isShowing()) {
				controller.hide();
			} else {
				controller.show();
			}
		}
	}

}
