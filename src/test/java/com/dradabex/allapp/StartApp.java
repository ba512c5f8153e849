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
import okhttp3.mockwebserver.MockWebServer;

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
    // Kept here so that the levels set below hold (loggers are only weakly kept).
    static final Logger APP_HTTP = Logger.getLogger(OkHttpClient.class.getName());
    static final Logger SERVER = Logger.getLogger(MockWebServer.class.getName());

    @Test
    public void start() throws Exception {
        narrate = true;
        System.out.println("Server stand-in at " + server().url());
        // one line per request the server stand-in answers, instead of the app's whole HTTP log
        APP_HTTP.setLevel(Level.WARNING);
        SERVER.setLevel(Level.INFO);
        Activity screen = startAsGovernment();
        settle();
        File png = picture(screen, "start-screen");
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (picture: " + png + ")");
        for (String text : texts(screen)) System.out.println("  " + text);
    }
}
