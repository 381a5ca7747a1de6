package com.beltera.mcs.views;

import com.beltera.mcs.StringResourceIds2;

/**
 * "Forgot login id", opened by the sign-in's help popup for request 101: as ForgotPassword, with
 * the e-mail address of the account; the server sends the login id to it.
 */
public class ForgotLoginId extends ForgotPassword {

    @Override
    int descriptionText() {
        return StringResourceIds2.app_forgotusername_pageDescription_text;
    }

    @Override
    int fieldHint() {
        return StringResourceIds2.app_registration_emailAsUserName_text;
    }

    @Override
    int titleText() {
        return StringResourceIds2.app_forgot_forgotUsername_text;
    }
}
