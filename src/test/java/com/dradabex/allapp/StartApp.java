package com.dradabex.allapp;

import static com.dradabex.allapp.support.AppTestSupport.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;

/**
 * The program's start (README): the application and its launcher under Robolectric against the
 * server stand-in, through the agreement, permissions, a custom server and the government login to
 * the main screen; prints each screen on the way, saves a picture of the screen reached under
 * target/ and prints the texts it shows. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.WARNING);
        narrate = true;
        System.out.println("Server stand-in at " + server().url());
        Activity screen = startAsGovernment();
        settle();
        File png = picture(screen, "start-screen");
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (picture: " + png + ")");
        for (String text : texts(screen)) System.out.println("  " + text);
    }
}
