/*
 * Runs the minecart mixin's callback handlers by reflection on a stub minecart, then checks the
 * returned max speed and the cart's velocity.
 */
package com.sylenix.speedrail.mixins;

import static org.junit.Assert.*;

import net.minecraft.world.entity.vehicle.AbstractMinecart;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.*;

public class AbstractMinecartMixinTest {
    AbstractMinecart minecart = new AbstractMinecart();

    void call(String handler, Object callback) throws Exception{
        // The lookup matches the callback's exact runtime class, so the handler must declare that
        // same parameter type.
        var method = AbstractMinecartMixin.class.getDeclaredMethod(handler, callback.getClass());
        method.setAccessible(true);
        // Invoking on the minecart works because the stub AbstractMinecart subclasses the mixin.
        method.invoke(minecart, callback);
    }

    @Test
    public void boostsMaxSpeed() throws Exception{
        var callback = new CallbackInfoReturnable<Double>("", true, 0.4);
        call("fastcarts$boostMaxSpeed", callback);
        assertEquals(0.92, callback.getReturnValueD(), 1e-9);
    }

    @Test
    public void removesWaterSlowdown() throws Exception{
        minecart.m_20334_(0.95F, 0.5, 1.9F);
        var callback = new CallbackInfo("", false);
        call("fastcarts$removeWaterSlowdown", callback);
        // The handler runs once dry, then once in water, reusing the same callback.
        minecart.inWater = true;
        call("fastcarts$removeWaterSlowdown", callback);
        var v = minecart.m_20184_();
        assertArrayEquals(new double[]{1, 0.5, 2}, new double[]{v.f_82479_, v.f_82480_, v.f_82481_}, 1e-7);
    }
}
