/*
 * Counts down while the activity waits to listen. Each tick keeps the button disabled and restarts
 * the activity's spin animation on its image. When the countdown ends, the button is enabled again
 * and a free-form speech-recognition request is started with request code 1234, and its result
 * comes back to the activity.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.os.CountDownTimer;
import android.speech.RecognizerIntent;
import android.widget.Button;

import com.zalnevel.happyluke.MainActivity;

public class ButtonCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    public final Button button;

    public ButtonCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        MainActivity.imageOf(activity).startAnimation(activity.spin);
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // AppTest checks for request code 1234 on the started request and passes the same code to
        // onActivityResult.
        activity.startActivityForResult(intent, 1234);
    }
}
