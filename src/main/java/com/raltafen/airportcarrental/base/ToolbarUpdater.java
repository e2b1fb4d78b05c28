package com.raltafen.airportcarrental.base;

/**
 * Target handed to ToolbarAction.action; both methods are deprecated but implementers must still
 * provide them.
 */
public interface ToolbarUpdater {
    /**
     * Set toolbar navigation icon, title and subtitle.
     *
     * @param navIcon  controls which navigation icon to display
     * @param title    sets toolbar title
     * @param subtitle sets subtitle title if any
     * @see ToolbarAction#NO_CHANGE_NAV_ICON
     */
    @Deprecated
    void setNavigationIconTitleSubtitle(int navIcon, String title, String subtitle);
    /**
     * Set toolbar logo
     *
     * @param logoRes sets custom logo to toolbar
     */
    @Deprecated
    void setLogo(final int logoRes);

}
