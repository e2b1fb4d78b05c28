/*
 * Runs the home search form. It keeps one Search, shows its locations, dates, driver age and
 * nationality in text views, and updates it from pickers and dialogs. Location and date pickers
 * are activities started for a result, and their replies arrive in onActivityResult; age and
 * nationality come back through dialog listeners set in onCreate. The search comes from Icepick
 * state after recreation, and otherwise from the presenter through setData. A valid search tap
 * saves the search as JSON and opens a web view, and setData prefers that JSON until any activity
 * result clears it.
 */
package com.raltafen.airportcarrental.ui.home.search;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.transition.TransitionManager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseMvpFragment;
import com.raltafen.airportcarrental.model.db.Location;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.SearchResult;
import com.raltafen.airportcarrental.ui.datepicker.DatePickerActivity;
import com.raltafen.airportcarrental.ui.datepicker.SelectedDates;
import com.raltafen.airportcarrental.ui.locations.LocationsActivity;
import com.raltafen.airportcarrental.utils.Formatter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.ScreenMetrics;
import com.raltafen.airportcarrental.utils.UiUtils;

import dagger.android.support.AndroidSupportInjection;

import icepick.Icepick;

import java.util.Date;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class SearchFragment extends BaseMvpFragment<SearchView, SearchPresenter> implements SearchView {

  @dagger.Module
  public static abstract class Module {
    @dagger.android.ContributesAndroidInjector
    abstract SearchFragment contributeInjector();
  }

  /**
   * Request codes that onActivityResult uses to tell which picker is replying.
   */
  private static final int PICKUP_ACTIVITY = 100;
  private static final int DROPOFF_ACTIVITY = 200;
  private static final int DATES_ACTIVITY = 300;

  /**
   * Its first date is the reference passed to Search.isValid when a restored search is checked in
   * onViewCreated.
   */
  @Inject
  @Named("dates_range")
  Pair<Date, Date> datesRange;
  @Inject
  @Named("search_form_date_formatter")
  DateTimeFormatter dateTimeFormatter;

  /**
   * Maps an ISO-2 nationality code to the display name shown in txtNationality.
   */
  @Inject
  @Named("countriesISO")
  Map<String, String> countriesISO;

  @Inject
  ScreenMetrics screenMetrics;
  @Inject
  SearchPresenter searchPresenter;
  @Inject
  ImageLoader imageLoader;

  @BindArray(R.array.array_county_names_iso)
  String[] countryISO;

  @BindView(R.id.txt_pickup_location)
  TextView txtPickUpLocation;

  @BindView(R.id.txt_pickup_date)
  TextView txtPickUpDate;

  @BindView(R.id.txt_dropoff_date)
  TextView txtDropOffDate;

  @BindView(R.id.txt_dropoff_location)
  TextView txtDropOffLocation;

  @BindView(R.id.txt_age_nationality)
  TextView txtAgeNationality;

  @BindView(R.id.txt_nationality)
  TextView txtNationality;

  @BindView(R.id.txt_age)
  TextView txtAge;

  @BindView(R.id.btn_progress_bar)
  ProgressBar btnProgressBar;

  @BindView(R.id.btn_register)
  Button btnSearch;

  @BindView(R.id.bottom_logos)
  View bottomLogosView;

  @BindView(R.id.driverAgeView)
  View driverAgeView;

  @BindView(R.id.transition_container)
  ViewGroup transitionsContainer;

  @BindView(R.id.imageView4)
  ImageView logo1;
  @BindView(R.id.imageView5)
  ImageView logo2;
  @BindView(R.id.imageView6)
  ImageView logo3;
  @BindView(R.id.imageView7)
  ImageView logo4;
  @BindView(R.id.imageView8)
  ImageView logo5;

  @BindView(R.id.switch1)
  SwitchCompat ageSwitch;

  private DriverAgeDialog ageDialog = new DriverAgeDialog();
  private NationalityDialog nationalityDialog = new NationalityDialog();

  /**
   * Package-private so the Icepick helper in this package can read and write it directly. It is
   * null until state restore or setData fills it, and the click handlers dereference it.
   */
  Search search;
  /**
   * Holds the last submitted search as JSON under "jsonSearch".
   */
  SharedPreferences searchPrefs;
  /**
   * Set by the presenter through setSearchRunningFlag. While it is TRUE, the location, date, age
   * and nationality taps do nothing.
   */
  private Boolean isBusy = Boolean.FALSE;
  /**
   * Only one logo animation is kept at a time, so it can be ended before a new one starts or when
   * the fragment pauses.
   */
  private ObjectAnimator translationY = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores search before onViewCreated runs, which decides from it whether to load from the
    // presenter.
    Icepick.restoreInstanceState(this, savedInstanceState);

    searchPrefs = getActivity().getSharedPreferences("newSearch", Context.MODE_PRIVATE);

    // Dialog results write straight into the current search and refresh only their own label.
    ageDialog.setListener(age -> {
      getCurrentSearch().setAge(age);
      displayAge(age);
    });

    nationalityDialog.setListener(nationality -> {
      getCurrentSearch().setNationality(nationality);
      displayNationality(nationality);
    });

    Timber.d("HEIGHT:" + screenMetrics.dpHeight);
    Timber.d("WIDTH:" + screenMetrics.dpWidth);

  }

  @Override
  protected void injectDependencies() {
    AndroidSupportInjection.inject(this);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    Icepick.saveInstanceState(this, outState);
  }

  @Override
  public void onStart() {
    super.onStart();
    ifToolbarCallback(toolbarUpdater -> {
      toolbarUpdater.setNavigationIconTitleSubtitle(0, null, null);
      toolbarUpdater.setLogo(R.drawable.login_ar_logo);
    });
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_home;
  }

  @Override
  public SearchPresenter createPresenter() {
    return searchPresenter;
  }

  @Override
  public void onPause() {
    // Ending the animator rather than cancelling it jumps the logos to the final position and runs
    // the end listener, so they are not left half-moved.
    if (translationY != null) {
      translationY.end();
      translationY = null;
    }
    super.onPause();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // There are three cases. With no saved search, the presenter loads the last one and later
    // calls setData. A saved search that is still valid against datesRange.first is shown as is.
    // An invalid one is rebuilt keeping only its locations and nationality, and its other fields
    // come from the builder.
    if (search == null) {
      Timber.d("Search not from state");
      getPresenter().loadLastSearch();

    } else if (search.isValid(datesRange.first)) {
      Timber.d("Search from state, VALID");
      displaySearch(search);
      showContent();
    } else {
      Timber.d("Search from state, but not valid");
      search = new Search.Builder()
          .withPickupLocation(search.getPickupLocation())
          .withDropoffLocation(search.getDropoffLocation())
          .withNationality(search.getNationality())
          .build();
      displaySearch(search);
      showContent();
    }

    // Skipping the initial value means the age view is only toggled by the user's switch changes,
    // not when subscribing.
    compositeDisposable.add(RxCompoundButton.checkedChanges(ageSwitch)
        .skipInitialValue()
        .subscribe(this::displayDriverAge));

    // Taps on an invalid search are dropped silently. A valid tap serialises the current search
    // with Gson into "jsonSearch", so a later setData restores it, then opens the web view with
    // the stored access token string ("" if absent).
    compositeDisposable.add(RxView.clicks(btnSearch)
        .filter(aVoid -> getCurrentSearch().isValid())
        .subscribe(aVoid -> {
          if (getCurrentSearch().isValid()) {

            SharedPreferences prefs = getActivity().getSharedPreferences(  "access_token", Context.MODE_PRIVATE);

            String json = new Gson().toJson(getCurrentSearch());

            searchPrefs.edit().putString("jsonSearch", json).apply();

            Intent intent = new Intent(getActivity(), SearchWebViewActivity.class);
            intent.putExtra("access_token", prefs.getString("access_token", ""));
            startActivity(intent);
          }
        }));

    imageLoader.loadCompanyLogo(R.drawable.logos_avis, logo1, R.dimen.logo_width_home, R.dimen.logo_height_home);
    imageLoader.loadCompanyLogo(R.drawable.logos_hertz, logo2, R.dimen.logo_width_home, R.dimen.logo_height_home);
    imageLoader.loadCompanyLogo(R.drawable.logos_budget, logo3, R.dimen.logo_width_home, R.dimen.logo_height_home);
    imageLoader.loadCompanyLogo(R.drawable.logos_thrifty, logo4, R.dimen.logo_width_home, R.dimen.logo_height_home);
    imageLoader.loadCompanyLogo(R.drawable.logos_europcar, logo5, R.dimen.logo_width_home, R.dimen.logo_height_home);
  }

  private String[] formatDate(String date) {
    return date.substring(0, date.length() - 10).split("T");
  }

  private void displayDriverAge(boolean on) {
    if (driverAgeView == null || bottomLogosView == null) {
      return;
    }

    // Lets the visibility change of driverAgeView inside the container animate.
    TransitionManager.beginDelayedTransition(transitionsContainer);
    int driverAgeShow = driverAgeView.getVisibility();
    // on short screens the logos are moved out of the way of the driver age view
    boolean shouldTranslate = screenMetrics.dpHeight < 662.0F;

    // Finishing any running logo animation first puts the logos at that animation's end state
    // before the next one begins.
    if (translationY != null) {
      translationY.end();
    }

    // Switch off with the age row hidden shows the row and slides the logos down 70 dp over 200
    // ms, then hides them. Switch on with the row visible hides it and slides the logos back up
    // after a 400 ms delay, showing them as the slide starts. Other combinations change nothing.
    if (!on && driverAgeShow == View.GONE) {
      driverAgeView.setVisibility(View.VISIBLE);

      if (shouldTranslate) {
        translationY = ObjectAnimator.ofFloat(bottomLogosView, "translationY", 0, UiUtils.dpToPx(70f));
        translationY.setDuration(200L);

        translationY.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            if (bottomLogosView != null) {
              bottomLogosView.setVisibility(View.GONE);
            }
          }
        });
        translationY.start();
      }

    } else if (on && driverAgeShow == View.VISIBLE) {
      driverAgeView.setVisibility(View.GONE);

      if (shouldTranslate) {
        translationY = ObjectAnimator.ofFloat(bottomLogosView, "translationY", UiUtils.dpToPx(70f), 0);
        translationY.setDuration(200L);
        translationY.addListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
          }

          @Override
          public void onAnimationStart(Animator animation) {
            if (bottomLogosView != null) {
              bottomLogosView.setVisibility(View.VISIBLE);
            }
          }
        });
        translationY.setStartDelay(400);
        translationY.start();
      }
    }
  }

  @Override
  public void showContent() {
  }

  private Search getCurrentSearch() {

    return search;
  }

  /**
   * Compares by identity with Boolean.TRUE, so a null flag counts as not running.
   */
  private boolean isSearchRunning() {
    return Boolean.TRUE == isBusy;
  }

  @OnClick(R.id.txt_pickup_location)
  void onSelectPickupLocationClicked() {
    if (!isSearchRunning()) {
      Intent intent = new Intent(getActivity(), LocationsActivity.class);
      startActivityForResult(intent, PICKUP_ACTIVITY);
    }
  }

  @OnClick(R.id.txt_dropoff_location)
  void onSelectDropoffLocationClicked() {
    if (!isSearchRunning()) {
      Intent intent = new Intent(getActivity(), LocationsActivity.class);
      startActivityForResult(intent, DROPOFF_ACTIVITY);
    }
  }

  @OnClick(R.id.txt_nationality)
  void onSelectNationalityClicked() {
    if (!isSearchRunning()) {
      nationalityDialog.setDefaultNationality(search.getNationality());
      nationalityDialog.show(getFragmentManager(), "NationalityDialog");
    }
  }

  @OnClick(R.id.txt_age)
  void onSelectAgeClicked() {
    if (!isSearchRunning()) {
      ageDialog.setDefaultAge(search.getAge());
      ageDialog.show(getFragmentManager(), "AgeDialog");
    }
  }

  /**
   * Both date fields open the same picker, seeded with the current pickup and dropoff dates. The
   * reply is read back in the DATES_ACTIVITY branch.
   */
  @OnClick({R.id.txt_pickup_date, R.id.txt_dropoff_date})
  void onSelectPickupDateClicked() {
    if (!isSearchRunning()) {
      Intent intent = new Intent(getActivity(), DatePickerActivity.class);
      intent.putExtra("SELECTED_DATES_KEY", new SelectedDates(search.getPickupDate(), search.getDropoffDate()));
      startActivityForResult(intent, DATES_ACTIVITY);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Timber.d("onActivityResult: " + requestCode + ", " + resultCode);
    super.onActivityResult(requestCode, resultCode, data);

    // Any returning activity, even a cancelled one, drops the stored JSON search. A later setData
    // then uses the presenter's data instead.
    searchPrefs.edit().clear().apply();

    if (resultCode == Activity.RESULT_OK) {
      // A new pickup also becomes the dropoff, so the dropoff label reverts to "return to same
      // location" until a dropoff is chosen separately.
      if (requestCode == PICKUP_ACTIVITY) {
        Location location = data.getParcelableExtra("LOCATION");
        Timber.d("Location result: " + location.toString());
        search.setPickupLocation(location);
        search.setDropoffLocation(location);
        displayPickupLocation(location);
        displaySameLocation();
      }

      if (requestCode == DROPOFF_ACTIVITY) {
        Location location = data.getParcelableExtra("LOCATION");
        search.setDropoffLocation(location);

        // Choosing the same place as the pickup for dropoff still shows the same-location label
        // rather than the place name.
        if (search.areLocationsSame()) {
          displaySameLocation();
        } else {
          displayDropoffLocation(location);
        }
      }

      if (requestCode == DATES_ACTIVITY) {
        SelectedDates selectedDates = data.getParcelableExtra("START_DATES");
        Timber.d("Dates result: " + selectedDates.toString());
        search.setPickupDate(selectedDates.getPickupDate());
        displayPickupDate(selectedDates.getPickupDate());
        search.setDropoffDate(selectedDates.getDropoffDate());
        displayDropoffDate(selectedDates.getDropoffDate());
      }
    }
  }

  @Override
  public void setData(Search data) {
    // Stored JSON from a previous search tap wins over the presenter's data. The presenter's
    // search is used only when nothing is stored.
    String prefs = searchPrefs.getString("jsonSearch", "");

    if(prefs.isEmpty() || prefs.equals("")) {
      search = data;
    } else {
      search = new Gson().fromJson(prefs, Search.class);
    }

    displaySearch(search);
  }

  @Override
  public void setSearchRunningFlag(Boolean isBusyFlag) {
    this.isBusy = isBusyFlag;

    if (btnProgressBar != null) {
      if (Boolean.TRUE == isBusyFlag && btnProgressBar.getVisibility() != View.VISIBLE) {
        btnSearch.setText(R.string.searching);
        btnProgressBar.setVisibility(View.VISIBLE);

      } else if (Boolean.FALSE == isBusyFlag && btnProgressBar.getVisibility() != View.INVISIBLE) {
        btnProgressBar.setVisibility(View.INVISIBLE);
        btnSearch.setText(R.string.search);
      }
    }
  }

  /**
   * The dropoff label shows the same-location text instead of a name whenever areLocationsSame is
   * true.
   */
  private void displaySearch(Search search) {
    displayPickupLocation(search.getPickupLocation());

    if (search.areLocationsSame()) {
      displaySameLocation();
    } else {
      displayDropoffLocation(search.getDropoffLocation());
    }

    displayPickupDate(search.getPickupDate());
    displayDropoffDate(search.getDropoffDate());
    displayAge(search.getAge());
    displayNationality(search.getNationality());
  }

  /**
   * Each display helper checks its view for null, so it can run before the views are bound or
   * after they are released.
   */
  private void displayPickupLocation(Location location) {
    if (txtPickUpLocation != null) {
      txtPickUpLocation.setText(location.getName());
    }
  }

  private void displayDropoffLocation(Location location) {
    if (txtDropOffLocation != null) {
      txtDropOffLocation.setText(location.getName());
      // The selected state marks whether the label shows a real dropoff place (false) or the
      // same-location text (true).
      txtDropOffLocation.setSelected(false);
    }
  }

  private void displaySameLocation() {
    if (txtDropOffLocation != null) {
      txtDropOffLocation.setText(R.string.return_to_same_location);
      txtDropOffLocation.setSelected(true);
    }
  }

  private void displayPickupDate(DateTime dateTime) {
    if (txtPickUpDate != null) {
      txtPickUpDate.setText(dateTime.toString(dateTimeFormatter));
    }
  }

  private void displayDropoffDate(DateTime dateTime) {
    if (txtDropOffDate != null) {
      txtDropOffDate.setText(dateTime.toString(dateTimeFormatter));
    }
  }

  /**
   * Both this and displayNationality rebuild the combined age and nationality label from the two
   * text views' current text. The combined label is correct whichever updates last.
   */
  private void displayAge(int age) {
    if (txtAge != null) {
      txtAge.setText(formatAge(age));
      txtAgeNationality.setText(getString(R.string.driver_age_nationality, txtAge.getText(), txtNationality.getText()));
    }
  }

  /**
   * Buckets the age for display. For example, 72 gives "71+", 70 and 30 give "25-70", and 21 gives
   * "21".
   */
  private String formatAge(int age) {
    return age > 70 ? "71+" : age >= 25 ? "25-70" : String.valueOf(age);
  }

  private void displayNationality(String nationalityIso2) {
    if (txtNationality != null) {

      String nationality = countriesISO.get(nationalityIso2);

      txtNationality.setText(nationality);
      txtAgeNationality.setText(getString(R.string.driver_age_nationality, txtAge.getText(), txtNationality.getText()));
    }
  }

  @Override
  public void showError(Throwable throwable) {
    Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_LONG).show();
  }

  @Override
  public void gotoResults(Search search, SearchResult searchResult) {
    Timber.d("search: " + search.toString());
    Timber.d("searchResult: " + searchResult.toString());

    NavDirections direction;

    // A "map" result goes to the map screen with only its reference. Any other type goes to the
    // vehicle list with the whole result and a toolbar title built from the search.
    if ("map".equals(searchResult.getType())) {
      direction = SearchFragmentDirections.actionNavigationSearchToMapActivity(search, searchResult.getReference());
    } else {
      direction = SearchFragmentDirections.actionNavigationSearchToWsVehiclesActivity(search, searchResult,
          Formatter.formatToolbarTitle(search));
    }

    NavHostFragment.findNavController(this).navigate(direction);

    // The reset is posted on the progress bar's handler 500 ms after navigation starts, so the
    // button returns to its idle text and hidden spinner.
    if (null != btnProgressBar) {
      // reset the search button to its idle state shortly after navigating away
      btnProgressBar.getHandler().postDelayed(() -> {
        setSearchRunningFlag(Boolean.FALSE);
      }, 500);
    }
  }
}
