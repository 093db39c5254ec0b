package eltabex;

public class Intl
{
    // The text to show: the program is English only.
    public static String    intl( String text )
    {
        return text;
    }
}
