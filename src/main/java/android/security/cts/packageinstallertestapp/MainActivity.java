/*
 * Declares an activity whose creation runs only the base Activity setup and shows no content.
 */
package android.security.cts.packageinstallertestapp;

import android.app.Activity;
import android.os.Bundle;

/**
 * An empty activity
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required: the framework throws SuperNotCalledException if onCreate skips this call.
        super.onCreate(savedInstanceState);
    }

}
