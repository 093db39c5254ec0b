/*
 * Holds the user preference node for the eltabex package and reads strings from it, giving an
 * empty string for unset keys.
 */
package eltabex;

import java.util.prefs.Preferences;

public class PyroPrefs
{
    public static final String  FDSFEA_ApiKey = "FDSFEA_ApiKey";

    static final Preferences    s_prefs = Preferences.userNodeForPackage( PyroPrefs.class );

    public static String    getString( String key )
    {
        return s_prefs.get( key, "" );
    }
}
