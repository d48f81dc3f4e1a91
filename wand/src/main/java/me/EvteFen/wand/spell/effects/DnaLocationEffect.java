package me.EvteFen.wand.spell.effects;

import org.bukkit.Location;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Travels from the start location along its yaw and pitch, half a block each run, and draws a
 * double helix around the path: the two strands turn around it and every fourth step a rung joins
 * them. onStep gets the point on the path. The effect cancels itself after 40 steps (20 blocks).
 */
public abstract class DnaLocationEffect extends BukkitRunnable {

    private static final int STEPS = 40;
    private static final double RADIUS = 1.0;

    private final Location loc;
    private final Vector step;
    private final ParticleLibrary.ParticleType rung;
    private final ParticleLibrary.ParticleType strand1;
    private final ParticleLibrary.ParticleType strand2;
    // Two directions at right angles to the path and to each other; the strands turn in their plane.
    private final double sideX, sideZ;
    private final double upX, upY, upZ;
    private int i = 0;

    public DnaLocationEffect(Location start, ParticleLibrary.ParticleType rung, ParticleLibrary.ParticleType strand1,
            ParticleLibrary.ParticleType strand2) {
        this.loc = start.clone();
        this.step = start.getDirection().multiply(0.5);
        this.rung = rung;
        this.strand1 = strand1;
        this.strand2 = strand2;
        double yaw = Math.toRadians(start.getYaw());
        double pitch = Math.toRadians(start.getPitch());
        this.sideX = Math.cos(yaw);
        this.sideZ = Math.sin(yaw);
        this.upX = -Math.sin(yaw) * Math.sin(pitch);
        this.upY = Math.cos(pitch);
        this.upZ = Math.cos(yaw) * Math.sin(pitch);
    }

    public abstract void onStep(Location loc);

    @Override
    public void run() {
        if (i++ >= STEPS) {
            cancel();
            return;
        }
        loc.add(step.getX(), step.getY(), step.getZ());
        double angle = i * Math.PI / 8;
        ParticleLibrary.sendParticleToLocation(point(angle, RADIUS), strand1, 0, 0, 0, 0, 1);
        ParticleLibrary.sendParticleToLocation(point(angle, -RADIUS), strand2, 0, 0, 0, 0, 1);
        if (i % 4 == 0) {
            for (int r = -1; r <= 1; r++) {
                ParticleLibrary.sendParticleToLocation(point(angle, r * RADIUS / 2), rung, 0, 0, 0, 0, 1);
            }
        }
        onStep(loc.clone());
    }

    private Location point(double angle, double radius) {
        double s = Math.cos(angle) * radius;
        double u = Math.sin(angle) * radius;
        return loc.clone().add(sideX * s + upX * u, upY * u, sideZ * s + upZ * u);
    }
}
