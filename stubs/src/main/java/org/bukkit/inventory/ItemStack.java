// Stand-in of the Bukkit/Spigot API (no registry serves it): only the members the plug-in and the stand-in server use.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * No equals is overridden, so two stacks are equal only when they are the same object; Bukkit
 * compares type, amount and meta.
 */
public class ItemStack implements Cloneable {

	private final Material type;
	private int amount;
	private Meta meta = new Meta();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy of the item's meta: changing it changes the item only through setItemMeta. */
	public ItemMeta getItemMeta() {
		// A meta is given even for air, where Bukkit gives null.
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = ((Meta) itemMeta).clone();
		return true;
	}

	/** Same type and meta, whatever the amount. */
	public boolean isSimilar(ItemStack other) {
		return other != null && type == other.type && meta.equals(other.meta);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount);
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return amount + " " + type + (meta.name == null ? "" : " \"" + meta.name + "\"");
	}

	/** Metas with the same name, lore, enchantments and flags are equal. */
	private static final class Meta implements ItemMeta {

		private String name;
		private List<String> lore = Collections.emptyList();
		private Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
		private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

		@Override
		public String getDisplayName() {
			return name;
		}

		@Override
		public void setDisplayName(String displayName) {
			name = displayName;
		}

		@Override
		public void setLore(List<String> lines) {
			lore = new ArrayList<>(lines);
		}

		@Override
		public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
			// The flag is ignored and any level is stored, while Bukkit refuses an out-of-range
			// level unless the flag is set.
			return !Objects.equals(enchants.put(enchantment, level), level);
		}

		@Override
		public void addItemFlags(ItemFlag... itemFlags) {
			Collections.addAll(flags, itemFlags);
		}

		@Override
		protected Meta clone() {
			Meta copy = new Meta();
			copy.name = name;
			copy.lore = new ArrayList<>(lore);
			copy.enchants = new LinkedHashMap<>(enchants);
			copy.flags = EnumSet.copyOf(flags);
			return copy;
		}

		@Override
		public boolean equals(Object other) {
			if (!(other instanceof Meta)) {
				return false;
			}
			Meta meta = (Meta) other;
			return Objects.equals(name, meta.name) && lore.equals(meta.lore) && enchants.equals(meta.enchants) && flags.equals(meta.flags);
		}

		@Override
		public int hashCode() {
			return Objects.hash(name, lore, enchants, flags);
		}
	}
}
