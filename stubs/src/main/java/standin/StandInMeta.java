// Stand-in for the Bukkit API: the one ItemMeta (and FireworkMeta) implementation.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * One meta class serves every item, so any item's meta here is also a FireworkMeta, unlike
 * Bukkit's per-material meta types.
 */
public class StandInMeta implements FireworkMeta {
	private String displayName;
	private List<String> lore;
	private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();

	public StandInMeta() {
	}

	public StandInMeta(ItemMeta other) {
		displayName = other.getDisplayName();
		setLore(other.getLore());
		if (other instanceof FireworkMeta) {
			effects.addAll(((FireworkMeta) other).getEffects());
		}
	}

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null && !lore.isEmpty();
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	public List<FireworkEffect> getEffects() {
		return new ArrayList<FireworkEffect>(effects);
	}
}
