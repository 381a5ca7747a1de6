/*
 * Click listener for a card detail dialog button. It holds the handler, dialog, switch, the
 * checked state at creation and the card, and on click passes them with the clicked view to the
 * static CardDetailHandler.onDialogButtonClick.
 */
package com.beltera.mcs.views;

import android.view.View;
import android.widget.CompoundButton;

import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.widgets.CustomDialog;

public final class ShowCardDetailClickListener implements View.OnClickListener {
  public final CardDetailActivity.CardDetailHandler cardDetailHandler;

  public final CustomDialog cardView;

  public final CompoundButton compoundButton;

  /**
   * Checked state captured when the listener was made, not read again on click.
   */
  public final boolean checked;

  public final OndotCard ondotCard;

  public ShowCardDetailClickListener(
      CardDetailActivity.CardDetailHandler cardDetailHandler,
      CustomDialog cardView,
      CompoundButton compoundButton,
      boolean checked,
      OndotCard ondotCard) {
    this.cardDetailHandler = cardDetailHandler;
    this.cardView = cardView;
    this.compoundButton = compoundButton;
    this.checked = checked;
    this.ondotCard = ondotCard;
  }

  @Override
  public final void onClick(View view) {
    CardDetailActivity.CardDetailHandler.onDialogButtonClick(
        cardDetailHandler, cardView, compoundButton, checked, ondotCard, view);
  }
}
