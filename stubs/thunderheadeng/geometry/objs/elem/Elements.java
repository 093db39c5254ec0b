// Stand-in for the maker's class.
package thunderheadeng.geometry.objs.elem;

import javax.vecmath.Point2d;

public class Elements
{
    public static final IElemSource<Point2d>    NO_UV = ( prim, vert ) -> null;
}
