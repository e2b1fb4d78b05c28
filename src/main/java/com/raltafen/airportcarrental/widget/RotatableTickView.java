/*
 * Shows a down or an up arrow image and swaps them with a 180-degree rotation. Both images are
 * stacked full-size in this frame, and only one is visible at a time. The constructor builds both
 * images and reads the styleable's first attribute, where the text "up" starts the view pointing
 * up. toggle records the new direction at once and rotates the image being hidden. It swaps
 * visibility only when the animation ends, so the rotated arrow is then replaced by the other one.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.raltafen.airportcarrental.R;

public class RotatableTickView extends FrameLayout {

	private final AppCompatImageView tickDown;
	private final AppCompatImageView tickUp;

	private boolean isUp = false;

	public RotatableTickView(Context context, AttributeSet attrs) {
		super(context, attrs);
		tickDown = new AppCompatImageView(context);
		tickDown.setImageResource(R.drawable.ic_tick_down_black);
		tickDown.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		tickDown.setVisibility(View.VISIBLE);

		tickUp = new AppCompatImageView(context);
		tickUp.setImageResource(R.drawable.ic_tick_up_black);
		tickUp.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		tickUp.setVisibility(View.GONE);

		addView(tickDown);
		addView(tickUp);

		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RotatableTickView, 0, 0);
		try {
			String dir = a.getString(0);
			if (dir != null && "up".equals(dir)) {
				tickDown.setVisibility(View.GONE);
				tickUp.setVisibility(View.VISIBLE);
				isUp = true;
			}
		} finally {
			a.recycle();
		}
	}

	public void toggle(boolean toUp) {
		if (toUp && this.isUp) return;

		this.isUp = toUp;

		// fadeOut is the image shown for the old direction, and fadeIn is the one for the new
		// direction.
		ImageView fadeOut = toUp ? tickDown : tickUp;
		ImageView fadeIn = toUp ? tickUp : tickDown;

		int rotateAnim = toUp ? R.anim.rotate_180_cw : R.anim.rotate_180_ccw;
		// The turn is clockwise going up and counter-clockwise going down, so the arrow turns back
		// the way it came.
		Animation transition = AnimationUtils.loadAnimation(getContext(), rotateAnim);
		transition.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				fadeIn.setVisibility(View.VISIBLE);
				fadeOut.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
		fadeOut.startAnimation(transition);
	}
}
