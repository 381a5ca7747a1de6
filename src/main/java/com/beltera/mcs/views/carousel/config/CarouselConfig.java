package com.beltera.mcs.views.carousel.config;

import java.util.List;

/** The carousel's settings (res/raw/carousel_config): its tiles, their order and how many show. */
public class CarouselConfig {

    private List<CarouselItem> carouselItems;
    private List<String> priority;
    private int maxDisplableCount;

    public List<CarouselItem> getCarouselItems() {
        return carouselItems;
    }

    public List<String> getPriority() {
        return priority;
    }

    public int getMaxDisplableCount() {
        return maxDisplableCount;
    }
}
