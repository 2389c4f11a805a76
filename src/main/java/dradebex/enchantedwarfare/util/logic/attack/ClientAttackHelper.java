/*
 * Starts and resolves the local player's melee attacks on the client. startAttacking uses the
 * attack type's air, super and jumping checks to pick one of four start methods. Each start
 * applies motion, plays the animation, records the attack type and swing length in the player's
 * saved data, and sends a swing packet before syncing that data. The perform methods later build
 * an oriented hit box from the current combo state, find targets and attack them through the
 * client's interaction manager. The jumping and in-air finishes also change the player's velocity
 * and send it to the server, and the jumping finish deflects any projectiles it catches.
 */
package dradebex.enchantedwarfare.util.logic.attack;

import java.awt.Color;
import java.util.List;

import dradebex.enchantedwarfare.EnchantedWarfareClient;
import dradebex.enchantedwarfare.configs.WarfareConfigs;
import dradebex.enchantedwarfare.networking.ModMessages;
import dradebex.enchantedwarfare.particle.WarfareParticleRegistry;
import dradebex.enchantedwarfare.registries.ModSounds;
import dradebex.enchantedwarfare.sounds.FallingSoundInstance;
import dradebex.enchantedwarfare.util.anim.AnimationPlayer;
import dradebex.enchantedwarfare.util.data.AttackTypeData;
import dradebex.enchantedwarfare.util.data.ComboData;
import dradebex.enchantedwarfare.util.data.CooldownData;
import dradebex.enchantedwarfare.util.data.DataSync;
import dradebex.enchantedwarfare.util.data.IEntityDataSaver;
import dradebex.enchantedwarfare.util.data.SwingData;
import dradebex.enchantedwarfare.util.hitbox.OrientedBoundingBox;
import dradebex.enchantedwarfare.util.logic.attack.combo.ComboState;
import dradebex.enchantedwarfare.util.logic.attack.type.DefaultedAttackType;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_310;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.jetbrains.annotations.NotNull;

import team.lodestar.lodestone.registry.common.particle.LodestoneParticleRegistry;
import team.lodestar.lodestone.systems.easing.Easing;
import team.lodestar.lodestone.systems.particle.builder.WorldParticleBuilder;
import team.lodestar.lodestone.systems.particle.data.GenericParticleData;
import team.lodestar.lodestone.systems.particle.data.color.ColorParticleData;
import team.lodestar.lodestone.systems.particle.data.spin.SpinParticleData;
import team.lodestar.lodestone.systems.particle.world.behaviors.components.DirectionalBehaviorComponent;

/**
 * Client-side only; every method is static and works either on the player passed in or on the
 * client's own player.
 */
@Environment(EnvType.CLIENT)
public class ClientAttackHelper {
    public static void startAttacking(DefaultedAttackType type, class_1657 user){
        // The air check comes first, so an airborne player looking steeply down (pitch above 70)
        // gets the comedown attack even when the super or jumping checks would also pass. A pitch
        // of 45 in the air falls through to the other branches.
        if (type.inAir(user) && user.method_36455() > 70 && user.method_36455() < 120) {
            startInAirAttack(type, user);
        } else if (type.superAttack(user)) {
            // Within a super attack, jumping selects the jumping combo chain; otherwise the strong
            // chain is used.
            if (type.jumping(user)) {
                startJumpingAttack(type, user);
            } else {
                startStrongAttack(type, user);
            }
        } else {
            startGroundAttack(type, user);
        }
    }

    /**
     * Overload that sends a speed of 1.
     */
    public static void sendSwingPacket(String attackAnimation, class_1657 user, ComboState comboState, class_243 velocity){
        sendSwingPacket(attackAnimation, user, comboState, velocity, 1);
    }
    /**
     * The payload holds, in order, the animation name, the player's entity id, the speed, and the
     * velocity's x, y and z as floats. For a velocity of (-1.2, 0.3, 0), the last three floats are
     * -1.2, 0.3 and 0.
     */
    public static void sendSwingPacket(String attackAnimation, class_1657 user, ComboState comboState, class_243 velocity, float speed){
        class_2540 data = PacketByteBufs.create();
        data.method_10814(attackAnimation);
        data.writeInt(user.method_5628());
        data.writeFloat(speed);
        data.writeFloat((float) velocity.method_10216());
        data.writeFloat((float) velocity.method_10214());
        data.writeFloat((float) velocity.method_10215());
        ClientPlayNetworking.send(ModMessages.SWING_SYNC_ID, data);
    }

