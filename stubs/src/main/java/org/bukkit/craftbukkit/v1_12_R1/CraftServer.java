// Bukkit stand-in.
package org.bukkit.craftbukkit.v1_12_R1;

/**
 * Empty; Bukkit's Server is an interface, not a class.
 */
public class CraftServer extends org.bukkit.Server {
}
