// Stand-in for the Bukkit API: only what the wand plug-ins call.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

public final class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, BURST, STAR
	}

	private final Type type;
	private final List<Color> colors;
	private final List<Color> fadeColors;
	private final boolean flicker;
	private final boolean trail;

	private FireworkEffect(Type type, List<Color> colors, List<Color> fadeColors, boolean flicker, boolean trail) {
		this.type = type;
		this.colors = colors;
		this.fadeColors = fadeColors;
		this.flicker = flicker;
		this.trail = trail;
	}

	public static Builder builder() {
		return new Builder();
	}

	@Override
	public String toString() {
		return type + " colors " + colors + " fade " + fadeColors + (flicker ? " flicker" : "") + (trail ? " trail" : "");
	}

	public static final class Builder {
		private Type type = Type.BALL;
		private final List<Color> colors = new ArrayList<Color>();
		private final List<Color> fadeColors = new ArrayList<Color>();
		private boolean flicker;
		private boolean trail;

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		public Builder withColor(Color color) {
			colors.add(color);
			return this;
		}

		public Builder withFade(Color color) {
			fadeColors.add(color);
			return this;
		}

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		/**
		 * Bukkit refuses to build an effect with no color and throws; this stub builds one with an
		 * empty color list.
		 */
		public FireworkEffect build() {
			return new FireworkEffect(type, new ArrayList<Color>(colors), new ArrayList<Color>(fadeColors), flicker, trail);
		}
	}
}
