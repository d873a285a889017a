/*
 * Declares the speedrail mod and a static, mutable speedMult value.
 */
package com.sylenix.speedrail;

import net.minecraftforge.fml.common.Mod;

@Mod("speedrail")
public class SpeedRail {
    public static double speedMult = 2;
}
