/*
 * Describes one navigation action, from the launch screen to the first start fragment, carrying a
 * single APRMessageBean argument. A caller gets the action from the static factory method and may
 * replace the bean with the setter. The object is then passed wherever NavDirections are accepted,
 * and getActionId and getArguments are read from it. The bean lives in a private map keyed by its
 * argument name, and getArguments copies it into a new Bundle on every call.
 */
package com.raltafen.airportcarrental;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.raltafen.airportcarrental.fcm.APRMessageBean;

import java.io.Serializable;
import java.util.HashMap;

public class LaunchActivityNavDirections {
  /**
   * Private, so the outer class only holds the static factory method and the nested action type.
   */
  private LaunchActivityNavDirections() {
  }

  @NonNull
  public static ActionLaunchActivityToStartFragment1 actionLaunchActivityToStartFragment1(
      @NonNull APRMessageBean aprMessageBean) {
    return new ActionLaunchActivityToStartFragment1(aprMessageBean);
  }

  public static class ActionLaunchActivityToStartFragment1 implements NavDirections {
    /**
     * Maps argument name to value and is raw-typed, so the getters cast on read; the constructor
     * always stores the key, so every instance holds it.
     */
    private final HashMap arguments = new HashMap();

    private ActionLaunchActivityToStartFragment1(@NonNull APRMessageBean aprMessageBean) {
      if (aprMessageBean == null) {
        throw new IllegalArgumentException("Argument \"aprMessageBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aprMessageBean", aprMessageBean);
    }

    /**
     * Overwrites the stored bean under the same key and returns this so calls can be chained.
     */
    @NonNull
    public ActionLaunchActivityToStartFragment1 setAprMessageBean(
        @NonNull APRMessageBean aprMessageBean) {
      if (aprMessageBean == null) {
        throw new IllegalArgumentException("Argument \"aprMessageBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aprMessageBean", aprMessageBean);
      return this;
    }

    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("aprMessageBean")) {
        APRMessageBean aprMessageBean = (APRMessageBean) arguments.get("aprMessageBean");
        // The test is on the declared class, not the value, so the storage form is the same on
        // every call; a null value would go through putParcelable.
        if (Parcelable.class.isAssignableFrom(APRMessageBean.class) || aprMessageBean == null) {
          __result.putParcelable("aprMessageBean", (Parcelable) Parcelable.class.cast(aprMessageBean));
        } else if (Serializable.class.isAssignableFrom(APRMessageBean.class)) {
          __result.putSerializable("aprMessageBean", (Serializable) Serializable.class.cast(aprMessageBean));
        } else {
          // Reached on every call if APRMessageBean is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(APRMessageBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public APRMessageBean getAprMessageBean() {
      return (APRMessageBean) arguments.get("aprMessageBean");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLaunchActivityToStartFragment1 that = (ActionLaunchActivityToStartFragment1) object;
      if (arguments.containsKey("aprMessageBean") != that.arguments.containsKey("aprMessageBean")) {
          return false;
      }
      // Null-safe comparison of the two beans using the bean's own equals.
      if (getAprMessageBean() != null ? !getAprMessageBean().equals(that.getAprMessageBean()) : that.getAprMessageBean() != null) {
          return false;
      }
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with a bean hash of 2 and an action id of 7: 31 * 1 + 2 = 33, then 31 * 33 + 7 =
      // 1030.
      int result = 1;
      result = 31 * result + (getAprMessageBean() != null ? getAprMessageBean().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLaunchActivityToStartFragment1(actionId=" + getActionId() + "){"
          + "aprMessageBean=" + getAprMessageBean()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id that names this action in the navigation graph.
      return R.id.action_launch_activity_to_start_fragment1;
    }
  }
}
