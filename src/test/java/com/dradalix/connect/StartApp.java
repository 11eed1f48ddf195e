package com.dradalix.connect;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start command (see README): boots the app from its manifest against the local server and
 * reports the screen it reached, with a picture in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppDriver.launch();
        System.out.println("Activity:  " + screen.getClass().getName());
        System.out.println("Fragments: " + AppDriver.fragments(screen));
        System.out.println("Texts:     " + AppDriver.texts(screen));
        AppDriver.screenshot(screen, "target/screen.png");
        System.out.println("Picture:   target/screen.png");
    }
}
