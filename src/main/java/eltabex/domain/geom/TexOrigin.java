/*
 * A Point3d marking the point that texture coordinates are measured from.
 */
package eltabex.domain.geom;

import javax.vecmath.Point3d;

public class TexOrigin extends Point3d
{
    public TexOrigin( double x, double y, double z )
    {
        super( x, y, z );
    }
}
