/*
 * Shows a booking's car and reference numbers, loads its cancellation fees and reasons through
 * CancelPresenter, and enqueues a cancellation with CancelBookingService once the user confirms in
 * an ActionConfirmDialog. The saved hasSentCancellationRequest flag and the shared
 * service_requests list together decide, in onStart, whether to keep the loading overlay or reload
 * the data. The outcome arrives as a BookingCancelledEvent on the EventBus, which this activity
 * listens to between onStart and onStop. A successful cancellation returns RESULT_OK with
 * BOOKING_ID; going back returns RESULT_CANCELED.
 */
package com.raltafen.airportcarrental.ui.cancellation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.services.CancelBookingService;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.model.db.Booking;
import com.raltafen.airportcarrental.model.events.BookingCancelledEvent;
import com.raltafen.airportcarrental.ui.ActionConfirmDialog;
import com.raltafen.airportcarrental.ui.summary.PriceListAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.LceAnimatorExt;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.airportcarrental.widget.CancellationReasonView;
import com.raltafen.airportcarrental.widget.SimpleListView;
import com.raltafen.api.cars.v1.ResponseCancellationFees;

import dagger.android.AndroidInjection;

import icepick.Icepick;
import icepick.State;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class CancelActivity
        extends BaseMvpActivity<CancelView, CancelPresenter>
        implements CancelView {

    /**
     * This is the extra key under which intentForCancellation stores the CancellationBean that
     * onCreate requires.
     */
    public static final String CANCELACTIVITY_PARAMS = "CANCELACTIVITY_PARAMS";
    public static final int CANCELACTIVITY_REQUEST_CODE = 500;

    private CancellationBean cancellationBean;

    @Inject
    ImageLoader imageLoader;
    @Inject
    CancelPresenter presenter_;
    @Inject
    EventBus eventBus;

    /**
     * This shared list is checked for an entry "CANCEL-" followed by the booking id. cancelBooking
     * skips sending while that entry is present, and onStart uses it to tell a pending request
     * from one that has ended.
     */
    @Inject
    @Named("service_requests")
    List<String> currentServiceRequests;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.errorView)
    TextView errorView;
    @BindView(R.id.divider5)
    View divider;

    @BindView(R.id.txt_ref_numbers)
    TextView txtRefNum;
    @BindView(R.id.image_car)
    ImageView vehImage;
    @BindView(R.id.txt_model)
    TextView txtModel;
    @BindView(R.id.list_cancellation_policy)
    SimpleListView cancellationPolicyList;

    @BindView(R.id.cancellation_reason)
    CancellationReasonView cancellationReasonView;

    /**
     * Set when a cancellation is enqueued and cleared when an event arrives. It is saved across
     * recreation, so onCreate skips the first load and onStart settles what to show.
     */
    @State
    boolean hasSentCancellationRequest = false;

    /**
     * onCreate replaces this with the dialog the fragment manager restored, if there is one, so
     * the settings reach the dialog actually on screen.
     */
    private ActionConfirmDialog actionConfirmDialog = new ActionConfirmDialog();

    /**
     * Builds the launch intent from the booking's short form. A null category becomes an empty
     * string, which onCreate then leaves out of the model line.
     */
    public static Intent intentForCancellation(Context context, Booking booking) {
        Intent intent = new Intent(context, CancelActivity.class);
        final com.raltafen.api.cars.v1.responseBookingsList.Booking bookingShort = booking.getBookingShort();
        CancellationBean params = new CancellationBean(
                booking.getId(),
                bookingShort.getVeh_image(),
                bookingShort.getVeh_name(),
                bookingShort.getVeh_similar(),
                bookingShort.getNum_of_people(),
                bookingShort.getDoors(),
                bookingShort.getRef(),
                bookingShort.getProvider_ref(),
                bookingShort.getCategory() == null ? "" : bookingShort.getCategory().getName()
        );
        intent.putExtra(CANCELACTIVITY_PARAMS, params);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventBus.register(this);
        // Example: a request for booking 42 was sent, then the activity was stopped and started
        // again. If "CANCEL-42" is still listed, the overlay stays; otherwise the screen returns
        // to loading and the data is fetched again.
        if (hasSentCancellationRequest) {
            if (currentServiceRequests.contains("CANCEL-" + cancellationBean.getBookingId()))
                displayLoadingOverlay(true);
            else {
                displayLoadingOverlay(false);
                UiUtils.setVisibilityIfNot(contentView, View.GONE);
                UiUtils.setVisibilityIfNot(loadingView, View.VISIBLE);
                UiUtils.setVisibilityIfNot(errorView, View.GONE);
                // Cleared before loadData so a later onStart does not repeat this reload.
                hasSentCancellationRequest = false;
                loadData();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Because the subscriber is not sticky, a cancellation event posted while the activity is
        // stopped is not delivered to it.
        eventBus.unregister(this);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelClick() {
        // The dialog is shown only while the reason view is bound, since cancelBooking reads the
        // chosen reason from it.
        if (cancellationReasonView != null)
            actionConfirmDialog.show(getSupportFragmentManager(), "ActionConfirmDialog");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Icepick.saveInstanceState(this, outState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring first lets the branch at the end of onCreate and the check in onStart see the
        // saved flag.
        Icepick.restoreInstanceState(this, savedInstanceState);

        cancellationBean = getIntent().getParcelableExtra(CANCELACTIVITY_PARAMS);

        // Without the bean there is no booking id for any later step, so creation fails at once.
        if (cancellationBean == null)
            throw new IllegalStateException("cancellationBean are  empty");

        Timber.d("params: " + cancellationBean);

        setContentView(R.layout.activity_cancellation);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.cancel_booking_placeholder, cancellationBean.getProviderRefNum()));

        // Handle toolbar action
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        imageLoader.loadImageResize(cancellationBean.getVehImage(), vehImage, R.dimen.booking_car_width,
                R.dimen.booking_car_height, R.drawable.no_image_found_car);

        // With category "Mini" and doors set, the second line reads "Mini, " followed by the seats
        // text, ", " and the doors text. With an empty category and empty doors, only the seats
        // text remains.
        SpannableStringBuilderExt ssb = new SpannableStringBuilderExt();
        //.. CAR NAME
        ssb.append(cancellationBean.getVehName(),
                new StyleSpan(Typeface.BOLD),
                new ForegroundColorSpan(0xFF0F71DE),
                new RelativeSizeSpan(1.14f));
        ssb.append(" ");
        ssb.append(cancellationBean.getSimilar(),
                new ForegroundColorSpan(0xFF1E2327),
                new RelativeSizeSpan(1.14f));
        ssb.append("\n");

        if (!TextUtils.isEmpty(cancellationBean.getCategory())) {
            ssb.append(cancellationBean.getCategory()).append(", ");
        }

        ssb.append(getString(R.string.seats, cancellationBean.getNumOfPeople()));

        if (!TextUtils.isEmpty(cancellationBean.getDoors())) {
            ssb.append(", ");
            ssb.append(getString(R.string.doors, cancellationBean.getDoors()));
        }

        txtModel.setText(ssb);

        // The same builder is reused for the reference numbers, so clearing drops the model text
        // and its spans.
        ssb.clear();
        ssb.append(getString(R.string.your_booking_number));
        ssb.append(" ");
        ssb.append(cancellationBean.getProviderRefNum(), new StyleSpan(Typeface.BOLD));
        ssb.append("\n");
        ssb.append(getString(R.string.arp_id));
        ssb.append(" ");
        ssb.append(cancellationBean.getRefNum(), new StyleSpan(Typeface.BOLD));
        txtRefNum.setText(ssb);

        // After recreation the fragment manager has restored the shown dialog: configure that one.
        Fragment shownDialog = getSupportFragmentManager().findFragmentByTag("ActionConfirmDialog");
        if (shownDialog instanceof ActionConfirmDialog) {
            actionConfirmDialog = (ActionConfirmDialog) shownDialog;
        }
        // These settings run on every creation, so a restored dialog also calls cancelBooking on
        // this activity instance.
        actionConfirmDialog.setWithProgressBar(false);
        actionConfirmDialog.setCancelable(false);
        actionConfirmDialog.setTitleResId(R.string.are_you_sure_you_want_to_cancel);
        actionConfirmDialog.setMessageResId(R.string.it_is_fine_to_cancel_but_if_you_rebook_later);
        actionConfirmDialog.setListener(this::cancelBooking);

        // When a request was already sent, onStart decides whether to reload, so loading here as
        // well would fetch twice.
        if (!hasSentCancellationRequest)
            loadData();
    }

    @Override
    public CancelPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void setData(ResponseCancellationFees data) {
        // Results that arrive after the view is detached are dropped.
        if (isViewAttached()) {
            // Without fees, the policy list and its divider are hidden; the reasons are bound in
            // both cases.
            if (data.getFees() != null) {
                CancellationHelper cancellationHelper = new CancellationHelper(data.getFees());
                PriceListAdapter adapter =
                        new PriceListAdapter(getApplicationContext(), cancellationHelper.getCancellationPolicySummaryListItems());
                cancellationPolicyList.setAdapter(adapter);
            } else {
                cancellationPolicyList.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            cancellationReasonView.bind(data.getReasons());
        }
    }

    @Override
    public void showContent() {
        LceAnimatorExt.showContent2(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        if (isViewAttached()) {
            // The confirm dialog is closed first so the error is not left behind it.
            if (actionConfirmDialog.isVisible())
                actionConfirmDialog.dismiss();

            // Not approved leaves with RESULT_CANCELED through abortCancellation. Already
            // cancelled leaves with RESULT_OK, as a successful cancellation would.
            if (e instanceof BookingNotApprovedException) {
                Timber.e("Booking not approved: " + cancellationBean.getBookingId());
                abortCancellation();
            } else if (e instanceof BookingAlreadyCancelledException) {
                Timber.e("Booking already cancelled: " + cancellationBean.getBookingId());
                bookingCancelled();
            } else if (!pullToRefresh) {
                errorView.setText(getErrorMessage(e));
                LceAnimator.showErrorView(loadingView, contentView, errorView);
                showErrorSnackbar(contentView, e, null);
            } else {
                showErrorSnackbar(contentView, e, v -> {
                    LceAnimator.showLoading(loadingView, contentView, errorView);
                    loadData();
                });
            }
        }
    }

    @Override
    public void bookingCancelled() {
        Intent i = new Intent();
        // Callers receive the id as a long extra under BOOKING_ID.
        i.putExtra("BOOKING_ID", cancellationBean.getBookingId().longValue());
        setResult(Activity.RESULT_OK, i);
        supportFinishAfterTransition();
    }

    @Override
    public void abortCancellation() {
        // Going through onBackPressed applies the RESULT_CANCELED it sets.
        onBackPressed();
    }

    public void loadData() {
        getPresenter().loadData(cancellationBean.getBookingId());
    }

    public void cancelBooking() {
        if (actionConfirmDialog.isVisible())
            actionConfirmDialog.dismiss();
        // If a request for this booking is already listed, for example after a second
        // confirmation, nothing is enqueued and the overlay and flag stay as they are.
        if (!currentServiceRequests.contains("CANCEL-" + cancellationBean.getBookingId())) {
            displayLoadingOverlay(true);
            hasSentCancellationRequest = true;
            Intent data = new Intent();
            data.putExtra("BOOKING_ID", cancellationBean.getBookingId().longValue());
            data.putExtra("REASON", cancellationReasonView.getChosenValue());
            // The service gets the id and the chosen reason; this activity learns the outcome in
            // onBookingCancelledEvent.
            CancelBookingService.enqueueWork(getApplicationContext(), data);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBookingCancelledEvent(BookingCancelledEvent event) {
        // The flag is cleared for any event, even one for another booking. The overlay is removed
        // and the result acted on only for this booking's id.
        hasSentCancellationRequest = false;
        if (cancellationBean.getBookingId().equals(event.getBookingId())) {
            displayLoadingOverlay(false);
            Timber.d("Booking cancelled: " + event);
            if (event.isSuccess())
                bookingCancelled();
            else
                showError(event.getError(), true);

        }
    }
}
