/*
 * Dagger module with no bindings of its own; it includes the four detail-tab modules so their
 * bindings join the quote screen's graph.
 */
package com.raltafen.airportcarrental.ui.quote;

import com.raltafen.airportcarrental.ui.quote.details.TabDepot;
import com.raltafen.airportcarrental.ui.quote.details.TabFeatures;
import com.raltafen.airportcarrental.ui.quote.details.TabReviews;
import com.raltafen.airportcarrental.ui.quote.details.TabTerms;

@dagger.Module(includes = {TabDepot.Module.class, TabFeatures.Module.class, TabReviews.Module.class, TabTerms.Module.class})
public abstract class QuoteModule {
}
