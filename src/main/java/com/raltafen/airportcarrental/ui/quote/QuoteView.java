/*
 * Callbacks the quote presenter invokes: shortlist save state, loaded quote details, and content
 * or error display once loading ends.
 */
package com.raltafen.airportcarrental.ui.quote;

import com.hannesdorfmann.mosby3.mvp.MvpView;
import com.raltafen.api.cars.v1.responseQuoteDetails.ResponseQuoteDetails;

public interface QuoteView extends MvpView {

    void showShorlistAction(Boolean isSaved);

    void setData(ResponseQuoteDetails data);

    void showContent();
    void showError(Throwable e);

}
