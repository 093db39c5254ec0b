/*
 * Immutable color and appearance pair for a boundary surface; the obstruction face props tests
 * drop a surface whose appearance is null.
 */
package eltabex.domain.boundcond.surf;

import java.awt.Color;

public class Surface
{
    private final Color     d_color;
    private final String    d_appearance;

    // appearance: the texture name, or null
    public Surface( Color color, String appearance )
    {
        d_color = color;
        d_appearance = appearance;
    }

    public Color    getColor()
    {
        return d_color;
    }

    public String   getAppearance()
    {
        return d_appearance;
    }
}
