/*
 * Volley error callback for the splash's request: any failure shows the same short Toast, and the
 * error itself is not looked at.
 */
package app.ui.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zalnevel.happyluke.Splash;

public class SplashErrorListener implements Response.ErrorListener {

    public final Splash splash;

    public SplashErrorListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(splash, "No answer came", Toast.LENGTH_SHORT).show();
    }
}
