/*
 * Copies each subscriber record from a connector response map into the subscriber content
 * provider, then hands over to the parent task's runOperation. doInBackground calls runOperation,
 * which inserts the rows using the first Context argument before calling the superclass. A
 * SubscriberListOperation$IOException from either step turns the result into null. The response is
 * read from the inherited params field set by the constructor. Nested program, name, address and
 * telephone maps are flattened into one ContentValues row per subscriber, with some fields passed
 * through CryptoUtils.decrypt. A program state of 1 is also written to the shared MCSUserModel.
 */
package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.IntKeyStringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubscriberListUpdate extends ConnectorAsyncTask {
    /**
     * Stores the arguments in fields inherited from ConnectorAsyncTask, which runOperation and
     * insertSubscriberData read later.
     */
    public SubscriberListUpdate (String requestTag,
            Map<String,Object> params,
            ConnectorCallback connector) {
        super();

        this.params       = params;
        this.connector    = connector;
        this.requestTag   = requestTag;
    }
    
    
    /**
     * Any exception from parsing maps to -1, including NumberFormatException for null or
     * non-numeric text. For example, "42" gives 42 and "4x" gives -1, so a genuine -1 cannot be
     * told apart from a failure.
     */
    private Integer parseIntOrMinusOne (String fromStr) {
        try {
            return (Integer.parseInt(fromStr));
        } catch (Exception e) {
            return (-1);
        }
    }

    /**
     * The rows are inserted before super.runOperation runs, so the provider already holds them
     * when the parent step executes. args must hold at least one Context.
     */
    @Override
    protected String runOperation(Context... args) {
        try {
            insertSubscriberData(args[0]);
            return super.runOperation(args);
        } catch (SubscriberListOperation$IOException e) {
            return null;
        }
    }

    /**
     * Writes every subscriber record of a successful response into the subscriber provider.
     */
    public void insertSubscriberData(Context context) {
        // Starts at -1, so a response without the status key is never stored.
        int Status = -1;

        // One ContentValues is reused for every subscriber and cleared at the top of each
        // iteration, so no column from one subscriber carries into the next insert.
        ContentValues values = new ContentValues();

        if(params != null) {

            if(params.containsKey(IntKeyStringDecoder.decode(130, ""))) {
                // The status comes from a nested map value's toString. "0" proceeds, while any
                // other number or unparseable text ends the method with nothing inserted.
                Status = parseIntOrMinusOne(((Map) params.get(IntKeyStringDecoder.decode(5, ""))).get(IntKeyStringDecoder.decode(77, "")).toString());
            }

            // Only a response with status 0 is stored
            if(Status != 0) {
                return;
            }

            List subscribers = (List) params.get(IntKeyStringDecoder.decode(1537, ""));

            // An empty list inserts nothing.
            if(!subscribers.isEmpty()) {
                for(Object objSub : subscribers) {
                    Map subscriber = (Map) objSub;
                    values.clear();

                    // A null entry ends the whole method: subscribers before it are already
                    // inserted, and those after it are not.
                    if(subscriber == null) {
                        return;
                    }

                    String str_msisdn = "";

                    if(subscriber.get(IntKeyStringDecoder.decode(4, "")) != null) {
                        str_msisdn = ( (String) subscriber.get(IntKeyStringDecoder.decode(189, "")).toString());
                    }

                    // The column is only written for a non-empty string, so a missing value leaves
                    // it out of the row.
                    if(str_msisdn.length() > 0) {
                        values.put(IntKeyStringDecoder.decode(79, ""), str_msisdn);
                    }

                    // The program section runs only when the key is present and its value is
                    // non-null.
                    if(subscriber.containsKey(IntKeyStringDecoder.decode(-39, ""))) {
                        if(subscriber.get(IntKeyStringDecoder.decode(11, "")) != null) {
                            Map subscriberProgram = (Map) subscriber.get(IntKeyStringDecoder.decode(5, ""));

                            if(subscriberProgram.get(IntKeyStringDecoder.decode(1173, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(6, ""), subscriberProgram.get(IntKeyStringDecoder.decode(435, "")).toString());
                            }

                            if(subscriberProgram.get(IntKeyStringDecoder.decode(549, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(4, ""), CryptoUtils.decrypt(subscriberProgram.get(IntKeyStringDecoder.decode(63, "")).toString(), context));
                            }

                            // The token column is always written, as an empty string when there is
                            // no source value, so every row carries it.
                            String str_SubscriberToken = "";
                            if(subscriberProgram.get(IntKeyStringDecoder.decode(-52, "")) != null) {
                                str_SubscriberToken = CryptoUtils.decrypt(subscriberProgram.get(IntKeyStringDecoder.decode(4, "")).toString(), context);
                            }
                            values.put(IntKeyStringDecoder.decode(279, ""), str_SubscriberToken);


                            if(subscriberProgram.containsKey(IntKeyStringDecoder.decode(4, ""))) {
                                if(subscriberProgram.get(IntKeyStringDecoder.decode(83, "")) != null) {

                                    // The state goes through parseIntOrMinusOne, so bad text
                                    // becomes -1 rather than throwing.
                                    Integer TFState = parseIntOrMinusOne(subscriberProgram.get(
                                            IntKeyStringDecoder.decode(5, "")).toString());

                                    // Only state 1 updates the shared user model; any other value,
                                    // including -1, leaves the model unchanged.
                                    if(TFState == 1) {
                                        MCSUserModel usr = MCSUserModel.getSharedInstance(context);
                                        usr.setProcessorMigrationState(TFState);
                                    }
                                }
                            }


                            if(subscriberProgram.get(IntKeyStringDecoder.decode(-76, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(253, ""), subscriberProgram.get(IntKeyStringDecoder.decode(135, "")).toString());
                            }

                            if(subscriberProgram.get(IntKeyStringDecoder.decode(4, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(-18, ""), subscriberProgram.get(IntKeyStringDecoder.decode(105, "")).toString());
                            }

                            if(subscriberProgram.get(IntKeyStringDecoder.decode(23, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(71, ""), subscriberProgram.get(IntKeyStringDecoder.decode(-39, "")).toString());
                            }
                        }
                    }


                    if(subscriber.containsKey(IntKeyStringDecoder.decode(34, ""))) {
                        if(subscriber.get(IntKeyStringDecoder.decode(136, "")) != null) {
                            Map Name = (Map) subscriber.get(IntKeyStringDecoder.decode(125, ""));

                            // Unlike the other optional fields, this column is written as an empty
                            // string when the value is absent, instead of being left out.
                            if(Name.get(IntKeyStringDecoder.decode(5, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(3, ""), CryptoUtils.decrypt(Name.get(IntKeyStringDecoder.decode(14, "")).toString(), context));
                            } else {
                                values.put(IntKeyStringDecoder.decode(1025, ""), "");
                            }

                            if(Name.get(IntKeyStringDecoder.decode(26, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(32, ""), Name.get(IntKeyStringDecoder.decode(6, "")).toString());
                            }
                        }
                    }

                    if(subscriber.containsKey(IntKeyStringDecoder.decode(4, ""))) {
                        if(subscriber.get(IntKeyStringDecoder.decode(10, "")) != null) {
                            Map Address = (Map) subscriber.get(IntKeyStringDecoder.decode(3, ""));

                            if(Address.get(IntKeyStringDecoder.decode(67, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(5, ""), Address.get(IntKeyStringDecoder.decode(52, "")).toString());
                            }

                            if(Address.get(IntKeyStringDecoder.decode(62, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(4, ""), Address.get(IntKeyStringDecoder.decode(5, "")).toString());
                            }

                            if(Address.get(IntKeyStringDecoder.decode(-45, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(3, ""), Address.get(IntKeyStringDecoder.decode(14, "")).toString());
                            }

                            if(Address.get(IntKeyStringDecoder.decode(38, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(92, ""), Address.get(IntKeyStringDecoder.decode(3339, "")).toString());
                            }
                        }
                    }

                    if(subscriber.containsKey(IntKeyStringDecoder.decode(132, ""))) {
                        if(subscriber.get(IntKeyStringDecoder.decode(4, "")) != null) {
                            Map Telephone = (Map) subscriber.get(IntKeyStringDecoder.decode(6, ""));

                            if(Telephone.get(IntKeyStringDecoder.decode(17, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(47, ""), Telephone.get(IntKeyStringDecoder.decode(3, "")).toString());
                            }

                            if(Telephone.get(IntKeyStringDecoder.decode(8, "")) != null) {
                                values.put(IntKeyStringDecoder.decode(18, ""), Telephone.get(IntKeyStringDecoder.decode(52, "")).toString());
                            }
                        }
                    }


                    // Insert time in milliseconds since the epoch, taken separately for each
                    // subscriber row.
                    values.put(IntKeyStringDecoder.decode(139, ""), (new Date()).getTime());

                    ContentResolver contentResolver = context.getContentResolver();
                    // One insert per subscriber, using the values built up in this iteration.
                    contentResolver.insert(SubscriberProvider.CONTENT_URI, values);

                }
            }
        }
    }

    /**
     * Has the same null-on-exception mapping as runOperation, so either entry point yields null
     * for a SubscriberListOperation$IOException.
     */
    @Override
    protected String doInBackground(Context... args) {
        try {
            return runOperation((Context[]) args);
        } catch (SubscriberListOperation$IOException e) {
            return null;
        }
    }
}
