/*
 * Turns one WebSocket exchange into an RxJava stream of search-location results. Each subscription
 * opens a fresh socket through OkHttp, sends the language and reference joined by a pipe once the
 * socket opens, and emits one parsed ResponseSearchLocation per text frame. The listener ends the
 * stream in four cases: a frame reports completion, a frame fails to parse, the socket closes, or
 * the socket fails. A shared AtomicBoolean lets only the first of these reach the observer.
 * Disposing the subscription closes the socket with status 1000.
 */
package com.raltafen.airportcarrental.service.searchpulling;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.raltafen.api.cars.v1.responseSearchLocation.ResponseSearchLocation;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import timber.log.Timber;

public class ResponseSearchLocationObservable extends Observable<ResponseSearchLocation> {

    private static final String TAG = "WS-SearchPulling: ";

    private final OkHttpClient okHttpClient;
    private final Gson gson;
    private final String lang;
    private final String reference;
    private final Request request;

    public ResponseSearchLocationObservable(String lang, String reference, OkHttpClient okHttpClient, Request request, Gson gson) {
        this.lang = lang;
        this.reference = reference;
        this.okHttpClient = okHttpClient;
        this.request = request;
        this.gson = gson;
    }

    @Override
    protected void subscribeActual(Observer<? super ResponseSearchLocation> observer) {
        Timber.d(TAG + "subscribeActual = " + request.url().toString());
        // For lang "en" and reference "R1", the listener will send the single frame "en|R1" when
        // the socket opens.
        final SearchResultsWebSocketListener listener = new SearchResultsWebSocketListener(gson, lang + "|" + reference, observer);
        WebSocket webSocket = this.okHttpClient.newWebSocket(this.request, listener);
        // Handing this disposable to the observer lets a downstream dispose close the socket that
        // was just requested.
        observer.onSubscribe(new WebSocketDisposable(webSocket));
    }

    private static class SearchResultsWebSocketListener extends WebSocketListener {
        private final Gson gson;
        private final String request;
        private final Observer<? super ResponseSearchLocation> observer;
        /**
         * Whichever comes first (completion, parse error, close or failure) sets this flag. Later
         * events then see true and stay silent, so the observer gets at most one terminal event.
         */
        private final AtomicBoolean communicationFinished = new AtomicBoolean();

        private SearchResultsWebSocketListener(Gson gson, String request, Observer<? super ResponseSearchLocation> observer) {
            this.gson = gson;
            this.request = request;
            this.observer = observer;
        }

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            Timber.d(TAG + " onOpen = sending " + request);
            webSocket.send(this.request);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            try {
                ResponseSearchLocation responseSearchLocation = gson.fromJson(text, ResponseSearchLocation.class);

                Timber.d(TAG + " onNext");
                // The frame is emitted before its completed flag is checked, so the data in the
                // final frame also reaches the observer.
                this.observer.onNext(responseSearchLocation);

                if (responseSearchLocation.getCompleted()) {

                    Timber.d(TAG + " onComplete");

                    if (communicationFinished.compareAndSet(false, true)) {
                        this.observer.onComplete();
                    }

                    Timber.d(TAG + " webSocket.close()");
                    // The client closes the socket itself once the search reports completion. The
                    // resulting onClosed then finds the flag already set and adds no second
                    // onComplete.
                    webSocket.close(1000, "communicationFinished");
                }
            } catch (JsonSyntaxException ex) {
                // A frame that Gson cannot parse ends the stream with that exception instead of
                // being skipped, and the socket is closed just as on completion.
                Timber.d(TAG + " onError");

                if (communicationFinished.compareAndSet(false, true)) {
                    this.observer.onError(ex);
                }

                Timber.d(TAG + " webSocket.close()");
                webSocket.close(1000, "communicationFinished");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            Timber.d(TAG + " onClosing");
            // Answers the server's close so that onClosed follows.
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            Timber.d(TAG + " onClosed");

            // A close that arrives before any completed frame still ends the stream normally
            // rather than with an error.
            if (communicationFinished.compareAndSet(false, true)) {
                this.observer.onComplete();
            }
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            Timber.e(t, TAG + " onFailure");

            // Transport failures become onError, unless a completion or parse error has already
            // been sent.
            if (communicationFinished.compareAndSet(false, true)) {
                this.observer.onError(t);
            }
        }
    }

    private static class WebSocketDisposable implements Disposable {

        private static final int NORMAL_CLOSURE_STATUS = 1000;
        private final WebSocket webSocket;
        private final AtomicBoolean unsubscribed = new AtomicBoolean();

        private WebSocketDisposable(WebSocket webSocket) {
            this.webSocket = webSocket;
        }

        @Override
        public final boolean isDisposed() {
            return this.unsubscribed.get();
        }

        @Override
        public final void dispose() {
            // The compare-and-set makes repeated dispose calls close the socket only once.
            // isDisposed reports only this flag, not whether the server closed the connection.
            if (this.unsubscribed.compareAndSet(false, true)) {
                Timber.d(TAG + " webSocket.close()");
                this.webSocket.close(NORMAL_CLOSURE_STATUS, "disposed");
            }
        }
    }
}
