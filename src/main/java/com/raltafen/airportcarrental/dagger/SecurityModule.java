/*
 * Supplies security objects for injection: the keyguard and fingerprint system services, a
 * keystore file in the app's private files directory, and a single EncryptionServices built on
 * that file. The File is bound under the name default_keystore and consumed by
 * providesEncryptionServices through the same qualifier; both are singletons.
 */
package com.raltafen.airportcarrental.dagger;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

import com.raltafen.airportcarrental.encryption.AndroidKeyStoreWrapper;
import com.raltafen.airportcarrental.encryption.DefaultKeyStoreWrapper;
import com.raltafen.airportcarrental.encryption.EncryptionServices;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.security.KeyStore;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class SecurityModule {

	@Provides
	KeyguardManager providesKeyguardManager(Context context) {
		// The class-based getSystemService lookup exists from API 23; lower levels fall back to
		// the string service name and a cast.
		return	(Build.VERSION.SDK_INT >= 23) ?	context.getSystemService(KeyguardManager.class) :
							(KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
	}

	@Provides
	FingerprintManager providesFingerprintManager(Context context) {
		return	(Build.VERSION.SDK_INT >= 23) ?	context.getSystemService(FingerprintManager.class) :
							(FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
	}


	@Provides @Singleton @Named("default_keystore")
	File providesKeyStoreFile(Context context) {
		return new File(context.getFilesDir(), "default_keystore");
	}

	@Provides @Singleton
	EncryptionServices providesEncryptionServices(@Named("default_keystore") File keyStoreFile) {
		try {
			final KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			final DefaultKeyStoreWrapper wrapper = new DefaultKeyStoreWrapper(ks, keyStoreFile);
			// load the keystore
			wrapper.load();
			final EncryptionServices encryptionServices = new EncryptionServices(wrapper);
			// From API 23 the platform AndroidKeyStore is also attached; a KeyStore must be
			// loaded, here with a null parameter, before use.
			if (Build.VERSION.SDK_INT >= 23) {
				final KeyStore androidKS = KeyStore.getInstance("AndroidKeyStore");
				androidKS.load(null);
				encryptionServices.setAndroidKeyStoreWrapper(new AndroidKeyStoreWrapper(androidKS));
			}
			return encryptionServices;
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}
}
