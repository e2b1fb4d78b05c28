/*
 * Dagger module that adds a FragmentScope subcomponent for FaqFragment and binds its builder into
 * the injector factory map under the FaqFragment class key. AndroidSupportInjection.inject looks
 * up that entry for this fragment. Each injection builds a new subcomponent, so scoped bindings
 * live only as long as that one fragment instance.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import androidx.fragment.app.Fragment;

import com.raltafen.airportcarrental.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        subcomponents = FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.class
)
public abstract class FaqFragment_Module_ContributeInjector {
    private FaqFragment_Module_ContributeInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(FaqFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            FaqFragment_Module_ContributeInjector.FaqFragmentSubcomponent.Builder builder);

    @FragmentScope
    @Subcomponent
    public interface FaqFragmentSubcomponent extends AndroidInjector<FaqFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FaqFragment> {
        }
    }
}
