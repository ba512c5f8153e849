package com.dradabex.allapp;

import static com.dradabex.allapp.support.AppTestSupport.*;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): the application and its launcher under Robolectric against the
 * server stand-in, through the agreement, permissions, a custom server and the government login to
 * the main screen; saves a picture of that screen under target/ and prints the texts it shows.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = startAsGovernment();
        settle();
        File png = picture(screen, "start-screen");
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + " (picture: " + png + ")");
        for (String text : texts(screen)) System.out.println("  " + text);
    }
}
