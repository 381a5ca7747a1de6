/*
 * Lets the user pick one verification channel from a list passed in the launching intent, then
 * submits it. buildUserInterface reads the list before building the adapter around it, and the
 * adapter reports each choice through onChannelSelected, which stores it in selectedChannel.
 * Tapping next sends that channel's id to the controller. When onTenureEmpty is called, the
 * activity starts the token activity with the same channel and finishes itself. The step and
 * tenure-list callbacks have empty bodies here.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.userverification;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.dcs.cardissuance.controller.ChannelController;
import com.beltera.mcs.dcs.cardissuance.data.model.TenureChannel;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;
import com.beltera.mcs.dcs.cardissuance.views.adapter.TenureChannelAdapter;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsStepView;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.TenureView;

import java.util.List;

public class VerificationChannelSelectionActivity extends DcsBaseActivity implements DcsStepView,
        View.OnClickListener, TenureChannelAdapter.OnChannelSelectedListener, TenureView {

    /**
     * Set only from the intent extra, and it must be read before setupChannelList hands it to the
     * adapter.
     */
    private List<TenureChannel> channels;
    private Button nextButton;
    private ChannelController channelController;
    /**
     * Null until the adapter reports a choice; onClick ignores next while it is null, and this is
     * the channel forwarded to the token screen.
     */
    private TenureChannel selectedChannel;

    /**
     * Prepares the list view with the tenure channels.
     */
    private void setupChannelList() {
        RecyclerView channelList = (RecyclerView) findViewById(ViewIds.otp_method_list);
        nextButton = (Button) findViewById(ViewIds.button_next);
        nextButton.setOnClickListener(this);
        // The title is forced visible here, whatever its visibility in the layout.
        findViewById(ViewIds.token_title).setVisibility(View.VISIBLE);
        TenureChannelAdapter channelAdapter = new TenureChannelAdapter(channels, this);
        channelAdapter.setSelectionEnabled(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        channelList.setLayoutManager(layoutManager);
        // With no item animator, selection changes redraw rows at once, without change animations.
        channelList.setItemAnimator(null);
        channelList.setAdapter(channelAdapter);
        channelAdapter.confirmSelection();
    }

    /**
     * Submits the selected channel to the controller.
     */
    private void submitSelectedChannel() {
        try {
            // Reads the id from selectedChannel, which onClick has already checked is not null.
            channelController.submitChannel(selectedChannel.getId());
        } catch (VerificationChannelSelectionActivity$ArrayOutOfBoundsException exp) {
        }
    }

    /**
     * Reads the channels passed in as an extra.
     */
    private void readChannelsExtra() {
        // Unchecked cast: the extra is expected to hold a serializable list of TenureChannel
        // objects.
        channels = (List<TenureChannel>) getIntent()
                .getSerializableExtra(XorStringDecoder.decode("", 5 * 57));
    }

    @Override
    public void showStep(int currentStep, String title) {
    }

    @Override
    public void onStepComplete() {
    }

    @Override
    public void onStepCancelled() {
    }

    @Override
    public void requestData() {
    }

    @Override
    public void showTenureChannels(List<TenureChannel> channelList) {
    }

    @Override
    public void onTenureEmpty() {
        // Carries the channel the user picked to the token screen; finish removes this screen from
        // the back stack, so going back from the token screen skips it.
        Intent tokenIntent = new Intent(this, VerificationTokenActivity.class);
        tokenIntent.putExtra(IntKeyStringDecoder.decode(-43, ""), selectedChannel);
        startActivity(tokenIntent);
        finish();
    }

    @Override
    public void buildUserInterface() {
        // The activity fills all three constructor arguments.
        channelController = new ChannelController(this, this, this);
        View view = ((LayoutInflater) getSystemService(
                XorStringDecoder.decode("", 30))).inflate(
                LayoutRes.dcs_activity_tenure_channel, null);
        setMainContent(view);
        setHeaderTitle(getString(StringResourceIds2.dcs_token_verification_title),
                DCS_DISCARD_POPUP.ENABLED);
        setBackButtonVisible(true);
        // channels must be loaded before setupChannelList builds the adapter from them.
        readChannelsExtra();
        setupChannelList();
    }

    @Override
    public void onChannelSelected(TenureChannel channel) {
        try {
            selectedChannel = channel;
        } catch (VerificationChannelSelectionActivity$ArrayOutOfBoundsException exp) {
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == nextButton) {
                // With no channel chosen, tapping next does nothing.
                if (selectedChannel == null) {
                    return;
                }
                submitSelectedChannel();
            }
        } catch (VerificationChannelSelectionActivity$ArrayOutOfBoundsException exp) {
        }
    }

}
