package eltabex.domain.geom;

import java.awt.Color;

import javax.vecmath.Point3d;

import eltabex.domain.boundcond.surf.Surface;

// An obstruction's box; color null: the surface's; one surface for all faces, or six (-x,+x,-y,+y,-z,+z).
public record FDSObject( Point3d min, Point3d max, Color color, Surface... surfaces )
{
}
