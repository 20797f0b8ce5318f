// Stand-in of the Minecraft server (no registry serves one): only what the plug-in needs to run.
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/** A player on the stand-in server: what he is sent, holds, hears and is given is kept. */
public class StandInPlayer extends StandInEntity.Living implements Player {

	private static final double EYE_HEIGHT = 1.62;

	private final StandInServer server;
	private final String name;
	private final boolean op;
	public final List<String> messages = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	private final List<PotionEffect> newEffects = new ArrayList<>();
	private final Items inventory = new Items();

	StandInPlayer(StandInServer server, String name, boolean op, Location location) {
		super(EntityType.PLAYER, location);
		this.server = server;
		this.name = name;
		this.op = op;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean isOp() {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
		server.print(name + " <- " + message);
	}

	@Override
	public PlayerInventory getInventory() {
		return inventory;
	}

	@Override
	public void playSound(Location at, Sound sound, float volume, float pitch) {
		sounds.add(sound);
		server.print(name + " hears " + sound);
	}

	@Override
	public boolean addPotionEffect(PotionEffect effect) {
		newEffects.add(effect);
		return super.addPotionEffect(effect);
	}

	/** Walks from the eyes along the look direction to the first block not in transparent (null: air). */
	@Override
	public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
		Set<Material> through = transparent == null ? EnumSet.of(Material.AIR) : transparent;
		Vector look = location.getDirection();
		Block block = null;
		for (double step = 0; step <= maxDistance; step += 0.05) {
			block = getWorld().getBlockAt(new Location(getWorld(), location.getX() + look.getX() * step,
					location.getY() + EYE_HEIGHT + look.getY() * step, location.getZ() + look.getZ() * step));
			if (!through.contains(block.getType())) {
				return block;
			}
		}
		return block;
	}

	/** Turns the player to look at the centre of the block. */
	void lookAt(int x, int y, int z) {
		location.setDirection(new Vector(x + 0.5 - location.getX(), y + 0.5 - location.getY() - EYE_HEIGHT, z + 0.5 - location.getZ()));
	}

	void report(PrintStream out) {
		if (!newEffects.isEmpty()) {
			out.println(name + " got effects " + newEffects);
			newEffects.clear();
		}
	}

	/** 36 slots; an item joins a similar stack while it holds under 64, else the first empty slot. */
	private static final class Items implements PlayerInventory {

		private final ItemStack[] contents = new ItemStack[36];
		private int held;

		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			HashMap<Integer, ItemStack> left = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				int slot = slotFor(items[i]);
				if (slot < 0) {
					left.put(i, items[i]);
				} else if (contents[slot] == null) {
					contents[slot] = items[i].clone();
				} else {
					contents[slot].setAmount(contents[slot].getAmount() + items[i].getAmount());
				}
			}
			return left;
		}

		private int slotFor(ItemStack item) {
			for (int slot = 0; slot < contents.length; slot++) {
				if (item.isSimilar(contents[slot]) && contents[slot].getAmount() + item.getAmount() <= 64) {
					return slot;
				}
			}
			for (int slot = 0; slot < contents.length; slot++) {
				if (contents[slot] == null) {
					return slot;
				}
			}
			return -1;
		}

		@Override
		public ItemStack[] getContents() {
			return contents.clone();
		}

		/** Air when the hand is empty. */
		@Override
		public ItemStack getItemInMainHand() {
			return contents[held] == null ? new ItemStack(Material.AIR) : contents[held];
		}

		@Override
		public void setHeldItemSlot(int slot) {
			held = slot;
		}
	}
}
