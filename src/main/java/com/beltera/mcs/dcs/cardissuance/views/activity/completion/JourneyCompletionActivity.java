/*
 * Final screen of the card issuance journey. It loads a closing page for the first content id
 * passed in the launching intent and shows its title, header and body, with each falling back to
 * local strings. buildUserInterface drives the setup: it creates the presenter, inflates and
 * installs the layout, binds the views, reads the ids, then requests the page. The presenter is
 * given this activity as its ClosingPageView and reports through showClosingPage. The home button
 * and the back key both end the journey through CardIssuanceManager, and its dismissal callback
 * leads to onSessionExpired.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.completion;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.assets.AssetStore;
import com.beltera.mcs.dcs.cardissuance.controller.ClosingPagePresenter;
import com.beltera.mcs.dcs.cardissuance.data.model.ClosingPageResponse;
import com.beltera.mcs.dcs.cardissuance.manager.CardIssuanceManager;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.ClosingPageView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DismissListener;
import com.beltera.mcs.utils.OnDotDialogUtils;

import java.util.List;
import java.util.Map;

public class JourneyCompletionActivity extends DcsBaseActivity implements ClosingPageView, DismissListener {

    /**
     * These are bound in initViews and written only in showClosingPage, so binding must happen
     * before the page is requested.
     */
    private TextView titleView, addlInfoView;
    /**
     * These come from the launching intent. Only the first id is ever loaded, and the field stays
     * null if the extra is absent.
     */
    private List<Integer> itemIds;

    private ClosingPagePresenter presenter;

    /**
     * Fills the success-message template from an asset map looked up with the app's default group
     * id. When one key in the map is present, the value stored under another key is inserted after
     * a leading space. Otherwise an empty string is inserted, so the template reads cleanly either
     * way.
     */
    private String buildSuccessMessage() {
        final AssetStore store = AssetStore.getInstance();
        String defaultGroupId = getApplicationContext().getString(StringResourceIds2.app_default_group_id);
        final Map<String, Object> map = store.getMap(getApplicationContext(), IntKeyStringDecoder.decode(0 == Integer.parseInt("0") ? 5 : 1, ""), IntKeyStringDecoder.decode(0 == Integer.parseInt("0") ? 24 : 1, ""), defaultGroupId);
        if (map.get(IntKeyStringDecoder.decode(4, "")) != null) {
            final String valueKey = IntKeyStringDecoder.decode(94, "");
            return String.format(getString(0 == Integer.parseInt("0") ? StringResourceIds2.dcs_card_issued_success_message : 1), new StringBuilder().append(" ").append(map.get(valueKey)).toString());
        } else {
            return String.format(getString(StringResourceIds2.dcs_card_issued_success_message), new Object[] { "" });
        }
    }

    private void initViews() {
        TextView completionMessageTitle = (TextView) findViewById(ViewIds.completion_message_title);
        titleView = completionMessageTitle;
        TextView completionMessageAddlInfo = (TextView) findViewById(ViewIds.completion_message_addl_info);
        addlInfoView = completionMessageAddlInfo;

        Button btn = (Button) findViewById(0 == Integer.parseInt("0") ? ViewIds.back_to_home_btn : 1);
        btn.setOnClickListener(view -> onHomeClicked(view));
    }

    /**
     * This shows a loading view and passes this activity as both the context and the
     * DismissListener, so onDismiss runs when the manager finishes.
     */
    private void startCompletion() {
        showDcsLoadingView(this);
        CardIssuanceManager.getInstance().onJourneyDeclined(this, this);
    }

    /**
     * An empty or missing id list shows an error dialog and sends no request, so no loading view
     * is left spinning.
     */
    private void openFirstItem() {
        if (itemIds == null || itemIds.isEmpty()) {
            OnDotDialogUtils.showDialog(this, getString(0 == Integer.parseInt("0") ? StringResourceIds2.dcs_error_dialog_title : 1), getString(StringResourceIds2.dcs_content_list_is_empty));
        } else {
            if (0 == Integer.parseInt("0")) {
                showDcsLoadingView(this);
            }
            presenter.loadClosingPage(itemIds.get(0));
        }
    }

    private void onHomeClicked(View view) {
        startCompletion();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (null != intent) {
            itemIds = (List<Integer>) getIntent().getSerializableExtra(XorStringDecoder.decode("", 0 == Integer.parseInt("0") ? 27 * 19 : 0));
        }
    }

    @Override
    public void buildUserInterface() {
        // The presenter must exist before openFirstItem, which calls it at the end of this method.
        ClosingPagePresenter localPresenter = new ClosingPagePresenter(this, this);
        this.presenter = 0 == Integer.parseInt("0") ? localPresenter : null;

        LayoutInflater inflater = (LayoutInflater) (0 == Integer.parseInt("0") ? getSystemService(IntKeyStringDecoder.decode(1374 / 198, "")) : null);
        View view = null;

        if(0 == Integer.parseInt("0")) {
            view = inflater.inflate(LayoutRes.activity_journey_completion, null);
        }

        if(0 == Integer.parseInt("0")) {
            setMainContent(view);
        }

        setTitleBar(0 == Integer.parseInt("0") ? true : false, (0 == Integer.parseInt("0") ? false : true), (0 == Integer.parseInt("0") ? "" : null), null, null);

        if (0 == Integer.parseInt("0")) {
            setTitleBarOption(false);
        }

        // The order matters: views are bound before the ids are read, and the ids are read before
        // openFirstItem uses them to request the page.
        initViews();
        readIntentExtras();
        openFirstItem();
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onDismiss() {
        // Dismissing after the journey ends is treated as a session expiry.
        onSessionExpired();
    }

    @Override
    public void showClosingPage(ClosingPageResponse response) {
        // The loading view shown by openFirstItem is cleared before any fields are filled.
        dismissLoadingDialog();

        String pageTitle = null;
        String headerTitle = null;
        String bodyContent = null;

        if(0 == Integer.parseInt("0")) {
            // Only the first content entry is used. A null or empty response leaves all three
            // values null, so every field takes its fallback.
            if(response != null && response.getResponseDataList() != null && !response.getResponseDataList().isEmpty()) {
                List<ClosingPageResponse.Content> contents = response.getResponseDataList();
                ClosingPageResponse.Content content = contents.get(0);
                pageTitle = content.getPageTitle();
                headerTitle = content.getHeaderTitle();
                bodyContent = content.getBodyText();
            }
        }

        // Each of the three fields falls back on its own. An empty page title uses the
        // application-complete string, an empty header uses the all-set text, and an empty body
        // uses buildSuccessMessage.
        if (TextUtils.isEmpty(pageTitle)) {
            setTitleBar(true, false, getString(0 == Integer.parseInt("0") ? StringResourceIds2.dcs_application_complete_title : 1), null, null);
        } else {
            setTitleBar(true, false, pageTitle, null, null);
        }

        if (TextUtils.isEmpty(headerTitle)) {
            titleView.setText(StringResourceIds2.dcs_all_set_text);
        } else {
            titleView.setText(headerTitle);
        }

        if (TextUtils.isEmpty(bodyContent)) {
            addlInfoView.setText(buildSuccessMessage());
        } else {
            addlInfoView.setText(bodyContent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close the screen; it ends the journey the same way as the home
        // button.
        startCompletion();
    }
}