    // Horizontal look direction scaled by the velocity's z component; the y component is kept as-is.
    @NotNull
    private static class_243 getDirectionalVelocity(class_1657 user, class_243 velocity) {
        float pitch = user.method_36455();
        float yaw = user.method_36454();
        // Converts degrees to radians, since 0.017453292 is π/180; yaw 90 becomes about 1.5708
        // before it is negated.
        float pitchRadians = pitch * 0.017453292F;
        float negatedYawRadians = -yaw * 0.017453292F;
        float cosYaw = class_3532.method_15362(negatedYawRadians);
        float sinNegatedYaw = class_3532.method_15374(negatedYawRadians);
        float sinPitch = class_3532.method_15374(pitchRadians);
        // Only x and z of this direction are used, and they depend on yaw alone, so the push is
        // the same whatever the pitch. At yaw 90 this gives (-1, -sinPitch, 0), and a velocity of
        // (0, 0.3, 1.2) becomes (-1.2, 0.3, 0).
        class_243 baseDirection = new class_243(sinNegatedYaw, -sinPitch, cosYaw);
        return new class_243(
                baseDirection.field_1352 * velocity.method_10215(),
                velocity.method_10214(),
                baseDirection.field_1350 * velocity.method_10215()
        );
    }

    /**
     * Returns a builder without spawning anything. The ring's scale grows from 0.001 to 4.6 over
     * 10 ticks, its transparency rises to 0.4 and fades to 0, and it moves along direction. The
     * spin offset cycles with world time: at time 100, 0.2 × 100 % 6.28 gives about 1.16 radians.
     */
    @SuppressWarnings("removal")
    public static WorldParticleBuilder getRing(class_1657 user, class_243 direction) {
        return WorldParticleBuilder.create(WarfareParticleRegistry.RING_PARTICLE)
                .setLifetime(10)
                .setScaleData(GenericParticleData.create(0.001f, 0.001f, 4.6f).build())
                .setTransparencyData(GenericParticleData.create(0.001f, 0.4f, 0).build())
                .setColorData(ColorParticleData.create(new Color(234, 248, 255), new Color(255, 255, 255))
                        .setEasing(Easing.BOUNCE_IN_OUT).build())
                .setSpinData(SpinParticleData.create(0.2f, 0.4f)
                        .setSpinOffset(0.2f * user.method_37908().method_8510() % 6.28f)
                        .setEasing(Easing.QUARTIC_IN)
                        .build())
                .setNoClip(true)
                .setBehavior(new DirectionalBehaviorComponent(direction))
                ;
    }

    public static void emitParticles(class_1657 user, ComboState state) {
    }

    public static void startInAirAttack(DefaultedAttackType type, class_1657 user){
        ComboState comboState = type.getCurrentComboState(user);
        String attackAnimation = "one_handed_comedown";
        // Adds 7% of the current horizontal speed plus a fixed upward lift of 0.2. For example, a
        // velocity of (0.5, -0.1, 0) adds (0.035, 0.2, 0). The swing packet carries this added
        // vector, not the player's resulting velocity.
        class_243 velocity = new class_243(user.method_18798().field_1352 * 0.07d, 0.2d, user.method_18798().field_1350 * 0.07d);
        float speed = comboState.getAttackSpeed();
        user.method_45319(velocity);
        AnimationPlayer.play(user, attackAnimation, speed);
        // Plays a FallingSoundInstance tied to the player through the client's sound manager.
        class_310.method_1551().method_1483().method_4873(new FallingSoundInstance(user));
        // Resets the vanilla attack-cooldown timer, as each of the four start methods does before
        // it records the attack.
        user.method_7350();
        AttackTypeData.setType(user, type.getInAirName());
        // The comedown swing always lasts 14, while the other starts take their swing length from
        // the combo state.
        SwingData.setSwing((IEntityDataSaver) user, 14);
        sendSwingPacket(attackAnimation, user, comboState, velocity, speed);
        // Syncing comes last so that the type and swing set above are included.
        DataSync.syncAll(user);
    }

