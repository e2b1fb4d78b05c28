/*
 * Shows the contact phone list from the settings response and opens the phone dialer for a tapped
 * entry. On view creation the fragment attaches the injected adapter to the RecyclerView,
 * subscribes to the adapter's tap stream and asks the presenter to load. The presenter then calls
 * setData and showContent. setData stores the whole response so that dialPhone can later read the
 * detected country and use it as the default region when formatting the tapped number.
 */
package com.raltafen.airportcarrental.ui.home.contactphones;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.api.cars.v1.ResponseSettings;
import com.raltafen.api.cars.v1.settings.Phone;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import timber.log.Timber;

public class ContactPhonesFragment extends BaseLceMvpFragment<RecyclerView, ResponseSettings, MyView, MyPresenter> implements MyView {

    @Inject
    MyPresenter presenter_;
    @Inject
    PhonesAdapter phonesAdapter;
    @Inject
    PhoneNumberUtil phoneNumberUtil;

    /**
     * Last response passed to setData; dialPhone reads its detected country as the region for
     * parsing and formatting.
     */
    private ResponseSettings responseSettings;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_contactphones;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView.setAdapter(phonesAdapter);
        // The tap subscription is added to compositeDisposable, the base class's holder for
        // subscriptions, and each tapped Phone is routed to dialPhone.
        compositeDisposable.add(phonesAdapter.getPhoneObservable().subscribe(this::dialPhone));
        loadData(false);
    }

    @Override
    public void setData(ResponseSettings data) {
        // The list is replaced wholesale, so a full notifyDataSetChanged follows rather than
        // per-item updates.
        phonesAdapter.setItems(data.getPhones());
        phonesAdapter.notifyDataSetChanged();
        responseSettings = data;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadData();
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Uses only the first entry of getNumbers, the same one the adapter displays. A number
     * starting with "+" is formatted as if dialled from the detected country, so a foreign number
     * gets that country's international prefix. Any other number is formatted for mobile dialing
     * with formatting off, which gives digits without spaces.
     */
    private void dialPhone(Phone phone) {
        String defaultCountry = responseSettings.getDetected().getCountry();
        String fullPhoneNumber = phone.getNumbers().get(0);
        String dialingNumber = "";
        try {
            Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phone.getNumbers().get(0), defaultCountry);
            if (fullPhoneNumber.startsWith("+")) {
                dialingNumber = phoneNumberUtil.formatOutOfCountryCallingNumber(phoneNumber, defaultCountry);
            } else if ("free".equals(phone.getType())) {
                dialingNumber = phoneNumberUtil.formatNumberForMobileDialing(phoneNumber, defaultCountry, false);
            } else {
                dialingNumber = phoneNumberUtil.formatNumberForMobileDialing(phoneNumber, defaultCountry, false);
            }
        } catch (NumberParseException e) {
            e.printStackTrace();
            // When parsing fails, the raw text is cleaned by hand. For example, "8 (0) 800 12"
            // loses its spaces and "(0)" to become "880012", then gets "0" in front: "0880012". "1
            // 234 5" becomes "12345" and then "0012345".
            dialingNumber = fullPhoneNumber.replace(" ", "")
                                    .replace("(0)", "");
            if (dialingNumber.startsWith("8")) {
                dialingNumber = "0" + dialingNumber;
            } else if (dialingNumber.startsWith("1")) {
                dialingNumber = "00" + dialingNumber;
            }
        }
        Timber.d("dialing: " + dialingNumber);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:"+dialingNumber));
        // resolveActivity returns null when no installed app handles ACTION_DIAL; startActivity
        // would throw ActivityNotFoundException in that case, so the call is skipped and logged.
        if (intent.resolveActivity(getContext().getPackageManager()) != null) {
            startActivity(intent);
        } else {
            Timber.e("Can't resolve app for ACTION_DIAL");
        }
    }

    /**
     * Lets Dagger Android contribute an injector for this fragment; AndroidSupportInjection.inject
     * in injectDependencies depends on this binding.
     */
    @dagger.Module
    public abstract static class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract ContactPhonesFragment contributeInjector();
    }
}
