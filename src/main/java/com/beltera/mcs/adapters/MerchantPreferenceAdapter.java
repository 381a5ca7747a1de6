/*
 * Binds a list of ControlItem objects to rows of a list view. Each row has a checkbox that writes
 * the item's enabled flag, a label, and a description that shows on one line or several. An info
 * toggle, flipped by clicking the row, switches the description between those two forms. The items
 * list and the adapter-wide enabled flag are shared by getView, the bind helpers and the
 * listeners. A toggle change rewrites the active flag of every item and then redraws all rows from
 * those flags.
 */
package com.beltera.mcs.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.beltera.mcs.DimenResourceIds;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.utils.OnDotAppUtils;

import java.util.List;

public class MerchantPreferenceAdapter extends BaseAdapter
{

    private Activity activity;
    private List<ControlItem> items;
    /**
     * Adapter-wide switch read at bind and click time: when false, rows are drawn at 40% opacity,
     * row clicks and toggle changes are ignored, and areAllItemsEnabled reports false.
     */
    private boolean enabled;

    public MerchantPreferenceAdapter(Activity activity, boolean enabled, List<ControlItem> items)
    {
        this.activity = activity;

        this.enabled = enabled;
        this.items = items;
    }
    
    @Override
    public boolean areAllItemsEnabled()
    {
        return enabled && super.areAllItemsEnabled();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    /**
     * Only stores the flag; rows already on screen keep their alpha until the adapter next binds
     * them.
     */
    public void setEnabled(boolean enabled)
    {
        try
        {
            this.enabled = enabled;
        }
        catch (MerchantAndTransactionControlsAdapter$ParseException e)
        {
        }
    }

    
    /**
     * Child views are looked up once per inflated row and kept in the row's tag, so a recycled row
     * skips findViewById.
     */
    static class MerchantViewHolder
    {
        protected ToggleButton checkbox;
        protected TextView label;
        protected TextView description;
        protected ToggleButton toggle;
    }

    /**
     * Copies the checkbox state into the item's enabled flag, using the position captured when the
     * row was last bound.
     */
    private void setItemChecked(final int position, CompoundButton buttonView, boolean isChecked)
    {
        try
        {
            items.get(position).setEnabled(isChecked);
        }
        catch (MerchantAndTransactionControlsAdapter$ParseException e)
        {
        }
    }

    private void onToggleChanged(final MerchantViewHolder holder, final int position,
            final CompoundButton buttonView, final boolean isChecked)
    {
        // Every item is first marked active, then the tapped item is set to isChecked, so after
        // any toggle at most one item is inactive, which is the one shown on several lines;
        // notifyDataSetChanged then rebinds every row to match.
        if (enabled)
        {
            holder.description.setSingleLine(isChecked);
            for (ControlItem controlItem : items)
            {
                controlItem.setActive(true);
            }
            items.get(position).setActive(isChecked);
            notifyDataSetChanged();
        }
    }

    

    @Override
    public int getCount()
    {
        try
        {
            return items.size();
        }
        catch (MerchantAndTransactionControlsAdapter$ParseException e)
        {
        }
        return 0;
    }

    private void onRowClicked(final MerchantViewHolder holder, final View convertView, final View v)
    {
        // The toggle itself is disabled in getView, so a row click is how it changes: toggle()
        // fires the listener set in bindToggle, which reaches onToggleChanged.
        if (enabled)
        {
            holder.toggle.toggle();

            convertView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent)
    {
        MerchantViewHolder holder;
        View rowView = convertView;
        // A new row is inflated and its holder cached in the tag; a recycled row reuses the holder
        // stored there.
        if (convertView == null)
        {
            holder = new MerchantViewHolder();

            rowView = activity.getLayoutInflater().inflate(LayoutRes.row_merchant_transaction_preference, null);
            holder.checkbox = (ToggleButton) rowView.findViewById(ViewIds.checkbox);
            holder.toggle =(ToggleButton) rowView.findViewById(ViewIds.toggle_show_merchant_description);
            holder.label = (TextView) rowView.findViewById(ViewIds.label);
            holder.description = (TextView) rowView.findViewById(ViewIds.label2);

            rowView.setTag(holder);
        }
        else
        {
            holder = (MerchantViewHolder) convertView.getTag();
        }

        // Collapsed state follows the item's active flag; bindDescription may still force a single
        // line when the text is short.
        holder.description.setSingleLine(items.get(position).isActive());

        // When descriptions are hidden neither bind helper runs, so the toggle keeps whatever
        // listener and checked state a recycled row last had.
        if(OnDotAppUtils.shouldHideDescriptions())
        {
            holder.toggle.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
        }
        else
        {
            bindToggle(holder, position);
            bindDescription(holder, position);
        }
        holder.label.setText(items.get(position).getLabel());
        holder.checkbox.setTag(items.get(position));
        // The listener is removed before setChecked, so binding a recycled row does not push the
        // new item's state into the item the row showed before.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(items.get(position).isEnabled());
        holder.checkbox.setContentDescription(items.get(position).getLabel());
        holder.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                setItemChecked(position, buttonView, isChecked);
            }
        });
        // The checkbox can be changed only while the item reports itself visible.
        holder.checkbox.setEnabled(items.get(position).isVisible());
        holder.toggle.setEnabled(false);

