/*
 * A text view that shows an automatic or manual label with a matching icon at its start.
 */
package com.raltafen.airportcarrental.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;

import com.raltafen.airportcarrental.R;

public class TransmissionView extends AppCompatTextView {

	/**
	 * Shared by all instances: index 0 is the automatic icon and index 1 the manual one. Each
	 * constructor outside edit mode reloads both.
	 */
	private static Drawable[] icons = new Drawable[2];

	public TransmissionView(Context context) {
		super(context);
		if (!isInEditMode()) {
			initIcons(context);
		}
	}

	public TransmissionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!isInEditMode()) {
			initIcons(context);
		}
	}

	private void initIcons(Context context) {
		icons[0] = AppCompatResources.getDrawable(context, R.drawable.ic_transmission_auto_24dp);
		icons[1] = AppCompatResources.getDrawable(context, R.drawable.ic_transmission_manual_24dp);
	}

	public void bind(String transmission) {
		// The prefix check is case-sensitive: "Automatic" picks the automatic label, while null,
		// "auto" or any other text falls to manual.
		if (transmission != null && transmission.startsWith("Auto")) {
			setText(R.string.transmission_auto);
			setCompoundDrawablesWithIntrinsicBounds(icons[0], null, null, null);
		} else {
			setText(R.string.transmission_manual);
			setCompoundDrawablesWithIntrinsicBounds(icons[1], null, null, null);
		}
	}
}
