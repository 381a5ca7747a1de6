package com.beltera.mcs.views.transaction;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The rows of the tag popup of the transaction details: one text row a tag name. The popup's own
 * layout (the list that hosts the rows) is handed in beside the names.
 */
class TagPopupAdapter extends ArrayAdapter<String> {

    TagPopupAdapter(Context context, List<String> tags, int popupLayout) {
        super(context, android.R.layout.simple_list_item_1, tags);
    }
}
