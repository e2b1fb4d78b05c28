/*
 * Draws a rounded grey track with a rounded yellow fill whose length follows pct and which ends in
 * a slanted edge. Every size comes from the canvas height in onDraw, and the one Paint, RectF and
 * Path are reused on each draw.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.raltafen.airportcarrental.R;

public class RatingBarView extends View {

	final Paint paint = new Paint();

	final RectF rect  = new RectF();

	final Path path = new Path();

	/**
	 * Fill fraction; 0.6 is drawn until bind sets another value.
	 */
	float pct = .6f;

	private int yellowColorId;
	private int greyColorId;

	public RatingBarView(Context context) {
		super(context);
	}

	public RatingBarView(Context context, AttributeSet attrs) {
		super(context, attrs);

		yellowColorId = ContextCompat.getColor(context, R.color.rating_yellow);
		greyColorId = ContextCompat.getColor(context, R.color.rating_grey);
	}

	public void bind(float starCount) {
		this.pct = starCount;
		requestLayout();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float dy = canvas.getHeight();
		float dx = dy / 2;
		float d2 = dy / 3;
		// Example: height 30, width 200 and pct 0.6 give dx 15, d2 10 and ly 102, so the yellow
		// ends at 92 and the grey starts at 77.
		float ly = pct * (canvas.getWidth() - dx - dx);

		paint.setColor(greyColorId);
		rect.set(ly - d2 - dx, 0, canvas.getWidth(), dy);
		canvas.drawRoundRect(rect, dx, dx, paint);
		paint.setColor(yellowColorId);
		rect.set(0, 0, ly - d2, dy);
		canvas.drawRoundRect(rect, dx, dx, paint);
		// Covers the yellow's rounded right end and the overlapping grey corner, up to the point
		// where the triangle starts.
		canvas.drawRect(ly - d2 - dx, 0, ly - d2 + dx, dy, paint);

		path.reset();
		path.lineTo(ly + d2 + dx, 0);
		path.moveTo(ly - d2 + dx, dy);
		path.lineTo(ly - d2 + dx, 0);
		path.lineTo(ly + d2 + dx, 0);
		path.close();
		paint.setColor(yellowColorId);
		canvas.drawPath(path, paint);
	}
}
