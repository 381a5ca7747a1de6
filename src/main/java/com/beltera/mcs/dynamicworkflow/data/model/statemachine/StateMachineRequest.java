/*
 * Builds the request map for a state-machine call from a StateModel, a card reference and extra
 * pairs. The class has only a private constructor and is used through the static create method.
 */
package com.beltera.mcs.dynamicworkflow.data.model.statemachine;

import com.beltera.mcs.dynamicworkflow.common.constant.StateParameterName;
import com.beltera.mcs.dynamicworkflow.views.models.StateModel;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.IntKeyStringDecoder;

import java.util.HashMap;
import java.util.Map;

public class StateMachineRequest {
    public static final String KEY_CARD_REFERENCE_ID = "cardReferenceId",
                    KEY_STATE_ID = "stateId",
                    KEY_STATE_PARAMS = "requestParams";

    private StateMachineRequest() {
    }

      public static Map<String, Object> create(
                                    final StateModel stateModel,
                                    final String cardRefid,
                                    final Map<String, Object> optionalPair) {
        final Map<String, Object> map = new HashMap<>();
          if (cardRefid != null) {
              map.put(IntKeyStringDecoder.decode(96,""), cardRefid);
          }
          // Extra pairs are added after the card reference, so a pair with the same key replaces
          // it, and the state entries added below replace any pair with their keys.
          if (optionalPair != null) {
              map.putAll(optionalPair);
          }
         if (stateModel != null) {
             map.put(IntKeyStringDecoder.decode(459,""), stateModel.getStateId());
              // Holds one entry per parameter keyed by the decimal form of its id, so id 7 becomes
              // "7"; when an id repeats, the later parameter's value is kept.
              final Map<String, Object> value = new HashMap<>();
            if (stateModel.getStateParameterList() != null) {
                   for (StateParameterModel paramModel : stateModel.getStateParameterList()) {
                    // Parameters whose key maps to CARD_SUMMARY are sent with a null value, so
                    // their id stays in the map without a value.
                    if (StateParameterName.CARD_SUMMARY == StateParameterName.get(paramModel.getStateParamKey())) {
                           value.put(String.valueOf(paramModel.getStateParamId()), null);
                       } else {
                           value.put(String.valueOf(paramModel.getStateParamId()), paramModel.getValue());
                       }
                 }
            }
             map.put(IntKeyStringDecoder.decode(-27,""), value);
         }
         return map;
     }
 }
