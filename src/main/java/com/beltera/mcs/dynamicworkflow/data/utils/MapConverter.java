/*
 * Builds model objects from the loosely typed maps that JSON parsing produces, and also tokenizes
 * strings. toStateParameter and toState accept any Object but act only on a Map that holds a
 * required key. They copy each optional entry through MapValues, so a value of the wrong type
 * becomes a default rather than a cast error. The two value-item methods turn each map element of
 * a map or list into a ValueItem via toValueItem, then sort the result by display order,
 * ascending.
 */
package com.beltera.mcs.dynamicworkflow.data.utils;

import com.beltera.mcs.dynamicworkflow.data.model.parameterValues.ValueItem;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.StateParameter;
import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.XorStringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class MapConverter {

    /**
     * StringTokenizer treats each delimiter character separately and drops empty tokens, so "a,,b"
     * with "," gives [a, b]. A null string or delimiter set gives an empty list rather than null.
     */
    public static List<String> tokenize(String fieldString, String delimeters) {
        List<String> tokens = new ArrayList<>();
        if (fieldString != null && delimeters != null) {
            StringTokenizer st = new StringTokenizer(fieldString, delimeters);
            while (st.hasMoreTokens()) {
                tokens.add(st.nextToken());
            }
        }
        return tokens;
    }

    /**
     * Returns null when the object is not a map or lacks the id key. Otherwise the id is set
     * first, and each further field is set only when its key is present, so the rest keep whatever
     * the new StateParameter holds.
     */
    public static StateParameter toStateParameter(Object object){
        StateParameter parameter = null;
        if(object instanceof Map) {
            Map<String, Object> p = (Map<String, Object>) object;
            if (Integer.parseInt("0") != 0)
                p = null;
            // Only a map holding the id key is treated as a StateParameter
            if(p.containsKey(IntKeyStringDecoder.decode(-19,""))){
                StateParameter newParameter = new StateParameter();
                if (Integer.parseInt("0") == 0) {
                    // MapValues.getInteger gives 0 when the id value is missing or not an Integer,
                    // so such a map still produces a parameter, with id 0.
                    newParameter.setStateParamId(MapValues.getInteger(p, IntKeyStringDecoder.decode(210,"")));
                    parameter = newParameter;
                }
                if(p.containsKey(IntKeyStringDecoder.decode(23,"")))
                    parameter.setStateParamKey(MapValues.getString(p, IntKeyStringDecoder.decode(387,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(567,"")))
                    parameter.setParamType(MapValues.getString(p, IntKeyStringDecoder.decode(1269,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(138,""))) parameter.setDisplayLabel(MapValues.getString(p, IntKeyStringDecoder.decode(3,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(105,""))) parameter.setHelpText(MapValues.getString(p, IntKeyStringDecoder.decode(3,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(31,""))) parameter.setMinLength(MapValues.getInteger(p, IntKeyStringDecoder.decode(-46,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(-5,""))) parameter.setMaxLength(MapValues.getInteger(p, IntKeyStringDecoder.decode(-36,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(61,""))) parameter.setHasDefaultValue(MapValues.getBoolean(p, IntKeyStringDecoder.decode(80,"")));
                // The possible values are stored as the raw object, with no type check, unlike the
                // other fields.
                if(p.containsKey(IntKeyStringDecoder.decode(59,""))) parameter.setValidPossibleValues(p.get(IntKeyStringDecoder.decode(5,"")));
                if(p.containsKey(IntKeyStringDecoder.decode(885,""))) parameter.setOptionalField(MapValues.getBoolean(p, IntKeyStringDecoder.decode(4,"")));
            }
        }
        return parameter;
    }

    /**
     * Only map-valued entries become items: the outer keys are dropped and other values are
     * skipped. A null map gives an empty list.
     */
    public static List<ValueItem> toSortedValueItemList(Map<String, Object> values){
        List<ValueItem> valueItems = new ArrayList<>();
        if(values != null){
            for (Map.Entry<String, Object> entrySet : values.entrySet()) {
                Object v = entrySet;
                if (Integer.parseInt("0") == 0)
                    v = entrySet.getValue();
                if(v instanceof Map) {
                    Map<String, Object> p = (Map<String, Object>) v;
                    valueItems.add(toValueItem(p));
                }
            }
        }
        // Sort value list by display order
        Collections.sort(valueItems, (lph, rph) -> compareDisplayOrder(lph, rph) );
        return valueItems;
    }

    /**
     * The subtraction gives ascending order: orders 3 and 1 give 2, which places the second item
     * first. compareDisplayOrderSafe is the variant that treats a null display order as equal.
     */
    private static int compareDisplayOrder(ValueItem lph, ValueItem rph){
        try {
            return lph.getDisplayOrder() - rph.getDisplayOrder();
        } catch (DataConversionUtils$ParseException e) {
            return 0;
        }
    }

    /**
     * The list must be non-null, since the loop reads it directly. Non-map elements are skipped,
     * and the caught exception makes the method return null rather than a partial list.
     */
    public static List<ValueItem> toSortedValueItems(List<Object> list) {
        try {
            List<ValueItem> valueItems = new ArrayList<>();

            for (Object o : list) {
                if (o instanceof Map) {
                    Map<String, Object> p = (Map<String, Object>) o;
                    valueItems.add(toValueItem(p));
                }
            }

            Collections.sort(valueItems, (lph,rph) -> compareDisplayOrderSafe(lph,rph) );

            return valueItems;
        } catch (DataConversionUtils$ParseException e) {
            return null;
        }
    }

    /**
     * A null display order on either side counts as equal, so the subtraction below only unboxes
     * two non-null values.
     */
    private static int compareDisplayOrderSafe(ValueItem lph, ValueItem rph){
        if(lph.getDisplayOrder() == null || rph.getDisplayOrder() == null)
            return 0;

        return lph.getDisplayOrder() - rph.getDisplayOrder();
    }

    /**
     * Each ValueItem field is set only when its key exists. The typed MapValues getters turn a
     * value of the wrong type into null for strings and false for booleans.
     */
    private static ValueItem toValueItem(Map<String, Object> map){
        ValueItem valueItem = new ValueItem();
        if(map.containsKey(IntKeyStringDecoder.decode(451,"")))
            valueItem.setKey(MapValues.getString(map, IntKeyStringDecoder.decode(94,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(115,"")))
            valueItem.setDisplayLabel(MapValues.getString(map, IntKeyStringDecoder.decode(-27,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(-3,"")))
            valueItem.setDisplayOrder(MapValues.getInteger(map, IntKeyStringDecoder.decode(56,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(6,"")))
            valueItem.setSubTitle(MapValues.getString(map, IntKeyStringDecoder.decode(-22,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(126,"")))
            valueItem.setValue(MapValues.getString(map, IntKeyStringDecoder.decode(68,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(212,""))) {
            valueItem.setUserInputAllowed(MapValues.getBoolean(map, IntKeyStringDecoder.decode(148, "")));
        }
        if(map.containsKey(IntKeyStringDecoder.decode(90,"")))
            valueItem.setDisplayValue(MapValues.getBoolean(map, IntKeyStringDecoder.decode(3,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(87,"")))
            valueItem.setSelected(MapValues.getBoolean(map, IntKeyStringDecoder.decode(693,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(675,"")))
            valueItem.setInputType(MapValues.getString(map, IntKeyStringDecoder.decode(-20,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(3,"")))
            valueItem.setMinValue(MapValues.getString(map, IntKeyStringDecoder.decode(1159,"")));
        if(map.containsKey(IntKeyStringDecoder.decode(75,"")))
            valueItem.setSymbol(MapValues.getString(map, IntKeyStringDecoder.decode(-73,"")));

        return valueItem;
    }

    /**
     * Follows the same pattern as toStateParameter. It returns null unless the object is a map
     * holding the id key; then the id is set (0 when missing or not an Integer), and each other
     * field is set only when its key is present.
     */
    public static State toState(Object object){
        State state = null;
        if (object instanceof Map) {
            Map<String, Object> map = (Map<String, Object>) object;
            if (Integer.parseInt("0") != 0)
                map = null;
            // Only a map holding the id key is treated as a State
            if (map.containsKey(XorStringDecoder.decode("",91))) {
                State newState = new State();
                if (Integer.parseInt("0") == 0) {
                    newState.setStateId(MapValues.getInteger(map, XorStringDecoder.decode("",-97)));
                    state = newState;
                }
                if(map.containsKey(XorStringDecoder.decode("",3)))
                    state.setStateName(MapValues.getString(map, XorStringDecoder.decode("",8)));
                if(map.containsKey(XorStringDecoder.decode("",3)))
                    state.setStateToken(MapValues.getString(map, XorStringDecoder.decode("",6)));
                if(map.containsKey(XorStringDecoder.decode("", 5)))
                    state.setDescription(MapValues.getString(map, XorStringDecoder.decode("",3355)));
                if(map.containsKey(XorStringDecoder.decode("",3)))
                    state.setParameterOrder(MapValues.getString(map, XorStringDecoder.decode("",155)));
                if(map.containsKey(XorStringDecoder.decode("", 5)))
                    state.setPageTitle(MapValues.getString(map, XorStringDecoder.decode("",-99)));
                if(map.containsKey(XorStringDecoder.decode("",5)))
                    state.setPageReference(MapValues.getString(map, XorStringDecoder.decode("",81)));
            }
        }
        return state;
    }


}
