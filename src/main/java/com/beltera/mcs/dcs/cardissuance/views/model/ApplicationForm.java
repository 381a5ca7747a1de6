package com.beltera.mcs.dcs.cardissuance.views.model;

/** One filled page of an application form, as submitted to the server. */
public class ApplicationForm {
}
