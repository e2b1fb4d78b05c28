package com.raltafen.airportcarrental.base;

/**
 * Callback that receives a ToolbarUpdater and applies its toolbar changes through it.
 */
public interface ToolbarAction {
    /**
     * Use in {@link ToolbarUpdater#setNavigationIconTitleSubtitle(int, String, String)}
     * to update toolbar.
     */
    int NO_CHANGE_NAV_ICON = 0;

    /**
     * Use in {@link ToolbarUpdater#setNavigationIconTitleSubtitle(int, String, String)}
     * to make subtitle empty.
     */
    String EMPTY_SUBTITLE = null;

    /**
     * Updates the toolbar.
     *
     * @param toolbar callback via which to update toolbar
     */
    void action(ToolbarUpdater toolbar);
}
