/*
 * Deprecated callback contract for applying changes to a toolbar and its action bar together.
 */
package com.raltafen.airportcarrental.model.events;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

@Deprecated
public interface ToolbarEvent {
    void apply(Toolbar toolbar, ActionBar actionBar);
}
