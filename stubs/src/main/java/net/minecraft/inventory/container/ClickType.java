// Stand-in for Minecraft 1.14.4.
package net.minecraft.inventory.container;

public enum ClickType { PICKUP, QUICK_MOVE }
