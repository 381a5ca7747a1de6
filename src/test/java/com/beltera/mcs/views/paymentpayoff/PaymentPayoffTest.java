package com.beltera.mcs.views.paymentpayoff;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.AppStartTest;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.paymentpayoff.PaymentProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Pay the card: the portfolio lists the payment profile's accounts. "Make a payment" reads its
 * workflow's pages from an asset whose name is a hidden string (blank here), so it goes no further.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppStartTest.HostApplication.class)
public class PaymentPayoffTest {

    private static Map<String, Object> account(String nickName) {
        Map<String, Object> account = new HashMap<>();
        account.put("accountNickName", nickName);
        account.put("accountFIName", "First Bank");
        account.put("fundingAccountType", "checking");
        return account;
    }

    @Test
    public void profileAccountsAreListedOnThePortfolio() {
        ShadowBuild.setTags(null); // an unrooted device (the root gate reads the build tags)
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("responseDataList", Collections.singletonList(
                Collections.singletonMap("fundingAccounts",
                        Arrays.asList(account("Bills"), account("Savings")))));
        PaymentProfileModel.getInstance().parseResponseDataList(profile);

        PaymentPortfolioActivity portfolio = Robolectric.buildActivity(PaymentPortfolioActivity.class).setup().get();
        RecyclerView accounts = portfolio.findViewById(ViewIds.funding_accounts_list);
        assertEquals(2, accounts.getAdapter().getItemCount());
    }
}
