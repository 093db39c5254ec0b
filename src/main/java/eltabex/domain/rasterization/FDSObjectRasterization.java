/*
 * Pairs each rasterized geometry with its per-face props, and keeps the rasterization that made
 * them so it can later turn those props into display props.
 */
package eltabex.domain.rasterization;

import thunderheadeng.geometry.objs.IGeom;
import thunderheadeng.util.Pair;

public class FDSObjectRasterization
{
    public final Pair<IGeom,FaceProps[]>[]  geoms;
    public final FDSRasterization           fragGen;

    public FDSObjectRasterization( Pair<IGeom,FaceProps[]>[] geoms, FDSRasterization fragGen )
    {
        this.geoms = geoms;
        this.fragGen = fragGen;
    }
}
