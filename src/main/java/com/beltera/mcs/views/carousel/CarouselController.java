/*
 * Keeps one shared carousel of card tiles in a ViewPager, and keeps the pager, its adapter and the
 * enclosing view in step with the visibleTiles list inherited from the base class. init must run
 * first with the carousel view: it clears that list, binds the pager and builds the adapter over
 * it. loadCards and setCards pass card lists to the base to rebuild tiles, then loadCards sorts
 * them and posts a refresh that pushes the list into the adapter and shows or hides the views. A
 * tile click goes to the tile itself and then to an optional listener.
 */
package com.beltera.mcs.views.carousel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.views.GooglePayActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.carousel.tiles.CarouselTiles;

import java.util.List;

public class CarouselController extends CarouselBase {
    private ViewPager viewPager;
    private TileAdapter adapter;
    private TileClickListener listener;
    private static CarouselController instance = null;
    private View rootView;


    /**
     * Lazy singleton with no synchronization: the first caller creates it, and the views bound by
     * init stay on the instance across later calls.
     */
    public static CarouselController getInstance() {
        if (instance == null) {
            instance = new CarouselController();
        }
        return instance;
    }

    public void init(boolean isUserRegistered, Context context, View carouselView) {
        super.initialize(isUserRegistered, context);

        // Clearing before binding leaves the adapter empty, so refreshVisibility hides the pager
        // and root view until tiles arrive.
        visibleTiles.clear();

        if (carouselView != null) {
            this.rootView = carouselView;
            viewPager = carouselView.findViewById(ViewIds.carousel_view_pager);
            refreshVisibility(visibleTiles);

            // The adapter is given visibleTiles itself, so later edits to that list appear after
            // notifyDataSetChanged.
            adapter = new TileAdapter(visibleTiles, context, (view, tile, position) -> CarouselController.this.onTileClicked(view, tile, position));
            viewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current page attached.
            viewPager.setOffscreenPageLimit(3);
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * The order matters: tiles are rebuilt from the cards, then sorted, and only then is a refresh
     * posted.
     */
    public void loadCards(Context context, List<OndotCard> cardList) {
        try {
            setCards(context, cardList);
            resetCarousel();
            refreshView();
        } catch (CarouselManager$ArrayOutOfBoundsException e) {

        }
    }

    public void addCard(OndotCard newCard) {
        try {
            setCurrentCard(newCard);
        } catch (CarouselManager$ArrayOutOfBoundsException e) {

        }
    }


    public void resetCarousel() {
        sortTiles();
    }

    @Override
    public void refreshView() {
        try {
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // thread with a Looper; the adapter update then runs on a later pass of that looper.
            new Handler().post(() -> CarouselController.this.refreshTilesSafely());
        } catch (CarouselManager$ArrayOutOfBoundsException ignored) {
        }
    }

    private void refreshTilesSafely() {
        try {
            updateTiles(visibleTiles);
        } catch (CarouselManager$ArrayOutOfBoundsException ignored) {
        }
    }


    private void refreshVisibility(List<CarouselTiles> carouselTilesList) {
        if (carouselTilesList == null || carouselTilesList.isEmpty()) {
            setViewVisibility(viewPager, View.GONE);
            setViewVisibility(rootView, View.GONE);
        } else {
            setViewVisibility(viewPager, View.VISIBLE);
            setViewVisibility(rootView, View.VISIBLE);
            // Every time tiles are shown, the pager jumps back to the first page without
            // animation.
            viewPager.setCurrentItem(0, false);
        }
    }

    private void updateTiles(List<CarouselTiles> carouselTilesList) {
        // When the base flag enabled is false, both views are hidden even if tiles exist, and the
        // adapter is left untouched.
        if (enabled) {
            if (adapter != null) {
                adapter.setTiles(carouselTilesList);
                adapter.notifyDataSetChanged();
                refreshVisibility(carouselTilesList);
            }
        } else {
            refreshVisibility(null);
        }
    }

    public void openCardActivity(Context context, OndotCard card) {
        String cardType, cardNumber, cardName, groupId, partnerId;
        cardType = card.getcardType();
        groupId = card.getCardGroupId();
        cardNumber = card.getCrdNo();
        cardName = card.getcardUserName();
        partnerId = card.getPno();
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context, such as an
        // application context.
        Intent transitIntent = new Intent(context, GooglePayActivity.class);
        transitIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Extra keys come from XorStringDecoder, so the receiving activity must read them with the
        // same decoded keys; the registration state is always INITIAL.
        transitIntent.putExtra(XorStringDecoder.decode("", 163), UserRegistrationActivity.RegistrationState.INITIAL);
        transitIntent.putExtra(XorStringDecoder.decode("", 126), card.getcardId());
        transitIntent.putExtra(XorStringDecoder.decode("", 1155), cardNumber);
        transitIntent.putExtra(XorStringDecoder.decode("", 3), cardType);
        transitIntent.putExtra(XorStringDecoder.decode("", -17), cardName);
        transitIntent.putExtra(XorStringDecoder.decode("", -36), groupId);
        transitIntent.putExtra(XorStringDecoder.decode("", 4), partnerId);
        context.startActivity(transitIntent);
        // Runs after the activity start and logs the card id, type, user name and group id,
        // separated by single spaces.
        logger.logChunked(XorStringDecoder.decode("", -58),
                new StringBuilder()
                        .append(XorStringDecoder.decode("", 12))
                        .append(card.getcardId())
                        .append(" ")
                        .append(card.getcardType())
                        .append(" ")
                        .append(card.getcardUserName())
                        .append(" ")
                        .append(card.getCardGroupId())
                        .toString()
        );

    }

    public void setCards(Context context, List<OndotCard> cardList) {
        try {
            setCards(cardList);
            rebuildTiles();
        } catch (CarouselManager$ArrayOutOfBoundsException e) {

        }
    }

    public void setListener(TileClickListener listener) {

        try {
            this.listener = listener;
        } catch (CarouselManager$ArrayOutOfBoundsException e) {

        }
    }

    /**
     * Convenience method to update a tile by name.
     *
     * @param name     The name associated with the tile to be updated.
     * @param resource The new resource id of the image.
     * @param title    The new title.
     * @param subTitle The new sub title.
     */
    public void updateTile(String name, int resource, String title, String subTitle) {
        CarouselTiles carouselTiles;

        // An unknown name makes this call a no-op.
        if ((carouselTiles = findVisibleTile(name)) == null) {
            return;
        }

        // The tile is changed in place, so the set call stores the same object back at its own
        // index before a refresh is posted.
        if (carouselTiles.getName().equalsIgnoreCase(name)) {
            int index = visibleTiles.indexOf(carouselTiles);
            carouselTiles.setTitle(title);
            carouselTiles.setSubTitle(subTitle);
            carouselTiles.setImage(resource);
            visibleTiles.set(index, carouselTiles);
            refreshView();
        }
    }

    /**
     * Sets visibility of the view only if it is not null.
     *
     * @param view       The view to be set.
     * @param visibility The visibility.
     */
    private void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private void onTileClicked(View view, CarouselTiles carouselTiles, int index) {
        // The tile's own handler always runs first; the external listener is optional and is
        // called second.
        carouselTiles.onTileClick(index);
        if (listener != null) {
            listener.onTileClicked(view, carouselTiles, index);
        }
    }
}
