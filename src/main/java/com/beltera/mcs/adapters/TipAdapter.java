/*
 * Shows Tip objects in a RecyclerView, one row per tip with a title and a body text.
 * onCreateViewHolder inflates a row through createTipViewHolder, and the holder looks up the two
 * text views once. onBindViewHolder fills them through bindTip from the list passed to the
 * constructor.
 */
package com.beltera.mcs.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.Tip;

import java.util.ArrayList;
import java.util.List;

public class TipAdapter extends RecyclerView.Adapter<TipAdapter.TipViewHolder> 
{
	/**
	 * The empty list is replaced by whatever the constructor receives, which bindTip allows to be
	 * null.
	 */
	private List<Tip> tips = new ArrayList<Tip>();

	public TipAdapter(List<Tip> tips)
	{
	    super();
		this.tips = tips;
	}

	@Override
	public int getItemCount()
	{
		try
		{
			return tips.size();
		}
		catch (TipsAdapter$ArrayOutOfBoundsException e)
		{
		}
		return 0;
	}

	@Override
	public void onBindViewHolder(TipViewHolder holder, final int position)
	{
		try
		{
	        bindTip(holder, position);
		}
		catch (TipsAdapter$ArrayOutOfBoundsException e)
		{
		}
	}

	@Override
	public TipViewHolder onCreateViewHolder(ViewGroup parent, int position)
	{
		// The int passed here is the view type RecyclerView supplies; createTipViewHolder does not
		// read it.
		try
		{
	        return createTipViewHolder(parent, position);
		}
		catch (TipsAdapter$ArrayOutOfBoundsException e)
		{
		}
		return null;
	}

	public static class TipViewHolder extends RecyclerView.ViewHolder
	{
		TextView title;
		TextView text;

		TipViewHolder(final View itemView)
		{
			super(itemView);

			title = itemView.findViewById(ViewIds.txt_tips_title);
			text = itemView.findViewById(ViewIds.txt_tips_text);
		}
	}

    public TipViewHolder createTipViewHolder(ViewGroup parent, int position)
    {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Not attached here; RecyclerView adds the returned view to the parent itself.
        View tipView = inflater.inflate(LayoutRes.tip_item_row, parent, false);
        TipViewHolder tipViewHolder = new TipViewHolder(tipView);

        return tipViewHolder;
    }
	
    public void bindTip(TipViewHolder holder, int position)
	{
    	// The title is shown only when it is non-null and non-empty. A title equal to the string
    	// resource apart from letter case is displayed with the resource's own text.
    	if (tips != null && tips.get(position).getTitle() != null && tips.get(position).getTitle().length() > 0)
		{
		    // Visibility is restored because a recycled holder may have had its title hidden by an
		    // earlier tip.
		    holder.title.setVisibility(View.VISIBLE);
		    holder.title.setText(tips.get(position).getTitle());
		    if(tips.get(position).getTitle().equalsIgnoreCase(holder.title.getResources().getString(StringResourceIds2.cfc_tell_me_more_title)))
		    {
		        holder.title.setText(StringResourceIds2.cfc_tell_me_more_title);
		    }
		}
		else
		{
		    holder.title.setVisibility(View.GONE);
		}

    	// The text is set for each tip whenever the list exists, including null text, so a
    	// recycled row never keeps another tip's body.
    	if (tips != null)
		{
		    holder.text.setText(tips.get(position).getText());
		}
	}
}
