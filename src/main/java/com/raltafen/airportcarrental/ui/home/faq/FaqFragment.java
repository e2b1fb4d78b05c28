/*
 * Screen that shows FAQ categories in a RecyclerView, lets the user search them from the options
 * menu, and opens the tapped category. The presenter fetches lists and hands them back through
 * setData, which caches the response. When the view is recreated, the cache fills the adapter
 * directly instead of loading again. Search text changes go to the presenter, which reloads the
 * full list when the text is empty. Both subscriptions made here go into the inherited
 * compositeDisposable.
 */
package com.raltafen.airportcarrental.ui.home.faq;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.support.v7.widget.RxSearchView;
import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.api.cars.v1.FAQCategory;
import com.raltafen.api.cars.v1.ResponseFAQList;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FaqFragment extends BaseLceMvpFragment<RecyclerView, ResponseFAQList, MyView, MyPresenter> implements MyView {

    @Inject
    MyPresenter presenter_;

    @Inject
    FaqCategoriesAdapter categoriesAdapter;

    /**
     * Last list passed to setData, which may be a search result rather than the full list; while
     * non-null, the adapter can be filled without a request.
     */
    private ResponseFAQList responseFAQList;
    private boolean contentAnimatedIn = false;

    public FaqFragment() {
    }

    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        contentView.setAdapter(categoriesAdapter);

        // take(1) handles one tap per view creation, so a quick double tap navigates only once;
        // onViewCreated subscribes again when the view is rebuilt.
        compositeDisposable.add(categoriesAdapter
                .getCategoriesObservable()
                .take(1)
                .subscribe(this::onCategoryClicked));

        // With cached data no request runs, so loading is switched off and content switched on
        // here by hand.
        if (responseFAQList != null) {
            loadingView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            categoriesAdapter.setItems(responseFAQList.getCategories());
            categoriesAdapter.notifyDataSetChanged();
        } else {
            loadData(false);
        }
    }

    private void onCategoryClicked(FAQCategory faqCategory) {
        FaqFragmentDirections.ActionNavigationFaqToNavigationFaqCategory action =
                FaqFragmentDirections.actionNavigationFaqToNavigationFaqCategory(
                        faqCategory.getId(), faqCategory.getTitle());
        NavHostFragment.findNavController(this).navigate(action);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The loading state is shown before the request starts, so a fast response cannot be
        // hidden again by the spinner.
        showLoading(pullToRefresh);
        getPresenter().loadData();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_faq_search, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_faq).getActionView();
        compositeDisposable.add(RxSearchView
                .queryTextChanges(searchView)
                .subscribe(charSequence -> getPresenter().searchFaq(charSequence)));
    }

    /**
     * Update ui with new data
     */
    @Override
    public void setData(ResponseFAQList data) {
        responseFAQList = data;
        categoriesAdapter.setItems(data.getCategories());
        categoriesAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_faq;
    }

    @dagger.Module
    public static abstract class Module {

        @FragmentScope
        @ContributesAndroidInjector()
        abstract FaqFragment contributeInjector();
    }

}
