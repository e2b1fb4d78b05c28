/*
 * Fetches Firebase Remote Config once per process and exposes its values as plain reads or as
 * observables that wait for that fetch. fetchConfig uses a static flag to pick the one call that
 * does the fetch. That call's deferred observable sets defaults, starts the fetch and wraps the
 * resulting Task in RemoteConfigLoaderObservable. Its Listener activates the values on success and
 * emits true or false. The observable getters chain their reads after fetchConfig, while
 * getBoolean and getString read whatever values are active right away.
 */
package com.raltafen.airportcarrental.service;

import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class FRCProvider {

	public static final String FORCE_UPDATE = "force_update";
	public static final String FORCE_UPDATE_STORE_URL = "force_update_store_url";
	public static final String FORCE_UPDATE_CURRENT_VERSION = "force_update_current_version";
	public static final String DEFAULT_PROMO = "default_promo";
	public static final String PARAM_DE_UPSELL = "de_upsell";
	public static final String DEFAULT_API_ENDPOINT = "default_api_endpoint";

	private final FirebaseRemoteConfig firebaseRemoteConfig;
	/**
	 * The flag is static, so it is shared by every FRCProvider instance, not just a single one.
	 */
	private static volatile AtomicBoolean fetched = new AtomicBoolean();

	@Inject
	public FRCProvider(FirebaseRemoteConfig firebaseRemoteConfig) {
		this.firebaseRemoteConfig = firebaseRemoteConfig;
	}

	/**
	 * fetch remote config values with some caching; only the first call fetches
	 *
	 * @return true if the fetch succeeded (always true after the first call)
	 */
	public Observable<Boolean> fetchConfig() {
		// compareAndSet lets exactly one call, across threads and instances, switch the flag and
		// receive the fetching observable. All other calls take the else branch, even while that
		// fetch is still pending or if it later fails.
		if (fetched.compareAndSet(false, true)) {
			// defer postpones setting defaults and starting the fetch until the returned
			// observable is subscribed.
			return Observable.defer(() -> {
				firebaseRemoteConfig.setDefaultsAsync(com.raltafen.airportcarrental.R.xml.remote_config_defaults);
				// The value is in seconds: 43200 = 12 × 3600, so cached values younger than 12
				// hours are reused.
				long cacheExpiration = 43200;//12hrs
				Task<Void> task = firebaseRemoteConfig.fetch(cacheExpiration);
				// take(1) ends the stream after the single true or false emission.
				return new RemoteConfigLoaderObservable(firebaseRemoteConfig, task)
						.take(1);
			});
		}
		else {
			// Later callers get TRUE at once, without waiting for or checking the fetch result.
			return Observable.just(Boolean.TRUE);
		}
	}


	/**
	 * no errors possible from Task
	 * emits true if the fetch succeeded, false otherwise
	 */
	static final class RemoteConfigLoaderObservable extends Observable<Boolean> {


		private final FirebaseRemoteConfig firebaseRemoteConfig;
		private final Task<Void> task;

		public RemoteConfigLoaderObservable(
				FirebaseRemoteConfig firebaseRemoteConfig,
				Task<Void> task) {
			this.firebaseRemoteConfig = firebaseRemoteConfig;
			this.task = task;
		}

		@Override
		protected void subscribeActual(Observer<? super Boolean> observer) {
			Listener listener = new Listener(firebaseRemoteConfig, this.task, observer);
			// onSubscribe is called before the listener is registered, so the observer can dispose
			// before the task completes.
			observer.onSubscribe(listener);
			// Once the task completes, the listener is called with it, and that single callback
			// produces the emission.
			this.task.addOnCompleteListener(listener);
		}
	}

	/**
	 * no errors possible from Task
	 * true - success, false - failed
	 */
	static final class Listener implements OnCompleteListener<Void>, Disposable {

		/**
		 * Disposal only flips this flag; the task still completes, but onComplete then skips the
		 * emission.
		 */
		private final AtomicBoolean unsubscribed = new AtomicBoolean();
		private final FirebaseRemoteConfig firebaseRemoteConfig;
		private final Task<Void> task;
		private final Observer<? super Boolean> observer;

		public Listener(
				FirebaseRemoteConfig firebaseRemoteConfig,
				Task<Void> task,
				Observer<? super Boolean> observer) {
			this.firebaseRemoteConfig = firebaseRemoteConfig;
			this.task = task;
			this.observer = observer;
		}

		@Override
		public void onComplete(Task<Void> task) {
			Timber.d("FirebaseRemoteConfig fetched");
			if (!isDisposed()) {
				Boolean isActivated = Boolean.FALSE;
				if (task.isSuccessful()) {
					// Values are activated only after a successful fetch; a failed fetch leaves
					// the active values unchanged and emits false.
					firebaseRemoteConfig.activate();
					isActivated = Boolean.TRUE;
				}
				Timber.d("FirebaseRemoteConfig.onComplete in thread: " + Thread.currentThread().getName());
				// When the Task callback runs on the main looper, the emission and completion are
				// moved to the io scheduler. Downstream operators then do not run on the main
				// thread.
				if (Looper.myLooper() == Looper.getMainLooper()) {
					// deliver off the main thread
					final Boolean activated = isActivated;
					Schedulers.io().scheduleDirect(() -> {
						observer.onNext(activated);
						observer.onComplete();
					});
				}
				else {
					observer.onNext(isActivated);
					observer.onComplete();
				}
			}
		}

		@Override
		public void dispose() {
			// This is idempotent: repeated dispose calls leave the flag true.
			unsubscribed.compareAndSet(false, true);
		}

		@Override
		public boolean isDisposed() {
			return unsubscribed.get();
		}
	}

	/**
	 * The emitted value is ignored; the read runs after fetchConfig emits, so it sees values
	 * activated by a successful first fetch, or defaults otherwise.
	 */
	public Observable<Boolean> getBooleanObservable(final String key) {
		return fetchConfig()
				.map(ignored -> {
					boolean result = firebaseRemoteConfig.getBoolean(key);
					Timber.d("FRC: " + key + ": " + result);
					return result;
				});
	}

	/**
	 * This is the string counterpart of getBooleanObservable, with the same ordering after
	 * fetchConfig.
	 */
	public Observable<String> getStringObservable(final String key) {
		return fetchConfig()
				.map(ignored -> {
					String result = firebaseRemoteConfig.getString(key);
					Timber.d("FRC: " + key + ": " + result);
					return result;
				});
	}

	/**
	 * This read does not wait for any fetch; before activation it returns whatever the config
	 * currently holds.
	 */
	public Boolean getBoolean(final String key) {
		return firebaseRemoteConfig.getBoolean(key);
	}

	public String getString(final String key) {
		return firebaseRemoteConfig.getString(key);
	}
}
