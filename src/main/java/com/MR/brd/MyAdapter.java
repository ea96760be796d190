package com.MR.brd;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

/**
 * Row adapter pairing each label with a checkbox. Every change is saved at once under the row
 * position as key.
 */
public class MyAdapter extends ArrayAdapter<String> implements CompoundButton.OnCheckedChangeListener {

    Boolean[] checkedStatus;
    String[] values;

    public MyAdapter(Context context, int resource, String[] values, Boolean[] checkedStatus) {
        super(context, resource, values);
        this.values = values;
        this.checkedStatus = checkedStatus;
    }

    @Override
    public int getCount() {
        return values.length;
    }

    @Override
    public String getItem(int position) {
        return values[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.row_layout, null);
        }

        TextView text1 = v.findViewById(R.id.title);
        text1.setText(values[position]);
        final CheckBox checkBox = v.findViewById(R.id.chk);
        // The position tag lets the single shared listener tell which row changed.
        checkBox.setTag(position);
        // Detached first, so restoring the state on a recycled row does not fire onCheckedChanged
        // and save another row's value.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(checkedStatus[position]);
        checkBox.setOnCheckedChangeListener(this);

        // set the OnClickListener with the checkbox as final so that you don't have to do a findviewbyID to turn it on or off
        v.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                checkBox.toggle();
            }
        });

        return v;
    }

    public void onCheckedChanged(CompoundButton cb, boolean isChecked) {

        //get the tag of the changed checkbox and store its status in shared preferences
        final Integer valueOfTagAsInteger = (Integer) cb.getTag();
        // The tag's string form equals Integer.toString(position), the key MyActivity3 reads.
        String valueOfTagAsString = cb.getTag().toString();
        SharedPreferences markerPrefs = getContext().getSharedPreferences("status", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = markerPrefs.edit();

        //make all of the checkboxes checked/unchecked if the All checkbox is click so that users can remove all checks
        if (valueOfTagAsInteger == 0) {
            for (int i = 0; i < checkedStatus.length; i++) {
                checkedStatus[i] = isChecked;
                //change final status in shared preferences
                editor.putBoolean(String.valueOf(i), isChecked);
            }
            //update checkboxes visually
            notifyDataSetChanged();
        } else {
            //assign checked status
            checkedStatus[valueOfTagAsInteger] = isChecked;
            //change final status in shared preferences
            editor.putBoolean(valueOfTagAsString, isChecked);
        }
        // One apply stores every put from this change together, written asynchronously.
        editor.apply();
    }
}
