/*
 * Unit-tests CategoriesPresenter's private nested ResponseSearchLocationMerger, reached by
 * reflection, which folds the frames of a streamed search into one response. A single merger
 * instance keeps state across apply calls. The first OK frame with quotes becomes the merged
 * result, later frames are added into that same object, and an error frame after that completes
 * it. Gson's lenient parsing lets the frames be written as short single-quoted JSON.
 */
package com.raltafen.airportcarrental.ui.results1categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.raltafen.api.cars.v1.quote.Quote;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import io.reactivex.functions.Function;

import org.junit.Test;

import java.lang.reflect.Constructor;
import java.util.stream.Collectors;

/** How the categories screen merges the frames of a streamed search. */
public class CategoriesPresenterTest {

    private static ResponseSearchLocation frame(String json) {
        return new Gson().fromJson(json, ResponseSearchLocation.class);
    }

    @SuppressWarnings("unchecked")
    private static Function<ResponseSearchLocation, ResponseSearchLocation> merger() throws Exception {
        // The nested class is looked up by its binary name with "$", and its no-argument
        // constructor is opened with setAccessible, since this package cannot reach it otherwise.
        Constructor<?> constructor = Class.forName(CategoriesPresenter.class.getName() + "$ResponseSearchLocationMerger")
                .getDeclaredConstructor();
        constructor.setAccessible(true);
        return (Function<ResponseSearchLocation, ResponseSearchLocation>) constructor.newInstance();
    }

    @Test
    public void framesAreMergedUntilTheSearchCompletes() throws Exception {
        Function<ResponseSearchLocation, ResponseSearchLocation> merge = merger();
        // A frame that fails before any good one passes through as it is.
        ResponseSearchLocation failed = frame("{status:'ERROR', message:'Busy'}");
        // No good frame has arrived yet, so the error frame itself is returned.
        assertSame(failed, merge.apply(failed));

        ResponseSearchLocation merged = merge.apply(frame("{status:'OK', reference:'R1', type:'airport', "
                + "categories:[{id:2, name:'Economy', found:1, min_price:'AUD 250'}], companies:[{name:'A', found:2}], "
                + "quotes:[{ref:'q1'}, {ref:'q2'}]}"));
        // A running search's frame without quotes is skipped.
        assertEquals("SKIP", merge.apply(frame("{status:'OK', completed:false}")).getStatus());

        // The second frame merges into the object returned for the first. Quote q2 is in both
        // frames and is listed once. Economy's count becomes 2 and its minimum drops to AUD 230,
        // while SUV and company B are added and company A stays at 2. The reference R1 from the
        // first frame is kept.
        assertSame(merged, merge.apply(frame("{status:'OK', reference:'R2', "
                + "categories:[{id:2, name:'Economy', found:2, min_price:'AUD 230'}, {id:5, name:'SUV', found:1, min_price:'AUD 400'}], "
                + "companies:[{name:'A', found:1}, {name:'B', found:2}], quotes:[{ref:'q2'}, {ref:'q3'}]}")));
        assertEquals("R1", merged.getReference());
        assertEquals("q1 q2 q3", merged.getQuotes().stream().map(Quote::getRef).collect(Collectors.joining(" ")));
        assertEquals("Economy 2 AUD 230, SUV 1 AUD 400", merged.getCategories().stream()
                .map(c -> c.getName() + " " + c.getFound() + " " + c.getMin_price()).collect(Collectors.joining(", ")));
        assertEquals("A 2, B 2", merged.getCompanies().stream().map(c -> c.getName() + " " + c.getFound())
                .collect(Collectors.joining(", ")));
        // Completed stays false while the search is still sending frames.
        assertEquals(false, merged.getCompleted());

        // A frame that fails after good ones ends the search with what was merged.
        assertSame(merged, merge.apply(frame("{status:'ERROR', message:'Timeout'}")));
        // The error frame does not replace the merged status. Instead it marks the merged result
        // completed, still holding its 3 quotes.
        assertEquals("OK", merged.getStatus());
        assertTrue(merged.getCompleted());
        assertEquals(3, merged.getQuotes().size());
    }
}
