package com.raltafen.airportcarrental;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.raltafen.airportcarrental.testsupport.StandIns;
import com.raltafen.airportcarrental.ui.launch.LaunchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start (README: mvn -B -Pstart test): the host's part only. With the stand-in servers up and
 * the settings pointing at them, Robolectric starts AirportRentalsApplication and the launcher
 * LaunchActivity; once the splash initialisation is done, the visible texts of the screen are
 * printed and a PNG of it is written.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class AppStart {
    @Rule
    public StandIns standIns = new StandIns();

    @Test
    public void start() throws IOException {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        StandIns.waitUntil("the first screen after the splash",
                () -> StandIns.shows(activity, R.id.btn_skip) || activity.isFinishing());

        View screen = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : StandIns.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png);
    }
}
