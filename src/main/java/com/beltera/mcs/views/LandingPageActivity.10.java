package com.beltera.mcs.views;

import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageSwitcher;
import android.widget.ViewSwitcher;

import androidx.core.content.ContextCompat;
import com.beltera.mcs.ArrayResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.controller.LandingPageController;
import com.beltera.mcs.controller.RequestController;
import external.sdk.core.api.landing.callback.LandingPageCallback;
import java.util.ArrayList;
import java.util.HashMap;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, LandingPageCallback
{
	ArrayList<Drawable> animationImages = new ArrayList<Drawable>();

	ImageSwitcher imageSwitcher;

	private static boolean loading = false;
	boolean stateFlag = false;
	boolean skipDataRequest = false;
	boolean companionSetupDone;

	@Override
	public void requestData() {
		String keyText = "";
		int opaque = Integer.parseInt("0");
		int step = 3;
		int offset = 0;
		int keyFlag;
		int keyBase;
		int keyAdd;
		Intent intent;
		if (opaque != 0) {
			keyFlag = 15;
			keyBase = 0;
			keyAdd = 0;
			intent = null;
		} else {
			intent = getIntent();
			keyAdd = 99;
			keyBase = 28;
			keyFlag = 3;
		}
		boolean skipRequest = skipDataRequest = intent.getBooleanExtra(keyFlag != 0 ? IntKeyStringDecoder.decode(keyBase + keyAdd, "") : null, false);

		if (!loading && !isSSODataLoading && !skipRequest) {
			if (this.controller == null) this.controller = new LandingPageController(this, this);
			boolean setupDone = companionSetupDone;
			int fallbackKey = 1;
			int key = 13;
			if (setupDone) {
				RequestController requestController;
				if (Integer.parseInt("0") != 0) {
					requestController = null;
					key = 14;
				} else {
					companionSetupDone = false;
					requestController = this.controller;
				}
				requestController.sendRequest(IntKeyStringDecoder.decode((key != 0 ? 219 : fallbackKey), ""), null);
			} else {
				RequestController controller = this.controller;
				int opaqueCheck = Integer.parseInt("0");
				String pendingText = "";
				String checkText;
				int firstBase;
				int firstAdd;
				if (opaqueCheck != 0) {
					checkText = "";
					firstBase = 0;
					step = 14;
					firstAdd = 0;
				} else {
					firstAdd = 73;
					checkText = "";
					firstBase = 10;
				}
				String firstKey;
				if (step != 0) {
					firstKey = IntKeyStringDecoder.decode(firstBase + firstAdd, "");
					checkText = "";
					step = 0;
				} else {
					step += 9;
					firstKey = null;
				}
				int next;
				if (Integer.parseInt(checkText) != 0) {
					next = step + 10;
					pendingText = checkText;
				} else {
					controller.sendRequest(firstKey, null);
					next = step + 13;
				}
				RequestController secondController;
				if (next != 0) {
					secondController = this.controller;
					offset = 16;
				} else {
					secondController = null;
					keyText = pendingText;
				}
				secondController.sendRequest(IntKeyStringDecoder.decode((Integer.parseInt(keyText) == 0 ? offset + 12 : fallbackKey), ""), null);
			}
		}
	}

	@Override
	public void onCallback() {
	}

	public void setupImageSlideshow() {
		ArrayList<Drawable> images = this.animationImages;
		int opaque = Integer.parseInt("0");
		ImageSlideshowTask noTask = null;
		Resources resources;
		if (opaque != 0) {
			resources = null;
		} else {
			images.clear();
			resources = getResources();
		}
		TypedArray icons = resources.obtainTypedArray(ArrayResourceIds.app_landingpage_animationImages_values);
		for (int m = 0; m < icons.length(); m++) {
			if (icons.getResourceId(m, -1) != -1) {
				this.animationImages.add(ContextCompat.getDrawable(this, icons.getResourceId(m, -1)));
			}
		}
		ImageSwitcher switcher;
		if (Integer.parseInt("0") != 0) {
			switcher = null;
		} else {
			switcher = (ImageSwitcher) findViewById(ViewIds.imageSwitcher1);
		}
		this.imageSwitcher = switcher;
		if (Integer.parseInt("0") == 0) {
			switcher.removeAllViews();
			switcher = this.imageSwitcher;
		}
		switcher.setFactory(this);

		ArrayList<Drawable> loadedImages = this.animationImages;
		int fadeOutFlag = 8;
		if (loadedImages != null && loadedImages.isEmpty()) {
			imageSwitcher.setVisibility(8);
			return;
		}

		AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
		if (Integer.parseInt("0") != 0) {
			fadeOutFlag = 5;
			fadeIn = null;
		} else {
			fadeIn.setDuration(1500L);
		}
		AlphaAnimation fadeOut;
		if (fadeOutFlag != 0) {
			fadeOut = new AlphaAnimation(1.0f, 0.0f);
		} else {
			fadeOut = null;
		}
		fadeOut.setDuration(1500L);

		ArrayList<Drawable> shownImages = this.animationImages;
		if (shownImages != null && shownImages.size() > 1) {
			imageSwitcher.setInAnimation(fadeIn);
			imageSwitcher.setOutAnimation(fadeOut);
		}

		imageSwitcher.postDelayed((Integer.parseInt("0") == 0 ? new ImageSlideshowTask(this) : noTask), 0L);
	}

	public String getStringFromMap(Object object, String key) {
		boolean isMap = object instanceof HashMap;
		String result = "";
		if (isMap) {
			HashMap<?, ?> map = (HashMap<?, ?>) object;
			int opaque = Integer.parseInt("0");
			HashMap<?, ?> toConvert = null;
			int step;
			StringBuilder builder;
			if (opaque != 0) {
				step = 9;
				builder = null;
			} else {
				builder = new StringBuilder();
				toConvert = map;
				step = 10;
			}
			if (step != 0) {
				builder.append("");
			}
			result = builder.append(toConvert.get(key)).toString();
		}
		return result;
	}
}
