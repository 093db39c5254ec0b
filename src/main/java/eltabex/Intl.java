/*
 * Returns the text unchanged; no translation happens here.
 */
package eltabex;

public class Intl
{
    public static String    intl( String text )
    {
        return text;
    }
}
