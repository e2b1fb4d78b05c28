/*
 * Slides a view in from the left or out to the left, using XML animation resources. Both public
 * methods go through runSimpleAnimation, which loads the animation, attaches a listener and starts
 * it on the view. The listeners handle visibility: the view becomes visible when a slide-in starts
 * and GONE when a slide-out ends.
 */
package com.raltafen.airportcarrental.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.raltafen.airportcarrental.R;

public class SlideAnimationUtil {

    /**
     * The view becomes VISIBLE as soon as the slide starts and stays visible after it ends.
     */
    public static void slideInFromLeft(Context context, final View view) {
        runSimpleAnimation(context, view, R.anim.slide_from_left, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            public void onAnimationEnd(Animation animation) {
                // Keep view visible
            }

            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The view stays visible while it slides away and is set GONE only at the end, so it does not
     * vanish before it has moved out.
     */
    public static void slideOutToLeft(Context context, final View view) {
        runSimpleAnimation(context, view, R.anim.slide_to_left, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Keep view visible
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * A view animation changes only how the view is drawn, not its layout, so the listener's
     * visibility changes decide whether the view stays in the layout afterwards.
     */
    private static void runSimpleAnimation(Context context,
                                           View view,
                                           int animationId,
                                           Animation.AnimationListener listener) {
        Animation animation = AnimationUtils.loadAnimation(context, animationId);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
