package com.raltafen.airportcarrental.service;

import com.raltafen.airportcarrental.api.CarsApiClient;
import com.raltafen.airportcarrental.encryption.CipherWrapper;
import com.raltafen.airportcarrental.model.data.Card;
import com.raltafen.airportcarrental.utils.Base64;

import io.reactivex.Observable;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.inject.Inject;

public class EncryptorService {

	private final CarsApiClient carsApiClient;

	@Inject
	public EncryptorService(CarsApiClient carsApiClient) {
		this.carsApiClient = carsApiClient;
	}

	/**
	 * Encrypts the card number and digits with the public key fetched from the API
	 *
	 * @return a copy of the card with encrypted number and digits
	 */
	public Observable<Card> encryptCard(final Card card) {

		//noinspection ConstantConditions
		if (card == null) {
			// Fails at call time, before any stream is built, so a null card never triggers the
			// public key request.
			throw new NullPointerException();
		}

		// A new public key is requested on every call, and the result is built only after the key
		// arrives.
		return Observable.zip(
				Observable.just(card),
				carsApiClient.getPublicKey(),
				(toEncrypt, responsePublicKey) -> {

					// A fresh Card is returned and the input card is left unchanged. Number and
					// digits are encrypted; holder and expiry are copied as they are.
					Card result = new Card();
					PublicKey publicKey = parsePEM(responsePublicKey.getResponse());

					final CipherWrapper cipherWrapper = new CipherWrapper("RSA/ECB/PKCS1Padding");
					result.setHolder(toEncrypt.holder);
					result.setNumber(cipherWrapper.encrypt(toEncrypt.number, publicKey));
					result.setDigits(cipherWrapper.encrypt(toEncrypt.digits, publicKey));
					result.setExpiry(toEncrypt.expiry);

					return result;
				});


	}

	/**
	 * Parse PEM public key from string
	 *
	 * @param key Public key in PEM format
	 * @return Public key
	 */
	private PublicKey parsePEM(String key) throws NoSuchAlgorithmException, InvalidKeySpecException {


		// Strips the PEM markers so only the Base64 body is decoded. The BEGIN marker is removed
		// only when a "\n" follows it.
		key = key.replace("-----BEGIN PUBLIC KEY-----\n", "");
		key = key.replace("-----END PUBLIC KEY-----", "");
		byte[] data = Base64.decode(key, 0);

		// The decoded bytes must be an X.509 public key structure holding an RSA key, otherwise
		// generatePublic throws InvalidKeySpecException.
		X509EncodedKeySpec spec = new X509EncodedKeySpec(data);
		KeyFactory fact = KeyFactory.getInstance("RSA");
		return fact.generatePublic(spec);
	}
}
