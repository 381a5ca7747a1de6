package com.beltera.mcs.dcs.cardissuance.data.model;

/** The applicant's location, sent to the server as JSON to check where the application is made. */
public class ValidateLocationRequest {
}
