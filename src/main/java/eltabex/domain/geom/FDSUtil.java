/*
 * Static helpers that turn an FDSObject and its surfaces into display geometry with per-face
 * properties and texture coordinates. getRastDisplay runs the display props' rasterizer on an
 * object, merges the resulting geoms into one group node, builds face properties in the same order
 * as the faces, and attaches UV elements from TexCoordGenerator. The colour and face-prop helpers
 * decide whether an explicit colour or a surface supplies a face's look. The tex-mapper helpers
 * recognise the Elements.NO_UV mapping and replace it with a generator derived from the geometry
 * and a TexOrigin.
 */
package eltabex.domain.geom;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.vecmath.Point2d;

import eltabex.domain.boundcond.surf.Surface;
import eltabex.domain.rasterization.FDSObjectRasterization;
import eltabex.domain.rasterization.FDSRasterization;
import eltabex.domain.rasterization.FaceProps;
import eltabex.geom.IPyroDisplayProps;
import eltabex.geom.TexCoordGenerator;

import thunderheadeng.geometry.objs.GeomGroup;
import thunderheadeng.geometry.objs.IGeom;
import thunderheadeng.geometry.objs.elem.ElementUniform;
import thunderheadeng.geometry.objs.elem.Elements;
import thunderheadeng.geometry.objs.elem.IElemSource;
import thunderheadeng.geometry.objs.node.GeomNodeUtil;
import thunderheadeng.geometry.objs.node.IGeomNode;
import thunderheadeng.scene3d.geom.DisplayGeom;
import thunderheadeng.scene3d.geom.IPrimProps;
import thunderheadeng.scene3d.geom.IPropsSrc;
import thunderheadeng.scene3d.geom.PropsBuilder;
import thunderheadeng.util.CachedSupplier;
import thunderheadeng.util.Pair;

public class FDSUtil
{
    /**
     * Returns null when there are no display props or rasterizer, or when the rasterizer declines
     * the object, so callers can tell "not rasterized" apart from DisplayGeom.EMPTY, which means
     * rasterization ran but produced nothing.
     */
    public static DisplayGeom   getRastDisplay( IPyroDisplayProps dispProps, FDSObject obj, TexOrigin texOrigin )
    {
        // The null checks are short-circuited, so shouldRasterize is called only once both
        // dispProps and its rasterizer exist.
        if( dispProps == null || dispProps.getRasterizer() == null || !dispProps.getRasterizer().shouldRasterize( obj ) )
            return null;
        final FDSRasterization              rast = dispProps.getRasterizer();
        final FDSObjectRasterization     objRast = rast.rasterize( obj );                // perform rasterization
        if( objRast == null )
            return DisplayGeom.EMPTY;
        
        //  collate geom from rasterization:
        final List<IGeom>       geoms = new ArrayList<>( objRast.geoms.length );
        // Properties are appended in the same order as the geoms, so entry k of the finished props
        // lines up with face k of the whole GeomGroup.
        final PropsBuilder  propsBuilder = new PropsBuilder();
        for( Pair<IGeom,FaceProps[]> pair : objRast.geoms ) 
        {
            geoms.add( pair.v1 );

            //  convert FaceProps[] to IPrimProps
            if( pair.v2.length == 1 )   // same props for all faces!
            {
                // A single FaceProps is expanded to one entry per face; for example, a geom with
                // 12 faces from getNumPrims(1) adds the same converted props 12 times.
                final IPrimProps prop = objRast.fragGen.generateDisplayProps( pair.v2[0] );
                final int numFaces = pair.v1.getNumPrims( 1 );
                propsBuilder.add( prop, numFaces  );
            }
            else { 
                // Otherwise there is one converted props per FaceProps, in array order, so for the
                // alignment to hold the array length must match that geom's face count.
                for( FaceProps prop : pair.v2 ) 
                    propsBuilder.add( objRast.fragGen.generateDisplayProps(prop) );
            }
        }
        final IPropsSrc props = propsBuilder.finalizeProps();

        IGeom geom = new GeomGroup( geoms );
        IGeomNode node = GeomNodeUtil.newNode( geom );
        
        // UVs are generated after grouping, so one generator covers the bounds of every rasterized
        // piece together.
        IElemSource<Point2d>   texGen = TexCoordGenerator.newGenerator( node, texOrigin );
        node = node.initUVElements( texGen );
        
        return new DisplayGeom( node, props );
    }    
    
//==================================================================================================================================   
    
    public static Color   resolveObstPropColor( Color c, Surface s )
    {
        // An explicit colour always wins; the surface colour is only a fallback, and null comes
        // back when both arguments are null.
        if( c == null  &&  s != null )
            return s.getColor();                     
        return c;
    }
    
    public static IPrimProps.Face newObstFaceProps( Color color, Surface surf, int options )
    {
        assert color != null  ||  surf != null;
        final Color primColor = resolveObstPropColor( color, surf );
        // The colour is resolved before a surface without an appearance is dropped, so that
        // surface can still supply the face colour even though it is not passed on.
        if( surf != null  &&  surf.getAppearance() == null )
            surf = null;
        assert primColor != null  ||  surf != null;
        return new IPrimProps.Face(primColor, surf, options );

    }

    public static boolean   isDefaultTexMapper( IElemSource<Point2d>   mapper )
    {
        // Besides NO_UV itself, a uniform element whose prim source 0 is NO_UV also counts as the
        // default mapping.
        return mapper == Elements.NO_UV   ||   mapper instanceof ElementUniform  &&  mapper.getPrimSource( 0 ) == Elements.NO_UV;
    }
    
    public static IElemSource<Point2d>   getDefaultTexMapper()   
    {
        return Elements.NO_UV; 
    }
    
    public static Map<String,IElemSource<Point2d>>  getDefaultTexMapperSets()
    {
        return Collections.emptyMap();
    }

    /** Returns a texture coordinate generator for the given geom.
       @param  geom     input geom (defines geom bounds)
       @param  origin   origin defines plane of interest 
      */
    public static IElemSource<Point2d>  getUsableTexMapperPrim( IGeomNode geom, TexOrigin origin )
    {
        return TexCoordGenerator.newGenerator( geom, origin );
    }
    
    /**
     * Produces a node whose UV elements are all usable, replacing NO_UV with a generator built
     * from this geom and origin.
     */
    public static IGeomNode    finalizeUVElements( IGeomNode geom, TexOrigin origin )
    {
        // The generator is built lazily and at most once, then shared by both steps; if neither
        // step needs it, it is never built.
        final CachedSupplier<IElemSource<Point2d>>  defMapper =
            new CachedSupplier<>( () -> FDSUtil.getUsableTexMapperPrim( geom, origin ) );

        IGeomNode   result = geom;
        // a) replace all NO_UV elements with the default texCoords
        result = result.applyUVElements(
            (uvset,ix,oldEl) -> oldEl == Elements.NO_UV  ?  defMapper.get() :  oldEl );
        // b) apply the default mapper to the default UV elements
        result = result.applyDefaultUVElements( defMapper );

        return result;
    }
    
    
//==================================================================================================================================   
}
