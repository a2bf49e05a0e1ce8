/*
 * Drives the whole app the way a user would. It runs the splash, then prints its progress and the
 * last Toast. It builds MainActivity from the intent the splash started, taps speak, and advances
 * one second so the recognizer request is made. It answers with the comma-separated phrases from
 * the words system property, which must be set, and prints the first listed phrase and the answer.
 */
package com.zalnevel.happyluke;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** Starts the app, doing the launcher's, the system's and the user's part. */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Splash splash = AppTest.runSplash();
        System.out.println("Splash: " + Splash.progressBarOf(splash).getProgress() + "%, " + ShadowToast.getTextOfLatestToast());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.speakButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTest.answer(main, shadowOf(main).getNextStartedActivityForResult(), System.getProperty("words").split(","));
        System.out.println("Main screen: " + main.resultList.getItemAtPosition(0) + ", answer: " + main.answer.getText());
    }
}
