/*
 * Shows the splash layout, attaches a transition listener to its MotionLayout, sets the motion
 * progress to its end and then back to its start, and posts a task to run one second later. Views
 * are looked up once and then served from a per-activity map keyed by id.
 */
package me.gardetro.creative.coder.bee.bible.malayalam.activities;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import app.home.SplashHolder;

import me.gardetro.creative.coder.bee.bible.malayalam.R;

import tasks.IndexedRunnable;

public final class SplashActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public final LinkedHashMap viewCache = new LinkedHashMap();

    // Only the splash motion layout is ever looked up, whatever id is passed.
    public final View findViewCached(int id) {
        LinkedHashMap cache = viewCache;
        Integer key = R.id.mlSplash;

        Object value = cache.get(key);
        // On a miss the view is looked up and cached only when found, so a null result is looked
        // up again on the next call.
        if (value == null) {
            View view = findViewById(R.id.mlSplash);
            if (view != null) {
                cache.put(key, view);
                value = view;
            } else {
                value = null;
            }
        }
        return (View) value;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first; before it, the lookup returns null and the MotionLayout
        // calls below would throw.
        setContentView(R.layout.activity_splash);
        ((MotionLayout) findViewCached(R.id.mlSplash)).setTransitionListener(new SplashHolder(this));
        ((MotionLayout) findViewCached(R.id.mlSplash)).setProgress(1.0f);
        ((MotionLayout) findViewCached(R.id.mlSplash)).setProgress(0.0f);
        // The no-argument Handler binds to the calling thread's looper, the main thread here, and
        // runs the task after 1000 ms.
        new Handler().postDelayed(new IndexedRunnable(3, this), 1000L);
    }

}
