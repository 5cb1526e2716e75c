package com.dradatro.tms.mobile.droid.module.register.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * List adapter of the order's other lines, shown by name, one per row.
 */
public class OtherLinesAdapter extends ArrayAdapter<String> {

    public OtherLinesAdapter(Context context, List<String> lines) {
        // Each row uses the platform's single-text layout, showing the line names in list order.
        super(context, android.R.layout.simple_list_item_1, lines);
    }
}
