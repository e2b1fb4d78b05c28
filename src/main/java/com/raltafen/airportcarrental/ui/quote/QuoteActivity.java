/*
 * Shows one rental vehicle quote and lets the user shortlist or book it. onCreate reads search
 * parameters and either a quote id or a shortlist key from the intent, fills the header from the
 * passed QuoteDetailsBean, shows the loading view and asks the presenter to load full details. The
 * presenter answers through setData(ResponseQuoteDetails), showContent or showError. The loaded
 * response is kept in responseQuoteDetails, and both buttons ignore taps until it is set.
 * Shortlist toggles are remembered in shortlistAction and handed back to the caller as the
 * activity result in onBackPressed.
 */
package com.raltafen.airportcarrental.ui.quote;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hannesdorfmann.mosby3.mvp.lce.LceAnimator;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.analytics.AnalyticsEvents;
import com.raltafen.airportcarrental.base.BaseMvpActivity;
import com.raltafen.airportcarrental.base.ToolbarUpdater;
import com.raltafen.airportcarrental.dagger.FirebaseModule;
import com.raltafen.airportcarrental.model.db.Search;
import com.raltafen.airportcarrental.model.db.Shortlist;
import com.raltafen.airportcarrental.model.ui.QuoteDetailsBean;
import com.raltafen.airportcarrental.service.db.ShortlistKeyGenerator;
import com.raltafen.airportcarrental.service.shortlist.MyShortlistChecker;
import com.raltafen.airportcarrental.ui.booking.BookingActivity;
import com.raltafen.airportcarrental.ui.quote.details.PagesAdapter;
import com.raltafen.airportcarrental.utils.ImageLoader;
import com.raltafen.airportcarrental.utils.SpannableStringBuilderExt;
import com.raltafen.airportcarrental.utils.TextUtils;
import com.raltafen.airportcarrental.utils.UiUtils;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;
import com.squareup.picasso.Picasso;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class QuoteActivity extends BaseMvpActivity<QuoteView, QuotePresenter> implements HasSupportFragmentInjector, ToolbarUpdater, QuoteView {

    /**
     * Request code a caller can use when starting this screen for a result, which onBackPressed
     * sets.
     */
    public static final int QUOTEACTIVITY_REQUEST_CODE = 700;
    /**
     * Intent extra keys written by the two intent factories and read back in onCreate.
     */
    private static final String SEARCH_PARAMS_KEY = "SEARCH_PARAMS_KEY";
    private static final String QUOTE_ID_KEY = "QUOTE_ID_KEY";
    private static final String SHORTLIST_QUOTE_KEY = "SHORTLIST_QUOTE_KEY";

    /**
     * Result extra key under which onBackPressed returns the QuoteActivityResultBean.
     */
    private static final String SHORTLIST_ACTION = "SHORTLIST_ACTION";
    /**
     * Extra key for the QuoteDetailsBean that fills the header before the network load finishes.
     */
    private static final String QUOTE_DETAILS = "QUOTE_DETAILS";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Returned by createPresenter, so it must be injected before the presenter is created.
     */
    @Inject
    QuotePresenter presenter_;

    @Inject
    Picasso picasso;

    @Inject
    ImageLoader imageLoader;

    @Inject
    MyShortlistChecker myShortlistChecker;

    @Inject
    AnalyticsEvents analyticsEvents;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.contentView)
    View contentView;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.errorView)
    TextView errorView;

    @BindView(R.id.company_logo)
    ImageView companyLogo;
    @BindView(R.id.vehicle_model)
    TextView vehicleModel;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.vehicle_image)
    ImageView vehicleImage;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.btn_shortlist)
    View btnShortlist;
    @BindView(R.id.btn_booking)
    View btnBooking;

    /**
     * Null until the presenter delivers details; it gates both buttons and stops pullData from
     * loading twice.
     */
    private ResponseQuoteDetails responseQuoteDetails;
    private Search searchParams;
    /**
     * Zero means no id was passed, because zero is the getLongExtra default; shortlistQuoteKey
     * must then be set.
     */
    private long vehicleQuoteId;
    private String shortlistQuoteKey;
    /**
     * Holds only the latest toggle; staying null decides which result code onBackPressed sets.
     */
    private QuoteActivityResultBean shortlistAction;
    private QuoteDetailsBean quoteDetailsBean;
    /**
     * Runs from 0 to 1 and its value is used directly as alpha for the fade-in; its duration is
     * set at the end of onCreate.
     */
    private ValueAnimator contentAnimator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * Created in onCreate and reused by onBookingClicked for its analytics event.
     */
    private FirebaseModule firebaseModule;


    /**
     * Used when opening from a saved shortlist entry; no quote id is passed, so onCreate loads by
     * the shortlist key.
     */
    public static Intent intentForShortlist(Context context, Shortlist vehicle) {
        Intent intent = new Intent(context, QuoteActivity.class);
        intent.putExtra(SEARCH_PARAMS_KEY, vehicle.getSearchParams());
        intent.putExtra(SHORTLIST_QUOTE_KEY, vehicle.getQuoteKey());
        intent.putExtra(QUOTE_DETAILS, new QuoteDetailsBean(vehicle));
        return intent;
    }

    /**
     * Used from search results; no shortlist key is passed, so vehicleId must be non-zero or
     * onCreate throws.
     */
    public static Intent intentForVehicleQuote(Context context, Search searchParams, long vehicleId, QuoteDetailsBean quoteDetailsBean) {
        Intent intent = new Intent(context, QuoteActivity.class);
        intent.putExtra(SEARCH_PARAMS_KEY, searchParams);
        intent.putExtra(QUOTE_ID_KEY, vehicleId);
        intent.putExtra(QUOTE_DETAILS, quoteDetailsBean);
        return intent;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        firebaseModule = new FirebaseModule();
        FirebaseAnalytics analytics = firebaseModule.providesFirebaseAnalytics(this);
        // Logged each time onCreate runs, with no parameters.
        analytics.logEvent("view_item", null);

        Intent intent = getIntent();
        searchParams = intent.getParcelableExtra(SEARCH_PARAMS_KEY);
        vehicleQuoteId = intent.getLongExtra(QUOTE_ID_KEY, 0);
        shortlistQuoteKey = intent.getStringExtra(SHORTLIST_QUOTE_KEY);

        // For example, an intent with an id of 0 and no shortlist key fails here at launch instead
        // of showing an empty screen.
        if (searchParams == null || (vehicleQuoteId == 0 && shortlistQuoteKey == null)) {
            throw new IllegalStateException("One of the parameters is empty (searchParams / vehicleQuoteId / shortlistQuoteKey)");
        }

        quoteDetailsBean = intent.getParcelableExtra(QUOTE_DETAILS);

        // The views used from here on come from this layout.
        setContentView(R.layout.activity_quote_details);
        setSupportActionBar(toolbar);
        // Clears the default label until setNavigationIconTitleSubtitle supplies a title.
        getSupportActionBar().setTitle(null);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        viewPager.setAdapter(new PagesAdapter(getSupportFragmentManager(), picasso, this));
        // Tabs mirror the pager's pages from here on.
        tabLayout.setupWithViewPager(viewPager);

        // Starting state: only the loading view shows; the booking button stays hidden until
        // showContent.
        UiUtils.setVisibilityIfNot(contentView, View.GONE);
        UiUtils.setVisibilityIfNot(loadingView, View.VISIBLE);
        UiUtils.setVisibilityIfNot(errorView, View.GONE);
        UiUtils.setVisibilityIfNot(btnBooking, View.GONE);

        // The header is filled from the bean first; pullData then loads, since
        // responseQuoteDetails is still null on a new instance.
        setData(quoteDetailsBean);
        pullData();

        // On Lollipop and later the enter transition waits until the vehicle image is about to
        // draw; the listener removes itself so this happens once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            supportPostponeEnterTransition();
            vehicleImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    vehicleImage.getViewTreeObserver().removeOnPreDrawListener(this);
                    supportStartPostponedEnterTransition();
                    return true;
                }
            });
        }

        // The fade-in lasts as long as appcompat's default activity transition.
        contentAnimator.setDuration(getResources().getInteger(R.integer.abc_config_activityDefaultDur));
    }

    @Override
    protected void onDestroy() {
        // Cancels a running fade so its update listener stops changing views after destroy.
        if (contentAnimator.isRunning()) {
            contentAnimator.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public QuotePresenter createPresenter() {
        return presenter_;
    }

    /**
     * Called by the presenter with the loaded details; the response is stored even when detached
     * so pullData will not reload it. The shortlist key is built from searchParams and the quote
     * the same way as in onShortlistClicked, so the button matches what is saved.
     */
    @Override
    public void setData(ResponseQuoteDetails responseQuoteDetails) {
        this.responseQuoteDetails = responseQuoteDetails;

        if (isViewAttached()) {
            ((PagesAdapter) viewPager.getAdapter()).setResponseQuoteDetails(responseQuoteDetails);
            viewPager.getAdapter().notifyDataSetChanged();

            Quote quote = responseQuoteDetails.getQuote();
            ShortlistKeyGenerator shortlistKeyGenerator = new ShortlistKeyGenerator(searchParams);
            String shortlistKey = shortlistKeyGenerator.generate(quote);
            btnShortlist.setSelected(myShortlistChecker.hasQuoteKey(shortlistKey));
            analyticsEvents.quoteEvent(searchParams, responseQuoteDetails);
        }
    }

    /**
     * Fills the header from the lightweight bean; does nothing when the view is not attached.
     */
    private void setData(QuoteDetailsBean vehicleQuoteBean) {
        if (isViewAttached()) {

            imageLoader.loadImage(vehicleQuoteBean.getImage(), vehicleImage, R.drawable.no_image_found_car);
            imageLoader.loadCompanyLogo(vehicleQuoteBean.getCompanyLogo(), companyLogo,
                    R.dimen.logo_width, R.dimen.logo_height);

            SpannableStringBuilderExt ssb = new SpannableStringBuilderExt();
            // Vehicle name in bold, followed by a space and the plain suffix only when the suffix
            // is non-empty.
            ssb.append(vehicleQuoteBean.getVehName(), new StyleSpan(Typeface.BOLD));

            if (!TextUtils.isEmpty(vehicleQuoteBean.getVehOrSimilar())) {
                ssb.append(" ");
                ssb.append(vehicleQuoteBean.getVehOrSimilar());
            }

            vehicleModel.setText(ssb);

            String category = vehicleQuoteBean.getCategory();

            // A null or empty category clears the description; otherwise the category shows in
            // blue bold, then a seats text that also names doors only when doors is non-null.
            if (category == null || category.isEmpty()) {
                description.setText("");
            } else {
                SpannableStringBuilderExt descriptionSSB = new SpannableStringBuilderExt();
                descriptionSSB.append(category, new ForegroundColorSpan(0xFF0F71DE), new StyleSpan(Typeface.BOLD));
                descriptionSSB.append(" ");
                if (vehicleQuoteBean.getDoors() != null) {
                    descriptionSSB.append(getString(R.string.with_seats_and_doors, vehicleQuoteBean.getNumOfPeople(), vehicleQuoteBean.getDoors()));
                } else {
                    descriptionSSB.append(getString(R.string.with_seats, vehicleQuoteBean.getNumOfPeople()));
                }
                description.setText(descriptionSSB);
            }

            // When the display price contains a space, the text before the first space is shrunk
            // to 80%, e.g. for "USD 120.00" only "USD" is smaller.
            SpannableStringBuilderExt priceSSB = new SpannableStringBuilderExt();
            String priceCu = vehicleQuoteBean.getTotalDisp();
            priceSSB.append(priceCu);
            if (priceCu.contains(" ")) {
                priceSSB.setSpan(new RelativeSizeSpan(0.8f), 0, priceCu.indexOf(" "), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            price.setText(priceSSB);

            // Initial button state from the bean's stored key; setData(ResponseQuoteDetails) later
            // recomputes it from the loaded quote.
            btnShortlist.setSelected(myShortlistChecker.hasQuoteKey(vehicleQuoteBean.getShortlistQuoteKey()));
        }
    }

    /**
     * Flips the button state at once, before the presenter updates storage, and records the key
     * and new state for the result; repeated taps overwrite it, so the caller sees only the final
     * state.
     */
    @OnClick(R.id.btn_shortlist)
    public void onShortlistClicked(View view) {
        if (responseQuoteDetails != null) {
            Boolean added = !view.isSelected();
            view.setSelected(added);

            ShortlistKeyGenerator keyGenerator = new ShortlistKeyGenerator(searchParams);
            String shortlistKey = keyGenerator.generate(responseQuoteDetails.getQuote());
            shortlistAction = new QuoteActivityResultBean(shortlistKey, added);

            getPresenter().updateShortlist(searchParams, responseQuoteDetails.getQuote(), added);
        }
    }

    /**
     * Logs checkout progress, then opens booking with the search parameters and the loaded quote's
     * ref.
     */
    @OnClick(R.id.btn_booking)
    public void onBookingClicked(View view) {
        if (responseQuoteDetails != null) {
            FirebaseAnalytics analytics = firebaseModule.providesFirebaseAnalytics(this);
            analytics.logEvent("checkout_progress", null);

            String ref = responseQuoteDetails.getQuote().getRef();
            BookingActivity.start(this, searchParams, ref);

        }
    }

    /**
     * Alpha is zeroed before the views become visible, so they never flash at full opacity before
     * fading in.
     */
    @Override
    public void showContent() {
        Timber.d("showContent()");
        contentView.setAlpha(0);
        UiUtils.setVisibilityIfNot(contentView, View.VISIBLE);
        UiUtils.setVisibilityIfNot(loadingView, View.GONE);
        UiUtils.setVisibilityIfNot(errorView, View.GONE);

        btnBooking.setAlpha(0);
        UiUtils.setVisibilityIfNot(btnBooking, View.VISIBLE);

        fadeContentIn(contentView, btnBooking);
    }


    /**
     * Both views take the animator's current value as alpha, going from transparent to opaque
     * together.
     */
    private void fadeContentIn(View loadedView, View btnBooking) {
        contentAnimator.addUpdateListener(animation -> {
            loadedView.setAlpha((float) animation.getAnimatedValue());
            btnBooking.setAlpha((float) animation.getAnimatedValue());
        });
        contentAnimator.start();
    }

    @Override
    public void setLogo(int resId) {

    }


    @Override
    public void showShorlistAction(Boolean add) {
        Toast.makeText(this, add == Boolean.TRUE ? getResources().getString(R.string.shortlist_added) : getResources().getString(R.string.shortlist_removed), Toast.LENGTH_SHORT).show();
    }

    /**
     * The icon is set only for a positive resource id; title and subtitle need an action bar,
     * otherwise a warning is logged.
     */
    @Override
    public void setNavigationIconTitleSubtitle(int resId, String title, String subtitle) {

        if (toolbar != null && resId > 0){
            toolbar.setNavigationIcon(resId);
        }

        if (getSupportActionBar() != null) {

            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);

        } else {
            Timber.w("getSupportActionBar() is null");
        }
    }

    /**
     * Does nothing once details are loaded; the shortlist key takes priority over the quote id.
     * Also the retry action from showError.
     */
    private void pullData() {
        if (responseQuoteDetails == null) {

            LceAnimator.showLoading(loadingView, contentView, errorView);

            if (shortlistQuoteKey != null) {
                pullResponseSearch(shortlistQuoteKey);
            } else {
                pullResponseSearch(searchParams, vehicleQuoteId);
            }
        }
    }

    /**
     * Shows the message in the error view and offers a snackbar retry through pullData, which
     * reloads only while no details have been loaded.
     */
    @Override
    public void showError(Throwable e) {
        Timber.e(e);

        if (errorView != null) {
            errorView.setText(e.getMessage());
        }

        LceAnimator.showErrorView(loadingView, contentView, errorView);
        showErrorSnackbar(contentView, e, v -> pullData());
    }

    private void pullResponseSearch(Search searchParams, long id) {
        Timber.d("Loading details for quote by ID");
        getPresenter().loadData(searchParams, id);
    }

    private void pullResponseSearch(String shortlistQuoteKey) {
        Timber.d("Loading details for quote from shortlist");
        getPresenter().loadData(shortlistQuoteKey);
    }

    /**
     * RESULT_OK with the shortlist action when the user toggled; otherwise result code 2 with no
     * extras. The result is set before super.onBackPressed finishes the activity so the caller
     * receives it; below API 21 a slide animation is applied.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        if (shortlistAction != null) {
            returnIntent.putExtra(SHORTLIST_ACTION, shortlistAction);
            setResult(RESULT_OK, returnIntent);
        } else {
            setResult(2, returnIntent);
        }
        super.onBackPressed();
        if (Build.VERSION.SDK_INT < 21) {
            overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right);
        }
    }
}
