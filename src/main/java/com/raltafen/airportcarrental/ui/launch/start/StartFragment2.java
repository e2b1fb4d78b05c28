/*
 * Start-screen variant that reuses BaseStartFragment with the form landing layout. It hides the
 * skip button, shows a back button and sends back clicks to the activity's back handling. The
 * nested module lets Dagger contribute a fragment-scoped injector for it.
 */
package com.raltafen.airportcarrental.ui.launch.start;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.dagger.FragmentScope;

public class StartFragment2 extends BaseStartFragment {


    @OnClick(R.id.btn_back)
    public void onBackButtonClicked(){
        getActivity().onBackPressed();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_landing_with_form;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after super.onViewCreated, so these visibility changes are applied once the base
        // setup has finished.
        view.findViewById(R.id.btn_skip).setVisibility(View.GONE);
        view.findViewById(R.id.btn_back).setVisibility(View.VISIBLE);
    }


    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @dagger.android.ContributesAndroidInjector
        abstract StartFragment2 contributeInjector();
    }
}
