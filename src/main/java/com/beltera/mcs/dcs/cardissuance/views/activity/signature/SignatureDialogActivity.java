/*
 * Collects a finger-drawn signature. buildUserInterface puts a SignaturePad into the layout's
 * container and wires the Save and Close buttons. SignaturePad turns touch events into one Path
 * and draws it on each repaint. save refuses an empty pad; otherwise it renders the pad to PNG
 * bytes and stores them in the SignatureData singleton with METHOD_DRAWN and the typed name. It
 * then returns RESULT_OK.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.beltera.mcs.LayoutRes;
import com.beltera.mcs.StringResourceIds2;
import com.beltera.mcs.ViewIds;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureData;
import com.beltera.mcs.dcs.cardissuance.views.activity.base.DcsBaseActivity;

import java.io.ByteArrayOutputStream;

/**
 * The applicant signs with a finger (and may type the name signed with). Save hands the signature,
 * as a PNG, to the signature page through SignatureData and returns RESULT_OK; Close returns
 * without one.
 */
public class SignatureDialogActivity extends DcsBaseActivity {
    /** How the applicant signed: drawn by hand. */
    static final String METHOD_DRAWN = "DRAW";

    /**
     * Created in code rather than inflated, so the layout only supplies its container.
     */
    private SignaturePad pad;
    private EditText nameField;

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(LayoutRes.dcs_activity_signature_dialog, null);
        setMainContent(view);
        setTitleBar(true, false, false, getString(StringResourceIds2.dcs_signature_dialog_title_sign));
        // MATCH_PARENT in both directions makes the pad fill the container, which sets the size of
        // the PNG.
        pad = new SignaturePad(this);
        ((FrameLayout) findViewById(ViewIds.signature_pad_container)).addView(pad,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        nameField = findViewById(ViewIds.signature_name);
        findViewById(ViewIds.button_signature_save).setOnClickListener(v -> save());
        // Close finishes without setResult, so the caller gets Android's default RESULT_CANCELED.
        findViewById(ViewIds.button_signature_close).setOnClickListener(v -> finish());
    }

    @Override
    public void requestData() {
    }

    /** Nothing happens while the pad is empty. */
    private void save() {
        if (pad.isEmpty()) {
            return;
        }
        // The name is trimmed and stored even when it is empty.
        SignatureData.getInstance().setSignature(pad.toPng(), METHOD_DRAWN, nameField.getText().toString().trim());
        setResult(RESULT_OK);
        finish();
    }

    /** A white pad on which a finger draws black strokes. */
    static class SignaturePad extends View {
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * It turns false only on the first ACTION_MOVE, so a plain tap (down then up) still counts
         * as empty and Save ignores it.
         */
        private boolean empty = true;

        SignaturePad(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6f);
        }

        boolean isEmpty() {
            return empty;
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Each touch-down starts a new stroke in the same Path; strokes build up and are
                // never cleared.
                path.moveTo(event.getX(), event.getY());
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                path.lineTo(event.getX(), event.getY());
                empty = false;
            } else {
                // Up, cancel and any other action are left to View's default handling.
                return super.onTouchEvent(event);
            }
            // invalidate schedules onDraw, so the stroke shows as the finger moves.
            invalidate();
            return true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        byte[] toPng() {
            // createBitmap rejects a width or height of 0, so a pad not yet laid out gives a 1×1
            // image instead of throwing.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            // draw, not onDraw, also paints the white background, so the PNG has black strokes on
            // white rather than on transparency.
            draw(new Canvas(bitmap));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
    }
}
