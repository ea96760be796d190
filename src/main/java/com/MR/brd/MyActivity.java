/*
 * Acts as the start screen: it styles three buttons with a bundled font, loads a banner ad and an
 * interstitial, and plays a music clip for as long as the activity lives. The three open methods
 * each take the clicked View and launch another screen with a custom transition, and only the
 * first also tries to show the interstitial.
 */
package com.MR.brd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MyActivity extends Activity {
    private MediaPlayer player;
    private RelativeLayout rl2;
    private InterstitialAd interstitial;
    private String[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);
        Button b1 = findViewById(R.id.button);
        Button b3 = findViewById(R.id.button3);
        Button b2 = findViewById(R.id.buttonabout);
        rl2 = findViewById(R.id.layout_view2);
        // Loaded from the assets folder by exact file name, space included; createFromAsset throws
        // if the file is not found.
        Typeface BrushTypeFace = Typeface.createFromAsset(getAssets(), "BebasNeue Bold.ttf");
        b1.setTypeface(BrushTypeFace);
        b2.setTypeface(BrushTypeFace);
        b3.setTypeface(BrushTypeFace);

        AdView mAdView = findViewById(R.id.adView);
        // One request object serves both the banner here and the interstitial below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //adding music
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // MediaPlayer.create returns an already prepared player, so start can follow directly; it
        // is kept in a field so onDestroy can release it.
        player = MediaPlayer.create(this, R.raw.pleasant);
        player.start();

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(adRequest);

    }

    @Override
    protected void onDestroy() {
        // Frees the native player resources created in onCreate.
        player.release();
        super.onDestroy();
    }

    /**
     * Shows the interstitial only once loading has finished; before that, or if loading failed,
     * the call does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    public void openNewActivity(View view) {
        Intent intent = new Intent(this, MyActivity2.class);
        startActivity(intent);
        // Must follow startActivity directly so these enter and exit animations replace the
        // default transition.
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        displayInterstitial();


    }

    public void openNewActivity2(View view) {
        Intent intent = new Intent(this, MyActivity3.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation5, R.anim.animation6);
    }


    public void openNewActivity3(View view) {
        Intent intent = new Intent(this, MyActivity4.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

}
