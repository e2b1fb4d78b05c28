/*
 * Wraps DrawerArrowDrawable with two fixed 400 ms animators that move its progress from 0 (menu
 * icon) to 1 (arrow) and back again.
 */
package com.raltafen.airportcarrental.widget;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

public class MenuArrowDrawable extends DrawerArrowDrawable {
    private final ValueAnimator menuToArrowAnimator;
    private final ValueAnimator arrowToMenuAnimator;

    public MenuArrowDrawable(Context context) {
        super(context);

        // A shared listener feeds each animated value into setProgress.
        final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((float)animation.getAnimatedValue());
            }
        };

        // Progress runs from 0 to 1 (menu icon to arrow).
        menuToArrowAnimator = ValueAnimator.ofFloat(0f, 1f);
        menuToArrowAnimator.setDuration(400);
        menuToArrowAnimator.addUpdateListener(updateListener);
        arrowToMenuAnimator = ValueAnimator.ofFloat(1f, 0f);
        arrowToMenuAnimator.setDuration(400);
        arrowToMenuAnimator.addUpdateListener(updateListener);
    }

    /**
     * Animates the menu icon into an arrow, or the arrow back into the menu icon
     * when {@code ifToArrow} is false. Does nothing if already in the target state.
     */
    public void animateDrawable(boolean ifToArrow) {
        if (!ifToArrow && getProgress() <= 0) {
            return;
        }
        if (ifToArrow && getProgress() >= 1) {
            return;
        }
        // The opposite animator is cancelled first so the two never drive the progress at once. A
        // running animator is ended and then restarted, and each animator always starts from its
        // fixed start value. For example, reversing at progress 0.6 toward the menu jumps to 1 and
        // animates down to 0.
        ValueAnimator animator = ifToArrow ? menuToArrowAnimator : arrowToMenuAnimator;
        (ifToArrow ? arrowToMenuAnimator : menuToArrowAnimator).cancel();
        if (animator.isRunning()) {
            animator.end();
        }
        animator.start();
    }
}
