// Stand-in for the maker's library class.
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
        int     num = 0;
        for( IGeom geom : d_geoms )
            num += geom.getNumPrims( level );
        return num;
    }

    public Point3d[]    getPrim( int ix )
    {
        for( IGeom geom : d_geoms )
        {
            if( ix < geom.getNumPrims( 1 ) )
                return geom.getPrim( ix );
            ix -= geom.getNumPrims( 1 );
        }
        throw new IndexOutOfBoundsException( ix );
    }
}
