/*
 * Hosts the home screen: a toolbar and drawer menu driven by one NavController, plus account,
 * sign-out and app-update handling. The static starters launch it on a cleared task, optionally
 * with a START_FRAGMENT destination that onCreate navigates to on first creation only. onStart
 * registers on the event bus for the login and logout greetings and adds four Rx subscriptions to
 * one CompositeDisposable. onStop unregisters and clears them, so event delivery and every
 * subscription live only while the activity is started. The prefs field is filled in onCreate and
 * written by the account subscription in onStart.
 */
package com.raltafen.airportcarrental.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.database.LongSharedProp;
import com.raltafen.airportcarrental.model.events.AccountLoggedInEvent;
import com.raltafen.airportcarrental.model.events.AccountLoggedOutEvent;
import com.raltafen.airportcarrental.service.FRCProvider;
import com.raltafen.airportcarrental.service.account.AccountCurrent;
import com.raltafen.airportcarrental.ui.home.drawer.MyNavigationView;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class HomeActivity extends BaseActivity implements HasSupportFragmentInjector, ToolbarUpdater {

    public static final int FRAGMENT_BOOKING = 1;
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Hands the injected dispatcher to fragments hosted here, so they can be injected through the
     * support-library AndroidInjection path.
     */
    @Override public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Inject EventBus eventBus;
    @Inject FRCProvider frcProvider;
    @Inject AccountCurrent accountCurrent;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.drawer_layout) DrawerLayout drawerLayout;
    @BindView(R.id.navigation) MyNavigationView navigationView;
    /**
     * Holds, in seconds since the epoch, when the skippable update prompt was last shown;
     * promptNewVersion both reads and writes it.
     */
    @Inject @Named("new_version_prompt") LongSharedProp newVersionPromptedTS;
    /**
     * Created on the thread that builds the activity, the main thread, so the delayed snackbars
     * are shown there.
     */
    private final Handler handler = new Handler();
    /**
     * clear() in onStop disposes the subscriptions but keeps the container usable, so the next
     * onStart can add to it again; after dispose() any later add would be disposed at once.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private SharedPreferences prefs;

    /**
     * Opens the home screen with CLEAR_TOP and NEW_TASK, then finishes the caller unless it is
     * already finishing; on API 21 and above finishAfterTransition lets the caller's exit
     * transition play first.
     */
    public static void start(Activity startActivity) {
        Intent intent = new Intent(startActivity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity.startActivity(intent, null);
        if (!startActivity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity.finishAfterTransition();
            } else {
                startActivity.finish();
            }
        }
    }

    /**
     * Same as start, but adds the START_FRAGMENT extra, which onCreate passes to
     * NavController.navigate when it is above zero.
     */
    public static void startWithFragment(Activity startActivity, int destinationFragment) {
        Intent intent = new Intent(startActivity, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("START_FRAGMENT", destinationFragment);
        startActivity.startActivity(intent, null);
        if (!startActivity.isFinishing()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity.finishAfterTransition();
            } else {
                startActivity.finish();
            }
        }
    }

    /**
     * setContentView must come first, since the toolbar, drawer and nav host used below live in
     * that layout.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        setSupportActionBar(toolbar);
        prefs = getSharedPreferences("access_token", MODE_PRIVATE);
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // These five destinations count as top level: with the drawer set, the toolbar shows the
        // drawer icon on them and an Up arrow on every other destination.
        AppBarConfiguration cfg = new AppBarConfiguration.Builder(R.id.navigation_search, R.id.navigation_settings, R.id.navigation_contact, R.id.navigation_faq, R.id.navigation_about)
                .setDrawerLayout(drawerLayout)
                .build();
        NavigationUI.setupWithNavController(toolbar, navController, cfg);
        NavigationUI.setupActionBarWithNavController(this, navController, cfg);
        NavigationUI.setupWithNavController(navigationView, navController);
        // On the search screen the logo stands in for the title, so the title is cleared; leaving
        // any other destination's logo in place would show it beside that screen's title.
        navController.addOnDestinationChangedListener((navController1, destination, arguments) -> {
            if (destination.getId() == R.id.navigation_search) {
                toolbar.setLogo(R.drawable.login_ar_logo);
                //noinspection ConstantConditions
                getSupportActionBar().setTitle(null);
            } else {
                toolbar.setLogo(null);
            }
        });

        // Only on first creation: after recreation the NavController restores its own back stack,
        // and navigating again would push the start fragment a second time.
        if(savedInstanceState == null) {
            int fragmentId = getIntent().getIntExtra("START_FRAGMENT", 0);
            // The extra defaults to 0 when absent, so zero or a negative value keeps the start
            // destination.
            if(fragmentId > 0) {
                navController.navigate(fragmentId);
            }
        }
    }

    /**
     * Each registration and subscription made here is undone in onStop, so they pair one to one
     * across start and stop cycles.
     */
    @Override protected void onStart() {
        super.onStart();
        eventBus.register(this);
        // The filter passes only remote values newer than "3.2.0", compared component by
        // component as numbers. The prompt comes 1.5 s later on the main thread, because it shows
        // a dialog.
        compositeDisposable.add(frcProvider.getStringObservable("force_update_current_version")
                .doOnNext(s -> Timber.d("compare: " + s + " vs 3.2.0"))
                .filter(s -> compareVersions("3.2.0", s) < 0)
                .map(s -> Pair.create(
                        frcProvider.getBoolean("force_update"),
                        frcProvider.getString("force_update_store_url")))
                .delay(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> promptNewVersion(pair.first, pair.second))
        );
        // Each account emission stores its access token under the "access_token" key and rebinds
        // the drawer header; runOnUiThread is needed because this subscription sets no scheduler,
        // so the emitting thread is not fixed here.
        compositeDisposable.add(accountCurrent.getAccountObservable().subscribe(account -> {
            prefs.edit().putString("access_token", account.getAccessToken()).apply();
            runOnUiThread(() -> navigationView.bindAccount(account));
        }));
        // A sign-out tap closes the drawer, then withLatestFrom pairs it with the most recent
        // account, so a tap before any account has been emitted is dropped. Logout runs on the io
        // scheduler, and its errors are logged and turned into an empty result so one failure does
        // not end the stream and later taps still work.
        compositeDisposable.add(navigationView.getSignOutObservable()
                .doOnNext(o -> closeDrawer())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .withLatestFrom(accountCurrent.getAccountObservable(), (o, account) -> account)
                .doOnNext(account -> Timber.d("Account logging out in thread: " + Thread.currentThread().getName()))
                .flatMap(account -> accountCurrent.logout(account)
                        .doOnError(throwable -> Timber.e(throwable, "Logout failed"))
                        .onErrorResumeNext(Observable.empty()))
                .subscribe());
        // Opens the profile when AccountCurrent.isLoggedIn accepts the latest account and sign-in
        // otherwise; as with sign-out, taps before the first account emission are dropped.
        compositeDisposable.add(navigationView.getAccountClickObservable()
                .withLatestFrom(accountCurrent.getAccountObservable(), (o, account) -> account)
                .subscribe(account -> {
                    closeDrawer();
                    NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
                    if(AccountCurrent.isLoggedIn(account)) {
                        navController.navigate(HomeActivityDirections.actionGlobalNavigationProfile());
                    } else {
                        navController.navigate(HomeActivityDirections.actionGlobalSigninActivity());
                    }
                }));
    }

    /**
     * Returns negative, zero or positive as a is older than, equal to or newer than b, walking the
     * longer part list and treating absent parts as 0. Example: "3.2.0" vs "3.10" compares 3 with
     * 3, then 2 with 10, and returns negative; "3.2" vs "3.2.0" returns 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int diff = Integer.compare(versionPart(pa, i), versionPart(pb, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /**
     * Yields the leading digits of part i as a number, or 0 when i is past the end, the part
     * starts with no digit, or the digits overflow int. Example: "1-beta" gives 1, "rc2" gives 0,
     * and "99999999999" gives 0 through the catch.
     */
    private static int versionPart(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        String digits = parts[i].replaceAll("^(\\d*).*$", "$1");
        try {
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Acts only when the drawer is open, so either click stream can call it when the drawer is
     * already shut.
     */
    private void closeDrawer() {
        if(navigationView != null) {
            if(drawerLayout.isDrawerOpen(navigationView)) {
                drawerLayout.closeDrawer(navigationView);
            }
        }
    }

    /**
     * While stopped no greetings arrive, and no subscription touches views or prefs until onStart
     * builds them again.
     */
    @Override protected void onStop() {
        super.onStop();
        eventBus.unregister(this);
        compositeDisposable.clear();
    }

    @Override protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Without a support action bar nothing changes and only a warning is logged.
     */
    @Override public void setNavigationIconTitleSubtitle(int resId, String title, String subtitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }

    /**
     * A resId of 0 or below clears the logo; a null toolbar leaves it as it is.
     */
    @Override public void setLogo(int resId) {
        if (toolbar != null) {
            if (resId > 0) {
                toolbar.setLogo(resId);
            } else {
                toolbar.setLogo(null);
            }
        }
    }

    /**
     * POSTING runs this on the poster's thread; the snackbar is built there and shown one second
     * later through the main-thread handler.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void onAccountLoggedOutEvent(AccountLoggedOutEvent event) {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), getString(R.string.see_you_soon_greeting, event.getGreeting()), Snackbar.LENGTH_LONG);
        handler.postDelayed(snackbar::show, 1000);
    }

    /**
     * Sticky delivery hands over a login event posted before this activity registered, such as
     * while it was stopped or not yet created.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onAccountLoggedInEvent(AccountLoggedInEvent event) {
        // Posted sticky while no home screen is started; removed so it greets once.
        eventBus.removeStickyEvent(event);
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), getString(R.string.welcome_greeting, event.getGreeting()), Snackbar.LENGTH_LONG);
        handler.postDelayed(snackbar::show, 1000);
    }

    /**
     * delta is in seconds, so 60*60*24*7 = 604800 is one week. Example: a skippable prompt shown
     * three days ago gives delta 259200, so nothing shows unless the update is forced. The forced
     * dialog is not cancelable, offers only Update, and that button opens the store and finishes
     * this activity; it leaves the timestamp alone, while the skippable path records the current
     * time before showing.
     */
    public void promptNewVersion(Boolean forceUpdate, String forceUpdateStoreUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyDialog);
        long ts = newVersionPromptedTS.getValue();
        long delta = System.currentTimeMillis() / 1000 - ts;
        boolean showSkippable = delta > 60 * 60 * 24 * 7;

        if(forceUpdate == Boolean.TRUE) {
            builder.setMessage(getString(R.string.current_app_version_is_no_longer_supported_pleaes_update))
                    .setPositiveButton(R.string.update, (dialog, which) -> {
                        redirectStore(forceUpdateStoreUrl);
                        supportFinishAfterTransition();
                    });
        } else if(showSkippable) {
            newVersionPromptedTS.setValue(System.currentTimeMillis() / 1000);
            builder.setMessage(getString(R.string.new_version_of_the_app_available))
                    .setNegativeButton(R.string.not_now, null)
                    .setPositiveButton(R.string.update, (dialog, which) -> redirectStore(forceUpdateStoreUrl));
        } else {
            // prompted recently and not forced: nothing to show
            return;
        }
        builder.setCancelable(false).create().show();
    }

    /**
     * Opens the URL with ACTION_VIEW in a new task, so the store app does not join this activity's
     * task.
     */
    private void redirectStore(String updateUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
