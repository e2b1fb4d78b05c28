/*
 * Replaces a loading view with a content view using an animation, and hides the error view. Both
 * variants return early when the content is already visible, only hiding the other two views.
 * Otherwise they start an AnimatorSet whose listener makes the content visible when it starts,
 * then sets the loading view GONE and restores its alpha when it ends.
 */
package com.raltafen.airportcarrental.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class LceAnimatorExt {

  public static void showContent(final View loadingView, final View contentView, View errorView) {
    // Returning here keeps an already shown content view from replaying its fade from alpha 0,
    // which would make it flash.
    if(contentView.getVisibility() == View.VISIBLE){
      // already visible
      errorView.setVisibility(View.GONE);
      loadingView.setVisibility(View.GONE);
      return;
    }

    errorView.setVisibility(View.GONE);


    loadingView.getResources();

    AnimatorSet animatorSet = new AnimatorSet();
    // The content grows from 90% to full size over 220 ms. The alpha fades below take 150 ms, so
    // the whole set lasts 220 ms.
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, View.SCALE_X, 0.9f, 1f);
    scaleX.setDuration(220);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, View.SCALE_Y, 0.9f, 1f);
    scaleY.setDuration(220);
    ObjectAnimator alphaIn = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);
    alphaIn.setDuration(150);
    ObjectAnimator alphaOut = ObjectAnimator.ofFloat(loadingView, View.ALPHA, 1f , 0f);
    alphaOut.setDuration(150);
    // All four run at once: the loading view fades out while the content fades in and scales up.
    animatorSet.playTogether(alphaIn, scaleY, scaleX, alphaOut);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      // Scale is set to 0.9 before the view is shown, so the first visible frame matches where the
      // scale animators start.
      @Override public void onAnimationStart(Animator animation) {
        contentView.setScaleX(0.9f);
        contentView.setScaleY(0.9f);
        contentView.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        loadingView.setVisibility(View.GONE);
        // Restores full opacity, so the loading view is not invisible the next time it is shown.
        loadingView.setAlpha(1f);
      }
    });
    animatorSet.start();
  }

  /**
   * Same early return and listener as showContent, but a plain crossfade: both fades last 220 ms,
   * the content decelerates in, the loading view accelerates out, and nothing scales.
   */
  public static void showContent2(final View loadingView, final View contentView, View errorView) {

    if(contentView.getVisibility() == View.VISIBLE){
      // already visible
      errorView.setVisibility(View.GONE);
      loadingView.setVisibility(View.GONE);
      return;
    }
    errorView.setVisibility(View.GONE);

    loadingView.getResources();

    AnimatorSet animatorSet = new AnimatorSet();
    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);
    fadeIn.setDuration(220);
    fadeIn.setInterpolator(new DecelerateInterpolator());

    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(loadingView, View.ALPHA, 1f, 0f);
    fadeOut.setDuration(220);
    fadeOut.setInterpolator(new AccelerateInterpolator());

    animatorSet.playTogether(fadeIn, fadeOut);
    animatorSet.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        contentView.setVisibility(View.VISIBLE);
      }

      @Override public void onAnimationEnd(Animator animation) {
        loadingView.setVisibility(View.GONE);
        loadingView.setAlpha(1f);
      }
    });
    animatorSet.start();
  }

  public static void fadeContentIn(View view) {

  }
}
