/*
 * Hosts the sign-in flow in a single fragment container. It shows SigninOnlyFragment when the MODE
 * extra equals SIGNIN_ONLY, and StartFragment2 otherwise. Static helpers start it plainly with a
 * slide animation, or for a result under REQUEST_CODE. Fragment injection goes through the
 * injected DispatchingAndroidInjector.
 */
package com.raltafen.airportcarrental.ui.launch;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.ui.launch.signin.SigninOnlyFragment;
import com.raltafen.airportcarrental.ui.launch.start.StartFragment2;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class SigninActivity extends BaseActivity implements HasSupportFragmentInjector{
  /**
   * Callers of startForResult should check for this code in their onActivityResult.
   */
  public static final int REQUEST_CODE = 800;
  public static final String MODE = "MODE";
  public static final String SIGNIN_ONLY = "SIGNIN_ONLY";
  @Inject
  DispatchingAndroidInjector<Fragment> fragmentInjector;

  private String mode;

  /**
   * Starts the activity without a result and slides the new screen in from the right.
   */
  public static void start(Activity context) {
    Intent intent = new Intent(context, SigninActivity.class);
    context.startActivity(intent, null);
    context.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
  }

  public static void startForResult(Activity context) {
    Intent intent = new Intent(context, SigninActivity.class);
    context.startActivityForResult(intent, REQUEST_CODE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Neither start nor startForResult sets this extra, so mode is then null and StartFragment2 is
    // chosen.
    mode = getIntent().getStringExtra(MODE);

    setContentView(R.layout.activity_signin);
    // Skipped on recreation, because the fragment manager restores the fragment already in the
    // container.
    if (savedInstanceState == null) {
      if (SIGNIN_ONLY.equals(mode)) {
        showFragment(new SigninOnlyFragment(), "signin");
      } else {
        showFragment(new StartFragment2(), "start");
      }
    }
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

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    if (!SIGNIN_ONLY.equals(mode)) {
      // exit transition only when not in signin-only mode
      overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
    }
  }
}
