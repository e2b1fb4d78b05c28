/*
 * Static helpers for switching between views. The two cross- methods share a flow: if the target
 * is already visible they only hide the other view. Otherwise they run a 400 ms AnimatorSet whose
 * listener shows the target at the start, then at the end sets the outgoing view GONE and restores
 * its alpha and translation. switchViews swaps the views without animation, and animateHeight
 * grows a view's height frame by frame.
 */
package com.raltafen.airportcarrental.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class ViewsAnimator {

    public static void crossfadeViews(final View viewToHide, final View viewToShow) {
        if (viewToShow.getVisibility() == View.VISIBLE) {
            // already visible
            viewToHide.setVisibility(View.GONE);
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(viewToShow, "alpha", 0f, 1f);
        // The incoming view rises from 40 dp below its place while the outgoing one moves 40 dp
        // up, so both drift upward. The pixel offset uses the density of viewToHide's context.
        ObjectAnimator moveLateralIn = ObjectAnimator.ofFloat(viewToShow, "translationY",
                dpToPx(viewToHide.getContext(), 40) /*from*/, 0 /*to*/);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewToHide, "alpha", 1f, 0f);
        ObjectAnimator moveLateralOut = ObjectAnimator.ofFloat(viewToHide, "translationY",
                0 /*from*/, -dpToPx(viewToHide.getContext(), 40) /*to*/);

        animatorSet.playTogether(fadeIn, moveLateralIn, fadeOut, moveLateralOut);
        // One duration on the set applies to all four animators, so they start and finish
        // together.
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            // Translations are zeroed before the animators apply their start values, and zeroed
            // again at the end, so both views finish at rest.
            @Override public void onAnimationStart(Animator animation) {
                viewToShow.setTranslationY(0);
                viewToHide.setTranslationY(0);
                viewToShow.setVisibility(View.VISIBLE);
            }

            // The hidden view's alpha goes back to 1, so showing it later with setVisibility alone
            // makes it fully opaque.
            @Override public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(View.GONE);
                viewToHide.setAlpha(1f);
                viewToShow.setTranslationY(0);
                viewToHide.setTranslationY(0);
            }
        });
        animatorSet.start();
    }

    /**
     * Same flow as crossfadeViews, but the incoming view scales up from 80% while it fades in, and
     * the outgoing view only fades, without moving.
     */
    public static void crossscaleInViews(final View viewToHide, final View viewToShow) {
        if (viewToShow.getVisibility() == View.VISIBLE) {
            // already visible
            viewToHide.setVisibility(View.GONE);
            return;
        }

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(viewToShow, "alpha", 0f, 1f);
        ObjectAnimator scaleInX = ObjectAnimator.ofFloat(viewToShow, "scaleX", 0.8f, 1f);
        ObjectAnimator scaleInY = ObjectAnimator.ofFloat(viewToShow, "scaleY", 0.8f, 1f);

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(viewToHide, "alpha", 1f, 0f);

        animatorSet.playTogether(fadeIn, scaleInX, scaleInY, fadeOut);
        animatorSet.setDuration(400);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationStart(Animator animation) {
                viewToShow.setTranslationY(0);
                viewToHide.setTranslationY(0);
                viewToShow.setVisibility(View.VISIBLE);
            }

            @Override public void onAnimationEnd(Animator animation) {
                viewToHide.setVisibility(View.GONE);
                viewToHide.setAlpha(1f);
                viewToShow.setTranslationY(0);
                viewToHide.setTranslationY(0);
            }
        });
        animatorSet.start();
    }

    /**
     * Swaps the views without animation; the visibility checks skip calls that would change
     * nothing.
     */
    public static void switchViews(View firstView, View secondView) {
        if (firstView.getVisibility() != View.GONE) {
            firstView.setVisibility(View.GONE);
        }
        if (secondView.getVisibility() != View.VISIBLE) {
            secondView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative values to the nearest pixel. For example,
     * 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * The view is shown at 1 px high, then over 300 ms its height becomes targetHeight times the
     * interpolated time. For example, a target of 200 at time 0.5 gives 100 px. At time 1 the
     * height switches to WRAP_CONTENT, so the final size is the content's own height.
     */
    public static void animateHeight(final View v, final int targetHeight, final boolean isExpanding) {
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // requestLayout is needed on every frame, because changing the params field alone
                // does not trigger a new layout pass.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            // Returning true tells the framework that this animation changes the view's bounds,
            // not just how it is drawn.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration((int) (300));
        v.startAnimation(a);

    }
}
