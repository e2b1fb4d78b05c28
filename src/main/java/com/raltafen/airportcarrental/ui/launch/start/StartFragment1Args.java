/*
 * Carries the one required navigation argument, an APRMessageBean stored under the key
 * "aprMessageBean", between a Bundle and typed access. fromBundle reads and checks that key into a
 * private map. toBundle writes it back as a Parcelable or a Serializable, depending on which
 * interface APRMessageBean implements. Builder fills the same kind of map and passes it to the
 * private constructor. equals, hashCode and toString all read through getAprMessageBean, so two
 * instances compare by the bean alone.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.raltafen.airportcarrental.fcm.APRMessageBean;

import java.io.Serializable;
import java.util.HashMap;

public class StartFragment1Args implements NavArgs {
  /**
   * Untyped map keyed by argument name that holds at most the single "aprMessageBean" entry, which
   * is why every read casts its result.
   */
  private final HashMap arguments = new HashMap();

  private StartFragment1Args() {
  }

  @SuppressWarnings("unchecked")
  private StartFragment1Args(HashMap argumentsMap) {
    // Copies the entries so that later changes to a Builder's map do not reach the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static StartFragment1Args fromBundle(Bundle bundle) {
    StartFragment1Args __result = new StartFragment1Args();
    // Sets the class loader before any read so the bundle can rebuild the app's APRMessageBean
    // class when it unparcels a restored bundle.
    bundle.setClassLoader(StartFragment1Args.class.getClassLoader());
    // A missing key and a null value both raise IllegalArgumentException, so a normal return
    // always holds a non-null bean.
    if (bundle.containsKey("aprMessageBean")) {
      if (Parcelable.class.isAssignableFrom(APRMessageBean.class) || Serializable.class.isAssignableFrom(APRMessageBean.class)) {
        APRMessageBean aprMessageBean = (APRMessageBean) bundle.get("aprMessageBean");
        if (aprMessageBean == null) {
          throw new IllegalArgumentException("Argument \"aprMessageBean\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("aprMessageBean", aprMessageBean);
      } else {
        throw new UnsupportedOperationException(APRMessageBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"aprMessageBean\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public APRMessageBean getAprMessageBean() {
    return (APRMessageBean) arguments.get("aprMessageBean");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("aprMessageBean")) {
      APRMessageBean aprMessageBean = (APRMessageBean) arguments.get("aprMessageBean");
      // Parcelable is checked first, and a null bean also takes this branch, so null is stored
      // under the key as a Parcelable.
      if (Parcelable.class.isAssignableFrom(APRMessageBean.class) || aprMessageBean == null) {
        __result.putParcelable("aprMessageBean", (Parcelable) Parcelable.class.cast(aprMessageBean));
      } else if (Serializable.class.isAssignableFrom(APRMessageBean.class)) {
        __result.putSerializable("aprMessageBean", (Serializable) Serializable.class.cast(aprMessageBean));
      } else {
        throw new UnsupportedOperationException(APRMessageBean.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    StartFragment1Args that = (StartFragment1Args) object;
    if (arguments.containsKey("aprMessageBean") != that.arguments.containsKey("aprMessageBean")) {
      return false;
    }
    // Null-aware comparison: two null beans count as equal, one null and one non-null differ, and
    // otherwise the result comes from APRMessageBean.equals.
    if (getAprMessageBean() != null ? !getAprMessageBean().equals(that.getAprMessageBean()) : that.getAprMessageBean() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the bean's hash with factor 31, so a null bean gives 31*1+0 = 31.
    result = 31 * result + (getAprMessageBean() != null ? getAprMessageBean().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "StartFragment1Args{"
        + "aprMessageBean=" + getAprMessageBean()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(APRMessageBean aprMessageBean) {
      if (aprMessageBean == null) {
        throw new IllegalArgumentException("Argument \"aprMessageBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aprMessageBean", aprMessageBean);
    }

    @SuppressWarnings("unchecked")
    public Builder(StartFragment1Args original) {
      // Starts from another instance's entries, which setAprMessageBean can then replace before
      // build().
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public StartFragment1Args build() {
      StartFragment1Args result = new StartFragment1Args(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAprMessageBean(@NonNull APRMessageBean aprMessageBean) {
      if (aprMessageBean == null) {
        throw new IllegalArgumentException("Argument \"aprMessageBean\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("aprMessageBean", aprMessageBean);
      // Returns the builder itself so that calls can be chained before build().
      return this;
    }

    @SuppressWarnings("unchecked")
    public APRMessageBean getAprMessageBean() {
      return (APRMessageBean) arguments.get("aprMessageBean");
    }
  }
}
