/*
 * Callback contract; implementors handle a Context and an Intent in onChange.
 */
package app.push.core;

import android.content.Context;
import android.content.Intent;

public interface ChangeReceiver{
        void onChange(Context ctx, Intent i);
    }