    public static void startJumpingAttack(DefaultedAttackType type, class_1657 user){
        // Uses the jumping combo chain. Its stored velocity is turned toward the player's yaw
        // before being applied.
        ComboState comboState = type.getCurrentJumpingComboState(user);
        String attackAnimation = comboState.getAnimation();
        class_243 velocity = comboState.getVelocity();
        float speed = comboState.getAttackSpeed();
        // When the combo state returns the shared zero vector, the player's motion is left alone
        // and that vector is sent unchanged.
        if (velocity != class_243.field_1353) {
            velocity = getDirectionalVelocity(user, velocity);
            // The directional velocity replaces the current motion rather than adding to it, so
            // the player's existing momentum is dropped.
            user.method_18799(velocity);
        }
        emitParticles(user, comboState);
        // Only the jumping start adds exhaustion (0.5) to the player.
        user.method_7322(0.5f);
        AnimationPlayer.play(user, attackAnimation, speed);
        user.method_7350();
        AttackTypeData.setType(user, type.getJumpingName());
        // The swing length comes from the combo state's attack time.
        SwingData.setSwing((IEntityDataSaver) user, comboState.getAttackTime());
        sendSwingPacket(attackAnimation, user, comboState, velocity, speed);
        DataSync.syncAll(user);
    }

    /**
     * Follows the same steps as the jumping start, but uses the strong chain, the strong type name
     * and no exhaustion.
     */
    public static void startStrongAttack(DefaultedAttackType type, class_1657 user){
        ComboState comboState = type.getCurrentStrongComboState(user);
        String attackAnimation = comboState.getAnimation();
        class_243 velocity = comboState.getVelocity();
        float speed = comboState.getAttackSpeed();
        if (velocity != class_243.field_1353) {
            velocity = getDirectionalVelocity(user, velocity);
            user.method_18799(velocity);
        }
        emitParticles(user, comboState);

        AnimationPlayer.play(user, attackAnimation, speed);
        user.method_7350();
        AttackTypeData.setType(user, type.getStrongName());
        SwingData.setSwing((IEntityDataSaver) user, comboState.getAttackTime());
        sendSwingPacket(attackAnimation, user, comboState, velocity, speed);
        DataSync.syncAll(user);
    }

    /**
     * The default branch of startAttacking; it uses the regular combo chain and the type's plain
     * name.
     */
    public static void startGroundAttack(DefaultedAttackType type, class_1657 user){
        ComboState comboState = type.getCurrentComboState(user);
        String attackAnimation = comboState.getAnimation();
        class_243 velocity = comboState.getVelocity();
        float speed = comboState.getAttackSpeed();
        if (velocity != class_243.field_1353) {
            velocity = getDirectionalVelocity(user, velocity);
            user.method_18799(velocity);
        }
        emitParticles(user, comboState);

        AnimationPlayer.play(user, attackAnimation, speed);
        user.method_7350();
        AttackTypeData.setType(user, type.getName());
        SwingData.setSwing((IEntityDataSaver) user, comboState.getAttackTime());
        sendSwingPacket(attackAnimation, user, comboState, velocity, speed);
        DataSync.syncAll(user);
    }