        // Clicking anywhere on the row toggles the info button..
        final View relativeLayout = rowView.findViewById(ViewIds.relativeLayout1);
        relativeLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                onRowClicked(holder, relativeLayout, v);
            }
        });

        // Now set the flag and content description according to the checked state of the 'toggle'.
        if (holder.toggle.isChecked())
        {
            // The suffix read out after the label depends on the toggle state, and the
            // description's accessibility importance is set to AUTO here but YES when expanded.
            holder.label.setContentDescription(
                    new StringBuilder().append(items.get(position).getLabel()).append(XorStringDecoder.decode("('kffgm}}jt?2W{`t{}9nzl=jp dzsekb'~`o|\"", 6)).toString());

            holder.description.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
        else
        {
            holder.label.setContentDescription(
                    new StringBuilder().append(items.get(position).getLabel()).append(XorStringDecoder.decode("je#?8($/))`o\u0014>'180v#9)z/3}=0lmcsw`&qal}%", -28)).toString());

            holder.description.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        // Disabled adapter dims every row to 40% opacity instead of hiding it.
        rowView.setAlpha((enabled) ? 1 : .4f);

        return rowView;
    }

    /**
     * An empty description is hidden and cleared. Its text length is then compared with an integer
     * resource. With a limit of 40, a 25-character text, or an empty one with length 0, is shown
     * on one line, its item is marked active and the toggle is hidden. A 60-character text keeps
     * the toggle visible. Because bindToggle runs first, a row whose item is forced active here
     * shows that state only on its next bind.
     */
    private void bindDescription(final MerchantViewHolder holder, final int position)
    {
        if (!TextUtils.isEmpty(items.get(position).getDescription()))
        {
            holder.description.setVisibility(View.VISIBLE);
            holder.description.setText(items.get(position).getDescription());
        }
        else
        {
            holder.description.setVisibility(View.GONE);
            holder.description.setText("");
        }

        if (holder.description.getText().length() < activity.getResources().getInteger(DimenResourceIds.number_of_caracters))
        {
            holder.description.setSingleLine(true);
            items.get(position).setActive(true);
            holder.toggle.setVisibility(View.GONE);
        }
        else
        {
            holder.toggle.setVisibility(View.VISIBLE);
        }
    }

    private void bindToggle(final MerchantViewHolder holder, final int position)
    {
        // Same order as the checkbox: detach, set checked from the item's active flag, then
        // reattach, so setChecked does not run onToggleChanged for the previous binding.
        holder.toggle.setOnCheckedChangeListener(null);
        holder.toggle.setChecked(items.get(position).isActive());
        holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                onToggleChanged(holder, position, buttonView, isChecked);
            }
        });
        
        
    }
}
