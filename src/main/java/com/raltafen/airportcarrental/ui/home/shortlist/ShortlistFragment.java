/*
 * Shows the user's shortlisted quotes in a RecyclerView with pull-to-refresh, handing loading and
 * removal to an injected presenter. onViewCreated subscribes to the adapter's three observables. A
 * quote click opens the quote screen for a result, a remove request asks for confirmation before
 * calling the presenter, and a search tap navigates to search. The view methods setData,
 * removeShortlist, showContent and showError update the list and stop the refresh spinner. An
 * empty result is replaced by two placeholder rows.
 */
package com.raltafen.airportcarrental.ui.home.shortlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.ui.ShortlistListItem;
import com.raltafen.airportcarrental.ui.quote.QuoteActivity;
import com.raltafen.airportcarrental.ui.quote.QuoteActivityResultBean;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The content view is the RecyclerView and the loaded data is a list of ShortlistListItem; the
 * fragment is also its own MyView.
 */
public class ShortlistFragment extends BaseLceMvpFragment<RecyclerView, List<ShortlistListItem>, MyView, MyPresenter> implements MyView {

  /**
   * Set by ShortlistFragment_MembersInjector; supplies the item list and the three observables
   * subscribed in onViewCreated.
   */
  @Inject
  ShortlistAdapter shortlistAdapter;
  @Inject
  MyPresenter presenter_;

  /**
   * Bound by ShortlistFragment_ViewBinding and set to null on unbind, which is why showContent and
   * showError check it for null.
   */
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Placeholder rows used instead of an empty list: filled once in onCreate with a not-found row
   * followed by a button row.
   */
  private List<ShortlistListItem> emptyList = new ArrayList<>(2);

  /**
   * Kept so onPause can dismiss a confirmation dialog that is still open.
   */
  private AlertDialog shortlistDialog;

  @Override
  protected void injectDependencies() {
    AndroidSupportInjection.inject(this);
  }

  @Override
  protected int getLayoutRes() {
    return R.layout.fragment_shortlist;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    emptyList.add(ShortlistListItem.createNotFound());
    emptyList.add(ShortlistListItem.createButton());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    setHasOptionsMenu(true);

    // The adapter is attached before the first load, so the first results go into a list that is
    // already shown.
    contentView.setAdapter(shortlistAdapter);

    loadData(false);

    compositeDisposable.add(shortlistAdapter.getQuotesObservable()
        .doOnNext(data -> Timber.d("Quote details: " + data))
        .subscribe(this::onShortlistClicked));

    compositeDisposable.add(shortlistAdapter.getRemoveShortlistObservable()
        .doOnNext(shortlistListItem -> Timber.d("Removing shortlist: " + shortlistListItem.getShortlist().getQuoteKey()))
        .subscribe(shortlistListItem -> {
          // A new dialog is built for each remove request; only the positive button asks the
          // presenter to remove the item.
          shortlistDialog = new AlertDialog.Builder(getContext(), R.style.MyDialog)
              .setMessage(R.string.remove_from_shortlist_question)
              .setNegativeButton(R.string.cancel, (dialog, which) -> {
                dialog.dismiss();
              })
              .setPositiveButton(R.string.remove, (dialog, which) -> {
                // send shortlist to be removed
                getPresenter().removeShortlist(shortlistListItem);
                dialog.dismiss();
              })
              .create();
          shortlistDialog.show();
        }));

    compositeDisposable.add(shortlistAdapter.getSearchObservable()
        .subscribe(ignore -> gotoSearch()));

    // Pull-to-refresh passes true, and showError reuses that flag for its retry action.
    swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
  }

