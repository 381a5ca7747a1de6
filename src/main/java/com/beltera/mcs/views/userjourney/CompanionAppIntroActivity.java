package com.beltera.mcs.views.userjourney;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;

/**
 * The companion intro the landing page hands over to (it finishes itself): this app is reached
 * from the parent banking app, whose button goes there (or to its store page); with direct login
 * on, the user may sign in here instead. Like the companion dialog it comes before any sign-in.
 */
public class CompanionAppIntroActivity extends AppCompatActivity {

    private CompanionAppPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.layout_companion_app_intro);
        presenter = new CompanionAppPresenter(this);

        ((TextView) findViewById(ViewIds.title)).setText(StringResourceIds2.app_companion_intro_title);
        TextView description = findViewById(ViewIds.description);
        description.setText(String.format(getString(StringResourceIds2.app_companion_description),
                getString(StringResourceIds2.app_parentAppName_value), getString(StringResourceIds2.app_appName_value)));
        ((TextView) findViewById(ViewIds.navigation_steps)).setText(presenter.getNavigationStepsText());
        Button goToParentApp = findViewById(ViewIds.go_to_container_app);
        goToParentApp.setText(String.format(getString(StringResourceIds2.app_companion_go_to_parent_app_text),
                getString(StringResourceIds2.app_parentAppName_value)));
        goToParentApp.setOnClickListener(v -> presenter.onGoToContainerAppClicked());
        presenter.setupLoginView(findViewById(ViewIds.login));
    }
}
