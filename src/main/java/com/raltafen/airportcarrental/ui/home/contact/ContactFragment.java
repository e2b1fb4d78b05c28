/*
 * Contact screen offering email and a phone list. When its view is created, it asks the injected
 * presenter for app settings, and setData keeps them. The email button builds a send intent from
 * the settings' address and subject, and the call button navigates to the contact phones
 * destination. Dependencies come through AndroidSupportInjection and the nested Dagger module.
 */
package com.raltafen.airportcarrental.ui.home.contact;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.OnClick;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.api.cars.v1.ResponseSettings;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class ContactFragment extends BaseMvpFragment<MyView, MyPresenter> implements MyView {

    @Inject
    MyPresenter presenter_;

    private ResponseSettings responseSettings;

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected instance, so injection must finish before the base class asks for a
        // presenter.
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are fetched each time the view is created, and responseSettings stays null
        // until they arrive.
        getPresenter().loadData();
    }

    @OnClick(R.id.btn_email)
    public void onEmailClicked() {
        // Taps made before settings arrive, or after a failed load, do nothing.
        if(responseSettings != null) {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // The message/rfc822 type limits the chooser to apps that handle email.
            emailIntent.setType("message/rfc822");
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{responseSettings.getEmail().getAddress()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, responseSettings.getEmail().getSubject());
            try {
                // If no app can take the intent, the caught exception becomes a short toast and
                // the app does not crash.
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(getActivity(), getResources().getText(R.string.no_email_client), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btn_call)
    public void onCallClicked() {
        NavDirections action = ContactFragmentDirections.actionNavigationContactToNavigationContactPhones();
        NavHostFragment.findNavController(this).navigate(action);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contact;
    }

    @Override
    public void setData(ResponseSettings responseSettings) {
        this.responseSettings = responseSettings;
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) { }

    @dagger.Module
    public abstract static class Module {

        /**
         * Registers a per-fragment injector in FragmentScope, which AndroidSupportInjection.inject
         * uses for this fragment.
         */
        @FragmentScope
        @dagger.android.ContributesAndroidInjector()
        abstract ContactFragment contributeInjector();
    }
}
