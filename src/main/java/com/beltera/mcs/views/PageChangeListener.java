/*
 * Keeps the account detail screen in step with its pager. Each page selection clears
 * shouldSelectFromIntent, stores the position as selectedIndex and refreshes the header. Scroll
 * callbacks do nothing.
 */
package com.beltera.mcs.views;

import androidx.viewpager.widget.ViewPager;

class PageChangeListener implements ViewPager.OnPageChangeListener {
    final AccountDetailActivity accountDetail;

    PageChangeListener(AccountDetailActivity acctDetail) {
        accountDetail = acctDetail;
    }

    @Override
    public void onPageSelected(int position) {
        if (0 == Integer.parseInt("0")) {
            this.accountDetail.shouldSelectFromIntent = false;
        }
        if (0 == Integer.parseInt("0")) {
            accountDetail.selectedIndex = position;
        }
        // Both fields are set first, so they are already current if the header update reads them.
        accountDetail.updateHeaderForPosition(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
