/*
 * Shows a cardless-cash access code, the amount to enter at the ATM and a countdown to the code's
 * expiry. It then sends the user back to CFCSelectCashAmountActivity when the countdown ends or
 * they ask for a new code. buildUserInterface reads the launch extras (written by createIntent)
 * into the fields through restoreState, then fills the views and starts the timer. The timer and
 * onResume share the timerExpired flag, so an expiry that happens while the screen is stopped is
 * handled on return. The location link leads to an external site only after a confirmation dialog.
 */
package com.beltera.mcs.views.cardfreecash;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.beltera.mcs.AttrRes;
import com.beltera.mcs.DrawableResources;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.interfaces.DefaultCallbacks;
import com.beltera.mcs.model.Tip;
import com.beltera.mcs.model.cfc.CardFreeCashStatus;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.widgets.ClickableLinkTextView;

import java.util.ArrayList;

public class ShowAccessCodeActivity extends BaseActivity {

    /**
     * The transaction id, session id and status are filled from the launch extras and passed
     * unchanged to CFCSelectCashAmountActivity on every redirect.
     */
    private String transactionId;
    private String sessionId;
    private CardFreeCashStatus status;

    private TextView amountView;
    private TextView accessCodePart1View;
    private TextView accessCodePart2View;
    private TextView accessCodePart3View;
    private TextView expiryView;
    private ClickableLinkTextView cardlessLocationView;
    private ClickableLinkTextView newCodeView;
    /**
     * Set by onTimerFinished even when it skips the redirect, so onResume can repeat it.
     */
    private boolean timerExpired = false;



    @Override
    protected void onResume() {
        super.onResume();

        if(timerExpired) {
            onTimerFinished();
        }

    }


    /**
     * When true, updateExpiry shows seconds as well as minutes.
     */
    boolean showSeconds = true;

    /**
     * The location link goes through a confirmation dialog first, while the new-code link leaves
     * this screen at once.
     */
    private void setupLinks(){

        cardlessLocationView.setLinkText(

                getString(StringResourceIds2.cfc_find_a_cardless_location),
                getString(StringResourceIds2.cfc_find_a_cardless_location),
                loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink));

        newCodeView.setLinkText(

                getString(StringResourceIds2.cfc_new_code),
                getString(StringResourceIds2.cfc_new_code),
                loadColorFromAttribRes(AttrRes.color_attr_app_hyperlink));



        cardlessLocationView.setLinkListener(() -> confirmExternalWebsite());