    /**
     * Resolves a ground hit. The box from the regular combo state is placed at AttackHelper's
     * tracing point and turned to the player's pitch and yaw.
     */
    public static void performAttack(DefaultedAttackType type, class_310 client) {
        class_1657 user = client.field_1724;
        ComboState comboState = type.getCurrentComboState(user);

        class_243 trackingPoint = AttackHelper.getInitialTracingPoint(user);

        OrientedBoundingBox obb = new OrientedBoundingBox(
                trackingPoint,
                comboState.getBoundingBox(),
                user.method_36455(),
                user.method_36454());
        // A non-spinning attack is shifted by half the box's z size along the box's own z axis, so
        // it is no longer centred on the tracing point; a box 3 deep moves by 1.5. Spinning
        // attacks stay centred.
        if (!comboState.isSpinning()) {
            obb = obb.offsetAlongAxisZ(comboState.getBoundingBox().field_1350 / 2f);
        }
        // Runs after the optional shift, so the vertices match the final box.
        obb.updateVertex();

        doDamage(type, client, comboState.getAttackRange(), obb);
    }
    /**
     * The strong finish first sets a cooldown of half the strong state's attack time, then syncs
     * only the cooldown before it hits.
     */
    public static void performStrongAttack(DefaultedAttackType type, class_310 client){
        class_1657 user = client.field_1724;
        ComboState comboState = type.getCurrentStrongComboState(user);
        CooldownData.setCooldown((IEntityDataSaver) user, comboState.getAttackTime() / 2);
        DataSync.syncCooldown(user);
        class_243 trackingPoint = AttackHelper.getInitialTracingPoint(user);

        OrientedBoundingBox obb = new OrientedBoundingBox(
                trackingPoint,
                comboState.getBoundingBox(),
                user.method_36455(),
                user.method_36454());
        if (!comboState.isSpinning()) {
            obb = obb.offsetAlongAxisZ(comboState.getBoundingBox().field_1350 / 2f);
        }
        obb.updateVertex();

        doDamage(type, client, comboState.getAttackRange(), obb);
    }
    public static void performJumpingAttack(DefaultedAttackType type, class_310 client){
        class_1657 user = client.field_1724;
        ComboState comboState = type.getCurrentJumpingComboState(user);
        // Uses the player's position, not the tracing point used by the ground and strong hits.
        class_243 trackingPoint = user.method_19538();
        CooldownData.setCooldown((IEntityDataSaver) user, comboState.getAttackTime() / 2);
        DataSync.syncCooldown(user);
        // The box grows by the absolute speed on each axis, so faster motion widens the hit area.
        // A velocity of (-0.4, 0.2, 0.1) adds (0.4, 0.2, 0.1) to the box size.
        class_243 absoluteVelocity = new class_243(Math.abs(user.method_18798().method_10216()), Math.abs(user.method_18798().method_10214()), Math.abs(user.method_18798().method_10215()));
        OrientedBoundingBox obb = new OrientedBoundingBox(
                trackingPoint,
                comboState.getBoundingBox().method_1019(absoluteVelocity),
                user.method_36455(),
                user.method_36454());
        if (!comboState.isSpinning()) {
            obb = obb.offsetAlongAxisZ(comboState.getBoundingBox().field_1350 / 2f);
        }
        obb.updateVertex();

        List<class_1297> entities = AttackHelper.entityFinder(client.field_1724, obb, comboState.getAttackRange(), comboState.getAttackAngle());

        // With no targets, the attack ends as a miss. The trick runs, swing and type are cleared,
        // ComboData.addCombo receives the last jumping state's index, and all data is synced.
        if (entities.isEmpty()) {
            AttackHandler.performTrick(user);
            SwingData.resetSwing((IEntityDataSaver) user);
            AttackTypeData.setType(user, "");
            ComboData.addCombo((IEntityDataSaver) user, type.getJumpingComboStates().size() - 1);
            DataSync.syncAll(user);
        } else {
            // Attackable targets are hit and projectiles are deflected; one entity can be both.
            entities.forEach((entity) -> {
                if (entity.method_5732()) {
                    client.field_1761.method_2918(client.field_1724, entity);
                }
                if (entity instanceof class_1676 projectile) {
                    processProjectile(client.field_1724, projectile);
                }
            });

            // Horizontal motion is halved and reversed, and vertical motion is set to 0.5, so
            // (0.6, -0.3, 0.2) becomes (-0.3, 0.5, -0.1). The new velocity is sent as the entity
            // id followed by three floats.
            class_243 velocity = user.method_18798().method_1021(-0.5d);
            user.method_18800(velocity.method_10216(), 0.5, velocity.method_10215());
            class_2540 data = PacketByteBufs.create();
            data.writeInt(user.method_5628());
            data.writeFloat((float) user.method_18798().method_10216());
            data.writeFloat((float) user.method_18798().method_10214());
            data.writeFloat((float) user.method_18798().method_10215());
            ClientPlayNetworking.send(ModMessages.VELOCITY_SYNC_ID, data);
        }
    }

