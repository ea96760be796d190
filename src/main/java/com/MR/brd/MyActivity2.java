/*
 * Shows one prompt at a time from a list built out of string-array resources, each button press
 * moving to the next entry and painting the layout a random color from another resource array.
 * onResume rebuilds that list from boolean flags in the "status" shared preferences, which
 * MyAdapter writes under keys taken from list positions, so every return to this screen picks up
 * the current category choices. The touch listener walks the list with a running index until it
 * reaches the end, after which a press only shows a toast.
 */
package com.MR.brd;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MyActivity2 extends Activity {

    Button button;
    /**
     * Position of the prompt now on screen, copied from index before index is advanced.
     */
    int selectedPosition;
    private TextView tv;
    private RelativeLayout rl;
    private String[] colors;
    /**
     * Filled only in onResume; onResume runs after onCreate and before the first touch, so the
     * list is ready when the button is first pressed.
     */
    private List<String> values = new ArrayList<String>();
    /**
     * Next list position to show; it only grows, and once it equals values.size() every press ends
     * in the toast.
     */
    int index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_activity2);


        button = findViewById(R.id.button);
        tv = findViewById(R.id.textView);
        rl = findViewById(R.id.layout_view);
        Typeface BrushTypeFace = Typeface.createFromAsset(getAssets(), "BebasNeue Bold.ttf");
        button.setTypeface(BrushTypeFace);
        Typeface MyTypeFace = Typeface.createFromAsset(getAssets(), "OSP-DIN.ttf");
        tv.setTypeface(MyTypeFace);

        //colors to pick the background from
        colors = getResources().getStringArray(R.array.colorcode_array);

        button.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Only press and release are handled; every other action returns false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // With three entries, presses show positions 0, 1 and 2; on the fourth
                        // press index is 3, equal to the size, so the toast appears instead.
                        if (values == null || values.isEmpty() || index == values.size()) {

                            // Toast popup telling people that a lot more are coming in the update!
                            Toast.makeText(getApplicationContext(), "More coming each update!", Toast.LENGTH_SHORT).show();
                            // Returning true on the press keeps this view receiving the matching
                            // release event.
                            return true;
                        } else {
                            // Post-increment: the current index is shown and the next press moves
                            // one further.
                            selectedPosition = index++;

                            tv.setText(values.get(selectedPosition));

                            // A new generator on each press, so the same color can come up twice
                            // in a row.
                            Random RAND = new Random();
                            int indexColors = RAND.nextInt(colors.length);
                            String color = colors[indexColors];

                            rl.setBackgroundColor(Color.parseColor(color));

                            // make button transparent when pressed!
                            button.setBackgroundColor(Color.TRANSPARENT);

                            return true;
                        }
                    case MotionEvent.ACTION_UP:
                        // back to normal when released!
                        button.setBackgroundColor(Color.TRANSPARENT);
                        return true;
                }
                return false;
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so these animations apply to the transition out of this screen.
        overridePendingTransition(R.anim.animation4, R.anim.animation3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads keys "0" to "11" from the same private file the category adapter writes, each
        // defaulting to false when absent.
        SharedPreferences prefs = this.getSharedPreferences("status", Context.MODE_PRIVATE);

        // Key "0" is the All choice, position zero in the category list.
        boolean allStat = prefs.getBoolean("0", false);
        boolean onurownStat = prefs.getBoolean("1", false);
        boolean ffstat = prefs.getBoolean("2", false);
        boolean outStat = prefs.getBoolean("3", false);
        boolean partyStat = prefs.getBoolean("4", false);
        boolean sportsStat = prefs.getBoolean("5", false);
        boolean moneyStat = prefs.getBoolean("6", false);
        boolean schStat = prefs.getBoolean("7", false);
        boolean fitnessStat = prefs.getBoolean("8", false);
        boolean photoStat = prefs.getBoolean("9", false);
        boolean foodStat = prefs.getBoolean("10", false);
        boolean beachStat = prefs.getBoolean("11", false);


        //select all categories if none of them is selected!
        if (allStat == false && onurownStat == false && ffstat == false && outStat == false && partyStat == false && sportsStat == false && moneyStat == false && schStat == false && fitnessStat == false && photoStat == false && foodStat == false && beachStat == false) {
            // With nothing selected the screen falls back to every category, rather than an empty
            // list that would only ever toast.
            allStat = true;
        }

        // Cleared first so repeated resumes do not append the same arrays again.
        values.clear();

        // Arrays are appended in this fixed order, which sets the order prompts appear; when
        // allStat is true every block runs once, so each array is added exactly once.
        if (allStat == true || ffstat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.ff_array)));
        }
        if (allStat == true || sportsStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.sport_array)));
        }
        if (allStat == true || outStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.outside_array)));
        }
        if (allStat == true || moneyStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.money_array)));
        }
        if (allStat == true || schStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.school_array)));
        }
        if (allStat == true || fitnessStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.fitness_array)));
        }
        if (allStat == true || photoStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.photo_array)));
        }
        if (allStat == true || foodStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.food_array)));
        }
        if (allStat == true || beachStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.beach_array)));
        }
        if (allStat == true || partyStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.party_array)));
        }
        if (allStat == true || onurownStat == true) {
            values.addAll(Arrays.asList(getResources().getStringArray(R.array.onurown_array)));
        }
    }


}
