/*
 * Paints five star drawables side by side across the view's width. The drawables are static, so
 * they are loaded once by the first instance made with attributes and then shared by all
 * instances.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;

public class StarRatingView extends View {

	private static Drawable starFull;
	private static Drawable starHalf;
	private static Drawable starEmpty;

	private float rating = 2.5f;

	public StarRatingView(Context context) {
		super(context);
	}

	public StarRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initDrawables(context);
	}

	private synchronized void initDrawables(Context context) {
		if (starFull != null) return;

		starFull = ContextCompat.getDrawable(context, R.drawable.ic_rating_star_24dp);
		starHalf = ContextCompat.getDrawable(context, R.drawable.ic_rating_star_half_24dp);
		starEmpty = ContextCompat.getDrawable(context, R.drawable.ic_rating_star_border_24dp);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int height = canvas.getHeight();
		// This is integer division: a 123-pixel width gives 24 per star, so the stars end at 120
		// and 3 pixels stay blank.
		int width = canvas.getWidth() / 5;
		int left = 0;

		// Java evaluates the arguments left to right, so left is the old edge, and left += width
		// both advances it and gives the right edge. The same drawable is given new bounds before
		// each draw.
		starFull.setBounds(left, 0, left += width, height);
		starFull.draw(canvas);
		starFull.setBounds(left, 0, left += width, height);
		starFull.draw(canvas);
		starFull.setBounds(left, 0, left += width, height);
		starFull.draw(canvas);
		starFull.setBounds(left, 0, left += width, height);
		starFull.draw(canvas);
		starFull.setBounds(left, 0, left += width, height);
		starFull.draw(canvas);
	}
}
