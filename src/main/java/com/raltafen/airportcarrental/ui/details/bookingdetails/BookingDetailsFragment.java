/*
 * Shows one car-rental booking: it loads the booking through the presenter, by row id when
 * bookingId is positive and otherwise through the details bean. setData then paints the status
 * badge, the details widget and the provider contact line. setData also decides, from the
 * booking's confirmation state and its cancel and change deadlines, whether cancelling and
 * changing are still offered, and the menu handlers consult the canBeCancelled and canBeChanged
 * flags it clears. Change and cancel screens are started for a result; a successful result posts a
 * sticky ReloadBookingEvent, which this fragment receives while started and funnels, along with
 * cancellation events, through a debounced subject into a fresh load. The booking id and bean go
 * into the saved state so a recreated fragment can load again.
 */
package com.raltafen.airportcarrental.ui.details.bookingdetails;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.events.BookingCancelledEvent;
import com.raltafen.airportcarrental.model.events.ReloadBookingEvent;
import com.raltafen.airportcarrental.model.ui.TermsFragmentParams;
import com.raltafen.airportcarrental.ui.cancellation.CancelActivity;
import com.raltafen.airportcarrental.ui.change.ChangeActivity;
import com.raltafen.airportcarrental.ui.details.DetailsBean;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.widget.BookingDetailsView2;
import com.raltafen.api.cars.v1.ContentParagraph;
import com.raltafen.api.cars.v1.Terms;
import com.squareup.picasso.Picasso;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * The LCE base supplies contentView, loadingView, errorView and compositeDisposable; here
 * contentView is a ScrollView whose first child is the LinearLayout of rows that
 * hideModificationMenu walks.
 */
