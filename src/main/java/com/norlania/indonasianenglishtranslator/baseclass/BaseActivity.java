package com.norlania.indonasianenglishtranslator.baseclass;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.norlania.indonasianenglishtranslator.R;

/**
 * Common base of the main and chat screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Shows the fragment in R.id.container, sliding it up from the bottom, and puts it on the back
     * stack under tag, so a back-stack pop slides it down and out again.
     */
    public void animFragIn(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_down,
                        R.anim.slide_in_up, R.anim.slide_out_down)
                .replace(R.id.container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }
}
