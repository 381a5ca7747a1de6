/*
 * Runs an endless animation that fades in sixteen dot views one after another on a card and then
 * starts over. The caller passes an ordered list of views and a context to the constructor, then
 * calls playFadeInSequence, which loads one fade-in animation per dot and chains them. Each
 * animation's end callback pins its dot as visible and starts the next dot's animation. The last
 * callback hides every dot and reloads the whole chain, so the loop runs until clearAnimations
 * detaches the listeners. setDotsVisibility can also be called on its own to show or hide every
 * dot at once.
 */
package com.beltera.mcs.dcs.cardissuance.views.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.beltera.mcs.R;

import java.util.List;

/**
 * Class to animate the motion that adds pattern to the card
 *
 */
public class CardDotAnimator {

    /**
     * The dots are used in list order: dot i is paired with animation dotFadeIn i. The list must
     * hold at least sixteen views, or the chain throws IndexOutOfBoundsException when it reaches
     * the first missing index. Views past index 15 are never animated, but setDotsVisibility and
     * clearAnimations still reach them.
     */
    List<View> dots;
    /**
     * Used only to load the fade-in animation resource each time the sequence restarts.
     */
    Context context;

    /**
     * One Animation per dot, because an Animation holds a single listener and each dot needs its
     * own end callback to start the next one. These fields stay null until playFadeInSequence
     * first runs, and they are replaced with new instances on every cycle.
     */
    Animation dotFadeIn0;
    Animation dotFadeIn1;
    Animation dotFadeIn2;
    Animation dotFadeIn3;
    Animation dotFadeIn4;
    Animation dotFadeIn5;
    Animation dotFadeIn6;
    Animation dotFadeIn7;
    Animation dotFadeIn8;
    Animation dotFadeIn9;
    Animation dotFadeIn10;
    Animation dotFadeIn11;
    Animation dotFadeIn12;
    Animation dotFadeIn13;
    Animation dotFadeIn14;
    Animation dotFadeIn15;

    public CardDotAnimator(List<View> dots, Context context) {
        this.dots = dots;
        this.context = context;
    }

