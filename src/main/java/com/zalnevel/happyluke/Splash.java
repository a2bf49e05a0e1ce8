/*
 * Shows a progress bar while fetching a single string over HTTP with Volley. onCreate builds a
 * request queue with a disk cache under the app cache directory's "volley" folder. It queues one
 * GET request whose response and error go to listener objects given this activity. It also starts
 * a background thread running ProgressRunnable. Static accessors let those helpers read and set
 * the progress value and reach the bar.
 */
package com.zalnevel.happyluke;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import app.ui.callbacks.ProgressRunnable;
import app.ui.callbacks.SplashErrorListener;
import app.ui.callbacks.SplashResponseListener;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.*;

import java.io.File;

public class Splash extends AppCompatActivity {
	
	public int progress;
	
	public final Handler handler;
	
	public ProgressBar progressBar;
	
    public Splash() {
        super();
        this.progress = 0;
        this.handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        this.progressBar = this.findViewById(R.id.progressBar);
        BasicNetwork network = new BasicNetwork(new HurlStack());
        File cacheDir = new File(this.getCacheDir(), "volley");
        RequestQueue queue = new RequestQueue(new DiskBasedCache(cacheDir), network);
        queue.start();
        // The URL is read from the "answer.url" system property and falls back to the fixed
        // default when that property is unset.
        StringRequest request = new StringRequest(Request.Method.GET, System.getProperty("answer.url", "https://api.fortune.example/default/answer"), new SplashResponseListener(this), new SplashErrorListener(this));
        queue.add(request);
        queue.start();
        new Thread(new ProgressRunnable(this)).start();
    }

    /**
     * Returns the value it just stored, so a caller can set the progress and use the result in one
     * expression.
     */
    public static int setProgressOf(Splash splash, int progress) {
        splash.progress = progress;
        return progress;
    }

    public static ProgressBar progressBarOf(Splash splash) {
        return splash.progressBar;
    }

    public static int progressOf(Splash splash) {
        return splash.progress;
    }
}
