/*
 * Singleton factory that builds a tile from a class name at run time by calling its no-argument
 * constructor reflectively, then runs initTiles and init on it and logs the result.
 */
package com.beltera.mcs.views.carousel.tiles;

import android.content.Context;

import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.XorStringDecoder;

public class CarouselTilesFactory {

    private static CarouselTilesFactory instance;
    protected AppLogger logger = new AppLogger();

    private CarouselTilesFactory() {
    }

    public static CarouselTilesFactory getInstance() {
        if (instance == null) {
            instance = new CarouselTilesFactory();
        }
        return instance;
    }


    public CarouselTiles getTiles(Context aContext, String aName) {
        try {
            // The class name is a decoded prefix followed by aName; the class must extend
            // CarouselTiles and have a public no-argument constructor.
            CarouselTiles tiles = (CarouselTiles) (Class.forName(XorStringDecoder.decode("", 3) + aName)).newInstance();
            // initTiles must come before init, since init implementations read strings through the
            // Context set here.
            tiles.initTiles(aContext);
            tiles.init();

            logger.logChunked(XorStringDecoder.decode("", 765), tiles.toString());
            return tiles;

        } catch (Exception e) {
            // Any failure, whether in lookup, cast, construction or init, is logged with aName and
            // yields null, so callers must check the result.
            logger.logChunked(XorStringDecoder.decode("", 1333), XorStringDecoder.decode("", 32) + aName);
        }

        return null;

    }


}
