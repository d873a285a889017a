/*
 * Mixin into AbstractMinecart that scales the rail max speed the game computes, and, after natural
 * slowdown has run, rescales the cart's horizontal velocity whenever m_20069_ holds.
 */
package com.sylenix.speedrail.mixins;

import com.sylenix.speedrail.SpeedRail;

import net.minecraft.world.entity.vehicle.AbstractMinecart;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractMinecart.class)
public abstract class AbstractMinecartMixin {

    @Inject(method = "getMaxSpeedWithRail", at = @At("RETURN"), cancellable = true, remap = false)
    private void fastcarts$boostMaxSpeed(final CallbackInfoReturnable<Double> callbackInfo){
        // Scales the value already computed, e.g. a base of 0.4 with speedMult 2 gives 0.4 × 2 ×
        // 1.15 = 0.92.
        callbackInfo.setReturnValue(callbackInfo.getReturnValueD() * SpeedRail.speedMult * 1.15);
    }

    /**
     * TAIL runs after the slowdown, so the factor below acts on the already reduced velocity.
     */
    @Inject(method = "applyNaturalSlowdown", at = @At("TAIL"))
    private void fastcarts$removeWaterSlowdown(CallbackInfo ci){
        AbstractMinecart minecart = (AbstractMinecart) (Object) this;
        
        if(minecart.m_20069_()){
            Vec3 velocity = minecart.m_20184_();
            double undo = 1.0526315921561542;
            // Only x and z are scaled; y keeps its value.
            minecart.m_20334_(velocity.f_82479_ * undo, velocity.f_82480_, velocity.f_82481_ * undo);
        }
    }

}
