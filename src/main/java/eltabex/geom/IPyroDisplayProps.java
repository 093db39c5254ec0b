/*
 * Gives the current mesh rasterizer; it has one method, so lambdas can implement it.
 */
package eltabex.geom;

import eltabex.domain.rasterization.FDSRasterization;

public interface IPyroDisplayProps
{
    FDSRasterization    getRasterizer();        // null when the rasterized view is off
}
