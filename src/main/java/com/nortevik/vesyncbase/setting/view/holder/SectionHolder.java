/*
 * Holds a section row's view; it has no fields and binds no data.
 */
package com.nortevik.vesyncbase.setting.view.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SectionHolder extends RecyclerView.ViewHolder {
    public SectionHolder(View view) {
        super(view);

    }
}
