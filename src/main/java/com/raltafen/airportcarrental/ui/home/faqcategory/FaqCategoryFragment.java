/*
 * Shows the questions of one FAQ category in a RecyclerView. The category id and title arrive as
 * navigation arguments in onCreate. onViewCreated attaches the injected adapter and asks the
 * presenter to load the full FAQ response, which comes back through setData and then showContent.
 * setData picks the matching category out of that response and hands its questions to the adapter.
 * onStart puts the category title into the toolbar.
 */
package com.raltafen.airportcarrental.ui.home.faqcategory;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.base.BaseLceMvpFragment;
import com.raltafen.airportcarrental.dagger.FragmentScope;
import com.raltafen.api.cars.v1.FAQCategory;
import com.raltafen.api.cars.v1.ResponseFAQList;
import com.raltafen.utils.Lists;

import dagger.android.ContributesAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class FaqCategoryFragment extends BaseLceMvpFragment<RecyclerView, ResponseFAQList, MyView, MyPresenter> implements MyView {

    private Integer faqCategoryId;
    private String faqCategoryTitle;

    private ResponseFAQList responseFAQList;

    @Inject MyPresenter presenter_;

    @Inject FaqQuestionsAdapter questionsAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws IllegalArgumentException if either argument is missing, so the
        // fragment must always be opened with both an id and a title.
        FaqCategoryFragmentArgs faqCategoryFragmentArgs = FaqCategoryFragmentArgs.fromBundle(getArguments());
        faqCategoryId = faqCategoryFragmentArgs.getFaqCategoryId();
        faqCategoryTitle = faqCategoryFragmentArgs.getFaqCategoryTitle();
    }

    @NonNull
    @Override
    public MyPresenter createPresenter() {
        return presenter_;
    }

    @Override
    protected void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_faq;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        contentView.setAdapter(questionsAdapter);
        // Loading starts only after the adapter is attached, so the questions delivered through
        // setData land in a list that is already on screen.
        loadData(false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the category title is put back into the toolbar when the user
        // returns to this screen.
        ifToolbarCallback(toolbarUpdater -> toolbarUpdater.setNavigationIconTitleSubtitle(0, faqCategoryTitle, null));
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void setData(ResponseFAQList faqList) {
        // Searches every category of the response for the one whose id equals the navigation
        // argument. If none matches, the adapter keeps whatever items it already had.
        FAQCategory category = Lists.find(faqList.getCategories(), item -> faqCategoryId.equals(item.getId()));
        if (category != null) {
            questionsAdapter.setItems(category.getQuestions());
            questionsAdapter.notifyDataSetChanged();
        }
        this.responseFAQList = faqList;
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        getPresenter().loadData();
    }

    @dagger.Module
    public static abstract class Module {
        @FragmentScope
        @ContributesAndroidInjector
        abstract FaqCategoryFragment contributeInjector();
    }
}
