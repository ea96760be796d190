/*
 * Shows the fixed about layout and nothing else, reading no intent extras and keeping no state.
 */
package com.MR.brd;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen.
 */
public class MyActivity4 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my4);
    }

}
