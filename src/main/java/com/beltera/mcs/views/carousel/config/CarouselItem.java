package com.beltera.mcs.views.carousel.config;

/** A tile of the carousel settings: its class, texts and image (a drawable name). */
public class CarouselItem {

    private String name;
    private String title;
    private String subTitle;
    private String image;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImage() {
        return image;
    }
}
