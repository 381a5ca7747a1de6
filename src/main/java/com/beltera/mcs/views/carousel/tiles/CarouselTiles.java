/*
 * Base type for carousel tiles: subclasses fill title, subtitle and image in init, report whether
 * they should be shown through isEnable, and react in onTileClick. initTiles must run before init
 * or getTalkBack, because it stores the Context that subclasses and getTalkBack read localized
 * strings from. initTiles also sets name to the concrete class's simple name, which the tiles use
 * in their log lines. getTalkBack joins the tile text with the page position for an accessibility
 * announcement, and toString builds a labelled summary for logging.
 */
package com.beltera.mcs.views.carousel.tiles;

import android.content.Context;

import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds2;

public abstract class CarouselTiles {

    protected Context mContext;
    protected String title = "";
    protected String subTitle = "";
    protected int image = 0;
    protected String name = "";
    /**
     * One static logger is shared by every tile subclass, which log through it from onTileClick.
     */
    public static final AppLogger logger = new AppLogger();

    private void setContext(Context aContext) {
        mContext = aContext;
    }

    public abstract CarouselTiles init();

    public abstract boolean isEnable();

    public abstract void onTileClick(int position);

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * Joins title, subtitle, currentPage, a localized word, totalPage and a second localized word
     * with single spaces, so for page 2 of 5 the numbers appear as 2 then 5 in that order.
     * mContext is only set by initTiles, so that call must come first.
     */
    public String getTalkBack(int currentPage, int totalPage) {
        String tb = " ";

        StringBuilder sb = new StringBuilder();
        sb.append(title);
        sb.append(tb);
        sb.append(subTitle);
        sb.append(tb);
        sb.append(currentPage);
        sb.append(tb);
        sb.append(mContext.getString(StringResourceIds2.of_for_page_indicator));
        sb.append(tb);
        sb.append(totalPage);
        sb.append(tb);
        sb.append(mContext.getString(StringResourceIds2.link));

        return sb.toString();
    }

    public String getTitle() {
        return title;
    }

    public void initTiles(Context aContext) {
        setContext(aContext);

        // Each subclass gets its own simple class name here, for example TileWallet, with no
        // package prefix.
        name = getClass().getSimpleName();
    }

    public void setImage(int aIcon) {
        image = aIcon;
    }


    public void setSubTitle(String aSubtitle) {
        subTitle = aSubtitle;
    }

    public void setTitle(String aTitle) {
        title = aTitle;
    }


    /**
     * Decoded labels come before name, title, subtitle and image in turn; the factory logs this
     * string right after init.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(IntKeyStringDecoder.decode(943, ""));
        sb.append(name);
        sb.append("");

        sb.append(IntKeyStringDecoder.decode(5, ""));
        sb.append(title);
        sb.append("");

        sb.append(IntKeyStringDecoder.decode(14, ""));
        sb.append(subTitle);
        sb.append("");

        sb.append(IntKeyStringDecoder.decode(-115, ""));
        sb.append(image);
        sb.append("");

        return sb.toString();
    }
}
