package com.beltera.mcs.views.transaction.controller;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.XorStringDecoder;
import com.beltera.mcs.model.OndotTransaction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "is this merchant information accurate?" answer of the transaction details: it builds the
 * feedback of a transaction (the answer under the option's name, with the transaction's ids and
 * the enriched merchant's name) off the main thread and hands it to the screen, which sends it;
 * once sent it thanks the user.
 */
public class MapViewHelper {

    public interface Callback {
        void setAccurateContainerVisible(boolean visible);

        void sendFeedback(JSONObject feedback);
    }

    private final OndotTransaction transaction;
    private final Callback callback;
    private String option;

    public MapViewHelper(OndotTransaction transaction, Callback callback) {
        this.transaction = transaction;
        this.callback = callback;
    }

    /** The name the answer is sent under. */
    public MapViewHelper withOption(String option) {
        this.option = option;
        return this;
    }

    /** The task that builds the feedback with the given answer and hands it to the screen. */
    public AsyncTask<Context, Void, JSONObject> buildTask(final String answer) {
        return new FeedbackTask(this, answer);
    }

    /** Thanks the user for the feedback. */
    public void showFor(Context context) {
        Toast.makeText(context, context.getString(StringResourceIds2.text_feedback), Toast.LENGTH_SHORT).show();
    }

    JSONObject buildFeedback(String answer) throws JSONException {
        JSONObject feedback = new JSONObject();
        feedback.put(XorStringDecoder.decode("", 4), transaction.getTransactionReferenceId());
        feedback.put(XorStringDecoder.decode("", 102), transaction.getTransactionId());
        if (transaction.getEnrichmentData() != null && transaction.getEnrichmentData().getMerchant() != null) {
            feedback.put(XorStringDecoder.decode("", 69), transaction.getEnrichmentData().getMerchant().getName());
        }
        feedback.put(option == null ? "" : option, answer);
        return feedback;
    }

    private static class FeedbackTask extends AsyncTask<Context, Void, JSONObject> {
        private final MapViewHelper helper;
        private final String answer;

        FeedbackTask(MapViewHelper helper, String answer) {
            this.helper = helper;
            this.answer = answer;
        }

        @Override
        protected JSONObject doInBackground(Context... contexts) {
            try {
                return helper.buildFeedback(answer);
            } catch (JSONException e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(JSONObject feedback) {
            if (feedback != null) {
                helper.callback.sendFeedback(feedback);
            }
        }
    }
}