public class BookingDetailsFragment extends BaseLceMvpFragment<ScrollView, Booking, MyView, MyPresenter>
        implements MyView {

    @BindView(R.id.view_bookingdetails)
    BookingDetailsView2 bookingDetails;
    @BindView(R.id.txt_status) TextView txtStatus;
    @BindView(R.id.action_contact) TextView actionContact;
    @BindView(R.id.btn_cancel) Button btnCancel;
    /**
     * Divider that sits with the cancel button; it is hidden together with it, and
     * hideModificationMenu uses it as the end marker of the change rows.
     */
    @BindView(R.id.cancellation_divider) View viewDivider;

    @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;

    @Inject MyPresenter presenter;
    @Inject ImageLoader imageLoader;
    @Inject Picasso picasso;
    @Inject EventBus eventBus;
    /**
     * Every emission is true and reaches loadData(true) only after 200 ms without a further
     * emission, so reload and cancellation events arriving closer together than that cause one
     * refresh, run after the last of them.
     */
    private final PublishSubject<Boolean> reloadSubject = PublishSubject.create();
    
    /**
     * Last booking passed to setData; null until the first load, and the action handlers and menu
     * do nothing while it is null.
     */
    private Booking data;
    /**
     * Both flags start true and are only ever cleared, by hideCancellationMenu and
     * hideModificationMenu; nothing here sets them back, and they are not part of the saved state.
     */
    private boolean canBeCancelled = true;
    private boolean canBeChanged = true;

    /**
     * A positive value means load by id; zero or less means load through detailsBean, after which
     * setData fills in the loaded booking's id.
     */
    long bookingId;
    DetailsBean detailsBean;

    /**
     * The values live only in fields, not in the arguments bundle, so onSaveInstanceState and
     * onCreate must carry them across recreation.
     */
    public BookingDetailsFragment(long bookingId, DetailsBean detailsBean) {
        this.bookingId = bookingId;
        this.detailsBean = detailsBean;
    }

    /** Used by the system when it recreates the fragment; the values come from the saved state. */
    public BookingDetailsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null on first creation, when the constructor has already set both fields.
        if (savedInstanceState != null) {
            bookingId = savedInstanceState.getLong("bookingId");
            detailsBean = savedInstanceState.getParcelable("detailsBean");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("bookingId", bookingId);
        outState.putParcelable("detailsBean", detailsBean);
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public MyPresenter createPresenter() {
        // Returns the injected instance rather than building a new one.
        return presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);
        Timber.d("BookingDetailsFragment.onViewCreated");

        // On a first view data is null and this asks the presenter; when the view is rebuilt while
        // the fragment keeps its fields, the stored booking is rebound without a request.
        loadData(false);

        bookingDetails.setImageLoader(imageLoader);

        // The pull gesture always forces a presenter load; showContent stops the spinner
        // afterwards.
        swipeRefreshLayout.setOnRefreshListener(() -> loadData(true));

        // debounce reloading when several reload events arrive in quick succession
        compositeDisposable.add(
                reloadSubject
                        .debounce(200, TimeUnit.MILLISECONDS)
                        .subscribe(this::loadData)
        );
    }

    /**
     * Registration spans onStart to onStop; sticky events posted while stopped are delivered on
     * the next register.
     */
    @Override public void onStart() {
        super.onStart();
        eventBus.register(this);
    }

    @Override public void onStop() {
        super.onStop();
        eventBus.unregister(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_booking_details, menu);

        ifToolbarCallback(toolbarUpdater -> {

            toolbarUpdater.setNavigationIconTitleSubtitle(R.drawable.ic_arrow_back_white_24dp,
                    getString(R.string.booking_details), null);

            toolbarUpdater.setLogo(0);
        });
    }

    /*
    Handle actions when menu items are clicked.
    */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Before the first booking arrives, every item falls through to the default handling.
        if (data == null) { return super.onOptionsItemSelected(item); }

        // Pickup, terms and contact need only a loaded booking; cancel and the three change items
        // also check the flags from setData and show a toast instead of opening the screen when
        // those are cleared.
        if (item.getItemId() == R.id.menu_pickup) { onPickupInstructions();
        } else if (item.getItemId() == R.id.menu_terms) { onActionTerms();
        } else if (item.getItemId() == R.id.menu_contact) { onActionContact();
        } else if (item.getItemId() == R.id.menu_cancel) {
            if (canBeCancelled) {
                onCancelClicked();
            } else {
                Toast.makeText(getContext(), R.string.booking_can_not_be_cancelled_at_this_time_via_app,
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (item.getItemId() == R.id.menu_change_dates) {
            if (canBeChanged) {
                onActionDates();
            } else {
                Toast.makeText(getContext(),
                        R.string.booking_can_not_be_changed_at_this_time_via_app,
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (item.getItemId() == R.id.menu_change_extras) {
            if (canBeChanged) {
                onActionExtras();
            } else {
                Toast.makeText(getContext(), R.string.booking_can_not_be_changed_at_this_time_via_app,
                        Toast.LENGTH_SHORT).show();
            }
        }
        else if (item.getItemId() == R.id.menu_change_details) {
            if (canBeChanged) {
                onActionDetails();
            } else {
                Toast.makeText(getContext(), R.string.booking_can_not_be_changed_at_this_time_via_app,
                        Toast.LENGTH_SHORT).show();
            }
        }

        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setData(Booking data) {
        // When the views are not bound, nothing is stored or shown, and bookingId is not filled
        // in.
        if (!isViewBinded()) { return; }

        if (this.data != data) {
            this.data = data;
        }
        // A booking opened through the details bean is stored as it loads. Its row id is kept, so
        // the change screens and the reload events refer to it.
        if (bookingId <= 0) {
            // Fills in the id for a booking opened through the bean, so later loads, change
            // screens and reload-event matching use it.
            bookingId = data.getId();
        }

        Context context = requireContext();

        // Confirmed takes precedence over cancelled; any other state shows as processing.
        if (data.isConfirmed()) {
            txtStatus.setText(getText(R.string.booking_status_confirmed));
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_confirmed));
            txtStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_confirmed));
        } else if (data.isCancelled()) {
            txtStatus.setText(getText(R.string.booking_status_canceled));
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_canceled));
            txtStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_canceled));
        } else {
            txtStatus.setText(getText(R.string.booking_status_processing));
            txtStatus.setTextColor(ContextCompat.getColor(context, R.color.text_booking_status_processing));
            txtStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_booking_status_processing));
        }

        bookingDetails.bind(data);
        bookingDetails.setOnPickupInstructionsClickListener(view -> onPickupInstructions());

        actionContact.setText(getString(R.string.contact_details_for_provider,
                data.getBookingShort().getCompany().getName()));

        // Only confirmed bookings keep the actions. For those, each deadline is compared with the
        // current epoch seconds, and a null or non-positive deadline means no limit: cancel_till
        // 1000 with now at 2000 hides cancelling, while cancel_till 0 keeps it.
        if (!data.isConfirmed()) {
            hideCancellationMenu();
            hideModificationMenu();
        } else {
            long nowSeconds = System.currentTimeMillis() / 1000;

            Integer cancellationDate = data.getBookingShort().getCancel_till();
            if (cancellationDate != null && cancellationDate > 0 && cancellationDate < nowSeconds) {
                hideCancellationMenu();
            }

            Integer changeDate = data.getBookingShort().getChange_till();
            if (changeDate != null && changeDate > 0 && changeDate < nowSeconds) {
                hideModificationMenu();
            }
        }

        // Scrolls back to the top after every bind, including refreshes.
        contentView.fullScroll(View.FOCUS_UP);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The reuse path shows the content directly, bypassing showContent, so there is no fade
        // and no presenter call.
        if (data != null && !pullToRefresh) {
            Timber.d("BookingDetailsFragment.loadData: re-using this.data");
            setData(data);
            contentView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
        } else {
            if (bookingId > 0) {
                getPresenter().loadBookingDetails(bookingId, pullToRefresh);
            } else {
                getPresenter().loadBookingDetails(detailsBean, pullToRefresh);
            }
        }
    }

    @Override
    public void showContent() {
        // instead of just setting visibility use alpha, to show a fade transition animation
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        // Alpha is reset to 0 before the view becomes visible, so the 300 ms animation fades from
        // fully transparent to opaque.
        contentView.setAlpha(0f);
        contentView.setVisibility(View.VISIBLE);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f);
        alphaAnim.setDuration(300);
        alphaAnim.start();

        // Ends the pull-to-refresh spinner once fresh content is shown.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /// Action handlers ///

    public void onPickupInstructions() {
        if (data != null) {
            showHtmlFragment(
                    data.getBookingFull().getPickup_instructions(),
                    getString(R.string.pick_up_procedure)
            );
        }
    }

    private void showHtmlFragment(ContentParagraph contentParagraph, String title) {
        // HtmlFragment receives the paragraph body, the paragraph's own title and the screen
        // title.
        showFragment(new HtmlFragment(contentParagraph.getContent(), contentParagraph.getTitle(), title), "html");
    }

    @OnClick(R.id.action_terms)
    public void onActionTerms() {
        if (data != null) {
            Terms terms = data.getBookingFull().getTerms();

            // An empty summary means the full terms are shown as HTML in a paragraph whose only
            // field set is the content; otherwise the summary overlay is used.
            if (terms.getSummary().isEmpty()) {
                // full-screen HTML fragment
                ContentParagraph contentParagraph = new ContentParagraph();
                contentParagraph.setContent(terms.getFull());

                showHtmlFragment(contentParagraph, getString(R.string.terms_and_conditions));

            } else {
                // overlay TermsFragment
                showFragment(new TermsFragment(new TermsFragmentParams(terms)), "terms");
            }
        }
    }

    /**
     * The fragment is added over R.id.contentView rather than replacing this one, and the
     * back-stack entry lets Back remove it with the last two (pop) animations. Nothing happens
     * while detached from an activity.
     */
    private void showFragment(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            manager.beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(
                            R.anim.grow_fade_in_from_bottom,
                            R.anim.fade_out,
                            R.anim.fade_in,
                            R.anim.shrink_fade_out_from_bottom
                    )
                    .add(R.id.contentView, fragment, tag)
                    .commit();
        }
    }

    private void hideModificationMenu() {
        // The flag is cleared before the bound-views check, so the menu guards apply even when the
        // views cannot be hidden.
        canBeChanged = false;

        if (!isViewBinded()) { return; }

        // hide every child from the managing divider up to the cancellation divider
        LinearLayout contentViewGroup = (LinearLayout) contentView.getChildAt(0);
        // The managing divider itself is hidden and the cancellation divider is not, since
        // takeItems turns false before that row is checked. For rows [header, managing_divider,
        // dates, extras, cancellation_divider, cancel], this hides managing_divider, dates and
        // extras. Without a cancellation divider, it hides everything to the end.
        boolean takeItems = false;

        for (int i = 0; i < contentViewGroup.getChildCount(); i ++) {
            View child = contentViewGroup.getChildAt(i);
            if (child.getId() == R.id.managing_divider) {
                takeItems = true;
            } else if (child.getId() == R.id.cancellation_divider) {
                takeItems = false;
            }

            if (takeItems) {
                child.setVisibility(View.GONE);
            }
        }
    }

    private void hideCancellationMenu() {
        // Cleared before the bound-views check, as in hideModificationMenu.
        canBeCancelled = false;

        if (!isViewBinded()) { return; }

        btnCancel.setVisibility(View.GONE);
        viewDivider.setVisibility(View.GONE);
    }

    @OnClick(R.id.action_contact)
    public void onActionContact() {
        if (data != null) {
            showHtmlFragment(
                    data.getBookingFull().getContact_details(),
                    getString(R.string.contact_details_for_provider,
                            data.getBookingShort().getCompany().getName())
            );
        }
    }

    @OnClick(R.id.action_change_dates)
    public void onActionDates() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivityForResult(
                    ChangeActivity.intentForDates(activity, bookingId),
                    600
            );
            // slide transition animation
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    @OnClick(R.id.action_change_details)
    public void onActionDetails() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivityForResult(
                    ChangeActivity.intentForRentalDetails(activity, bookingId),
                    600
            );
            // slide transition animation
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    @OnClick(R.id.action_change_extras)
    public void onActionExtras() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            startActivityForResult(
                    ChangeActivity.intentForExtras(activity, bookingId),
                    600
            );
            // slide transition animation
            activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left);
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClicked() {
        if (data != null) {
            if (data.isConfirmed()) {
                startActivityForResult(
                        CancelActivity.intentForCancellation(getActivity(), data),
                        500
                );
            } else if (data.isCancelled()) {
                Snackbar.make(contentView, R.string.booking_is_already_cancelled, Snackbar.LENGTH_SHORT).show();
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both request codes post the same sticky event carrying the id returned under
        // "BOOKING_ID", defaulting to 0, which matches no positive bookingId. Sticky posting keeps
        // the event until a subscriber registers, and that subscriber removes it.
        if (resultCode == Activity.RESULT_OK) {
            final int REQ_CODE_CANCEL = 500;
            if (requestCode == REQ_CODE_CANCEL) {
                eventBus.postSticky(new ReloadBookingEvent(data.getLongExtra("BOOKING_ID", 0)));
            }

            final int REQ_CODE_UPDATE_BOOKING = 600;
            if (requestCode == REQ_CODE_UPDATE_BOOKING) {
                eventBus.postSticky(new ReloadBookingEvent(data.getLongExtra("BOOKING_ID", 0)));
            }
        }
    }

    // events
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onReloadBookingEvent(ReloadBookingEvent event) {
        // Removing first stops the same event from being redelivered on the next register, whether
        // or not it matches this booking.
        eventBus.removeStickyEvent(event);

        // Only events for the booking shown trigger a reload.
        if (bookingId == event.getBookingId()) {
            Timber.d("ReloadBookingEvent: " + event);
            reloadSubject.onNext(true);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onBookingCancelledEvent(BookingCancelledEvent event) {
        eventBus.removeStickyEvent(event);

        // Failed cancellations and other bookings are ignored.
        if (event.isSuccess() && bookingId == event.getBookingId()) {
            Timber.d("BookingCancelledEvent: " + event);
            reloadSubject.onNext(true);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_booking_details;
    }

    // dagger
    @dagger.Module
    public static abstract class Module {
        @ContributesAndroidInjector
        abstract BookingDetailsFragment contributeInjector();
    }

}