  private void onShortlistClicked(ShortlistAdapter.QuoteClickData data) {

    FragmentActivity activity = getActivity();
    Bundle options = null;
    // On API 21 and up, the logo and vehicle views are paired with the names company_logo and
    // vehicle_image for a shared-element transition. Below that, options stay null and a slide
    // animation is applied after starting.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
          Pair.create(data.getLogo(), "company_logo"),
          Pair.create(data.getVehicle(), "vehicle_image")
      ).toBundle();
    }
    // Request code 700 must match the check in onActivityResult, or the list will not reload after
    // the quote screen.
    startActivityForResult(QuoteActivity.intentForShortlist(activity,
        data.getShortlist()),
        700, options);

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
    }
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing the menu leaves this screen with no action items; the toolbar gets the shortlist
    // title and no subtitle.
    menu.clear();
    ifToolbarCallback(updater -> {
      updater.setNavigationIconTitleSubtitle(0, getString(R.string.shortlist), null);
      updater.setLogo(0);
    });
  }

  @Override
  public MyPresenter createPresenter() {
    return presenter_;
  }

  public void setData(List<ShortlistListItem> data) {
    // An empty result swaps in emptyList, so the not-found row and the button appear instead of a
    // blank list; either way the whole list is rebound.
    if (data.isEmpty()) {
      shortlistAdapter.setItems(emptyList);
    } else {
      shortlistAdapter.setItems(data);
    }
    shortlistAdapter.notifyDataSetChanged();

  }

  public void removeShortlist(ShortlistListItem shortlistListItem) {
    // remove from the list, and notify the adapter of the removed position
    int removeIndex = shortlistAdapter.getItems().indexOf(shortlistListItem);
    if (removeIndex != -1) {
      shortlistAdapter.getItems().remove(removeIndex);
      shortlistAdapter.notifyItemRemoved(removeIndex);
      showSnackbar(R.string.shortlist_removed);
      // hack to reset to the not found items if we now have no more data
      // needed because item removed causes weirdness
      if (shortlistAdapter.getItems().isEmpty()) {
        shortlistAdapter.setItems(emptyList);
        // The full rebind is posted 1000 ms later instead of running straight after
        // notifyItemRemoved.
        contentView.postDelayed(() -> shortlistAdapter.notifyDataSetChanged(), 1000);
      }
    } else {
      Timber.e("shortlistListItem not found in data set");
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // The reference is cleared whether or not the dialog was still showing.
    if (shortlistDialog != null) {
      if (shortlistDialog.isShowing()) {
        shortlistDialog.dismiss();
      }
      shortlistDialog = null;
    }
  }

  @Override
  public void loadData(boolean pullToRefresh) {
    getPresenter().loadData(pullToRefresh);
  }

  @Override
  public void showContent() {
    super.showContent();
    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
  }

  @Override
  public void showError(Throwable t, boolean pullToRefresh) {
    super.showError(t, pullToRefresh);

    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
      swipeRefreshLayout.setRefreshing(false);
    }
    // Only an IOException gets a retry snackbar, and its action repeats loadData with the same
    // pullToRefresh flag.
    if (t instanceof IOException) {
      showErrorSnackbar(swipeRefreshLayout, t, view -> loadData(pullToRefresh));
    }
  }

  @Override
  public void showSnackbar(int res) {
    Snackbar.make(contentView, res, Snackbar.LENGTH_SHORT)
        .show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The list reloads only when the quote screen returns OK for request 700 with a
    // SHORTLIST_ACTION extra; any other result leaves it unchanged.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 700) {
        QuoteActivityResultBean resultBean =
            data.getParcelableExtra("SHORTLIST_ACTION");
        if (resultBean != null) {
          // the shortlist changed in the quote screen, so refresh this whole list
          loadData(false);
        }
      }
    }
  }

  private void gotoSearch() {
    NavController navController = NavHostFragment.findNavController(this);
    navController.navigate(ShortlistFragmentDirections.actionGlobalNavigationSearch());
  }

  /**
   * Contributes a fragment-scoped injector for ShortlistFragment, which
   * AndroidSupportInjection.inject relies on.
   */
  @dagger.Module
  public static abstract class Module {

    @FragmentScope
    @ContributesAndroidInjector
    abstract ShortlistFragment contributeInjector();
  }
}
