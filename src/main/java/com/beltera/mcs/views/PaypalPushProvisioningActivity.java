package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.controller.ApiRouteController2;
import com.beltera.mcs.Ids;
import com.beltera.mcs.Layouts;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.Strings;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.PreferenceStore;
import com.beltera.mcs.utils.CommaJoiner;
import com.beltera.mcs.assets.AssetStore;

import androidx.browser.customtabs.CustomTabsIntent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PaypalPushProvisioningActivity extends NavigationDrawerActivity
    implements ConnectorCallback, View.OnClickListener {
  private EditText emailField;
  private String fundingSourceId;
  private String provisioningToken;
  private String userEmail;
  private String cardToken;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Intent i = getIntent();
    if (i == null) return;
    userEmail = i.getStringExtra(IntKeyStringDecoder.decode(315,"x}ozM%''1!+%\"\u0001-"));
    emailField = (EditText) findViewById(Ids.txtEmail);
    emailField.addTextChangedListener(new OnDotAppUtils.PasscodeTextWatcher(this, emailField));
    handleIntent(getIntent());
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void buildUserInterface() {
    View mainContent = null;

    LayoutInflater inflater = (LayoutInflater) getSystemService(
    IntKeyStringDecoder.decode(595,"?5,9\",\u000635:1?+%3"));

    if (inflater == null) {
      return;
    }

    mainContent = inflater.inflate(Layouts.activity_paypal_provisioning, null);
    setMainContent(mainContent);

    setTitleBar(true, true, false,
      getString(Strings.landing_page_digital_wallet_title));

    this.mIconLeft.setNextFocusForwardId(Ids.row_card_summary);
    this.mIconLeft.setAccessibilityTraversalAfter(
      Ids.titlebar_text
    );

    String alternateId = null;
    String last4 = null;
    String typeId = null;

    Intent i = getIntent();
    alternateId = i.getStringExtra(IntKeyStringDecoder.decode(629,"67%<\u00067:/6"));
    typeId = i.getStringExtra(IntKeyStringDecoder.decode(8,"khxoSyw\u007fu"));
    last4 = i.getStringExtra(IntKeyStringDecoder.decode(113,"23!0\n#$=+4:18"));
    fundingSourceId = i.getStringExtra(IntKeyStringDecoder.decode(5,"bth}yUbh"));
    updateCardSummary(alternateId, last4, typeId);
    this.mActionButton.setVisibility(View.VISIBLE);
    this.mActionButton.setOnClickListener(this);
  }

  @Override
  protected void onNewIntent(Intent i) {
    try {
      super.onNewIntent(i);
      handleIntent(i);
    } catch (PaypalPushProvisioningActivity$ParseException re) {
      // no-op
    }
  }

  private void handleIntent(Intent i) {
    cardToken = i.getStringExtra(IntKeyStringDecoder.decode(6,"vfqykgSnaku"));
    if (!TextUtils.isEmpty(cardToken)) {
      // a fresh screen (PayPal's return after the first one is gone) reads the token it stored
      if (provisioningToken == null && PreferenceStore.getInstance().loadCredentials(this) != null) {
        provisioningToken = PreferenceStore.getInstance().loadCredentials(this).getPassword();
      }
      returnResult();
    }

  }

  private void updateCardSummary(String alternateId, String last4, String typeId) {
    TextView label = (TextView) findViewById(Ids.txtCardNumber);
    String summary = last4;

    if (alternateId != null) {
      String maskedNumber = "";
      maskedNumber = OnDotAppUtils.lastCharacters(
        alternateId,
        4
      );
      String resourceId = AssetStore.resolveAlternate(getApplicationContext(), typeId, fundingSourceId);
      label.setText(new StringBuilder().append(resourceId)
        .append(getString(Strings.app_global_placeholderEndingIn_text)).append(maskedNumber).toString());

      {
        StringBuilder s = new StringBuilder().append(last4)
          .append(XorStringDecoder.decode("`;i", -57))
          .append(resourceId)
          .append(getString(Strings.app_global_placeholderEndingIn_text))
          .append(CommaJoiner.toCommaSeparated(maskedNumber));
        summary = s.toString();
      }
    }

    OnDotAppUtils.populateNameFlipper(
      this,
      last4,
      (ViewFlipper) findViewById(Ids.vfUserNames),
      null,
      true
    );

    String description  = "";
    View container = null;
    container = findViewById(Ids.vfData);
    description = getString(Strings.app_cardrow_content_description);
    container.setContentDescription(
      new StringBuilder().append(description).append(summary).toString()
    );

  }

  @Override
  public void onData(Map<String, Object> response) {
    if (response == null) return;
    Map<String,Object> paypalInfo = null;
    Object o = response.get(
      XorStringDecoder.decode("iynnpnrgPpdrr{", 27)
    );
    if (o instanceof Map<?, ?>) {
      paypalInfo = (Map<String,Object>) o;
    }

    ArrayList<Object> urlList = (ArrayList<Object>) response.get(
      XorStringDecoder.decode("fpegwwi~X|j~Lhqw", 148)
    );
    Object responseCode = response.get(
      XorStringDecoder.decode("hx@n", 391)
    );

    if (responseCode.equals(XorStringDecoder.decode("TQAI^VXJKCMKLH^RB]UGKWFDICL\\K", 2067))) {
      if (urlList.isEmpty()) {
        String output = AssetStore.getInstance().buildText(this, paypalInfo);
        if (!TextUtils.isEmpty(output)) {
          showToast(output, false);
        }
        return;
      }

      LinkedHashMap<String,Object> root = null;
      root = (LinkedHashMap<String,Object>) urlList.get(0);
      String url = null;
      url = root.get(
        XorStringDecoder.decode("6226", 90)
      ).toString();

      provisioningToken = root.get(
        XorStringDecoder.decode("m%''16$*\u000e,", -65)
      ).toString();
      PreferenceStore.getInstance().saveCredentials(this, userEmail, provisioningToken);

      CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
      customTabsIntent.launchUrl(this, Uri.parse(url));
    }
  }

  @Override
  public void onError(int errorCode, String message) {
  }

  @Override
  public void onMessage(String message) {
  }

  @Override
  public void onDataReceived(Map<String, Object> data, Map<String, Object> extraData) {
  }

  public void handleOnSubmit(View v) {
    if (validateEmailInput()) {
      String email = emailField.getText().toString();
      submitProvisioning(email);
    }
  }

  @Override
  public void onClick(View v) {
    try {
      handleOnSubmit(v);
    } catch (PaypalPushProvisioningActivity$ParseException re) {
      // no-op
    }
  }

  @Override
  public void requestData() {
    if (controller == null) {
      controller =
        new ApiRouteController2(this, this);
    }
  }

  private void submitProvisioning(String email) {
    if (controller == null) {
      controller =
        new ApiRouteController2(this, this);
    }

    Map<String, Object> queryNameValuePairs =
      new HashMap<String, Object>();
    queryNameValuePairs.put(XorStringDecoder.decode("`ewbUmooyicmjYu", 3),
      userEmail);

    queryNameValuePairs.put(XorStringDecoder.decode("`kfae", 5),
      email);

    controller.handleRequest(XorStringDecoder.decode("ug~xhf[~bxfcx}}[{txyk~rrz", 645),
      queryNameValuePairs);
  }

  private boolean validateEmailInput() {
    Editable email = emailField.getEditableText();
    String value = email.toString();

    if (value.length() <= 0) {
      OnDotAppUtils.showInputError(this, emailField,
      getString(Strings.app_global_enterValidEmail_text), true);
      return false;
    }

    if (!isValidEmail(value)) {
      OnDotAppUtils.showInputError(this, emailField,
      getString(Strings.app_global_enterValidEmail_text), true);
      return false;
    }
    return true;
  }

  private boolean isValidEmail(CharSequence target) {
    boolean valid = false;
    try {
      valid = !TextUtils.isEmpty(target)
          && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    } catch (PaypalPushProvisioningActivity$ParseException re) {
      // no-op
    }
    return valid;
  }

  private void returnResult() {
    Intent i = new Intent();
    i.putExtra(XorStringDecoder.decode("z{ixO{y%3'-' \u000f#", 57), userEmail);
    i.putExtra(XorStringDecoder.decode("qaccuzhfBh", 3), provisioningToken);
    i.putExtra(XorStringDecoder.decode("gjbb", 4), cardToken);
    setResult(RESULT_OK, i);
    finish();
  }
}
