package com.beltera.mcs.model.pushprovisioning;

/** The wallet SDK's part of a wallet answer (read with Gson). */
public class OPCResponse {
}
