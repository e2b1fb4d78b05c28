/*
 * Hosts the booking flow fragments, starting with extras, around a shopping cart that the
 * presenter builds from the search parameters and quote reference in the intent. The cart
 * reference, its creation time and whether a booking was sent are kept in Icepick fields. After
 * recreation the cart is therefore not requested again, and an in-flight booking is still tracked.
 * Bookings go to MakeBookingService. The injected list tells, by the key "MAKE-" plus the cart
 * reference, whether that work is still listed; onStart uses this to show the overlay or ask the
 * presenter to check the booking. A cart older than thirty minutes brings up a dialog whose only
 * button closes the activity.
 */
package com.raltafen.airportcarrental.ui.booking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.api.services.MakeBookingService;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.ui.booking.extras.ExtrasFragment;
import com.raltafen.airportcarrental.ui.booking.finish.FinishFragment;
import com.raltafen.airportcarrental.ui.booking.payment.PaymentFragment;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.summary.SummaryActivity;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.api.cars.v1.ResponseCart;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import icepick.Icepick;
import icepick.State;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BookingActivity extends BaseMvpActivity<BookingView, BookingPresenter> implements HasSupportFragmentInjector, ToolbarUpdater, BookingView {
    /**
     * 1800 seconds, compared against whenCartInitialized, which is in epoch seconds.
     */
    public static final int CART_MAXIMUM_AGE_SECONDS = 60 * 30; //30 minutes
    @Inject DispatchingAndroidInjector<Fragment> fragmentInjector;
    private Search searchParams;
    @Inject BookingPresenter presenter_;
    @Inject Gson gson;
    @Inject EventBus eventBus;
    @Inject @Named("service_requests") List<String> currentServiceRequests;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.contentView) View contentView;
    @BindView(R.id.loadingView) View loadingView;
    @BindView(R.id.errorView) TextView errorView;
    @State boolean hasSentBookingRequest = false;
    @State boolean responseCartInitialized = false;
    /**
     * Epoch seconds at cart creation; 0 means no cart yet, which disables the expiry check in
     * onStart.
     */
    @State long whenCartInitialized = 0;
    @State String cartRef;
    @Inject AnalyticsEvents analyticsEvents;
    private String quoteRef;

    /**
     * Both extras are required, and onCreate throws if either is missing or the quote reference is
     * empty.
     */
    public static void start(Context context, Search searchParams, String quoteRef) {
        Intent intent = new Intent(context, BookingActivity.class);
        intent.putExtra("SEARCH_PARAMS_KEY", searchParams);
        intent.putExtra("QUOTE_REF", quoteRef);
        context.startActivity(intent, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored before initShoppingCart reads responseCartInitialized; otherwise a recreated
        // activity would request a new cart.
        Icepick.restoreInstanceState(this, savedInstanceState);
        Intent intent = getIntent();
        searchParams = intent.getParcelableExtra("SEARCH_PARAMS_KEY");
        quoteRef = intent.getStringExtra("QUOTE_REF");
        if (searchParams == null || TextUtils.isEmpty(quoteRef)) {
            throw new IllegalStateException("One of the parameters is empty (searchParams / quoteRef)");
        }
        setContentView(R.layout._activity_toolbar_fragment);
        // The extras fragment is added only on first creation; on recreation the fragment manager
        // restores the current fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = new ExtrasFragment();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contentView, fragment, "extras")
                    .commit();
        } else {
            getPresenter().restoreInstanceState(savedInstanceState);
        }
        // Either requests the cart or, if one was already created, shows the content directly.
        initShoppingCart();
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
        getPresenter().saveInstanceState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // For example, if the request was sent and "MAKE-" plus cartRef is still listed, the
        // overlay stays up. If the key is gone, the work ended while the activity was stopped, so
        // the flag is reset and the presenter checks the booking result.
        if (hasSentBookingRequest) {
            if (currentServiceRequests.contains("MAKE-" + cartRef)) {
                displayLoadingOverlay(true);
            } else {
                displayLoadingOverlay(false);
                hasSentBookingRequest = false;
                getPresenter().checkBooking(cartRef);
            }
        }
        // The cart expires after CART_MAXIMUM_AGE_SECONDS; the user can then only close the booking
        if (whenCartInitialized > 0 && (((System.currentTimeMillis() / 1000L) - whenCartInitialized) > CART_MAXIMUM_AGE_SECONDS)) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialog);
            dialogBuilder.setMessage(getString(R.string.booking_session_has_expired))
                    .setPositiveButton(R.string.close, (di, i) -> supportFinishAfterTransition());
            dialogBuilder.create().show();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public BookingPresenter createPresenter() {
        // Returns the injected presenter instead of building a new one.
        return presenter_;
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
    public void setLogo(int logoResId) {
        //do nothing
    }

    @Override
    public void setResponseCart(final ResponseCart responseCart) {
        // Marks the cart as created so initShoppingCart will not request it again after
        // recreation, and starts the expiry clock in seconds.
        this.responseCartInitialized = true;
        this.cartRef = responseCart.getCart_ref();
        this.whenCartInitialized = System.currentTimeMillis() / 1000L;
        this.analyticsEvents.checkoutStartEvent(responseCart.getQuote());
    }

    @Override
    public void showContent() {
        LceAnimator.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Throwable t) {
        Timber.e(t);
        if (errorView != null) {
            errorView.setText(t.getMessage());
        }
        LceAnimator.showErrorView(loadingView, contentView, errorView);
        // The snackbar action retries through initShoppingCart, which asks the presenter again
        // only while responseCartInitialized is false.
        showErrorSnackbar(contentView, t, v -> initShoppingCart());
    }

    @Override
    public void setNavigationIconTitleSubtitle(final int navigationIconResId, final String title, final String subtitle) {
        // An id of 0 or less leaves the current navigation icon as it is.
        if (toolbar != null && navigationIconResId > 0) {
            toolbar.setNavigationIcon(navigationIconResId);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }

    public Search getSearchParams() {
        return searchParams;
    }

    public void showSummary(ResponseCart responseCart) {
        // The cart travels to the summary screen as a JSON string built with the injected Gson.
        SummaryActivity.start(this, searchParams, gson.toJson(responseCart));
    }

    private void initShoppingCart() {
        if (!responseCartInitialized) {
            // On a new cart request the loading view is shown until the presenter reports content
            // or an error.
            LceAnimator.showLoading(loadingView, contentView, errorView);
            getPresenter().initBookingCart(searchParams, quoteRef);
        } else {
            Timber.d("initShoppingCart: Probably restored from state");
            // Views are switched directly, without the LCE animation.
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only while a booking was sent for a created cart and its "MAKE-" key is
        // still listed; the user just sees a wait message.
        if (hasSentBookingRequest && responseCartInitialized && currentServiceRequests.contains("MAKE-" + cartRef)) {
            Snackbar.make(contentView, getString(R.string.please_wait), Snackbar.LENGTH_LONG).show();
        } else {
            Fragment fragCurrent = getSupportFragmentManager().findFragmentById(R.id.contentView);
            Timber.d("Fragment: " + fragCurrent.getClass().getName());
            // Leaving the finish step also opens the home screen on the bookings tab before the
            // default back handling.
            if (fragCurrent instanceof FinishFragment) {
                HomeActivity.startWithFragment(this, R.id.navigation_bookings);
            }
            super.onBackPressed();
        }
    }


    @Override
    public void showConfirmation(Long bookingId) {
        Fragment fragCurrent = getSupportFragmentManager().findFragmentById(R.id.contentView);
        // Only the payment step can move to finish; in any other fragment the confirmation is
        // ignored.
        if (fragCurrent instanceof PaymentFragment) {
            ((PaymentFragment) fragCurrent).gotoFinish(bookingId);
        }
    }

    public void makeBooking(String requestCartRef, String requestJson) {
        // The request must belong to the cart this activity holds.
        if (!this.cartRef.equals(requestCartRef)) throw new IllegalStateException("cartRefs mismatch");
        // If this cart's key is already listed, nothing new is enqueued. The flag is set before
        // enqueueing, so onStart and onBackPressed treat the booking as in flight.
        if (!currentServiceRequests.contains("MAKE-" + requestCartRef)) {
            displayLoadingOverlay(true);
            hasSentBookingRequest = true;
            Intent intent = new Intent();
            intent.putExtra("CART_REF", requestCartRef);
            intent.putExtra("REQUEST", requestJson);
            MakeBookingService.enqueueWork(getApplicationContext(), intent);
        }
    }
}
