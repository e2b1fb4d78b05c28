package com.raltafen.airportcarrental.testsupport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.raltafen.airportcarrental.R;
import com.raltafen.airportcarrental.api.RetrofitClient;
import com.raltafen.airportcarrental.ui.home.HomeActivity;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.AndroidKeyStoreProvider;
import standin.StandInServers;

/**
 * The host's part of a run: starts the stand-in servers on 127.0.0.1 and points the app's settings
 * at them before any screen opens, and installs the device's key store stand-in. Also the few
 * helpers the tests share to wait for the app and read what it shows.
 */
public class StandIns extends ExternalResource {
    public static final String PREFERENCES = "com.raltafen.airportcarrental.PREFERENCE_FILE_KEY";
    /** The account the stand-in API holds, with one booking. */
    public static final String EMAIL = "driver@example.com";
    public static final String PASSWORD = "password1";

    private final StandInServers servers = new StandInServers();
    public Map<String, String> urls;

    @Override
    protected void before() throws Exception {
        // Each test is a fresh start of the app, but Robolectric keeps static state between tests:
        // ButterKnife's click debouncing flag (off until the main looper re-enables it), the
        // snackbar queue, the default EventBus with the last test's subscribers, and the API
        // client that RetrofitClient built for the last test's server.
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        setStatic(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(RetrofitClient.class, "instance", null);
        AndroidKeyStoreProvider.install();
        urls = servers.start();
        SharedPreferences.Editor editor = preferences().edit();
        urls.forEach(editor::putString);
        editor.commit();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @Override
    protected void after() {
        try {
            servers.shutdown();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signs in as EMAIL through the landing and sign-in screens, as a user does; returns the
     * launch activity once it has started HomeActivity.
     */
    public static LaunchActivity signIn() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        waitUntil("the landing buttons", () -> shows(activity, R.id.btn_skip));
        activity.findViewById(R.id.btn_signin).performClick();
        waitUntil("the sign-in form", () -> shows(activity, R.id.password));
        ((EditText) activity.findViewById(R.id.email)).setText(EMAIL);
        ((EditText) activity.findViewById(R.id.password)).setText(PASSWORD);
        activity.findViewById(R.id.btn_signin).performClick();
        waitUntil("home after signing in", () -> {
            Intent next = Shadows.shadowOf(activity).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(HomeActivity.class.getName());
        });
        return activity;
    }

    public static SharedPreferences preferences() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds, giving background work up to 15 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts a user sees under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** True when the view with this id is shown on the activity's screen. */
    public static boolean shows(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view != null && view.isShown();
    }
}
