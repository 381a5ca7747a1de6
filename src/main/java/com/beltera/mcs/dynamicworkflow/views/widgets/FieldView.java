/*
 * Adds no members to ValueView; implementers follow its contract.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets;

import com.beltera.mcs.dynamicworkflow.views.widgets.core.ValueView;

public interface FieldView extends ValueView {

}
