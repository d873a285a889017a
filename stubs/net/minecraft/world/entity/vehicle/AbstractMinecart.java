// Stand-in for Minecraft's minecart; extends the mixin, as Mixin merges it in the game.
package net.minecraft.world.entity.vehicle;

import com.sylenix.speedrail.mixins.AbstractMinecartMixin;
import net.minecraft.world.phys.Vec3;

public class AbstractMinecart extends AbstractMinecartMixin {
    public boolean inWater;
    /**
     * Null until set; Minecraft's starts as Vec3.ZERO.
     */
    private Vec3 velocity;

    public boolean m_20069_(){
        return inWater;
    }

    public Vec3 m_20184_(){
        return velocity;
    }

    public void m_20334_(double x, double y, double z){
        velocity = new Vec3(x, y, z);
    }
}
