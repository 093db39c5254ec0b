/*
 * Stores a string in the eltabex user preferences, optionally flushing it to the backing store and
 * rethrowing a flush failure unchecked.
 */
package eltabex;

import java.util.prefs.BackingStoreException;

public class EltaBex
{
    public static void  setPref( String key, String value, boolean flush )
    {
        PyroPrefs.s_prefs.put( key, value );
        try
        {
            // The put comes before this try, so the value stays in the node even when the flush
            // fails.
            if( flush )
                PyroPrefs.s_prefs.flush();
        }
        catch( BackingStoreException e )
        {
            throw new IllegalStateException( e );
        }
    }
}
