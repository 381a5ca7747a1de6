package com.beltera.mcs.dcs.cardissuance.data.model;

import java.util.List;

/** The channels the applicant's one-time code can be sent to. */
public class TenureChannelResponse extends BaseDcsResponse {
    private List<TenureChannel> responseDataList;

    public List<TenureChannel> getResponseDataList() {
        return responseDataList;
    }
}