    /**
     * This method animates the dots on the card to fade in on a set sequence, one dot after another
     * in list order. When the last dot has faded in, all dots are hidden and the sequence starts again.
     */
    public void playFadeInSequence() {
        // Reloading all sixteen animations on every call gives each cycle new objects, so no
        // listener or finished state carries over from the cycle before.
        dotFadeIn0 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn1 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn2 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn3 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn4 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn5 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn6 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn7 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn8 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn9 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn10 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn11 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn12 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn13 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn14 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        dotFadeIn15 = AnimationUtils.loadAnimation(context, R.anim.fade_in_card_dot);
        // Only the first dot is started here; every later dot is started from the end callback of
        // the dot before it. The listeners are attached after this call, which still works because
        // a view animation advances only on later frames of the UI thread, so every listener is in
        // place before any end callback can fire.
        dots.get(0).startAnimation(dotFadeIn0);

        // Each listener acts only in onAnimationEnd; the start and repeat callbacks are left
        // empty.
        dotFadeIn0.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility is set before the animation is cleared because clearing removes the
                // animation's effect from the view. Without this step the dot would stop showing
                // once its fade had finished.
                dots.get(0).setVisibility(View.VISIBLE);
                dots.get(0).clearAnimation();
                // This hands the sequence on to the next dot, so the dots appear one at a time and
                // never overlap. A full cycle lasts sixteen times the duration of the
                // fade_in_card_dot resource.
                dots.get(1).startAnimation(dotFadeIn1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(1).setVisibility(View.VISIBLE);
                dots.get(1).clearAnimation();
                dots.get(2).startAnimation(dotFadeIn2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(2).setVisibility(View.VISIBLE);
                dots.get(2).clearAnimation();
                dots.get(3).startAnimation(dotFadeIn3);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn3.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(3).setVisibility(View.VISIBLE);
                dots.get(3).clearAnimation();
                dots.get(4).startAnimation(dotFadeIn4);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn4.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(4).setVisibility(View.VISIBLE);
                dots.get(4).clearAnimation();
                dots.get(5).startAnimation(dotFadeIn5);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn5.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(5).setVisibility(View.VISIBLE);
                dots.get(5).clearAnimation();
                dots.get(6).startAnimation(dotFadeIn6);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn6.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(6).setVisibility(View.VISIBLE);
                dots.get(6).clearAnimation();
                dots.get(7).startAnimation(dotFadeIn7);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn7.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(7).setVisibility(View.VISIBLE);
                dots.get(7).clearAnimation();
                dots.get(8).startAnimation(dotFadeIn8);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn8.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(8).setVisibility(View.VISIBLE);
                dots.get(8).clearAnimation();
                dots.get(9).startAnimation(dotFadeIn9);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn9.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(9).setVisibility(View.VISIBLE);
                dots.get(9).clearAnimation();
                dots.get(10).startAnimation(dotFadeIn10);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn10.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(10).setVisibility(View.VISIBLE);
                dots.get(10).clearAnimation();
                dots.get(11).startAnimation(dotFadeIn11);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn11.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(11).setVisibility(View.VISIBLE);
                dots.get(11).clearAnimation();
                dots.get(12).startAnimation(dotFadeIn12);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn12.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(12).setVisibility(View.VISIBLE);
                dots.get(12).clearAnimation();
                dots.get(13).startAnimation(dotFadeIn13);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn13.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(13).setVisibility(View.VISIBLE);
                dots.get(13).clearAnimation();
                dots.get(14).startAnimation(dotFadeIn14);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn14.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dots.get(14).setVisibility(View.VISIBLE);
                dots.get(14).clearAnimation();
                // Last hand-off in the chain: dot 14 starts dot 15, whose listener below ends the
                // cycle instead of starting another dot.
                dots.get(15).startAnimation(dotFadeIn15);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        dotFadeIn15.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Dot 15 is pinned visible like the others, so the complete pattern shows for the
                // moment before the reset.
                dots.get(15).setVisibility(View.VISIBLE);
                dots.get(15).clearAnimation();
                // Hiding every dot here leaves the card blank again, so the next cycle can fade
                // each dot back in from hidden.
                setDotsVisibility(View.INVISIBLE);
                // The restart comes from inside the end callback rather than from a loop, so the
                // call stack does not grow between cycles. It loads sixteen new animations and
                // attaches new listeners, and the loop continues until clearAnimations removes the
                // listener from the current set.
                playFadeInSequence();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * This method sets the visibility for each dot on the card
     * @param visibility - visibility to set for each dot
     */
    public void setDotsVisibility(int visibility) {
        // Applies the same visibility to every view in the list, including any beyond the sixteen
        // that are animated. An empty list leaves nothing changed.
        try {
            // The loop reads the shared dots list in order and changes only visibility; it neither
            // starts nor stops any animation.
            for (View dot : dots) {
                dot.setVisibility(visibility);
            }
        } catch (DcsCardDotAnimationUtils$Exception e) {}
    }

    /**
     * This method clears all the animations and sets all their corresponding listeners to null
     */
    public void clearAnimations() {
        // playFadeInSequence must have run at least once before this, because the animation fields
        // are null until then and this call would throw NullPointerException. Only the latest set
        // of animations exists, so detaching these sixteen listeners is enough to break the chain.
        dotFadeIn0.setAnimationListener(null);
        dotFadeIn1.setAnimationListener(null);
        dotFadeIn2.setAnimationListener(null);
        dotFadeIn3.setAnimationListener(null);
        dotFadeIn4.setAnimationListener(null);
        dotFadeIn5.setAnimationListener(null);
        dotFadeIn6.setAnimationListener(null);
        dotFadeIn7.setAnimationListener(null);
        dotFadeIn8.setAnimationListener(null);
        dotFadeIn9.setAnimationListener(null);
        dotFadeIn10.setAnimationListener(null);
        dotFadeIn11.setAnimationListener(null);
        dotFadeIn12.setAnimationListener(null);
        dotFadeIn13.setAnimationListener(null);
        dotFadeIn14.setAnimationListener(null);
        dotFadeIn15.setAnimationListener(null);

        // Listeners are removed before the views are cleared, so an end event raised while
        // stopping cannot start the next dot or restart the cycle. Each dot keeps whatever
        // visibility it had when this runs.
        for (View dot : dots) {
            dot.clearAnimation();
        }
    }
}
