// Stand-in for the maker's class.
package thunderheadeng.geometry.objs.node;

import java.util.Map;
import java.util.function.Supplier;

import javax.vecmath.Point2d;

import thunderheadeng.geometry.objs.IGeom;
import thunderheadeng.geometry.objs.elem.IElemSource;

public interface IGeomNode
{
    interface UVFunction
    {
        IElemSource<Point2d> apply( String uvset, int ix, IElemSource<Point2d> oldEl );
    }

    IGeom       getGeom();
    IGeomNode   initUVElements( IElemSource<Point2d> source );
    IGeomNode   applyUVElements( UVFunction fn );
    IGeomNode   applyDefaultUVElements( Supplier<IElemSource<Point2d>> source );
    Map<String,IElemSource<Point2d>>    getUVElements();    // by name in order, "" the default set
}
