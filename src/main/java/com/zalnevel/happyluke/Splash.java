package com.zalnevel.happyluke;

import a.a.a.m;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;

import app.ui.callbacks.ProgressRunnable;
import app.ui.callbacks.SplashErrorListener;
import app.ui.callbacks.SplashResponseListener;

import b.a.b.a.e;
import b.a.b.a.h;
import b.a.b.a.j;
import b.a.b.q;

import java.io.File;

public class Splash extends m {
	
	public int progress;
	
	public final Handler handler;
	
	public ProgressBar progressBar;
	
    public Splash() {
        super();
        this.progress = 0;
        new Handler();
        this.handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_splash);
        this.progressBar = ((ProgressBar) this.findViewById(R.id.progressBar));
        int sdkVersion = Build.VERSION.SDK_INT;
        // Volley-style stack with an on-disk cache in the app cache directory's "volley" folder.
        b.a.b.a.b_2 network = new b.a.b.a.b_2(new h());
        File cacheDir = new File(this.getCacheDir(), "volley");
        q queue = new q(new e(cacheDir), network);
        // The queue is started before and after enqueuing; the second call restarts its
        // dispatchers.
        queue.a();
        // Method 0 is GET; the response and error listeners both receive this activity.
        j request = new j(0, "https://api.fortune.example/default/answer", new SplashResponseListener(this), new SplashErrorListener(this));
        queue.a(request);
        queue.a();
        // The progress loop runs on its own thread and reaches the bar through the static
        // accessors below.
        new Thread(new ProgressRunnable(this)).start();
    }

    /**
     * Static accessor that returns the value it stored, so callers can assign and use it in one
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
