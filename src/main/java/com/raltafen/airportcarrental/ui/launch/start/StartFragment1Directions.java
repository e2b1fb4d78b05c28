/*
 * Exposes the action from the launch activity to StartFragment1 by passing the required non-null
 * APRMessageBean to LaunchActivityNavDirections, whose action object then carries it.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import androidx.annotation.NonNull;

import com.raltafen.airportcarrental.LaunchActivityNavDirections;
import com.raltafen.airportcarrental.fcm.APRMessageBean;

public class StartFragment1Directions {
  private StartFragment1Directions() {
  }

  @NonNull
  public static LaunchActivityNavDirections.ActionLaunchActivityToStartFragment1 actionLaunchActivityToStartFragment1(
      @NonNull APRMessageBean aprMessageBean) {
    return LaunchActivityNavDirections.actionLaunchActivityToStartFragment1(aprMessageBean);
  }
}
