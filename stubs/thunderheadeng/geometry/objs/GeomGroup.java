// Stand-in for the maker's class.
package thunderheadeng.geometry.objs;

import java.util.List;

import javax.vecmath.Point3d;

public class GeomGroup implements IGeom
{
    private final List<IGeom>   d_geoms;

    public GeomGroup( List<IGeom> geoms )
    {
        d_geoms = geoms;
    }

    public int  getNumPrims( int level )
    {
        return d_geoms.stream().mapToInt( geom -> geom.getNumPrims( level ) ).sum();
    }

    public Point3d[]    getPrim( int ix )
    {
        int     i = 0;
        while( ix >= d_geoms.get( i ).getNumPrims( 1 ) )
            ix -= d_geoms.get( i++ ).getNumPrims( 1 );
        return d_geoms.get( i ).getPrim( ix );
    }
}
