/*
 * Shows the user's bookings with pull-to-refresh on top of a load-content-error MVP base fragment.
 * The presenter's results arrive in setData, which keeps them and hands them to the injected
 * adapter, or opens sign-in when the list is empty. Adapter taps come in through its two subjects,
 * which are subscribed in onStart and cleared in onStop, and lead to the details screen or the
 * search destination. The fragment is registered on the EventBus from onCreate to onDestroy so
 * that a cancellation event can mark a loaded booking as cancelled.
 */
package com.raltafen.airportcarrental.ui.home.bookings;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.airportcarrental.model.events.BookingCancelledEvent;
import com.raltafen.airportcarrental.model.ui.BookingListItem;
import com.raltafen.airportcarrental.ui.details.DetailsActivity;
import com.raltafen.airportcarrental.ui.launch.SigninActivity;
import com.raltafen.utils.Lists;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class BookingsFragment extends BaseLceMvpFragment<RecyclerView, List<BookingListItem>, MyView, MyPresenter> implements MyView {

    //<editor-fold>  Injectable ----------------------------------------------------------------------------------------------------------------------------------------
    @Inject
    MyPresenter presenter_;

    @Inject
    BookingsAdapter bookingAdapter;

    @Inject
    EventBus eventBus;
    //</editor-fold>

    //<editor-fold>  Bindables -----------------------------------------------------------------------------------------------------------------------------------------
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    //</editor-fold>

    private List<BookingListItem> data;

    /**
     * Filled in onCreate with a not-found row followed by a search-button row.
     */
    private List<BookingListItem> emptyList = new ArrayList<>(2);

    @Override
    protected void injectDependencies() {
        // Fills presenter_, bookingAdapter and eventBus; createPresenter returns presenter_, so
        // this has to run before the presenter is asked for.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Timber.d("BookingsFragment.onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // The adapter is attached before the first load so that items passed to setData go to a
        // list that is on screen.
        contentView.setAdapter(bookingAdapter);
        getPresenter().loadData(true);
        // A swipe calls this fragment's loadData(true), which always goes to the presenter instead
        // of reusing cached data.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads again on every start, then subscribes to adapter taps; the subscriptions are
        // cleared in onStop, so taps are only handled while the fragment is started.
        getPresenter().loadData(true);
        compositeDisposable.add(bookingAdapter.getBookingDetailsObservable().subscribe(this::onBookingClicked));
        compositeDisposable.add(bookingAdapter.getSearchObservable().subscribe(o -> {
            gotoSearch();
        }));
    }

    private void gotoSearch() {
        NavDirections direction = BookingsFragmentDirections.actionGlobalNavigationSearch();
        NavHostFragment.findNavController(this).navigate(direction);
    }

    @Override
    public void onStop() {
        super.onStop();
        compositeDisposable.clear();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here and unregistration in onDestroy must stay paired; eventBus is already
        // injected by this point.
        eventBus.register(this);
        emptyList.add(BookingListItem.createNotFound());
        emptyList.add(BookingListItem.createButton());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventBus.unregister(this);
    }

    @Subscribe
    public void onBookingCancelledEvent(BookingCancelledEvent event) {
        // Finds the loaded item whose booking id equals the event's id and sets its status string
        // to cancelled; nothing here redraws the list.
        BookingListItem item = Lists.find(data, t -> t.getBooking().id == event.getBookingId());
        if (item != null) {
            item.getBooking().bookingShort.setStatus("cancelled");
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears menu items, then has the toolbar show the bookings title with no navigation icon,
        // no subtitle and no logo.
        menu.clear();
        ifToolbarCallback(toolbar->{
            toolbar.setNavigationIconTitleSubtitle(0, getString(R.string.bookings), null);
            toolbar.setLogo(0);
        });
    }

    private void onBookingClicked(BookingListItem item) {
        final FragmentActivity hostActivity = getActivity();
        // getActivity is null once the fragment is detached, and the tap is then ignored;
        // otherwise the details screen opens with a slide-in-from-right transition.
        if (hostActivity != null) {
            DetailsActivity.startForBookingId(hostActivity, item.getBooking().id);
            hostActivity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    public void setData(List<BookingListItem> bookingListItems) {
        Timber.d("BookingsFragment.setViewData");
        // An empty list redirects to the sign-in screen
        this.data = bookingListItems;
        if (!isViewBinded()) return;
        if (bookingListItems.isEmpty()) {

            Intent signin = new Intent(getContext(), SigninActivity.class);
            signin.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            signin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(signin);
        } else {
            bookingAdapter.setItems(bookingListItems);
        }
        // Runs in both branches, including the sign-in branch, where the adapter's items are left
        // as they were.
        bookingAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        super.showContent();
        // Stops the refresh spinner once content is shown; the null check covers the time after
        // the view binding has been released.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Only IOException failures get a snackbar, whose action retries with the same
        // pullToRefresh flag.
        if (e instanceof IOException) {
            showErrorSnackbar(swipeRefreshLayout, e, view -> loadData(pullToRefresh));
        }
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        if (data != null && !pullToRefresh) { // Not a pull to refresh: re-use the earlier delivered this.data
            Timber.d("BookingsFragment.loadData: re-using this.data");
            // On the cached path the presenter is not called, so content visibility and the
            // loading view are set directly here.
            setData(this.data);
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else {
            // A pull-to-refresh, or a first load with no data yet, goes through the presenter.
            getPresenter().loadData(pullToRefresh);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_bookings;
    }

    /**
     * Declares a fragment-scoped injector for this fragment, which AndroidSupportInjection.inject
     * in injectDependencies uses.
     */
    @dagger.Module
    public abstract static class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract BookingsFragment contributeInjector();
    }

}
