package com.beltera.mcs.views.cardonfile;

import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.views.BaseActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * The merchants that keep a card on file (card details): two pages, the recurring merchants and
 * the other card-on-file merchants, read from the MyMerchant table.
 */
public class COFMerchantActivity extends BaseActivity {

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(LayoutRes.layout_cof_merchants, null));
        setTitleBar(true, true, false, getString(StringResourceIds2.app_cards_cof_merchant_text));
        String cardId = getIntent().getStringExtra(XorStringDecoder.decode("", 3));
        String merchantName = getIntent().getStringExtra(XorStringDecoder.decode("", 2491));
        ViewPager pager = findViewById(ViewIds.cof_pager);
        pager.setAdapter(new CardOnFilePagerAdapter(this, cardId, merchantName, getSupportFragmentManager()));
        TabLayout tabs = findViewById(ViewIds.cof_tabs);
        tabs.setupWithViewPager(pager);
    }

    @Override
    public void requestData() {
    }
}
