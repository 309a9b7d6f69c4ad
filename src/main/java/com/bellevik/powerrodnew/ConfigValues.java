/*
 * Holds the plugin's settings as shared static fields, filled by Main.reloadConfig and read by the
 * item, recipe and event code.
 */
package com.bellevik.powerrodnew;

public class ConfigValues {
	
	protected static int sharpness;
	protected static int knockback;
	protected static boolean canSetFire;
	protected static boolean canBreakBlocks;
	protected static int entityDamage;
	protected static int explosionPower;
	protected static int numBalls;
	protected static int fire_aspect;
	protected static boolean playGhastSound;
	
}
