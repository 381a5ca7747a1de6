package com.beltera.mcs.dcs.cardissuance.data.model;

/** Answer of a card-issuance request whose callers read only its status. */
public class VerifyUserResponse extends BaseDcsResponse {
}
