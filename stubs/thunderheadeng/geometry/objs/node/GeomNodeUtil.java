// Stand-in for the maker's class.
package thunderheadeng.geometry.objs.node;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import javax.vecmath.Point2d;

import thunderheadeng.geometry.objs.IGeom;
import thunderheadeng.geometry.objs.elem.IElemSource;

public class GeomNodeUtil
{
    public static IGeomNode newNode( IGeom geom )
    {
        return new Node( geom, Map.of() );
    }

    private record Node( IGeom getGeom, Map<String,IElemSource<Point2d>> getUVElements ) implements IGeomNode
    {
        public IGeomNode    initUVElements( IElemSource<Point2d> source )
        {
            final Map<String,IElemSource<Point2d>>  uvs = new LinkedHashMap<>( getUVElements );
            uvs.put( "", source );
            return new Node( getGeom, uvs );
        }

        public IGeomNode    applyUVElements( UVFunction fn )
        {
            final Map<String,IElemSource<Point2d>>  uvs = new LinkedHashMap<>();
            for( String uvset : getUVElements.keySet() )
                uvs.put( uvset, fn.apply( uvset, uvs.size(), getUVElements.get( uvset ) ) );
            return new Node( getGeom, uvs );
        }

        public IGeomNode    applyDefaultUVElements( Supplier<IElemSource<Point2d>> source )
        {
            return getUVElements.containsKey( "" )  ?  this  :  initUVElements( source.get() );
        }
    }
}
