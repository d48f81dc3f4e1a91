/*
 * Holds one shared Location in static fields, with the world and x, y, z mirrored beside it. Each
 * coordinate setter rebuilds the Location from the mirrors, and each getter copies its value back
 * from that Location. The getters therefore need a setter or getLocation call to have created the
 * Location first.
 */
package me.EvteFen.wand.Utilities;

import org.bukkit.Location;
import org.bukkit.World;

public class LocationUtil {
	private static World world;
	private static double x,y,z;
	private static Location location;
	private static Location blockLocation;
	
	public static Location getBlockLocation(){
		return blockLocation;
		}

	public static void setBlockLocation(Location loc){
		blockLocation = loc;
		}	
	
	public static Location setLocation(World world2, double x2, double y2, double z2){
		world = world2;
		x = x2;
		y = y2;
		z = z2;
		// setWorld alone doesn't rebuild the Location; the setX call after it does, and picks up
		// the new world.
		setWorld(world);
		setX(x);
		setY(y);
		setZ(z);
		getWorld();
		getX();
		getY();
		getZ();
		return getLocation();				
	}
	public static 	Location getLocation(){
		location = new Location(world, x, y, z);
		getWorld();
		getX();
		getY();
		getZ();
		return location;
		
	}
	public static Location hasLocation() {	
		return getLocation();
	}
	public static World getWorld(){
		world = location.getWorld();
		return world;
		
	}
	public static void setWorld(World world2){
		world = world2;
	}
	public static double getX(){
		x=location.getX();
		return x;
		
	}
	public static void  setX(double x2){
		x=x2;
		location = new Location(world, x, y, z);
		
	}
	public static double getY(){
		y = location.getY();
		return y;
		
	}
	public static void setY(double y2){
		y=y2;
		location = new Location(world, x, y, z);
		
	}
	public static double getZ(){
		z = location.getZ();
		return z;
		
	}
	public static void setZ(double z2){
		z=z2;
		location = new Location(world, x, y, z);
		
	}
		

}
