package com.beltera.mcs.views.carousel;

import android.content.Context;

import com.google.gson.Gson;
import com.beltera.mcs.BoolResourceIds;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.StringResourceIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.logger.AppLogger;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.carousel.config.CarouselConfig;
import com.beltera.mcs.views.carousel.config.CarouselItem;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;
import com.beltera.mcs.views.carousel.tiles.CarouselTilesFactory;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class CarouselBase {
    protected AppLogger logger = new AppLogger();
     private CarouselConfig config;
    protected List<CarouselTiles> visibleTiles= new ArrayList<>();
    protected List<OndotCard> cards= new ArrayList<>();
    protected boolean enabled;
    private int maxDisplayable;
    private OndotCard currentCard;
    protected List<CarouselTiles> allTiles;
    String[] priority;
    public CarouselBase(){
        enabled=true;
        maxDisplayable=4;
        allTiles= new ArrayList<>();
    }

    private void loadConfig(Context context){
        if(config==null) {
            enabled = context.getResources().getBoolean(BoolResourceIds.app_carousel_enable);
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(StringResourceIds.carousel_config))) {
                Gson gson = new Gson();
                config = gson.fromJson(reader, CarouselConfig.class);
                allTiles = new ArrayList<>();
                maxDisplayable = config.getMaxDisplableCount();
                priority = config.getPriority().toArray(new String[0]);
                if(config.getCarouselItems()!=null) {
                    for (int i = 0; i < config.getCarouselItems().size(); i++) {
                        CarouselItem carouselItem = config.getCarouselItems().get(i);
                        CarouselTiles carouselTiles = CarouselTilesFactory.getInstance().getTiles(context,carouselItem.getName());
                        if (carouselTiles != null) {
                            carouselTiles.setTitle(carouselItem.getTitle());
                            carouselTiles.setSubTitle(carouselItem.getSubTitle());
                            carouselTiles.setImage(context.getResources().getIdentifier(carouselItem.getImage(), XorStringDecoder.decode("!4&?((')",69), context.getPackageName()));
                            allTiles.add(carouselTiles);
                        }
                    }
                }
            } catch (Exception ex) {
                logger.logChunked(XorStringDecoder.decode("{}}aB~t|i]nrsUsnl", 18), XorStringDecoder.decode("\u001a>00?1u\"8x042(}\u001d>2.70!)f",79)+ex.toString());
            }
        }
    }
    protected void rebuildTiles(){
        visibleTiles= new ArrayList<>();
        if(priority!=null){
            for(String s1:priority){
                CarouselTiles carouselTiles=findTile(s1);
                if(carouselTiles!=null && carouselTiles.isEnable()){
                    addTile(s1);
                }
            }
            sortTiles();
        }
    }
    protected void addTile(String name){
        if(name!=null){
            visibleTiles.add(findTile(name));
        }
    }
    protected void setCards(List<OndotCard> cards){
        if(cards!=null){
            this.cards = new ArrayList<>(cards);
        }
    }

    public abstract void refreshView();
    public void initialize(boolean canAddPushProvisioning, Context context){
        logger = new AppLogger();
        visibleTiles= new ArrayList<>();
        loadConfig(context);
    }
    public void updateCardProvisioning(boolean value,String cardToken){
        if(enabled){
            List<OndotCard> allcards = getCards();
            List<OndotCard> newcards=new ArrayList<>();
            if(allcards !=null && !allcards.isEmpty()){
                for(OndotCard card: allcards){
                    if(cardToken.equalsIgnoreCase(card.getcardId())){
                        card.setCanAddPushProvisioning(value);
                        logger.logChunked(XorStringDecoder.decode("51&\"0 \u000f3-$9",-32),XorStringDecoder.decode("\u001a;)3(-:l!",121)+ card.getcardId()+XorStringDecoder.decode("%+'",5)+value);
                    }
                    newcards.add(card);
                }
            }
            cards = new ArrayList<>(newcards);
            rebuildTiles();
            refreshView();
        }
    }
    public boolean isCardOn(OndotCard ondotCard){
        if(ondotCard!=null &&
                (ondotCard.getisCardOn().equals("1") || ondotCard.getisCardOn().equals(IntKeyStringDecoder.decode(1071,"`~")))){
            return true;
        }
        return false;
    }
    public CarouselTiles findTile(String key) {
        if(key == null)
            return null;

        try{
            for(CarouselTiles ct: allTiles) {
                if (ct.getName().equalsIgnoreCase(key))
                    return ct;
            }
            return findTile(null);
        }
        catch(CarouselAction$NullPointerException npe) {
            return null;
        }
    }
    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasPaymentDueDate(OndotCard ondotCard){
        try {
            if (ondotCard != null && ondotCard.getPaymentDueDate() != null) {
                return true;
            }
        }catch (CarouselAction$NullPointerException npe){
        }
        return false;
    }

    public CarouselTiles findVisibleTile(String key) {
        try{
            for(CarouselTiles ct: visibleTiles) {
                if (ct.getName().equalsIgnoreCase(key))
                    return ct;
            }
            return findTile(null);
        }
        catch(CarouselAction$NullPointerException npe) {
            return null;
        }
    }

    public List<OndotCard> getCards() {
        return cards;
    }
    public boolean isWalletEligible(OndotCard ondotCard) {
        try{
            if (ondotCard != null && ondotCard.isEligibleWallet() && ondotCard.canAddPushProvisioning()) {
                return true;
            }
        }catch (CarouselAction$NullPointerException npe){
        }
        return false;
    }

    public OndotCard getCurrentCard() {
        return currentCard;
    }

    protected void setCurrentCard(OndotCard currentCard) {
        try {
            this.currentCard = currentCard;
        }catch (CarouselAction$NullPointerException npe){
        }
    }
    public boolean isCarouselVisible(){
        return isEnabled() && getVisibleTileCount()!=0;
    }

    public boolean hasWalletEligibleCard(){
        try{
            if(cards!=null && !cards.isEmpty()) {
                for (OndotCard ondotCard : cards) {
                    if (isWalletEligible(ondotCard)) {
                        return true;
                    }
                }
            }
            return false;
        }catch (CarouselAction$NullPointerException npe){
            return false;
        }
    }
    // Moves visible tiles into priority order, then trims to the maximum displayable count.
    public void sortTiles(){
        try {
            int first = 0;
            for(String key:priority){
                CarouselTiles carouselTiles=findVisibleTile(key);
                int index = visibleTiles.indexOf(carouselTiles);
                if(index >= 0 && key !=null){
                    Collections.swap(visibleTiles, index, first);
                    first++;
                }
            }
            if(visibleTiles.size()>maxDisplayable){
                visibleTiles = visibleTiles.subList(0,maxDisplayable);
            }
            logger.logChunked("", XorStringDecoder.decode("\"#1+05\"$\0>.!>`<9+7{}u",225)+visibleTiles.size());
        }
        catch (Exception npe) {
            logger.logChunked(XorStringDecoder.decode(".;+Psklvlrnrl^b`h}\\u`gvzvs7",-3), XorStringDecoder.decode("paqVuafxbxdtjDx~vgFsfm|txy=",3)+npe.toString());

        }
    }
    public int getVisibleTileCount(){
        try {
            if(visibleTiles!=null){
                return visibleTiles.size();
            }else{
                return 0;
            }
        }
        catch (CarouselAction$NullPointerException npe){
            return 0;
        }

    }
}
