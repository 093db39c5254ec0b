package eltabex;

public class Intl
{
    // the program is English only
    public static String    intl( String text )
    {
        return text;
    }
}
