/*
 * Carries the change-finish screen's two navigation arguments, a booking id and a cart reference,
 * in a private map keyed by the same strings the Bundle uses. fromBundle reads and checks both
 * keys, and toBundle writes back whichever keys the map holds. Builder fills its own map, and
 * build copies that map into a new instance. equals, hashCode and toString all read the map
 * through the getters.
 */
package com.raltafen.airportcarrental.ui.change.finish;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("ALL")
 public class ChangeFinishFragmentArgs implements NavArgs {
	/**
	 * Holds boxed values under "bookingId" and "cartRef". fromBundle, Builder(long, String) and
	 * Builder(original) each leave both keys present, and the unboxing getters rely on that.
	 */
	private final HashMap arguments = new HashMap();

	private ChangeFinishFragmentArgs() {
	}

	@SuppressWarnings("unchecked")
	private ChangeFinishFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	/**
	 * Both arguments are required. A missing key, or a null cartRef, throws
	 * IllegalArgumentException instead of returning a partly filled object.
	 */
	@SuppressWarnings("unchecked")
	public static ChangeFinishFragmentArgs fromBundle(Bundle bundle) {
		ChangeFinishFragmentArgs __result = new ChangeFinishFragmentArgs();
		bundle.setClassLoader(ChangeFinishFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("bookingId")) {
			long bookingId;
			bookingId = bundle.getLong("bookingId");
			__result.arguments.put("bookingId", bookingId);
		} else {
			throw new IllegalArgumentException("Required argument \"bookingId\" is missing and does not have an android:defaultValue");
		}
		if (bundle.containsKey("cartRef")) {
			String cartRef;
			cartRef = bundle.getString("cartRef");
			if (cartRef == null) {
				throw new IllegalArgumentException("Argument \"cartRef\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("cartRef", cartRef);
		} else {
			throw new IllegalArgumentException("Required argument \"cartRef\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	/**
	 * Unboxes the stored Long, which would throw if the key were absent; the creation paths above
	 * always put it in.
	 */
	@SuppressWarnings("unchecked")
	public long getBookingId() {
		return (long) arguments.get("bookingId");
	}

	@SuppressWarnings("unchecked")
	public String getCartRef() {
		return (String) arguments.get("cartRef");
	}

	/**
	 * Copies only the keys the map holds, so passing the result back through fromBundle restores
	 * the same two values.
	 */
	@SuppressWarnings("unchecked")
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		if (arguments.containsKey("bookingId")) {
			long bookingId = (long) arguments.get("bookingId");
			__result.putLong("bookingId", bookingId);
		}
		if (arguments.containsKey("cartRef")) {
			String cartRef = (String) arguments.get("cartRef");
			__result.putString("cartRef", cartRef);
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		ChangeFinishFragmentArgs that = (ChangeFinishFragmentArgs) object;
		// Key presence is compared before the values, so two instances differ when only one of
		// them holds an argument.
		if (arguments.containsKey("bookingId") != that.arguments.containsKey("bookingId")) {
			return false;
		}
		if (getBookingId() != that.getBookingId()) {
			return false;
		}
		if (arguments.containsKey("cartRef") != that.arguments.containsKey("cartRef")) {
			return false;
		}
		if (getCartRef() != null ? !getCartRef().equals(that.getCartRef()) : that.getCartRef() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// XORs the high and low halves of the 64-bit id into 32 bits. For bookingId 5 and a
		// cartRef hash h the result is 31 * (31 + 5) + h = 1116 + h. It hashes the same two values
		// that equals compares.
		result = 31 * result + (int)(getBookingId() ^ (getBookingId() >>> 32));
		result = 31 * result + (getCartRef() != null ? getCartRef().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "ChangeFinishFragmentArgs{"
			+ "bookingId=" + getBookingId()
			+ ", cartRef=" + getCartRef()
			+ "}";
	}

	/**
	 * Starts either from both values or from a copy of an existing instance's map. Setters replace
	 * single values, and build copies the map, so later setter calls leave already built instances
	 * unchanged.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(long bookingId, String cartRef) {
			this.arguments.put("bookingId", bookingId);
			if (cartRef == null) {
				throw new IllegalArgumentException("Argument \"cartRef\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("cartRef", cartRef);
		}

		@SuppressWarnings("unchecked")
		public Builder(ChangeFinishFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public ChangeFinishFragmentArgs build() {
			ChangeFinishFragmentArgs result = new ChangeFinishFragmentArgs(arguments);
			return result;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setBookingId(long bookingId) {
			this.arguments.put("bookingId", bookingId);
			return this;
		}

		@NonNull
		@SuppressWarnings("unchecked")
		public Builder setCartRef(@NonNull String cartRef) {
			if (cartRef == null) {
				throw new IllegalArgumentException("Argument \"cartRef\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("cartRef", cartRef);
			return this;
		}

		@SuppressWarnings("unchecked")
		public long getBookingId() {
			return (long) arguments.get("bookingId");
		}

		@SuppressWarnings("unchecked")
		public String getCartRef() {
			return (String) arguments.get("cartRef");
		}
	}
}
