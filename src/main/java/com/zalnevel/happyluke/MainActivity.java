/*
 * Shows a single screen with an image, an answer label, a speak button and a result list, and
 * answers a recognized phrase with a randomly drawn reply. A click on the button hands that button
 * to a new ButtonCountdownTimer. When a result arrives with request code 1234, the first
 * recognized phrase goes into the list and one of the four stored answers goes into the label. The
 * speech listener callbacks are all empty. The image view is exposed through a static accessor.
 */
package com.zalnevel.happyluke;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.callbacks.ButtonCountdownTimer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, RecognitionListener {

    public TextView answer;

    public ImageView image;

    public RotateAnimation spin;

    public Button speakButton;

    public ListView resultList;

    /**
     * Filled in onCreate. onActivityResult indexes into it, so it must hold at least one entry
     * before a result arrives.
     */
    public List<String> answers;

    public Random random;

    public MainActivity() {
        super();
        this.random = new Random();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code, or with a result code other than RESULT_OK (such as
        // a cancel), leave the screen unchanged.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String firstResult = results.get(0);
            // Only the first recognized phrase is kept, wrapped in a one-element list so the
            // adapter shows exactly one row.
            List<String> shownResults = Collections.singletonList(firstResult);
            this.resultList.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, shownResults));
            // Any answer in the list can be drawn.
            int bound = this.answers.size();
            // nextInt(bound) yields 0 to bound-1. With the four answers, index 2 selects "maybe".
            int index = this.random.nextInt(bound);
            String chosen = this.answers.get(index);
            this.answer.setText(chosen + " ");
        }
    }
    
	@Override
	public void onBeginningOfSpeech() {
		
	}

	@Override
	public void onBufferReceived(byte[] buffer) {
	}

	@Override
	public void onClick(View view) {
        startCountdown(((Button) view));
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_main);

        this.image = this.findViewById(R.id.imgimg);
		// Pivots are 0.5 of the view's own width and height, so the rotation turns about the
		// center from 30 to 360 degrees, lasting 2000 and playing once.
		this.spin = new RotateAnimation(30f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.spin.setDuration(2000L);
        this.spin.setRepeatCount(0);
		this.answer = this.findViewById(R.id.answer);
		this.speakButton = findViewById(R.id.btn_speak);
        // Routes clicks on this button to onClick, which casts the clicked view to Button.
        this.speakButton.setOnClickListener(this);
		this.bindViews();
		// Answers are filled after the views are bound; onActivityResult draws from this list.
		this.answers = new ArrayList<>();
        this.answers.add("yes");
        this.answers.add("No");
        this.answers.add("maybe");
        this.answers.add("dont count on it");
	}
	
	public void startCountdown(Button view) {
		// Each click creates and starts a separate timer, built from the activity, two values of
		// 1000 and the clicked button.
		new ButtonCountdownTimer(this, 1000L, 1000L, view).start();
	}
	
	@Override
	public void onEndOfSpeech() {
		
	}

	@Override
	public void onError(int error) {
		
	}

	@Override
	public void onEvent(int eventType, Bundle params) {
		
	}

	@Override
	public void onPartialResults(Bundle partialResults) {
		
	}

	@Override
	public void onReadyForSpeech(Bundle params) {
		
	}

	@Override
	public void onResults(Bundle results) {
		
	}

	@Override
	public void onRmsChanged(float rmsdB) {
		
	}

	public void bindViews() {
        // Uses the same id as onCreate, so it looks up the same button again; resultList is
        // assigned only here.
        this.speakButton = this.findViewById(R.id.btn_speak);
        this.resultList = this.findViewById(R.id.list);
    }

    /**
     * Gives code outside the activity access to the image view assigned in onCreate.
     */
    public static ImageView imageOf(MainActivity activity) {
        return activity.image;
    }
}
