/*
 * Creates an ImageViewField that holds the whole state parameter model as both its value and its
 * tag, and sets explicit layout parameters when the model carries a state parameter key.
 */
package com.beltera.mcs.dynamicworkflow.views.creator.image;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.beltera.mcs.dynamicworkflow.views.creator.ViewCreator;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.ImageViewField;
import com.beltera.mcs.DimenRes;

public class ImageViewFieldCreator extends ViewCreator<ImageViewField, StateParameterModel> {
    private Context context;

    public ImageViewFieldCreator(Context context) {
        this.context = context;

    }

    public ImageViewField create(StateParameterModel model) {
        ImageViewField imageView = new ImageViewField(context);
        imageView.setValue(model);
        imageView.setTag(model);

        // Without a key, no layout params are set here, and the view gets whatever params the
        // parent assigns when it is added.
        if(model.getStateParamKey()!=null) {
            LinearLayout.LayoutParams pf = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int margin = (int) context.getResources().getDimension(DimenRes.dim_16dp);
            int imageSize = (int) context.getResources().getDimension(DimenRes.dim_25dp);
            // The 25dp dimension is used as the top and bottom margin and 16dp as the left and
            // right margin, so the centred image has more vertical than horizontal spacing.
            pf.setMargins(margin, imageSize, margin, imageSize);
            pf.gravity = Gravity.CENTER;
            imageView.setLayoutParams(pf);
        }

        return imageView;
    }
}
