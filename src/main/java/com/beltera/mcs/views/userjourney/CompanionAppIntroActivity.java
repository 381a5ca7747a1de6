package com.beltera.mcs.views.userjourney;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.views.BaseActivity;

/**
 * The companion intro the landing page hands over to (it finishes itself): this app is reached
 * from the parent banking app, whose button goes there (or to its store page); with direct login
 * on, the user may sign in here instead.
 */
public class CompanionAppIntroActivity extends BaseActivity {

    private CompanionAppPresenter presenter;

    @Override
    public void buildUserInterface() {
        View layout = LayoutInflater.from(this).inflate(LayoutRes.layout_companion_app_intro, null);
        setMainContent(layout);
        setTitleBar(true, false, false, getString(StringResourceIds2.app_companion_intro_title));
        presenter = new CompanionAppPresenter(this);

        TextView description = layout.findViewById(ViewIds.description);
        description.setText(String.format(getString(StringResourceIds2.app_companion_description),
                getString(StringResourceIds2.app_parentAppName_value), getString(StringResourceIds2.app_appName_value)));
        ((TextView) layout.findViewById(ViewIds.navigation_steps)).setText(presenter.getNavigationStepsText());
        Button goToParentApp = layout.findViewById(ViewIds.go_to_container_app);
        goToParentApp.setText(String.format(getString(StringResourceIds2.app_companion_go_to_parent_app_text),
                getString(StringResourceIds2.app_parentAppName_value)));
        goToParentApp.setOnClickListener(v -> presenter.onGoToContainerAppClicked());
        presenter.setupLoginView(layout.findViewById(ViewIds.login));
    }

    @Override
    public void requestData() {
    }
}
