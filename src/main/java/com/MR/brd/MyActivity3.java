package com.MR.brd;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Category picker whose checkbox states persist in the "status" preferences.
 */
public class MyActivity3 extends Activity {
    private TextView tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my3);

        //get button and tv

        Button b1 = findViewById(R.id.button3);
        tv = findViewById(R.id.textViewcat);

        Typeface BrushTypeFace = Typeface.createFromAsset(getAssets(), "BebasNeue Bold.ttf");
        tv.setTypeface(BrushTypeFace);

        //add categories to string array -- including the option "All"
        String[] listArray = new String[]{getString(R.string.all), getString(R.string.onurown), getString(R.string.ff), getString(R.string.outside), getString(R.string.party), getString(R.string.sports)};

        //get shared preferences
        SharedPreferences markerPrefs = getSharedPreferences("status", MODE_PRIVATE);

        //boolean array for the checkbox states
        Boolean[] checkedValues = new Boolean[listArray.length];

        //put the boolean status of the checkboxes into the boolean array
        for (int i = 0; i < checkedValues.length; i++) {
            // A category that was never saved starts unchecked.
            checkedValues[i] = markerPrefs.getBoolean(Integer.toString(i), false);
        }

        //move stuff to adapter so that it can put it into the list view
        ListView list = findViewById(R.id.listView);
        // The adapter keeps and updates this same array as boxes change.
        MyAdapter adapter = new MyAdapter(MyActivity3.this, R.layout.row_layout, listArray, checkedValues);
        list.setAdapter(adapter);
        list.setOverScrollMode(View.OVER_SCROLL_NEVER);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.animation8, R.anim.animation7);
    }

}
