/*
 * Supplies ViewPager pages from a list of carousel tiles. instantiateItem inflates and fills one
 * page per position, attaches it and sends taps to the listener. destroyItem detaches the page.
 * Because getItemPosition returns POSITION_NONE, every page is rebuilt on a data-set change.
 * setTiles only swaps the list, so the pager sees it after notifyDataSetChanged is called.
 */
package com.beltera.mcs.views.carousel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.beltera.mcs.R;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;

import java.util.List;

/** The pages of the home carousel: one tile each (image, title, subtitle); a tap goes to the listener. */
public class TileAdapter extends PagerAdapter {

    private List<CarouselTiles> tiles;
    private final Context context;
    private final TileClickListener listener;

    public TileAdapter(List<CarouselTiles> tiles, Context context, TileClickListener listener) {
        this.tiles = tiles;
        this.context = context;
        this.listener = listener;
    }

    public void setTiles(List<CarouselTiles> tiles) {
        this.tiles = tiles;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return tiles == null ? 0 : tiles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        CarouselTiles tile = tiles.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.carousel_tile, container, false);
        ((ImageView) page.findViewById(R.id.carousel_tile_image)).setImageResource(tile.getImage());
        ((TextView) page.findViewById(R.id.carousel_tile_title)).setText(tile.getTitle());
        ((TextView) page.findViewById(R.id.carousel_tile_subtitle)).setText(tile.getSubTitle());
        // Positions are 0-based but the spoken position is 1-based, so position 0 of 3 tiles
        // passes 1 and 3.
        page.setContentDescription(tile.getTalkBack(position + 1, getCount()));
        page.setOnClickListener(view -> listener.onTileClicked(view, tile, position));
        // The page must be attached here, and the returned view is the key that isViewFromObject
        // compares by identity.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
        container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return view == page;
    }

    @Override
    public int getItemPosition(Object page) {
        // POSITION_NONE marks every existing page as gone, so after notifyDataSetChanged all pages
        // are destroyed and rebuilt from the current list.
        return POSITION_NONE;
    }
}
