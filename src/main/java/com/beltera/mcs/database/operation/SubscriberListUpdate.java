package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;

import com.beltera.mcs.StringDecoder;
import com.beltera.mcs.api.connector.ConnectorCallback;
import com.beltera.mcs.database.SubscriberProvider;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.CryptoUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

public class SubscriberListUpdate extends ConnectorAsyncTask {
    public SubscriberListUpdate (String requestTag,
            Map<String,Object> params,
            ConnectorCallback connector) {
        super();

        this.params       = params;
        this.connector    = connector;
        this.requestTag   = requestTag;
    }
    
    
    private Integer parseIntOrMinusOne (String fromStr) {
        try {
            return (Integer.parseInt(fromStr));
        } catch (Exception e) {
            return (-1);
        }
    }

    @Override
    protected String runOperation(Context... args) {
        try {
            insertSubscriberData(args[0]);
            return super.runOperation(args);
        } catch (SubscriberListOperation.IOException e) {
            return null;
        }
    }

    /**
     * Writes every subscriber record of a successful response into the subscriber provider.
     */
    public void insertSubscriberData(Context context) {
        int Status = -1;

        ContentValues values = new ContentValues();

        if(params != null) {

            if(params.containsKey(StringDecoder.decode(130, ""))) {
                Status = parseIntOrMinusOne(((Map) params.get(StringDecoder.decode(5, ""))).get(StringDecoder.decode(77, "")).toString());
            }

            // Only a response with status 0 is stored
            if(Status != 0) {
                return;
            }

            List subscribers = (List) params.get(StringDecoder.decode(1537, ""));

            if(!subscribers.isEmpty()) {
                for(Object objSub : subscribers) {
                    Map subscriber = (Map) objSub;

                    if(subscriber == null) {
                        return;
                    }

                    String str_msisdn = "";

                    if(subscriber.get(StringDecoder.decode(4, "")) != null) {
                        str_msisdn = ( (String) subscriber.get(StringDecoder.decode(189, "")).toString());
                    }

                    if(str_msisdn.length() > 0) {
                        values.put(StringDecoder.decode(79, ""), str_msisdn);
                    }

                    if(subscriber.containsKey(StringDecoder.decode(-39, ""))) {
                        if(subscriber.get(StringDecoder.decode(11, "")) != null) {
                            Map subscriberProgram = (Map) subscriber.get(StringDecoder.decode(5, ""));

                            if(subscriberProgram.get(StringDecoder.decode(1173, "")) != null) {
                                values.put(StringDecoder.decode(6, ""), subscriberProgram.get(StringDecoder.decode(435, "")).toString());
                            }

                            if(subscriberProgram.get(StringDecoder.decode(549, "")) != null) {
                                values.put(StringDecoder.decode(4, ""), CryptoUtils.decrypt(subscriberProgram.get(StringDecoder.decode(63, "")).toString(), context));
                            }

                            String str_SubscriberToken = "";
                            if(subscriberProgram.get(StringDecoder.decode(-52, "")) != null) {
                                str_SubscriberToken = CryptoUtils.decrypt(subscriberProgram.get(StringDecoder.decode(4, "")).toString(), context);
                            }
                            values.put(StringDecoder.decode(279, ""), str_SubscriberToken);


                            if(subscriberProgram.containsKey(StringDecoder.decode(4, ""))) {
                                if(subscriberProgram.get(StringDecoder.decode(83, "")) != null) {

                                    Integer TFState = parseIntOrMinusOne(subscriberProgram.get(
                                            StringDecoder.decode(5, "")).toString());

                                    if(TFState == 1) {
                                        MCSUserModel usr = MCSUserModel.getSharedInstance(context);
                                        usr.setProcessorMigrationState(TFState);
                                    }
                                }
                            }


                            if(subscriberProgram.get(StringDecoder.decode(-76, "")) != null) {
                                values.put(StringDecoder.decode(253, ""), subscriberProgram.get(StringDecoder.decode(135, "")).toString());
                            }

                            if(subscriberProgram.get(StringDecoder.decode(4, "")) != null) {
                                values.put(StringDecoder.decode(-18, ""), subscriberProgram.get(StringDecoder.decode(105, "")).toString());
                            }

                            if(subscriberProgram.get(StringDecoder.decode(23, "")) != null) {
                                values.put(StringDecoder.decode(71, ""), subscriberProgram.get(StringDecoder.decode(-39, "")).toString());
                            }
                        }
                    }


                    if(subscriber.containsKey(StringDecoder.decode(34, ""))) {
                        if(subscriber.get(StringDecoder.decode(136, "")) != null) {
                            Map Name = (Map) subscriber.get(StringDecoder.decode(125, ""));

                            if(Name.get(StringDecoder.decode(5, "")) != null) {
                                values.put(StringDecoder.decode(3, ""), CryptoUtils.decrypt(Name.get(StringDecoder.decode(14, "")).toString(), context));
                            } else {
                                values.put(StringDecoder.decode(1025, ""), "");
                            }

                            if(Name.get(StringDecoder.decode(26, "")) != null) {
                                values.put(StringDecoder.decode(32, ""), Name.get(StringDecoder.decode(6, "")).toString());
                            }
                        }
                    }

                    if(subscriber.containsKey(StringDecoder.decode(4, ""))) {
                        if(subscriber.get(StringDecoder.decode(10, "")) != null) {
                            Map Address = (Map) subscriber.get(StringDecoder.decode(3, ""));

                            if(Address.get(StringDecoder.decode(67, "")) != null) {
                                values.put(StringDecoder.decode(5, ""), Address.get(StringDecoder.decode(52, "")).toString());
                            }

                            if(Address.get(StringDecoder.decode(62, "")) != null) {
                                values.put(StringDecoder.decode(4, ""), Address.get(StringDecoder.decode(5, "")).toString());
                            }

                            if(Address.get(StringDecoder.decode(-45, "")) != null) {
                                values.put(StringDecoder.decode(3, ""), Address.get(StringDecoder.decode(14, "")).toString());
                            }

                            if(Address.get(StringDecoder.decode(38, "")) != null) {
                                values.put(StringDecoder.decode(92, ""), Address.get(StringDecoder.decode(3339, "")).toString());
                            }
                        }
                    }

                    if(subscriber.containsKey(StringDecoder.decode(132, ""))) {
                        if(subscriber.get(StringDecoder.decode(4, "")) != null) {
                            Map Telephone = (Map) subscriber.get(StringDecoder.decode(6, ""));

                            if(Telephone.get(StringDecoder.decode(17, "")) != null) {
                                values.put(StringDecoder.decode(47, ""), Telephone.get(StringDecoder.decode(3, "")).toString());
                            }

                            if(Telephone.get(StringDecoder.decode(8, "")) != null) {
                                values.put(StringDecoder.decode(18, ""), Telephone.get(StringDecoder.decode(52, "")).toString());
                            }
                        }
                    }


                    values.put(StringDecoder.decode(139, ""), (new Date()).getTime());

                    ContentResolver contentResolver = context.getContentResolver();
                    contentResolver.insert(SubscriberProvider.CONTENT_URI, values);

                }
            }
        }
    }

    @Override
    protected Object doInBackground(Object[] args) {
        try {
            return runOperation((Context[]) args);
        } catch (SubscriberListOperation.IOException e) {
            return null;
        }
    }
}
