/*
 * End-to-end Robolectric tests of the splash and the main screen. runSplash and answer are shared
 * helpers that Start also uses.
 */
package com.zalnevel.happyluke;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Launches the splash and runs it until it has finished and shown a Toast. */
    static Splash runSplash() throws Exception {
        // A launcher-style MAIN intent, as the home screen would send it.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Splash splash = Robolectric.buildActivity(Splash.class, intent).setup().get();
        // Polls at most 200 times at 50 ms, about 10 seconds in all. Each pass idles the main
        // looper so posted progress updates, Toasts and the final activity start run. The loop
        // stops once the splash is finishing and at least one Toast has been shown.
        for (int i = 0; i < 200 && !(splash.isFinishing() && ShadowToast.shownToastCount() > 0); i++) {
            Thread.sleep(50L);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return splash;
    }

    /**
     * Delivers RESULT_OK for the given request, with the words as the recognizer's result list, as
     * the speech activity would.
     */
    static void answer(MainActivity activity, IntentForResult request, String... words) {
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(List.of(words))));
    }

    @Test
    public void splashFillsTheBarShowsTheAnswerAndGoesOn() throws Exception {
        // Port 0 lets the system choose a free port, which is read back for the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/default/answer", exchange -> {
            // The length of 15 matches the byte count of "Ask again later".
            exchange.sendResponseHeaders(200, 15);
            exchange.getResponseBody().write("Ask again later".getBytes());
            exchange.close();
        });
        server.start();
        // Points the answer.url system property at the local server before the splash is launched.
        System.setProperty("answer.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/default/answer");
        Splash splash = runSplash();
        server.stop(0);
        assertEquals(100, Splash.progressBarOf(splash).getProgress());
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Ask again later", ShadowToast.getTextOfLatestToast());

        // Port 1 is used here as an address the test expects the request to fail on, so the error
        // listener's Toast is checked.
        System.setProperty("answer.url", "http://127.0.0.1:1/");
        runSplash();
        assertEquals("No answer came", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void speakSpinsAsksTheRecognizerAndShowsAnAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A cancelled result with no data must leave the answer empty and the list without an
        // adapter.
        activity.onActivityResult(1234, Activity.RESULT_CANCELED, null);
        assertEquals("", activity.answer.getText().toString());
        assertNull(activity.resultList.getAdapter());

        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        looper.idle();
        activity.speakButton.performClick();
        // Runs only the first queued task, the countdown's first tick, so the disabled button and
        // the spin can be seen before the countdown ends.
        looper.runOneTask();
        assertFalse(activity.speakButton.isEnabled());
        assertSame(activity.spin, MainActivity.imageOf(activity).getAnimation());
        // Advancing the clock one second lets the countdown reach onFinish, which enables the
        // button and starts the recognizer request.
        looper.idleFor(Duration.ofSeconds(1));
        assertTrue(activity.speakButton.isEnabled());
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(1234, request.requestCode);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());

        // nextInt(bound) always returns bound - 1, so the last choice is picked, which fixes the
        // answer text the assertion expects.
        activity.random = new Random() {
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        answer(activity, request, "will I win", "will I");
        // Two phrases are delivered, but the list holds only the first one.
        assertEquals(1, activity.resultList.getCount());
        assertEquals("will I win", activity.resultList.getItemAtPosition(0));
        assertEquals("dont count on it ", activity.answer.getText().toString());
    }
}
