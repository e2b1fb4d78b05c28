/*
 * Entry screen that clears the newSearch preferences, shows StartFragment1 and checks that Google
 * Play services can be used. On a fresh start it turns notification extras into an APRMessageBean
 * passed to that fragment. On recreation the fragment manager keeps the existing fragment.
 * Fragment injection goes through the injected DispatchingAndroidInjector.
 */
package com.raltafen.airportcarrental.ui.launch;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.fcm.APRMessageBean;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment1;
import com.raltafen.airportcarrental.utils.TextUtils;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LaunchActivity extends BaseActivity implements HasSupportFragmentInjector{
  @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
  /**
   * Request code passed to the Play services error dialog.
   */
  private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_launch);

    // Runs on every onCreate, including recreation, so every value in the newSearch preferences
    // file is removed each time.
    getSharedPreferences("newSearch", Context.MODE_PRIVATE)
        .edit().clear().apply();

    if (savedInstanceState == null) {
      APRMessageBean apr = null;

      if (getIntent().getExtras() != null) {
        String notificationMessage = getIntent().getExtras().getString("arp_event");
        // An APRMessageBean is built only when arp_event holds a non-empty string; otherwise apr
        // stays null.
        if (!TextUtils.isEmpty(notificationMessage)) {
          Map<String, String> details = new HashMap<>();
          // Every extra whose key starts with arp_ is copied, arp_event included; for the extras
          // arp_event, arp_id and other, details holds the first two.
          for (String key : getIntent().getExtras().keySet()) {
            if (key.startsWith("arp_")) {
              details.put(key, getIntent().getExtras().getString(key));
            }
          }
          apr = new APRMessageBean(notificationMessage, details);
        }
      }

      showFragment(new StartFragment1(apr), "start");
    }

    checkPlayServices();
  }

  private int showFragment(Fragment fragment, String tag) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    return fragmentManager.beginTransaction()
        .replace(R.id.fragment_container, fragment, tag)
        .commit();
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return fragmentInjector;
  }

  @Override
  protected void injectDependencies() {
    AndroidInjection.inject(this);
  }

  /**
   * A user-resolvable error shows the Play services dialog, and any other failure finishes the
   * activity; both cases return false.
   */
  private boolean checkPlayServices() {
    GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
    int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
    if (resultCode != ConnectionResult.SUCCESS) {
      if (apiAvailability.isUserResolvableError(resultCode)) {
        apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
            .show();
      } else {
        finish();
      }
      return false;
    }
    return true;
  }
}
