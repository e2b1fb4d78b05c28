/*
 * Stands in for another drawable, passing drawing, geometry, level, visibility, alpha and colour
 * filter straight through, but filtering the state set it hands on. The constructor registers the
 * wrapper as the inner drawable's callback, so that drawable's invalidate and schedule requests
 * reach whoever hosts the wrapper. The config is fixed once built; to hide different states, make
 * a new wrapper.
 */
package com.raltafen.airportcarrental.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * Draws another drawable in its place and hides the focused and/or pressed state from it, so a
 * field's background keeps its resting look while the field is tapped.
 */
public class DrawableWrapper extends Drawable implements Drawable.Callback {

    /**
     * Which view states the wrapped drawable does not get to see.
     */
    public static class DrawableWrapperConfig {
        /**
         * Read directly by DrawableWrapper.onStateChange; with both false, every state passes
         * through unchanged.
         */
        private final boolean ignoreFocusedState;
        private final boolean ignorePressedState;

        public DrawableWrapperConfig(boolean ignoreFocusedState, boolean ignorePressedState) {
            this.ignoreFocusedState = ignoreFocusedState;
            this.ignorePressedState = ignorePressedState;
        }
    }

    private final Drawable drawable;
    private final DrawableWrapperConfig config;

    /**
     * Takes over the drawable's single callback slot, so any callback it had before stops
     * receiving its invalidate and schedule calls.
     */
    public DrawableWrapper(@NonNull Drawable drawable, @NonNull DrawableWrapperConfig config) {
        this.drawable = drawable;
        this.config = config;
        drawable.setCallback(this);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // The host sets only the wrapper's bounds; passing them on keeps the inner drawable
        // drawing in the same rectangle.
        drawable.setBounds(bounds);
    }

    @Override
    public boolean getPadding(@NonNull Rect padding) {
        return drawable.getPadding(padding);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public boolean isStateful() {
        // Reports the inner drawable's answer so the view keeps sending state changes here, even
        // though some entries are dropped before they reach it.
        return drawable.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Builds a copy without the ignored entries; e.g. with ignorePressedState, {state_enabled,
        // state_pressed} becomes {state_enabled}, so the inner drawable picks what it shows when
        // not pressed. filtered is sized for the worst case and trimmed to count by copyOf, and
        // the result tells the framework whether to redraw.
        final int[] filtered = new int[state.length];
        int count = 0;
        for (int s : state) {
            if (config.ignoreFocusedState && s == android.R.attr.state_focused) continue;
            if (config.ignorePressedState && s == android.R.attr.state_pressed) continue;
            filtered[count++] = s;
        }
        return drawable.setState(Arrays.copyOf(filtered, count));
    }

    @Override
    protected boolean onLevelChange(int level) {
        return drawable.setLevel(level);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // Non-short-circuit | so both the wrapper and the inner drawable are updated; true if
        // either changed.
        return super.setVisible(visible, restart) | drawable.setVisible(visible, restart);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return drawable.getOpacity();
    }

    @Override
    public void invalidateDrawable(@NonNull Drawable who) {
        // Turns a redraw request from the inner drawable into one for the wrapper, which its host
        // view receives.
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
        unscheduleSelf(what);
    }
}
