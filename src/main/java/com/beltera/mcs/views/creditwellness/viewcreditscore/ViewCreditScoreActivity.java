/*
 * Shows a credit-score status: the indicator, the number, a rating label and the last and next
 * refresh dates. requestData uses a status passed in the launch Intent when there is one.
 * Otherwise it creates a CreditWellnessHelper with this activity as its view, and the helper calls
 * back into showLoading, hideLoading and showCreditScoreStatus. showCreditScoreStatus finds its
 * views by id, so the layout set in buildUserInterface has to be in place first.
 */
package com.beltera.mcs.views.creditwellness.viewcreditscore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.model.creditwellness.CreditScoreStatus;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.CreditWellnessHelper;
import com.beltera.mcs.views.creditwellness.CreditWellnessView;
import com.beltera.mcs.widgets.creditscoreprogressbar.CreditScoreProgressIndicator;

/**
 * The user's credit score: the score on its scale, what it rates as, and when it was last and
 * will next be updated. Started with a status (from home), or at the end of the enrolment
 * workflow, when it loads the status itself.
 */
public class ViewCreditScoreActivity extends BaseActivity implements CreditWellnessView {
    /**
     * This key is read back with getSerializableExtra, so the status travels as a Serializable.
     */
    static final String EXTRA_STATUS = "creditScoreStatus";

    /**
     * Stays null when the Intent carried a status.
     */
    private CreditWellnessHelper helper;

    public static Intent createLaunchIntent(Context context, CreditScoreStatus status) {
        Intent intent = new Intent(context, ViewCreditScoreActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        return intent;
    }

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.activity_view_credit_score, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(StringResourceIds2.app_credit_scrore_title_text));
    }

    @Override
    public void requestData() {
        Object status = getIntent().getSerializableExtra(EXTRA_STATUS);
        // instanceof also rejects a missing extra, which is null, so the screen then loads the
        // status through the helper.
        if (status instanceof CreditScoreStatus) {
            showCreditScoreStatus((CreditScoreStatus) status);
        } else {
            helper = new CreditWellnessHelper(this, this);
            // load shows loading. The response then either shows the status, if the user is
            // enrolled, or starts the enrolment workflow.
            helper.load();
        }
    }

    /** The FICO rating of a score: poor below 580, fair to 669, good to 739, very good to 799. */
    static int qualityText(int score) {
        // Each bound is an exclusive upper limit, checked in rising order. So 579 is poor, 580 and
        // 669 are fair, 670 is good, 799 is very good, and negative scores fall to poor.
        if (score < 580) {
            return StringResourceIds2.app_view_credit_score_quality_poor_text;
        } else if (score < 670) {
            return StringResourceIds2.app_view_credit_score_quality_fair_text;
        } else if (score < 740) {
            return StringResourceIds2.app_view_credit_score_quality_good_text;
        } else if (score < 800) {
            return StringResourceIds2.app_view_credit_score_quality_very_good_text;
        }
        // Anything 800 or higher gets this label, with no upper cap.
        return StringResourceIds2.app_view_credit_score_quality_exceptional_text;
    }

    /**
     * The same score feeds the indicator, the number and the rating label. The two dates go into
     * their format strings as the status returns them.
     */
    @Override
    public void showCreditScoreStatus(CreditScoreStatus status) {
        ((CreditScoreProgressIndicator) findViewById(ViewIds.credit_score_indicator)).setScore(status.getScore());
        ((TextView) findViewById(ViewIds.credit_score_value)).setText(String.valueOf(status.getScore()));
        ((TextView) findViewById(ViewIds.credit_score_quality)).setText(qualityText(status.getScore()));
        ((TextView) findViewById(ViewIds.credit_score_last_updated)).setText(
                getString(StringResourceIds2.app_view_credit_score_last_updated_time_text, status.getLastRefreshedDate()));
        ((TextView) findViewById(ViewIds.credit_score_next_update)).setText(
                getString(StringResourceIds2.app_view_credit_score_next_update_time_text, status.getNextRefreshDate()));
    }

    @Override
    public void showLoading() {
        // The helper calls this before its request, and hideLoading when the response or the error
        // arrives.
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
