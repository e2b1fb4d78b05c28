/*
 * Exposes the action from the launch activity to StartFragment1, which carries an APRMessageBean,
 * by delegating to LaunchActivityNavDirections; it cannot be instantiated.
 */
package com.raltafen.airportcarrental.ui.launch;

import com.raltafen.airportcarrental.LaunchActivityNavDirections;
import com.raltafen.airportcarrental.fcm.APRMessageBean;

public class LaunchActivityDirections {
  private LaunchActivityDirections() {
  }

  public static LaunchActivityNavDirections.ActionLaunchActivityToStartFragment1 actionLaunchActivityToStartFragment1(
      APRMessageBean messageBean) {
    return LaunchActivityNavDirections.actionLaunchActivityToStartFragment1(messageBean);
  }
}
