/*
 * Moves the splash's progress counter up to 100, one unit every 20 ms, and posts each new value to
 * the progress bar through the splash's handler. Once the counter reaches 100, it posts the start
 * of MainActivity and the finishing of the splash.
 */
package app.ui.callbacks;

import android.content.Intent;

import com.zalnevel.happyluke.MainActivity;
import com.zalnevel.happyluke.Splash;

public class ProgressRunnable implements Runnable {

    public final Splash splash;

    public ProgressRunnable(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        while (Splash.progressOf(splash) < 100) {
            // The new value goes into a local variable so the posted lambda shows this step's
            // value, even if the counter moves on before the post runs.
            int progress = Splash.setProgressOf(splash, Splash.progressOf(splash) + 1);
            splash.handler.post(() -> Splash.progressBarOf(splash).setProgress(progress));
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // An interrupt returns before the final post, so MainActivity is not started.
                return;
            }
        }
        splash.handler.post(() -> {
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        });
    }
}
