/*
 * Volley success callback for the splash's string request: shows the response body unchanged as a
 * long Toast on the splash.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.zalnevel.happyluke.Splash;

public class SplashResponseListener implements Response.Listener<String> {

    public final Splash splash;

    public SplashResponseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {
        Toast.makeText(splash, response, Toast.LENGTH_LONG).show();
    }
}
