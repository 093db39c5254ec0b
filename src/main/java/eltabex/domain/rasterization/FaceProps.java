/*
 * Color and surface for one face; a null color defers to the surface's.
 */
package eltabex.domain.rasterization;

import java.awt.Color;

import eltabex.domain.boundcond.surf.Surface;

public record FaceProps( Color color, Surface surface )
{
}