        newCodeView.setLinkListener(() -> openSelectCashAmount());

    }

    private void findViews(){

        amountView = findViewById(ViewIds.textViewTransactionAmount);
        accessCodePart1View = findViewById(ViewIds.textViewAccessCodePart1);
        accessCodePart2View = findViewById(ViewIds.textViewAccessCodePart2);
        accessCodePart3View = findViewById(ViewIds.textViewAccessCodePart3);
        expiryView = findViewById(ViewIds.textViewExpiry);
        cardlessLocationView = findViewById(ViewIds.textViewCardlessLocation);
        newCodeView = findViewById(ViewIds.textViewNewCode);

    }

    /**
     * Reopens amount selection with the same transaction data and finishes this activity, so Back
     * does not return to the old code.
     */
    private void openSelectCashAmount(){

        Intent intent = CFCSelectCashAmountActivity.createIntent(

                this,
                transactionId,
                sessionId,
                status);

        // setFlags replaces any flags already on the intent with CLEAR_TOP alone.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * The URL and the intent action both come from decoded constants.
     */
    private void openExternalWebsite(){

        String url = IntKeyStringDecoder.decode(53, "");

        startActivity(new Intent(

                IntKeyStringDecoder.decode(1, ""),
                Uri.parse(url)));

    }

    /**
     * The flag is set before the stopped check, so a skipped redirect is retried by onResume.
     */
    private void onTimerFinished(){

        timerExpired = true;

        // While stopped, the redirect is done from onResume instead
        if (isStopped()){
            return;
        }

        Intent intent = CFCSelectCashAmountActivity.createIntent(

                this,
                transactionId,
                sessionId,
                status);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();

    }

    /**
     * The site opens only from the dialog's onStart callback. The dialog shows the app name as its
     * title, a warning message, and OK and Cancel labels.
     */
    private void confirmExternalWebsite(){

        showBlockingMessage(

                new DefaultCallbacks() {
                    @Override
                    public void onStart() {
                        openExternalWebsite();
                    }
                },

                getString(StringResourceIds2.app_appName_value),
                getString(StringResourceIds2.cfc_alert_message_opening_external_website),
                getString(StringResourceIds2.app_global_ok_text),
                getString(StringResourceIds2.app_global_cancel_text),
                null);

    }

    /**
     * The status is stored as an object extra, and restoreState reads it back with
     * getSerializable.
     */
    public static Intent createIntent(
            Context context,
            String transactionID,
            String sessionId,
            CardFreeCashStatus status){

        Intent intent = new Intent(context, ShowAccessCodeActivity.class);

        intent.putExtra(IntKeyStringDecoder.decode(47, ""), transactionID);
        intent.putExtra(IntKeyStringDecoder.decode(4, ""), sessionId);
        intent.putExtra(IntKeyStringDecoder.decode(1425, ""), status);

        return intent;

    }

    /**
     * Rounds to the nearest whole unit, so 59.5 becomes 60 and 40.2 becomes 40. The bold span
     * assumes the digits follow the '$' directly: for 60, len is 2 and the span covers start to
     * start + 3.
     */
    private void showAmount(double amount){

        long roundedAmount = Math.round(amount);
        // Narrowing the long to int keeps only its low 32 bits, so values past the int range wrap.
        int wholeAmount = (int) roundedAmount;

        String text = getString(StringResourceIds2.cfc_enter_amount_at_the_atm, wholeAmount);

        // Counts the digits of the whole amount: 250 gives 3, and a negative amount also counts
        // its '-'.
        int len = new StringBuilder().append(wholeAmount).append("").toString().length();
        SpannableStringBuilder over = new SpannableStringBuilder(text);
        int start = text.indexOf('$');

        // Bold the currency sign together with the amount digits
        over.setSpan(new StyleSpan(Typeface.BOLD), start, start + len + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        amountView.setText(over);

    }

    /**
     * Converts seconds to milliseconds with a one-second tick: 300 gives 300000 ms and about 300
     * ticks. A lifespan of 0 finishes almost at once and redirects straight away.
     */
    private void startCountdown(long lifeSpanSeconds){

        CountDownTimer timer = new CountDownTimer(lifeSpanSeconds * 1000L, 1000L) {
            @Override
            public void onFinish() {
                onTimerFinished();
            }

            @Override
            public void onTick(long millis) {
                updateExpiry(millis);
            }
        };

        timer.start();

    }

    /**
     * Splits the remaining time: 125000 ms gives 2 minutes and 125 % 60 = 5 seconds. When
     * showSeconds is true, the minutes-only text is replaced by the two-value format.
     */
    private void updateExpiry(long millis){

        long minutes = millis / 1000L / 60L;
        String s = String.format(XorStringDecoder.decode("", 169), new Object[]{minutes});

        if(showSeconds) {

            long seconds = millis / 1000L % 60L;

            String format = XorStringDecoder.decode("", 86);
            s = String.format(format, new Object[]{minutes, seconds});

        }

        // The formatted time is placed into the localized expiry template.
        expiryView.setText(String.format(getString(StringResourceIds2.cfc_expiry_text), new Object[]{s}));

    }

    /**
     * Any code that is empty or not exactly 11 characters leaves the three views unchanged. A
     * valid code is split at indices 0–2, 3–6 and 7–10.
     */
    private void showAccessCode(String code){

        if (TextUtils.isEmpty(code) || code.length() != 11){
            return;
        }

        // The code is shown in groups of 3, 4 and 4 characters
        String part1 = code.substring(0, 3);
        String part2 = code.substring(part1.length(), part1.length() + 4);
        String part3 = code.substring(part1.length() + part2.length());

        accessCodePart1View.setText(part1);
        accessCodePart2View.setText(part2);
        accessCodePart3View.setText(part3);

    }

    /**
     * The popup is anchored to mIconRight rather than to the view passed in.
     */
    private void onMenuIconClicked(View anchor){

        showMenu(mIconRight);


    }

    /**
     * The menu holds one entry, and the listener shows the tip for any item clicked.
     */
    private void showMenu(View anchor){

        PopupMenu popupMenu = new PopupMenu(this, anchor, Gravity.END);

        popupMenu.getMenu().add(Menu.FIRST, ViewIds.menu_learn_more, 0, getString(StringResourceIds2.menu_tell_me_more));
        popupMenu.setOnMenuItemClickListener(item -> onTellMeMoreClicked(item));
        popupMenu.show();


    }

    /**
     * Builds a one-element tip list from the title and description strings.
     */
    private boolean onTellMeMoreClicked(MenuItem item){

        ArrayList<Tip> tips = new ArrayList<>();

        Tip tip = new Tip(

                getString(StringResourceIds2.cfc_tell_me_more_title),
                getString(StringResourceIds2.cfc_tell_me_more_description));

        tips.add(tip);

        showAddtionalTips(tips);

        return false;
    }

    /**
     * The order matters: the content must be set before findViews can find its children, and the
     * link views must exist before setupLinks. restoreState must run before the show calls that
     * read status. With no status, the empty code is rejected, the amount shows as 0 and a zero
     * lifespan redirects at once.
     */
    @Override
    public void buildUserInterface() {

        LayoutInflater inflater =
                (LayoutInflater) getSystemService(IntKeyStringDecoder.decode(333, ""));

        View content =
                inflater.inflate(LayoutRes.activity_show_access_code, null);

        this.setMainContent(content);

        this.findViews();

        this.setupLinks();

        this.setTitleBar(true, true, true, this.getString(StringResourceIds2.cfc_cardless_code));

        mIconRight.setImageResource(DrawableResources.sub_menu);

        mIconRight.setOnClickListener(view -> onMenuIconClicked(view));

        Intent intent =
                this.getIntent();
        this.restoreState(
                intent.getExtras());

        this.showAccessCode(
                this.status != null ? this.status.getAccessCode() : "");

        this.showAmount(
                this.status != null ? this.status.getAmount() : 0.0);

        this.startCountdown(
                this.status != null ? this.status.getMaxLifeSpan() : 0L);

    }

    /**
     * Nothing is fetched, because all the data arrives in the launch intent.
     */
    @Override
    public void requestData() {

    }

    /**
     * A null bundle leaves all three fields untouched, and each field is assigned only when its
     * key check passes.
     */
    private void restoreState(Bundle state){

        if (state != null){
            if (state.containsKey(IntKeyStringDecoder.decode(86, ""))) {
                transactionId = state.getString(IntKeyStringDecoder.decode(25, ""));
            }

            if (state.containsKey(IntKeyStringDecoder.decode(44, ""))) {
                sessionId = state.getString(IntKeyStringDecoder.decode(77, ""));
            }

            if (state.containsKey(IntKeyStringDecoder.decode(-22, ""))) {
                status = (CardFreeCashStatus) state.getSerializable(IntKeyStringDecoder.decode(5, ""));
            }
        }

    }

}
