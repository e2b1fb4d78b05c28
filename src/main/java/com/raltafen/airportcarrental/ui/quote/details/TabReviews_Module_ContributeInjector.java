/*
 * Makes TabReviews injectable through dagger-android. Its subcomponent builder is bound into the
 * fragment injector factory map under the TabReviews key, which TabBase.onAttach relies on, and
 * the subcomponent carries the fragment scope.
 */
package com.raltafen.airportcarrental.ui.quote.details;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TabReviews_Module_ContributeInjector.TabReviewsSubcomponent.class)
public abstract class TabReviews_Module_ContributeInjector {
  /**
   * Private constructor; the class exists only for its bindings.
   */
  private TabReviews_Module_ContributeInjector() {}

  @Binds
  @IntoMap
  @FragmentKey(TabReviews.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      TabReviewsSubcomponent.Builder builder);

  @FragmentScope
  @Subcomponent
  public interface TabReviewsSubcomponent extends AndroidInjector<TabReviews> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TabReviews> {}
  }
}
