// Stand-in for the maker's class.
package thunderheadeng.geometry.objs;

import javax.vecmath.Point3d;

public interface IGeom
{
    int         getNumPrims( int level );   // level 0: vertices, 1: faces
    Point3d[]   getPrim( int ix );          // vertices of face ix, counter-clockwise seen from outside
}
