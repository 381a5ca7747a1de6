/*
 * Supplies a UUID for the app installation and keeps it in private SharedPreferences. The
 * constructor reuses a stored string when one is found. Otherwise it derives a name-based UUID
 * from the package name joined with a value read from Settings.Secure, then saves it. setUuid
 * writes a given non-empty string to preferences and makes it the in-memory value.
 */
package com.beltera.mcs.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.beltera.mcs.exception.OndotRuntimeException;
import com.beltera.mcs.XorStringDecoder;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class InstallationId{
    private UUID uuid;
    private Context context;

    public InstallationId(Context context)
    {
        this.context=context;
        // The class-wide lock makes the read-then-write of the preference one step across
        // instances built on different threads.
        synchronized (InstallationId.class){
            if(uuid==null)
            {
                SharedPreferences prefs = context.getSharedPreferences(XorStringDecoder.decode("", 265), Context.MODE_PRIVATE);
                String id = prefs.getString(XorStringDecoder.decode("", 155), null);

                if(id != null) {
                    uuid = UUID.fromString(id);
                }
                else {
                    final String mAndroidId = Settings.Secure.getString(context.getContentResolver(), XorStringDecoder.decode("", 2379));
                    try {
                        String lableId = context.getPackageName()+mAndroidId;

                        // nameUUIDFromBytes is deterministic, so the same package name and
                        // secure-setting value always give the same UUID.
                        uuid = UUID.nameUUIDFromBytes(lableId.getBytes(StandardCharsets.UTF_8));

                    } catch (final Exception e) {
                        throw new OndotRuntimeException(e);
                    }
                    // apply() writes in the background, so saving does not block the constructor.
                    prefs.edit().putString( XorStringDecoder.decode("", 1989), uuid.toString()).apply();
                }
            }
        }

    }

    public UUID getUuid() {
        return uuid;
    }

    public void setUuid(String sNewUuid){
        if (!TextUtils.isEmpty(sNewUuid))
        {
            SharedPreferences prefs = this.context.getSharedPreferences(XorStringDecoder.decode("", 50), Context.MODE_PRIVATE);
            prefs.edit().putString(XorStringDecoder.decode("", 39), sNewUuid).apply();
            // fromString requires the standard hyphenated UUID form and throws
            // IllegalArgumentException for any other text.
            uuid = UUID.fromString(sNewUuid);
        }
    }
}
