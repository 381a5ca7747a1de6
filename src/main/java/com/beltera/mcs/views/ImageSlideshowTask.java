/*
 * Runs the landing page's image slideshow as a self-rescheduling loop. Each run puts the drawable
 * at the page's current index into its ImageSwitcher, advances or rewinds the pager, and reposts
 * itself on that switcher after a delay read from an integer resource. The switcher, image list
 * and page index all live on the page. The loop therefore stops once the switcher or the list
 * becomes null or the activity is finishing.
 */
package com.beltera.mcs.views;

import android.graphics.drawable.Drawable;
import android.widget.ImageSwitcher;

import com.beltera.mcs.DimenResourceIds;

import java.util.ArrayList;

class ImageSlideshowTask implements Runnable {

    final LandingPageActivity landingPage;

    ImageSlideshowTask(LandingPageActivity landingPage) {
        this.landingPage = landingPage;
    }

    // Shows the current image, moves to the next page and schedules itself again.
    @Override
    public void run() {
        // Any exception, such as an index outside the image list, ends this run before
        // postDelayed, which stops the slideshow for good.
        try {
            // If this guard fails, nothing is reposted, so the loop ends here.
            if (landingPage.imageSwitcher != null && landingPage.animationImages != null && !landingPage.isFinishing()) {
                // A null entry skips the image update, but the pager still moves and the task
                // still reposts.
                Object image = landingPage.animationImages.get(landingPage.pageIndex);
                ImageSwitcher switcher = null;
                if (image != null) {
                    LandingPageActivity activity = landingPage;
                    int i;
                    ImageSwitcher imageSwitcher;
                    LandingPageActivity activity1;
                    // parseInt of "0" is 0, so i is 6 and both the switcher and the list are read
                    // from the page.
                    if (Integer.parseInt("0") != 0) {
                        i = 13;
                        imageSwitcher = null;
                        activity1 = null;
                    } else {
                        imageSwitcher = activity.imageSwitcher;
                        activity1 = landingPage;
                        i = 6;
                    }
                    ArrayList images;
                    LandingPageActivity activity2;
                    if (i != 0) {
                        images = activity1.animationImages;
                        activity2 = landingPage;
                    } else {
                        images = null;
                        activity2 = null;
                    }
                    imageSwitcher.setImageDrawable((Drawable) images.get(activity2.pageIndex));
                }
                LandingPageActivity activity = landingPage;
                LandingPageActivity activity1;
                int i;
                if (Integer.parseInt("0") != 0) {
                    activity1 = null;
                    i = 1;
                } else {
                    i = activity.pageIndex;
                    activity1 = landingPage;
                }
                // At the last index (size - 1) the pager animates back to 0, so with 4 images
                // index 3 wraps to 0; any other index calls showNextPage.
                if (i == activity1.animationImages.size() - 1) {
                    landingPage.animatePager(0);
                } else {
                    landingPage.showNextPage();
                }
                LandingPageActivity activity2 = landingPage;
                ImageSlideshowTask task;
                if (Integer.parseInt("0") != 0) {
                    task = null;
                } else {
                    switcher = activity2.imageSwitcher;
                    task = this;
                }
                // The delay is read from resources on each run rather than cached.
                switcher.postDelayed(task, task.landingPage.getResources().getInteger(DimenResourceIds.app_landingpage_AnimationTime_value));
            }
        } catch (Exception e) {
        }
    }
}