    public static void performInAirAttack(DefaultedAttackType type, class_310 client){
        class_1657 user = client.field_1724;
        // Horizontal speed keeps 70%. Math.min sets the vertical velocity to -10 or lower: -0.5
        // gives min(-0.8, -10) = -10, and -12 gives -12.3.
        user.method_18800(user.method_18798().field_1352 * 0.7d, Math.min(user.method_18798().field_1351 - 0.3, -10), user.method_18798().field_1350 * 0.7d);
        class_2540 data = PacketByteBufs.create();
        data.writeInt(user.method_5628());
        data.writeFloat((float) user.method_18798().method_10216());
        data.writeFloat((float) user.method_18798().method_10214());
        data.writeFloat((float) user.method_18798().method_10215());
        ClientPlayNetworking.send(ModMessages.VELOCITY_SYNC_ID, data);
        // Area below the player, stretched by the current fall speed
        class_238 boundingBox = user.method_5829().method_1009(1, getYVel(user) * 2, 1).method_989(0, -(user.method_5829().method_17940() + getYVel(user)), 0);

        // The star particles spawn at the minimum corner of the box below the player.
        WorldParticleBuilder.create(LodestoneParticleRegistry.STAR_PARTICLE)
                .setLifetime(19)
                .setScaleData(GenericParticleData.create(0.25f, 0).build())
                .setTransparencyData(GenericParticleData.create(0.7f, 0).build())
                .setColorData(ColorParticleData.create(new Color(0xFFE357), new Color(0xFF6E33)).setEasing(Easing.BOUNCE_IN_OUT).build())
                .setRandomOffset(0.1)
                .setSpinData(SpinParticleData.create(0.2f, 0.4f)
                        .setSpinOffset(0.2f * user.method_37908().method_8510() % 6.28f)
                        .setEasing(Easing.QUARTIC_IN)
                        .build())
                .setNoClip(true)
                .setFrictionStrength(0.77f)
                .spawn(user.method_37908(), boundingBox.field_1323, boundingBox.field_1322, boundingBox.field_1321)
        ;
        // Every other entity overlapping the box is hit if it is attackable. Unlike the other
        // finishes, this one uses no oriented box, range or angle.
        List<class_1297> entities = user.method_37908().method_8335(user, boundingBox);

        entities.forEach((entity) -> {
            if (entity.method_5732()) {
                client.field_1761.method_2918(client.field_1724, entity);
            }
        });
    }
    /**
     * Returns the absolute vertical speed, never below 1: -10.3 gives 10.3 and -0.4 gives 1. With
     * a speed of 10.3 and a player box 1.8 tall, the box grows 20.6 above and below and then drops
     * by 12.1.
     */
    public static double getYVel(class_1657 user) {
        double vel = user.method_18798().field_1351;
        if (vel < 0) vel *= -1;
        if (vel < 1) vel = 1;
        return vel;
    }
    /**
     * Takes the box and range from the caller, but always takes the angle from the regular combo
     * state, whichever chain the caller used.
     */
    public static void doDamage(DefaultedAttackType type, class_310 client, double attackRange, OrientedBoundingBox obb){
        ComboState comboState = type.getCurrentComboState(client.field_1724);
        AttackHelper.entityFinder(client.field_1724, obb, attackRange, comboState.getAttackAngle()).forEach((entity) -> {
            if (entity.method_5732()) {
                client.field_1761.method_2918(client.field_1724, entity);
            }
        });
    }
    /**
     * Plays the parry sound at volume 0.5 and sets four freeze frames when the parry screen option
     * is on. It then relaunches the projectile along the attacker's pitch and yaw at speed 6 with
     * divergence 1, and sends the projectile's entity id to the server.
     */
    public static void processProjectile(class_1657 attacker, class_1676 target){
        attacker.method_17356(ModSounds.PARRY, class_3419.field_15248, 0.5f, 1);
        if (WarfareConfigs.client.parryScreen) EnchantedWarfareClient.freezeFrames = 4;
        target.method_24919(attacker, attacker.method_36455(), attacker.method_36454(), 0f, 6, 1f);
        class_2540 data = PacketByteBufs.create();
        data.writeInt(target.method_5628());
        ClientPlayNetworking.send(ModMessages.DISLOCATE_ID, data);
    }
}
